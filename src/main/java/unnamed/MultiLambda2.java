/*
 * A single-argument callback whose behaviour is picked by a byte kind set at construction, using
 * three captured objects whose meaning depends on that kind. Kind 0 handles a click on an
 * about-screen button: it logs an analytics event, then, by the button's ordinal, opens a link,
 * starts an intent, shares the app or shows a licences dialog. Kind 15 inflates a map info window
 * with a title and snippet, and kind 26 wires click handlers and data onto a static map view.
 * Every other kind returns null. The captured objects are cast without checks, so they must match
 * the types the chosen kind expects.
 */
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
     * Selects the branch in invoke. Only 0, 15 and 26 do anything.
     */
    public final byte kind;
    /**
     * For kind 0 this is the activity, for kind 15 the info-window controller, and for kind 26 the
     * static map data.
     */
    public final Object first;
    /**
     * For kind 0 this is the about state holding links and contacts, for kind 15 the title text,
     * and for kind 26 the click action.
     */
    public final Object second;
    /**
     * For kind 0 this is the holder of a prebuilt intent, for kind 15 the snippet text, and for
     * kind 26 the attribution click action.
     */
    public final Object third;

    /**
     * Builds the view for the passed parent group and returns it. Empty texts hide their TextView
     * rather than showing a blank line.
     */
    private final Object createInfoWindowView(Object obj) {
        MapInfoWindowController mapInfoWindowController = (MapInfoWindowController) this.first;
        CharSequence charSequence = (CharSequence) this.second;
        CharSequence charSequence2 = (CharSequence) this.third;
        ViewGroup viewGroup = (ViewGroup) obj;
        // getClass() is used only as a null check: a null parent throws NullPointerException here.
        viewGroup.getClass();
        // Inflating with attachToRoot false uses the parent only for layout parameters and leaves
        // attaching the view to the caller.
        View viewInflate = LayoutInflater.from(mapInfoWindowController.mapView.getContext()).inflate(R.layout.map_info_view, viewGroup, false);
        TextView textView = (TextView) viewInflate.findViewById(R.id.title);
        TextView textView2 = (TextView) viewInflate.findViewById(R.id.snippet);
        // TextUtils.isEmpty is true for both null and zero-length text. Visibility 8 is View.GONE,
        // so the title also takes no space.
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
     * Returns Unit because the callback only configures the view it receives.
     */
    private final Object bindStaticMap(Object obj) {
        StaticMapData staticMapData = (StaticMapData) this.first;
        Function0 clickAction = (Function0) this.second;
        Function2 attributionAction = (Function2) this.third;
        StaticMapView staticMapView = (StaticMapView) obj;
        staticMapView.getClass();
        // The clicked View argument is ignored; any click on the map just runs the captured
        // action.
        staticMapView.setOnClickListener(view -> clickAction.invoke());
        // The method reference adapts the Function2 to the listener type, so the listener's two
        // arguments are forwarded to invoke.
        staticMapView.setAttributionClickListener(attributionAction::invoke);
        staticMapView.setData(staticMapData);
        return Unit.INSTANCE;
    }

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
                    AboutActivity activity = (AboutActivity) first;
                    AboutState state = (AboutState) second;
                    StoreLink intentHolder = (StoreLink) third;
                    // For kind 0, the argument is the button that was clicked.
                    AboutButton button = (AboutButton) obj;
                    int marker = AboutActivity.classMarker;
                    button.getClass();
                    Analytics analytics = Analytics.INSTANCE;
                    // Lowercasing with Locale.ROOT keeps the event name independent of the device
                    // language, so a constant named ABC is always logged as "abc".
                    String buttonName = button.name().toLowerCase(Locale.ROOT);
                    buttonName.getClass();
                    // Logging runs before the action, so a click is recorded even when no app can
                    // handle the resulting intent.
                    analytics.logEvent("button_click", buttonName, null);
                    // The branches follow the declaration order of AboutButton constants, so
                    // reordering that enum changes which action each button runs.
                    switch (button.ordinal()) {
                        case 0:
                            // The link-only buttons (ordinals 0–4, 9 and 10) delegate to openUrl
                            // with the matching URL from the state.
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
                                // Each intent start is wrapped so that a missing handler shows a
                                // short toast (duration 0) instead of crashing.
                                Intent intent = IntentFactory.createFeedbackIntent(activity, null, false);
                                try {
                                    activity.startActivity(intent);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, R.string.no_app_to_share, 0).show();
                                    break;
                                }
                            }
                        case 6:
                            try {
                                // Starts the intent already built and stored in the third captured
                                // object.
                                activity.startActivity(intentHolder.intent);
                                break;
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(activity, R.string.no_app_to_open_link, 0).show();
                                break;
                            }
                        case 7:
                            {
                                Object[] formatArgs = new Object[2];
                                // Builds the store listing URL by appending this app's package
                                // name to the fixed details URL.
                                String storeUrl = TextConcat.concat("https://play.google.com/store/apps/details?id=",
                                        activity.getPackageName());
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                formatArgs[0] = activity.getString(R.string.app_name_for_sharing);
                                formatArgs[1] = storeUrl;
                                // The share text format receives two arguments: the app name for
                                // sharing, then the store URL.
                                intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share_app_text_format, formatArgs));
                                // The chooser lets the user pick a target app for the plain-text
                                // send intent.
                                Intent chooser = Intent.createChooser(intent, activity.getString(R.string.share_chooser_title));
                                chooser.getClass();
                                try {
                                    activity.startActivity(chooser);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, R.string.no_app_for_email, 0).show();
                                    break;
                                }
                            }
                        case 8:
                            {
                                // Shows the bundled licences HTML from the app's assets in a
                                // WebView placed inside a dialog.
                                WebView webView = new WebView(activity);
                                WebSettings settings = webView.getSettings();
                                settings.getClass();
                                // Sets UTF-8 as the default encoding for the asset page and a
                                // default font size of 15.
                                settings.setDefaultTextEncodingName("utf-8");
                                settings.setDefaultFontSize(15);
                                webView.loadUrl("file:///android_asset/open_source_licenses.html");
                                String title = activity.getString(R.string.open_source_licenses_title);
                                title.getClass();
                                AppAlertDialog dialog = new DialogBuilder(activity).create();
                                DialogController controller = dialog.controller;
                                dialog.setTitle(title);
                                // Sets the WebView as the dialog's custom content, with custom
                                // view spacing turned off.
                                controller.customView = webView;
                                controller.viewSpacingSpecified = false;
                                // Button id -1 is DialogInterface.BUTTON_POSITIVE. It gets an OK
                                // label and a click lambda of kind 0.
                                controller.setButton(-1, activity.getString(R.string.dialog_ok), new DialogClickLambda((byte) 0));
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
                                // Builds an email intent prefilled with the contact's address and
                                // subject from the state.
                                Intent intent = IntentFactory.createEmailIntent(activity, contact.address, contact.subject, 0);
                                try {
                                    activity.startActivity(intent);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, R.string.no_app_to_open_link, 0).show();
                                    break;
                                }
                            }
                        case 12:
                            {
                                InstagramProfile profile = state.contacts.instagram;
                                String username = profile.username;
                                String profileUrl = profile.url;
                                // Both fields are null-checked, but only the handle is used for
                                // the app link.
                                username.getClass();
                                profileUrl.getClass();
                                // Builds an app-style profile URL from the normalized handle and
                                // restricts the intent to the Instagram package.
                                Uri uri = Uri.parse("https://instagram.com/_u/".concat(TextHelpers.normalizeHandle(username)));
                                uri.getClass();
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                intent.setPackage("com.instagram.android");
                                // If no installed activity resolves the package-restricted intent,
                                // it falls back to a plain VIEW of the profile web URL.
                                Intent target = intent.resolveActivity(activity.getPackageManager()) == null
                                        ? new Intent("android.intent.action.VIEW",
                                        Objects.requireNonNull(Uri.parse(profileUrl))) : intent;
                                try {
                                    activity.startActivity(target);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, R.string.no_app_to_open_link, 0).show();
                                    break;
                                }
                            }
                        case 13:
                            {
                                WebProfile profile = state.contacts.web;
                                String name = profile.name;
                                String profileUrl = profile.url;
                                // The name is null-checked but not used; only the URL is opened.
                                name.getClass();
                                profileUrl.getClass();
                                Intent intent = new Intent("android.intent.action.VIEW",
                                        Objects.requireNonNull(Uri.parse(profileUrl)));
                                try {
                                    activity.startActivity(intent);
                                    break;
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, R.string.no_app_to_open_link, 0).show();
                                    break;
                                }
                            }
                        // Ordinals above 13 go to noBranchMatched. If that call returns, invoke
                        // returns null instead of Unit.
                        default:
                            WhenErrors.noBranchMatched();
                            unit = null;
                            break;
                    }
                    // For every handled button this returns Unit.INSTANCE.
                    return unit;
                }
            case 15:
                // Returns the inflated info-window view itself rather than Unit.
                return createInfoWindowView(obj);
            case 26:
                return bindStaticMap(obj);
            default:
                // Unsupported kinds, including 1–14 and 16–25, return null without reading the
                // argument.
                return null;
        }
    }

    /**
     * Note the parameter order: the kind comes last, after the three captured objects.
     */
    public MultiLambda2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
