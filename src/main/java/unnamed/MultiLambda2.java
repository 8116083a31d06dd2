package unnamed;

import androidx.compose.runtime.collection.ScopeMap;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.gestures.ScrollLogic;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.runtime.FloatState;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView;
import hu.torsalor.menetrend.ui.secondary.about.AboutActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-argument function that runs one of several captured lambdas, chosen by {@link #kind}.
 */
public final class MultiLambda2 implements Function1 {
    /**
     * kind selects the branch in invoke, and the roles of first, second and third depend on it.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Inflates the map info window. An empty title or snippet is hidden with View.GONE (8), so it
     * takes no space.
     */
    private final Object createInfoWindowView(Object obj) {
        MapInfoWindowController mapInfoWindowController = (MapInfoWindowController) this.first;
        CharSequence charSequence = (CharSequence) this.second;
        CharSequence charSequence2 = (CharSequence) this.third;
        ViewGroup viewGroup = (ViewGroup) obj;
        // Fails with NullPointerException on a null parent before inflating.
        viewGroup.getClass();
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the view.
        View viewInflate = LayoutInflater.from(mapInfoWindowController.mapView.getContext()).inflate(R.layout.map_info_view, viewGroup, false);
        TextView textView = (TextView) viewInflate.findViewById(R.id.title);
        TextView textView2 = (TextView) viewInflate.findViewById(R.id.snippet);
        if (!TextUtils.isEmpty(charSequence)) {
            textView.setText(charSequence);
        } else {
            textView.setVisibility(8);
        }
        if (!TextUtils.isEmpty(charSequence2)) {
            textView2.setText(charSequence2);
        } else {
            textView2.setVisibility(8);
        }
        return viewInflate;
    }

    /**
     * Dispatches on kind. Each branch casts first, second, third and obj to the types it expects,
     * so a mismatch fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LayoutOrientation vertical = LayoutOrientation.Vertical;
        float sign = -1.0F;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Handles a button on the About screen. Branches follow button.ordinal(), so
                    // reordering AboutButton changes which action runs.
                    AboutActivity activity = (AboutActivity) first;
                    AboutState state = (AboutState) second;
                    IntentHolder intentHolder = (IntentHolder) third;
                    AboutButton button = (AboutButton) obj;
                    int marker = AboutActivity.classMarker;
                    button.getClass();
                    Analytics analytics = Analytics.INSTANCE;
                    // Locale.ROOT keeps the event name independent of the device locale, where
                    // rules such as the Turkish dotted i would change the lowercase form.
                    String buttonName = button.name().toLowerCase(Locale.ROOT);
                    buttonName.getClass();
                    analytics.logEvent("button_click", buttonName, null);
                    switch (button.ordinal()) {
                        case 0:
                            activity.openUrl(state.links.website);
                            break;
                        case 1:
                            activity.openUrl(state.links.help);
                            break;
                        case 2:
                            activity.openUrl(state.links.terms);
                            break;
                        case 3:
                            activity.openUrl(state.links.privacy);
                            break;
                        case 4:
                            activity.openUrl(state.links.changelog);
                            break;
                        case 5:
                            {
                                // Each launch below catches ActivityNotFoundException and shows a
                                // short toast when no app can handle the intent.
                                Intent intent = IntentFactory.createFeedbackIntent(activity, null, false);
                                try {
                                    activity.startActivity(intent);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, 2131821483, 0).show();
                                    break;
                                }
                            }
                        case 6:
                            try {
                                activity.startActivity(intentHolder.intent);
                                break;
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(activity, 2131821476, 0).show();
                                break;
                            }
                        case 7:
                            {
                                Object[] formatArgs = new Object[2];
                                // The shared text includes a store link built from this app's
                                // package name.
                                String storeUrl = TextConcat.concat("https://play.google.com/store/apps/details?id=",
                                        activity.getPackageName());
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                formatArgs[0] = activity.getString(2131820615);
                                formatArgs[1] = storeUrl;
                                intent.putExtra("android.intent.extra.TEXT", activity.getString(2131821736, formatArgs));
                                Intent chooser = Intent.createChooser(intent, activity.getString(2131821289));
                                chooser.getClass();
                                try {
                                    activity.startActivity(chooser);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, 2131821488, 0).show();
                                    break;
                                }
                            }
                        case 8:
                            {
                                // The licenses page is rendered from a bundled asset in a WebView
                                // shown inside the dialog. UTF-8 is set as the default encoding
                                // for that page.
                                WebView webView = new WebView(activity);
                                WebSettings settings = webView.getSettings();
                                settings.getClass();
                                settings.setDefaultTextEncodingName("utf-8");
                                settings.setDefaultFontSize(15);
                                webView.loadUrl("file:///android_asset/open_source_licenses.html");
                                String title = activity.getString(2131820582);
                                title.getClass();
                                AppAlertDialog dialog = new DialogBuilder(activity).create();
                                DialogController controller = dialog.controller;
                                dialog.setTitle(title);
                                controller.customView = webView;
                                controller.viewSpacingSpecified = false;
                                // -1 is DialogInterface.BUTTON_POSITIVE.
                                controller.setButton(-1, activity.getString(2131820731), new DialogClickLambda((byte) 0));
                                dialog.show();
                                break;
                            }
                        case 9:
                            activity.openUrl(state.links.blog);
                            break;
                        case 10:
                            activity.openUrl(state.links.community);
                            break;
                        case 11:
                            {
                                EmailContact contact = state.contacts.email;
                                Intent intent = IntentFactory.createEmailIntent(activity, contact.address, contact.subject, 0);
                                try {
                                    activity.startActivity(intent);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, 2131821476, 0).show();
                                    break;
                                }
                            }
                        case 12:
                            {
                                InstagramProfile profile = state.contacts.instagram;
                                String username = profile.username;
                                String profileUrl = profile.url;
                                // These calls fail with NullPointerException when the username or
                                // URL is null, before any intent is built.
                                username.getClass();
                                profileUrl.getClass();
                                Uri uri = Uri.parse("https://instagram.com/_u/".concat(TextHelpers.normalizeHandle(username)));
                                uri.getClass();
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                intent.setPackage("com.instagram.android");
                                // The Instagram app is tried first by package. When nothing
                                // resolves for it, the profile URL is opened without a package.
                                Intent target = intent.resolveActivity(activity.getPackageManager()) == null
                                        ? new Intent("android.intent.action.VIEW",
                                        Objects.requireNonNull(Uri.parse(profileUrl))) : intent;
                                try {
                                    activity.startActivity(target);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, 2131821476, 0).show();
                                    break;
                                }
                            }
                        case 13:
                            {
                                WebProfile profile = state.contacts.web;
                                String name = profile.name;
                                String profileUrl = profile.url;
                                name.getClass();
                                profileUrl.getClass();
                                Intent intent = new Intent("android.intent.action.VIEW",
                                        Objects.requireNonNull(Uri.parse(profileUrl)));
                                try {
                                    activity.startActivity(intent);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, 2131821476, 0).show();
                                    break;
                                }
                            }
                        default:
                            // Reached for any ordinal above 13.
                            WhenErrors.noBranchMatched();
                            unit = null;
                            break;
                    }
                    return unit;
                }
            case 15:
                return createInfoWindowView(obj);
            default:
                {
                    // Handles one key command on cursor. Branches follow command.ordinal(), so the
                    // enum order must match these cases. Ordinals 12 and 48 do nothing, and any
                    // ordinal without a case fails.
                    KeyCommandType command = (KeyCommandType) first;
                    KeyInputHandler handler = (KeyInputHandler) second;
                    Ref.BooleanRef handled = (Ref.BooleanRef) third;
                    SelectionCursor cursor = (SelectionCursor) obj;
                    switch (command.ordinal()) {
                        case 0:
                            // cachedX is cleared on horizontal moves, so the next vertical move
                            // computes its column from the new position. The plain line and page
                            // moves (10, 11, 13, 14) leave it as it is.
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                // A collapsed selection moves one step. Otherwise the selection
                                // collapses to its visual left edge: min for left-to-right text
                                // and max for right-to-left. A selection of 2..6 in left-to-right
                                // text becomes 2..2.
                                if (TextRangeMath.isCollapsed(cursor.selection)) {
                                    cursor.moveLeft();
                                    break;
                                }
                                boolean ltr = cursor.isLtr();
                                long selection = cursor.selection;
                                if (ltr) {
                                    int start = TextRangeMath.min(selection);
                                    cursor.setSelection(start, start);
                                    break;
                                }
                                int end = TextRangeMath.max(selection);
                                cursor.setSelection(end, end);
                            }
                            break;
                        case 1:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (TextRangeMath.isCollapsed(cursor.selection)) {
                                    cursor.moveRight();
                                    break;
                                }
                                boolean ltr = cursor.isLtr();
                                long selection = cursor.selection;
                                if (ltr) {
                                    int end = TextRangeMath.max(selection);
                                    cursor.setSelection(end, end);
                                    break;
                                }
                                int start = TextRangeMath.min(selection);
                                cursor.setSelection(start, start);
                            }
                            break;
                        case 2:
                            {
                                CachedState state = cursor.cachedState;
                                state.cachedX = null;
                                AnnotatedString text = cursor.text;
                                String textValue = text.getText();
                                String textContent = text.getText();
                                if (textValue.length() > 0) {
                                    // Word moves follow visual direction, so a rightward word move
                                    // goes to the next word in left-to-right text and to the
                                    // previous word in right-to-left text. A null offset leaves
                                    // the selection as it is.
                                    if (cursor.isLtr()) {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    state.cachedX = null;
                                    if (textContent.length() > 0) {
                                        Number number = cursor.previousWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            cursor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 3:
                            {
                                CachedState state = cursor.cachedState;
                                state.cachedX = null;
                                AnnotatedString text = cursor.text;
                                String textValue = text.getText();
                                String textContent = text.getText();
                                if (textValue.length() > 0) {
                                    if (cursor.isLtr()) {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    state.cachedX = null;
                                    if (textContent.length() > 0) {
                                        Number number = cursor.nextWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            cursor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 4:
                            cursor.moveToNextParagraph();
                            break;
                        case 5:
                            cursor.moveToPreviousParagraph();
                            break;
                        case 6:
                            cursor.moveToLineStart();
                            break;
                        case 7:
                            cursor.moveToLineEnd();
                            break;
                        case 8:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (cursor.isLtr()) {
                                    cursor.moveToLineStart();
                                    break;
                                }
                                cursor.moveToLineEnd();
                            }
                            break;
                        case 9:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (cursor.isLtr()) {
                                    cursor.moveToLineEnd();
                                    break;
                                }
                                cursor.moveToLineStart();
                            }
                            break;
                        case 10:
                            // Nothing happens on empty text or when no layout is available.
                            if (cursor.text.text.length() > 0) {
                                TextLayoutData layout = cursor.layout;
                                if (layout != null) {
                                    int offset = cursor.lineOffset(layout, -1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (cursor.text.text.length() > 0) {
                                TextLayoutData layout = cursor.layout;
                                if (layout != null) {
                                    int offset = cursor.lineOffset(layout, 1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 12:
                        case 48:
                            break;
                        case 13:
                            if (cursor.text.text.length() > 0) {
                                LayoutResultHolder layoutHolder = cursor.layoutHolder;
                                if (layoutHolder != null) {
                                    int offset = cursor.pageOffset(layoutHolder, -1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (cursor.text.text.length() > 0) {
                                LayoutResultHolder layoutHolder = cursor.layoutHolder;
                                if (layoutHolder != null) {
                                    int offset = cursor.pageOffset(layoutHolder, 1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 15:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                cursor.setSelection(0, 0);
                            }
                            break;
                        case 16:
                            {
                                cursor.cachedState.cachedX = null;
                                AnnotatedString text = cursor.text;
                                if (text.getText().length() > 0) {
                                    int length = text.getText().length();
                                    cursor.setSelection(length, length);
                                }
                                break;
                            }
                        case 17:
                            {
                                handler.selectionManager.copy(false);
                                break;
                            }
                        case 18:
                            handler.selectionManager.paste();
                            break;
                        case 19:
                            handler.selectionManager.cut();
                            break;
                        case 20:
                            {
                                // deleteWith returns null when there is nothing to apply.
                                List commands = cursor.deleteWith(new DeleteLambda((byte) 29));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 21:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 0));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 22:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 1));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 23:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 2));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 24:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 3));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 25:
                            {
                                List commands = cursor.deleteWith(new DeleteCommandLambda((byte) 4));
                                if (commands != null) {
                                    handler.applyCommands(commands);
                                }
                                break;
                            }
                        case 26:
                            {
                                cursor.cachedState.cachedX = null;
                                AnnotatedString text = cursor.text;
                                if (text.getText().length() > 0) {
                                    cursor.setSelection(0, text.getText().length());
                                }
                                break;
                            }
                        // The selecting variants perform the same move as the plain ones, then
                        // call selectMovement.
                        case 27:
                            cursor.moveLeft();
                            cursor.selectMovement();
                            break;
                        case 28:
                            cursor.moveRight();
                            cursor.selectMovement();
                            break;
                        case 29:
                            if (cursor.text.text.length() > 0) {
                                TextLayoutData layout = cursor.layout;
                                if (layout != null) {
                                    int offset = cursor.lineOffset(layout, -1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 30:
                            if (cursor.text.text.length() > 0) {
                                TextLayoutData layout = cursor.layout;
                                if (layout != null) {
                                    int offset = cursor.lineOffset(layout, 1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 31:
                            if (cursor.text.text.length() > 0) {
                                LayoutResultHolder layoutHolder = cursor.layoutHolder;
                                if (layoutHolder != null) {
                                    int offset = cursor.pageOffset(layoutHolder, -1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 32:
                            if (cursor.text.text.length() > 0) {
                                LayoutResultHolder layoutHolder = cursor.layoutHolder;
                                if (layoutHolder != null) {
                                    int offset = cursor.pageOffset(layoutHolder, 1);
                                    cursor.setSelection(offset, offset);
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 33:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                cursor.setSelection(0, 0);
                            }
                            cursor.selectMovement();
                            break;
                        case 34:
                            {
                                cursor.cachedState.cachedX = null;
                                AnnotatedString text = cursor.text;
                                if (text.getText().length() > 0) {
                                    int length = text.getText().length();
                                    cursor.setSelection(length, length);
                                }
                                cursor.selectMovement();
                                break;
                            }
                        case 35:
                            {
                                CachedState state = cursor.cachedState;
                                state.cachedX = null;
                                AnnotatedString text = cursor.text;
                                String textValue = text.getText();
                                String textContent = text.getText();
                                if (textValue.length() > 0) {
                                    if (cursor.isLtr()) {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                cursor.selectMovement();
                                break;
                            }
                        case 36:
                            {
                                CachedState state = cursor.cachedState;
                                state.cachedX = null;
                                AnnotatedString text = cursor.text;
                                String textValue = text.getText();
                                String textContent = text.getText();
                                if (textValue.length() > 0) {
                                    if (cursor.isLtr()) {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        state.cachedX = null;
                                        if (textContent.length() > 0) {
                                            Number number = cursor.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                cursor.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                cursor.selectMovement();
                                break;
                            }
                        case 37:
                            cursor.moveToNextParagraph();
                            cursor.selectMovement();
                            break;
                        case 38:
                            cursor.moveToPreviousParagraph();
                            cursor.selectMovement();
                            break;
                        case 39:
                            cursor.moveToLineStart();
                            cursor.selectMovement();
                            break;
                        case 40:
                            cursor.moveToLineEnd();
                            cursor.selectMovement();
                            break;
                        case 41:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (cursor.isLtr()) {
                                    cursor.moveToLineStart();
                                } else {
                                    cursor.moveToLineEnd();
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 42:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                if (cursor.isLtr()) {
                                    cursor.moveToLineEnd();
                                } else {
                                    cursor.moveToLineStart();
                                }
                            }
                            cursor.selectMovement();
                            break;
                        case 43:
                            cursor.cachedState.cachedX = null;
                            if (cursor.text.text.length() > 0) {
                                long selection = cursor.selection;
                                int marker = TextRangeMath.classMarker;
                                // The selection packs its end in the low 32 bits, and the
                                // selection collapses there. Start 2 and end 7 become 7..7.
                                int end = (int) (selection & 0xffffffffL);
                                cursor.setSelection(end, end);
                            }
                            break;
                        case 44:
                            {
                                // In a multi-line field Enter inserts a newline. In a single-line
                                // field it runs the IME action, and handled records its result.
                                if (!handler.singleLine) {
                                    handler.applyCommands(RangeExtras.listOf(new CommitTextCommand("\n", 1)));
                                    break;
                                }
                                KeyboardActionsRef keyboardActions = handler.state.keyboardActions;
                                int imeAction = handler.imeAction;
                                handled.element = keyboardActions.owner.actionHandler.runImeAction(imeAction);
                                break;
                            }
                        case 45:
                            // In a single-line field Tab inserts nothing and handled is set false,
                            // so the key is reported as not handled here.
                            if (!handler.singleLine) {
                                handler.applyCommands(RangeExtras.listOf(new CommitTextCommand("\t", 1)));
                                break;
                            }
                            handled.element = false;
                            break;
                        case 46:
                            {
                                // Undo first snapshots the current value, so the state being left
                                // is on the undo stack. It then needs at least two entries: the
                                // top moves to the redo stack and the one below becomes the new
                                // value. For example, an undo stack b over a becomes a, the redo
                                // stack gets b, and a is reported.
                                handler.undoManager.snapshot(FieldValue.copyDefault(cursor.value, cursor.text, cursor.selection, 4));
                                UndoHistory history = handler.undoManager;
                                HistoryNode top = history.undoStack;
                                if (top != null) {
                                    HistoryNode previous = (HistoryNode) top.next;
                                    if (previous != null) {
                                        history.undoStack = previous;
                                        // storedChars tracks the total text length held on the
                                        // undo stack. It drops by the popped text's length here
                                        // and rises by the pushed length on redo.
                                        history.storedChars -= ((FieldValue) top.value).annotatedText.text.length();
                                        FieldValue topValue = (FieldValue) top.value;
                                        HistoryNode redoTop = history.redoStack;
                                        history.redoStack = new HistoryNode(redoTop, topValue, (byte) 1);
                                        result = (FieldValue) previous.value;
                                    }
                                }
                                // onValueChange runs only when an entry was actually popped.
                                if (result != null) {
                                    handler.onValueChange.invoke(result);
                                }
                                break;
                            }
                        case 47:
                            {
                                UndoHistory history = handler.undoManager;
                                HistoryNode redoTop = history.redoStack;
                                // Redo moves the top redo entry onto the undo stack and reports
                                // it. With an empty redo stack nothing changes.
                                if (redoTop != null) {
                                    history.redoStack = (HistoryNode) redoTop.next;
                                    FieldValue redoValue = (FieldValue) redoTop.value;
                                    HistoryNode undoTop = history.undoStack;
                                    history.undoStack = new HistoryNode(undoTop, redoValue, (byte) 1);
                                    int storedChars = history.storedChars;
                                    history.storedChars = redoValue.annotatedText.text.length() + storedChars;
                                    result = (FieldValue) redoTop.value;
                                }
                                if (result != null) {
                                    handler.onValueChange.invoke(result);
                                }
                                break;
                            }
                        default:
                            WhenErrors.noBranchMatched();
                            return result;
                    }
                    result = unit;
                    return result;
                }
        }
    }

    public MultiLambda2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
