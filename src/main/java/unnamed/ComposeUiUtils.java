package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import hu.torsalor.menetrend.R;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import androidx.recyclerview.widget.DiffUtil;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;


import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.core.os.ConfigurationCompat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;


import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers and composable functions with no instance state. The static fields below are
 * shared by the whole process.
 */
public abstract class ComposeUiUtils {

    public static Modifier animateFadeIn(Modifier modifier) {
        // animateContentSize: clipped to its bounds, the size follows a spring of stiffness 400 (1 x 1 px threshold)
        return ContentSizeAnimation.springSized(modifier, 400.0F);
    }

    /**
     * An empty alternateText is reported through g93.a. pushStringAnnotation opens an annotation with the
     * inline-content tag and id, the text goes inside it, and pop closes it. These three
     * calls must stay in this order.
     */
    public static final void appendInlineContent(AnnotatedString.Builder builder, String id) {
        // The alternate text left out is the replacement character.
        appendInlineContent(builder, id, "\uFFFD");
    }

    public static final void appendInlineContent(AnnotatedString.Builder builder, String id, String alternateText) {
        if (alternateText.length() <= 0) {
            g93.a("alternateText can't be an empty string.");
        }
        builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id);
        builder.append(alternateText);
        builder.pop();
    }

    /** DiffUtil.calculateDiff under the callers' name (ObservableRecordList): the served library computes the diff. */
    public static DiffUtil.DiffResult computeDiff(DiffUtil.Callback callback, boolean detectMoves) {
        return DiffUtil.calculateDiff(callback, detectMoves);
    }

    /**
     * Edit distance with unit cost for insert, delete and substitute, keeping only two rows of the
     * table. Example: "kitten" and "sitting" give 3. An empty string against another string gives
     * the other's length.
     */
    public static final int levenshteinDistance(String first, String second) {
        int firstLength = first.length();
        int columns = firstLength + 1;
        int rows = second.length() + 1;
        int[] previous = new int[columns];
        int[] current = new int[columns];
        for (int column = 0; column < columns; column++) {
            previous[column] = column;
        }
        int row = 1;
        while (row < rows) {
            current[0] = row;
            int secondIndex = row - 1;
            for (int column = 1; column < columns; column++) {
                int firstIndex = column - 1;
                int cost = first.charAt(firstIndex) == second.charAt(secondIndex) ? 0 : 1;
                int substitution = previous[firstIndex] + cost;
                // previous[column] + 1 drops a character of second, current[firstIndex] + 1 drops
                // a character of first, and substitution pairs the two characters.
                current[column] = Math.min(Math.min(previous[column] + 1, current[firstIndex] + 1), substitution);
            }
            row++;
            // After the swap, previous holds the row just filled, which is why the result is read
            // from previous.
            int[] swap = current;
            current = previous;
            previous = swap;
        }
        return previous[firstLength];
    }

    /**
     * First tries the prepared custom-tabs intent with an Accept-Language header from the first
     * configured locale, then a plain ACTION_VIEW. A toast is shown only when neither finds an
     * activity.
     */
    public static final void openUrlInBrowser(Activity activity, Uri uri) {
        uri.getClass();
        CustomTabsIntent customTabs = new CustomTabsIntent.Builder().build();
        Bundle headers = new Bundle();
        Locale locale = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
        locale.getClass();
        headers.putString("Accept-Language", locale.getLanguage());
        Intent intent = customTabs.intent;
        intent.putExtra("com.android.browser.headers", headers);
        try {
            intent.setData(uri);
            activity.startActivity(intent, customTabs.startAnimationBundle);
        } catch (ActivityNotFoundException e) {
            Intent fallback = new Intent("android.intent.action.VIEW", uri);
            try {
                activity.startActivity(fallback);
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(activity, 2131821476, 0).show();
            }
        }
    }

    // The donation screen (DonationActivity, ComposableLambdaSwitch kind 12).

    /**
     * Each parameter has a 3-bit slot in changed, starting at bit 1. A slot whose low two bits are
     * 0 has no answer from the caller and is tested here. The result is 4 when the value changed
     * and 2 when it did not.
     */
    public static final void ProgressCard(PurchaseProgress progress, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1431178558);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of progress's slot makes the test use composer.i instead of composer.g.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(progress) : composer.changedInstance(progress)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAction) ? 32 : 16) : dirty;
        // The second argument is false only when bit 0 is clear and every slot under mask 0x13
        // reads 2; 0x13 against 18 checks two slots. In that case composer.skipToGroupEnd() is taken instead of
        // building the body.
        if (composer.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            RoundedCornerShape shape = CornerShapes.rounded(8.0F);
            Modifier base = Modifier.Companion;
            Modifier clipped = ClipKt.clip(Checks.padding(base, 12.0F, 12.0F, 12.0F, 4.0F), shape);
            CompositionLocal colorsLocal = ThemeTokens.localColors;
            Modifier cardModifier = Checks.padding(MathUtils.background(clipped, ((AppColors) composer.consume(colorsLocal)).headerBackground, RectangleShapeKt.getRectangleShape()), 8.0F, 16.0F, 8.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            // Opens a layout node. When composer.getInserting() is set the node is created from NodeSetters.nodeFactory;
            // otherwise composer.useNode() is called. Next come measure policy, local map and compound
            // key, then dq6.g, then the modifier last. The matching composer.endNode() closes the
            // node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            Modifier textModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 4.0F, 0.0F, 4.0F, 0.0F, 10);
            ComposeBridge.text(progress.message.localize((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), textModifier, 0L, TextUnitKt.getSp(15), null, null, 0L, null, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, composer, 3120, 6, 130036);
            // The link row is emitted only when progress.b is non-null or progress.c is set. Each
            // branch opens its own keyed group, so its Y call and q(false) must stay paired.
            if (progress.link == null && !progress.hasAction) {
                composer.startReplaceGroup(-114090538);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-114691473);
                Modifier linkModifier = Checks.paddingWithDefaults(base, 4.0F, 8.0F, 4.0F, 0.0F, 8);
                String label = StringResources.stringResource(2131820994, composer);
                long fontSize = TextUnitKt.getSp(14);
                long lineHeight = TextUnitKt.getSp(21);
                long textColor = DonationScreen.onSurface(composer, 0);
                long linkColor = ColorValue.withAlpha(1.0F, ((AppColors) composer.consume(colorsLocal)).accent);
                ComposableLambda trailingContent = ComposeRuntimeKt.rememberComposableLambda(-1262046219, new LinkArrowContent(), composer);
                // onClick is rebuilt only when onAction's slot reads exactly 32 (changed) or the
                // remembered slot is still empty.
                boolean callbackChanged = (dirtyAll & 0x70) == 32;
                Object onClick = composer.rememberedValue();
                if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new LinkClick(onAction, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                q17.b(label, linkModifier, textColor, fontSize, 0L, null, lineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, trailingContent, (Function1) onClick, composer,
                        3072, 6, 48, 1965040);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The stored op captures the arguments and the caller's original changed, not dirty, so a
        // later call starts from the same caller bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 3, changed, progress, onAction));
        }
    }

    /**
     * Ten 3-bit slots fit after bit 0 of an int. The first ten parameters therefore use dirty, and
     * onSecondOption, onThirdOption and onLinkClick use dirty1.
     */
    public static final void PlanContent(State uiState, boolean compactSuccess, boolean busy, Function0 onConfirm, Function0 onManage, Function1 onProgressAction, Function0 onRestore, Function1 onPurchase, Function0 onLegalClick,
            Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption, Function0 onLinkClick, Composer composer, int changed) {
        composer.startRestartGroup(-151285359);
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(compactSuccess) ? 32 : 16) | (composer.changed(busy) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onManage) ? 16384 : 8192) | (composer.changedInstance(onProgressAction) ? 131072 : 65536) | (composer.changedInstance(onRestore) ? 1048576 : 524288)
                | (composer.changedInstance(onPurchase) ? 8388608 : 4194304) | (composer.changedInstance(onLegalClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onFirstOption) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onSecondOption) ? 4 : 2) | (composer.changedInstance(onThirdOption) ? 32 : 16) | (composer.changedInstance(onLinkClick) ? 256 : 128);
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            SubscriptionScreenState value = (SubscriptionScreenState) uiState.getValue();
            if (value instanceof EmptyProducts) {
                composer.startReplaceGroup(-1520782115);
                Modifier base = Modifier.Companion;
                Modifier columnModifier = Checks.paddingSymmetric(ModifierWrappers.fillMaxWidth(base, 1.0F), 32.0F, 72.0F);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Checks.materialize(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeSetters.nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                Integer keyValue = compoundKey;
                NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
                NodeUpdater.afterKeyHash(composer);
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                qs5.b(ModifierWrappers.size(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), 44.0F), 0L, 0.0F, 0L, 0, composer, 0, 30);
                // attempts of 0 or below show only the indicator. 1 adds one message, and 2 or
                // more adds a different one.
                int attempts = ((EmptyProducts) value).count;
                if (attempts == 0) {
                    composer.startReplaceGroup(1983339979);
                    composer.endReplaceGroup();
                } else if (attempts == 1) {
                    composer.startReplaceGroup(1983416053);
                    Modifier messageModifier = Checks.paddingWithDefaults(base, 0.0F, 32.0F, 0.0F, 12.0F, 5);
                    String message = StringResources.stringResource(2131820860, composer);
                    long fontSize = TextUnitKt.getSp(15);
                    long lineHeight = TextUnitKt.getSp(19);
                    ComposeBridge.text(message, messageModifier, 0L, fontSize, null, null, 0L, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129524);
                    composer.endReplaceGroup();
                } else if (attempts >= 2) {
                    composer.startReplaceGroup(1983790037);
                    Modifier messageModifier = Checks.paddingWithDefaults(base, 0.0F, 32.0F, 0.0F, 12.0F, 5);
                    String message = StringResources.stringResource(2131820861, composer);
                    long fontSize = TextUnitKt.getSp(15);
                    long lineHeight = TextUnitKt.getSp(19);
                    ComposeBridge.text(message, messageModifier, 0L, fontSize, null, null, 0L, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129524);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1984125023);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(value, SubscriptionsUnavailable.INSTANCE)) {
                composer.startReplaceGroup(-1519411202);
                EmptyState(0, composer);
                composer.endReplaceGroup();
            } else if (value instanceof SubscriptionActive) {
                composer.startReplaceGroup(-1519304221);
                if (compactSuccess) {
                    composer.startReplaceGroup(-1519275701);
                    // dirty >> 9 & 0xe moves onConfirm's slot into slot 1. dirty1 >> 3 & 0x70
                    // moves onLinkClick from 0x380 into slot 2.
                    ConfirmationSection(onConfirm, onLinkClick, composer, dirty >> 9 & 0xe | dirty1 >> 3 & 0x70);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1519070047);
                    // dirty >> 27 & 0xe brings onFirstOption from bits 28-30 into slot 1. Shifting
                    // dirty1 left by 3 moves its three slots to 0x70, 0x380 and 0x1c00, one slot
                    // up each.
                    int shifted = dirty1 << 3;
                    PlanList(onFirstOption, onSecondOption, onThirdOption, onLinkClick, composer, dirty >> 27 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Any state other than EmptyProducts, SubscriptionsUnavailable.INSTANCE, SubscriptionActive and SubscriptionOffers is thrown through pl2.e.
                if (!(value instanceof SubscriptionOffers)) {
                    throw pl2.e(643677976, composer, false);
                }
                composer.startReplaceGroup(-1518697427);
                SubscriptionOffers loaded = (SubscriptionOffers) value;
                SubscriptionOptions options = loaded.options;
                PurchaseProgress progress = loaded.progress;
                Long renewalTime = loaded.renewalTime;
                // Each caller slot is moved to the matching slot of SubscriptionContent. busy
                // moves right by 3, onManage stays in place, onPurchase moves right by 6,
                // onProgressAction and onRestore move left by 3, and onLegalClick stays in place.
                int flags = SubscriptionOptions.stability | dirty >> 3 & 0x70 | 0x200 | dirty & 0xe000 | 0x70000 & dirty >> 6;
                int shifted = dirty << 3;
                SubscriptionContent(options, busy, progress, renewalTime, onManage, onPurchase, onProgressAction, onRestore, onLegalClick, composer,
                        flags | 0x380000 & shifted | shifted & 0x1c00000 | dirty & 0xe000000);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 1, changed, uiState, compactSuccess, busy, onConfirm, onManage, onProgressAction, onRestore, onPurchase, onLegalClick, onFirstOption, onSecondOption,
                    onThirdOption, onLinkClick));
        }
    }

    public static final void ThemedScreen(State uiState, boolean compactSuccess, boolean busy, boolean showDismiss, Object contentPadding, Function0 onDismiss, Function0 onConfirm,
            Function0 onManage, Function1 onProgressAction, Function0 onRestore, Function1 onPurchase, Function0 onLegalClick, Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption,
            Function0 onLinkClick, Composer composer, int changed) {
        // getClass() on each reference argument throws NullPointerException at entry when that
        // argument is null.
        uiState.getClass();
        contentPadding.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        onManage.getClass();
        onProgressAction.getClass();
        onRestore.getClass();
        onPurchase.getClass();
        onLegalClick.getClass();
        onFirstOption.getClass();
        onSecondOption.getClass();
        onThirdOption.getClass();
        onLinkClick.getClass();
        composer.startRestartGroup(768021843);
        int dirtyFlags = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(compactSuccess) ? 32 : 16) | (composer.changed(busy) ? 256 : 128)
                | (composer.changed(showDismiss) ? 2048 : 1024) | (composer.changed(contentPadding) ? 16384 : 8192);
        int dirty = dirtyFlags | (composer.changedInstance(onDismiss) ? 131072 : 65536) | (composer.changedInstance(onConfirm) ? 1048576 : 524288)
                | (composer.changedInstance(onManage) ? 8388608 : 4194304) | (composer.changedInstance(onProgressAction) ? 67108864 : 33554432)
                | (composer.changedInstance(onRestore) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onPurchase) ? 4 : 2) | (composer.changedInstance(onLegalClick) ? 32 : 16) | (composer.changedInstance(onFirstOption) ? 256 : 128)
                | (!composer.changedInstance(onSecondOption) ? 1024 : 2048) | (composer.changedInstance(onThirdOption) ? 16384 : 8192) | (composer.changedInstance(onLinkClick) ? 131072 : 65536);
        // ThemedScreen has sixteen parameters, so dirty1 carries six slots here and is checked
        // with mask 0x12493.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            ThemeTokens.theme(false,
                    ComposeRuntimeKt.rememberComposableLambda(350588861, new ThemedScreenContent(contentPadding, showDismiss, onConfirm, onDismiss, uiState, compactSuccess, busy, onManage, onProgressAction, onRestore, onPurchase,
                            onLegalClick, onFirstOption, onSecondOption, onThirdOption, onLinkClick, (byte) 0), composer), composer,
                    48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 0, changed, uiState, compactSuccess, busy, showDismiss, contentPadding, onDismiss, onConfirm, onManage, onProgressAction, onRestore,
                    onPurchase, onLegalClick, onFirstOption, onSecondOption, onThirdOption, onLinkClick));
        }
    }

    public static final void DateItem(long timestamp, Composer composer, int changed) {
        composer.startRestartGroup(1934122768);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(timestamp) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            RoundedCornerShape shape = CornerShapes.rounded(8.0F);
            Modifier base = Modifier.Companion;
            Modifier cardModifier = Checks.padding(MathUtils.background(ClipKt.clip(Checks.padding(base, 12.0F, 12.0F, 12.0F, 4.0F), shape), ((AppColors) composer.consume(ThemeTokens.localColors)).headerBackground, RectangleShapeKt.getRectangleShape()), 8.0F,
                    16.0F, 8.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            Object[] formatArgs = new Object[1];
            Locale locale = ConfigurationCompat.getLocales((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).get(0);
            // The SimpleDateFormat is built anew on every composition from the pattern resource
            // and the first configured locale.
            DateFormat format = new SimpleDateFormat(StringResources.stringResource(2131820984, composer), locale);
            Modifier textModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 4.0F, 0.0F, 4.0F, 0.0F, 10);
            (formatArgs[0] = format.format(new Date(timestamp))).getClass();
            ComposeBridge.text(bz6.k(2131821529, formatArgs, composer), textModifier, 0L, TextUnitKt.getSp(15), null, null, 0L, null, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, composer, 3120, 6, 130036);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 4, changed, timestamp));
        }
    }

    /**
     * Emits, in order: the progress card (if progress is set), the renewal date (if renewalTime is
     * set), the header, the feature text and the restore button. After those comes either the
     * billing notice with a manage button, or the three period options with purchase button,
     * disclaimer and legal text.
     */
    public static final void SubscriptionContent(SubscriptionOptions options, boolean busy, PurchaseProgress progress, Long renewalTime, Function0 onManage, Function1 onPurchase, Function1 onProgressAction,
            Function0 onRestore, Function0 onLegalClick, Composer composer, int changed) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setCompositeKey = NodeSetters.setKeyHash;
        Function2 setLocalMap = NodeSetters.setLocalMap;
        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        composer.startRestartGroup(1473155119);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(progress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(renewalTime) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onManage) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onPurchase) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onProgressAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRestore) ? 8388608 : 4194304;
        }
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | (composer.changedInstance(onLegalClick) ? 67108864 : 33554432) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ModifierWrappers.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeUpdater.setCompositeKeyHash(compoundKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            Object empty = Composer.Companion.getEmpty();
            if (progress != null) {
                composer.startReplaceGroup(1700422751);
                // onAction is rebuilt when onProgressAction's slot reads changed, when progress
                // changed, or when the remembered slot is empty.
                boolean actionChanged = (0x380000 & dirtyAll) == 1048576;
                boolean progressChanged = (dirtyAll & 0x380) == 256 || composer.changedInstance(progress);
                Object onAction = composer.rememberedValue();
                if (progressChanged || actionChanged || onAction == empty) {
                    onAction = new DonationSelection(onProgressAction, progress, (byte) 16);
                    composer.updateRememberedValue(onAction);
                }
                ProgressCard(progress, (Function0) onAction, composer, 8 | dirtyAll >> 6 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1700636093);
                composer.endReplaceGroup();
            }
            if (renewalTime != null) {
                composer.startReplaceGroup(1700682035);
                DateItem(renewalTime, composer, dirtyAll >> 9 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1700783901);
                composer.endReplaceGroup();
            }
            Modifier headerModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 0.0F, 32.0F, 0.0F, 16.0F, 5);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = Checks.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            NodeUpdater.setCompositeKeyHash(headerKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            Painter logo = ParcelReader2.painterResource(2131166132, composer, 0);
            long white = rv0.a;
            cda.c(logo, null, null, null, null, 0.0F, DonationScreen.tint(white), composer, 56, 60);
            Modifier badgeModifier = Checks.paddingWithDefaults(base, 8.0F, 0.0F, 12.0F, 0.0F, 10);
            cda.c(ParcelReader2.painterResource(2131165937, composer, 0), null, badgeModifier, null, null, 0.0F, null, composer, 440, 120);
            DonationScreen.headerFrames(null, ei9.T(new Integer[]{2131166185, 2131166186, 2131166187, 2131166188, 2131166189, 2131166190}),
                    composer, 384);
            composer.endNode();
            Modifier featuresModifier = Checks.padding(base, 20.0F, 16.0F, 20.0F, 4.0F);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            String featuresText = StringResources.stringResource(2131820878, composer);
            // Placeholders have the form {name}. Only {plus} becomes inline content; any other
            // placeholder is dropped from the text. The match range end is treated as the index of
            // the closing brace, hence the +1. Example: in "A {plus} B" the match spans 2..7, the
            // name is "plus", and copying resumes at 8.
            Sequence matches = new Regex("\\{[^}]+\\}").findAll(featuresText, 0);
            Iterator matchIterator = matches.iterator();
            int position = 0;
            while (matchIterator.hasNext()) {
                MatchResult match = (MatchResult) matchIterator.next();
                if (position < match.getRange().getFirst()) {
                    builder.append(featuresText.substring(position, match.getRange().getFirst()));
                }
                if (featuresText.substring(match.getRange().getFirst() + 1, match.getRange().getLast()).equals("plus")) {
                    appendInlineContent(builder, "plus", "PLUS");
                }
                position = match.getRange().getLast() + 1;
            }
            if (position < featuresText.length()) {
                builder.append(featuresText.substring(position));
            }
            AnnotatedString annotated = builder.toAnnotatedString();
            long featuresSize = TextUnitKt.getSp(16);
            long featuresLineHeight = TextUnitKt.getSp(21);
            // The "plus" key must equal the id passed to appendInlineContent above, or the
            // placeholder has no content.
            Map inlineContent = Collections.singletonMap("plus", new ItemEntry(new StrokeSpec(4, TextUnitKt.getSp(38), TextUnitKt.getSp(18)), ComposeRuntimeKt.rememberComposableLambda(-1262046225, new DonationContent(1, 0), composer)));
            inlineContent.getClass();
            DonationScreen.annotatedText(annotated, featuresModifier, featuresSize, featuresLineHeight, TextAligns.of(3), inlineContent, composer, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier restoreModifier = Checks.padding(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), 20.0F, 8.0F, 20.0F, 8.0F);
            ButtonDefaults buttonDefaults = ek0.a;
            t09.c(onRestore, restoreModifier, false, null, null, ek0.b(0L, DonationScreen.onBackground(composer, 0), 0L, composer, 5), ek0.d, ComposeRuntimeKt.rememberComposableLambda(-1262046223, new DonationContent(2, R.string.donation_benefits), composer), composer,
                    dirtyAll >> 21 & 0xe | 0x30006000, 108);
            Object[] saveableInputs = new Object[0];
            Object initialPeriod = composer.rememberedValue();
            if (initialPeriod == empty) {
                initialPeriod = new DonationSelection((MutableState) null, (byte) 9);
                composer.updateRememberedValue(initialPeriod);
            }
            MutableState selectedPeriod = (MutableState) gk1.j0(saveableInputs, (Function0) initialPeriod, composer, 48);
            kf4.c(!busy, ModifierWrappers.fillMaxWidth(base, 1.0F), null, null, null, ComposeRuntimeKt.rememberComposableLambda(-1262046224, new DonationContent(3, 0), composer), composer, 1573254, 28);
            ResponseException notice = options.billingException;
            if (notice != null) {
                composer.startReplaceGroup(1706314332);
                Modifier noticeModifier = Checks.padding(MathUtils.background(ClipKt.clip(ModifierWrappers.heightIn(Checks.padding(base, 16.0F, 18.0F, 16.0F, 4.0F),
                        64.0F, 2), CornerShapes.rounded(8.0F)), ((AppColors) composer.consume(ThemeTokens.localColors)).cardColor, RectangleShapeKt.getRectangleShape()), 12.0F, 8.0F, 12.0F, 8.0F);
                MeasurePolicy noticePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int noticeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap noticeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier noticeMaterialized = Checks.materialize(composer, noticeModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, noticePolicy);
                NodeUpdater.set(setLocalMap, composer, noticeLocalMap);
                NodeUpdater.setCompositeKeyHash(noticeKey, composer, setCompositeKey, composer);
                NodeUpdater.set(setModifier, composer, noticeMaterialized);
                Modifier noticeIconModifier = hv8.g(centerVertically, jg0.E(base, 4.0F));
                Painter noticeIcon = ParcelReader2.painterResource(2131165512, composer, 0);
                Object[] noticeArgs = new Object[2];
                ComposeBridge.icon(noticeIcon, null, noticeIconModifier, 0L, composer, 56, 8);
                Modifier noticeTextModifier = Checks.paddingWithDefaults(new LayoutWeightElement(1.0F, true), 6.0F, 0.0F, 6.0F, 0.0F, 10);
                noticeArgs[0] = notice.response.getResponseCode();
                noticeArgs[1] = notice.origin;
                ComposeBridge.text(bz6.k(2131820936, noticeArgs, composer), noticeTextModifier, 0L, TextUnitKt.getSp(14), null, null, 0L, null, null, TextUnitKt.getSp(17), 0, false, 0, 0, null, composer, 3072, 6, 130036);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1707483869);
                composer.endReplaceGroup();
            }
            // The same billingException test chooses the lower section. With a notice only the
            // manage button is shown, and no purchase options.
            if (notice != null) {
                composer.startReplaceGroup(1707570204);
                Modifier manageModifier = Checks.padding(ModifierWrappers.fillMaxWidth(base, 1.0F), 24.0F, 24.0F, 24.0F, 24.0F);
                MeasurePolicy managePolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
                int manageKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap manageLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier manageMaterialized = Checks.materialize(composer, manageModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, managePolicy);
                NodeUpdater.set(setLocalMap, composer, manageLocalMap);
                NodeUpdater.setCompositeKeyHash(manageKey, composer, setCompositeKey, composer);
                NodeUpdater.set(setModifier, composer, manageMaterialized);
                t09.c(onManage, null, false, null, null, null, null, ComposeRuntimeKt.rememberComposableLambda(-1262046222, new DonationContent(2, R.string.donation_retry), composer), composer, dirtyAll >> 12 & 0xe | 0x30000000, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1708511457);
                String monthlyLabel = StringResources.stringResource(2131820881, composer);
                ProductOffer monthly = options.monthlyProduct;
                boolean monthlySelected = (SubscriptionPeriod) selectedPeriod.getValue() == SubscriptionPeriod.MONTHLY;
                boolean monthlyChanged = composer.changed(selectedPeriod);
                Object onMonthly = composer.rememberedValue();
                if (monthlyChanged || onMonthly == empty) {
                    onMonthly = new DonationSelection(selectedPeriod, (byte) 8);
                    composer.updateRememberedValue(onMonthly);
                }
                PeriodOption(monthlyLabel, monthly, monthlySelected, (Function0) onMonthly, composer, 64);
                composer.startReplaceGroup(1708856859);
                String quarterlyLabel = StringResources.stringResource(2131820882, composer);
                ProductOffer quarterly = options.quarterlyProduct;
                boolean quarterlySelected = (SubscriptionPeriod) selectedPeriod.getValue() == SubscriptionPeriod.QUARTERLY;
                boolean quarterlyChanged = composer.changed(selectedPeriod);
                Object onQuarterly = composer.rememberedValue();
                if (quarterlyChanged || onQuarterly == empty) {
                    onQuarterly = new DonationSelection(selectedPeriod, (byte) 6);
                    composer.updateRememberedValue(onQuarterly);
                }
                PeriodOption(quarterlyLabel, quarterly, quarterlySelected, (Function0) onQuarterly, composer, 64);
                String yearlyLabel = StringResources.stringResource(2131820883, composer);
                ProductOffer yearly = options.yearlyProduct;
                boolean yearlySelected = (SubscriptionPeriod) selectedPeriod.getValue() == SubscriptionPeriod.YEARLY;
                boolean yearlyChanged = composer.changed(selectedPeriod);
                Object onYearly = composer.rememberedValue();
                if (yearlyChanged || onYearly == empty) {
                    onYearly = new DonationSelection(selectedPeriod, (byte) 7);
                    composer.updateRememberedValue(onYearly);
                }
                PeriodOption(yearlyLabel, yearly, yearlySelected, (Function0) onYearly, composer, 64);
                composer.endReplaceGroup();
                composer.startReplaceGroup(1710652317);
                composer.endReplaceGroup();
                Modifier purchaseModifier = ModifierWrappers.heightIn(Checks.padding(ModifierWrappers.fillMaxWidth(base, 1.0F),
                        16.0F, 20.0F, 16.0F, 16.0F).then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally)), 48.0F, 2);
                RoundedCornerShape purchaseShape = CornerShapes.rounded(16.0F);
                // Rebuilt when selectedPeriod changes, when options changes (slot reads 4, or by
                // identity when bit 8 is set), or when onPurchase's slot reads changed.
                boolean purchaseChanged = composer.changed(selectedPeriod) | ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(options)) | (dirtyAll & 0x70000) == 131072;
                Object onPurchaseClick = composer.rememberedValue();
                if (purchaseChanged || onPurchaseClick == empty) {
                    onPurchaseClick = new DonationSelection(options, onPurchase, selectedPeriod, (byte) 4);
                    composer.updateRememberedValue(onPurchaseClick);
                }
                t09.c((Function0) onPurchaseClick, purchaseModifier, false, null, purchaseShape, null, null, ComposeRuntimeKt.rememberComposableLambda(-1262046221, new DonationContent(2, R.string.donation_purchase), composer), composer, 805330944, 460);
                Modifier disclaimerModifier = Checks.padding(base, 20.0F, 12.0F, 20.0F, 12.0F);
                String disclaimer = StringResources.stringResource(2131820856, composer);
                long disclaimerSize = TextUnitKt.getSp(13);
                long disclaimerLineHeight = TextUnitKt.getSp(16);
                ComposeBridge.text(disclaimer, disclaimerModifier, ColorValue.withAlpha(0.5F, DonationScreen.onSurface(composer, 0)), disclaimerSize, null, null, 0L, null, TextAligns.of(3), disclaimerLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129520);
                Modifier legalModifier = Checks.padding(base, 20.0F, 4.0F, 20.0F, 12.0F);
                String legalText = StringResources.stringResource(2131820891, composer);
                long legalSize = TextUnitKt.getSp(13);
                long legalLineHeight = TextUnitKt.getSp(16);
                long legalColor = ColorValue.withAlpha(0.5F, DonationScreen.onSurface(composer, 0));
                long linkColor = rv0.a;
                Object alignment = TextAligns.of(3);
                ComposableLambda trailingContent = ComposeRuntimeKt.rememberComposableLambda(-1262046219, new LinkArrowContent(), composer);
                boolean legalChanged = (dirtyAll & 0xe000000) == 67108864;
                Object onLegal = composer.rememberedValue();
                if (legalChanged || onLegal == empty) {
                    onLegal = new LinkClick(onLegalClick, (byte) 0);
                    composer.updateRememberedValue(onLegal);
                }
                q17.b(legalText, legalModifier, legalColor, legalSize, 0L, alignment, legalLineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, trailingContent, (Function1) onLegal,
                        composer, 3072, 6, 48, 1964528);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 2, changed, options, busy, progress, renewalTime, onManage, onPurchase, onProgressAction, onRestore, onLegalClick));
        }
    }

    public static final void PeriodOption(String label, ProductOffer product, boolean selected, Function0 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1784221154);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(product) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            RoundedCornerShape shape = CornerShapes.rounded(8.0F);
            long white = rv0.a;
            DonationScreen.provideContentColor(white, ComposeRuntimeKt.rememberComposableLambda(-909560640, new PeriodOptionContent(shape, selected, onSelect, label, product), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 5, changed, label, product, selected, onSelect));
        }
    }

    public static final void SettingRow(String title, String action, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1914260465);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            RoundedCornerShape shape = CornerShapes.rounded(8.0F);
            Modifier rowModifier = Checks.padding(MathUtils.background(ClipKt.clip(ModifierWrappers.heightIn(Checks.paddingWithDefaults(Modifier.Companion, 12.0F, 4.0F, 12.0F, 0.0F, 8),
                    64.0F, 2), shape), ((AppColors) composer.consume(ThemeTokens.localColors)).cardColor, RectangleShapeKt.getRectangleShape()), 8.0F, 8.0F, 8.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            ComposeBridge.text(title, Checks.paddingWithDefaults(new LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 4.0F, 0.0F, 10), 0L, TextUnitKt.getSp(15), null, null, 0L, null, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, composer, dirty & 0xe | 0xc00, 6, 130036);
            t09.c(onClick, null, false, null, null, null, null, ComposeRuntimeKt.rememberComposableLambda(-1539874973, new ButtonLabel(action), composer), composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 8, changed, title, action, onClick));
        }
    }

    public static final void PlanList(Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption, Function0 onLinkClick, Composer composer, int changed) {
        composer.startRestartGroup(-1086502271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onFirstOption) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSecondOption) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onThirdOption) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ModifierWrappers.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = NodeSetters.setKeyHash;
            NodeUpdater.set(setCompositeKey, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier animationBoxModifier = ModifierWrappers.height(ModifierWrappers.fillMaxWidth(base, 1.0F), 200.0F);
            MeasurePolicy boxPolicy = ch0.c(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Checks.materialize(composer, animationBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeUpdater.setCompositeKeyHash(boxKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            State composition = DonationScreen.rememberAnimation(composer, 0);
            Modifier animationModifier = DonationScreen.animationModifier(ModifierWrappers.fillMaxWidth(base, 1.0F));
            DonationScreen.animation(composition.getValue(), animationModifier, composer, 48);
            composer.endNode();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier titleModifier = Checks.padding(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), 20.0F, 16.0F, 20.0F, 30.0F);
            String title = StringResources.stringResource(2131820890, composer);
            long titleSize = TextUnitKt.getSp(16);
            long titleLineHeight = TextUnitKt.getSp(20);
            ComposeBridge.text(title, titleModifier, ji9.e(4293227379L), titleSize, null, null, 0L, null, TextAligns.of(3), titleLineHeight, 0, false, 0, 0, null, composer, 3456, 6, 129520);
            // Each SettingRow receives only its onClick slot, moved into slot 3. onFirstOption
            // shifts left by 6 from slot 1, onSecondOption left by 3 from slot 2, and
            // onThirdOption is already in slot 3.
            SettingRow(StringResources.stringResource(2131820889, composer), StringResources.stringResource(2131820888, composer), onFirstOption, composer, dirty << 6 & 0x380);
            SettingRow(StringResources.stringResource(2131820887, composer), StringResources.stringResource(2131820886, composer), onSecondOption, composer, dirty << 3 & 0x380);
            SettingRow(StringResources.stringResource(2131820885, composer), StringResources.stringResource(2131820884, composer), onThirdOption, composer, dirty & 0x380);
            Modifier linkModifier = Checks.padding(base, 20.0F, 18.0F, 20.0F, 12.0F);
            String linkText = StringResources.stringResource(2131820862, composer);
            long linkSize = TextUnitKt.getSp(14);
            long linkLineHeight = TextUnitKt.getSp(21);
            long textColor = DonationScreen.onSurface(composer, 0);
            long linkColor = rv0.a;
            Object alignment = TextAligns.of(3);
            ComposableLambda trailingContent = ComposeRuntimeKt.rememberComposableLambda(-1262046219, new LinkArrowContent(), composer);
            // onLink is rebuilt only when onLinkClick's slot reads 2048 (changed) or the
            // remembered slot is empty.
            boolean linkChanged = (dirty & 0x1c00) == 2048;
            Object onLink = composer.rememberedValue();
            if (linkChanged || onLink == Composer.Companion.getEmpty()) {
                onLink = new LinkClick(onLinkClick, (byte) 1);
                composer.updateRememberedValue(onLink);
            }
            q17.b(linkText, linkModifier, textColor, linkSize, 0L, alignment, linkLineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, trailingContent, (Function1) onLink, composer,
                    3072, 6, 48, 1964528);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 6, changed, onFirstOption, onSecondOption, onThirdOption, onLinkClick));
        }
    }

    public static final void ConfirmationSection(Function0 onConfirm, Function0 onLinkClick, Composer composer, int changed) {
        composer.startRestartGroup(1913232420);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ModifierWrappers.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = NodeSetters.setKeyHash;
            NodeUpdater.set(setCompositeKey, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier animationBoxModifier = ModifierWrappers.height(ModifierWrappers.fillMaxWidth(base, 1.0F), 200.0F);
            MeasurePolicy boxPolicy = ch0.c(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Checks.materialize(composer, animationBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeUpdater.setCompositeKeyHash(boxKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            State composition = DonationScreen.rememberAnimation(composer, 0);
            Modifier animationModifier = DonationScreen.animationModifier(ModifierWrappers.fillMaxWidth(base, 1.0F));
            DonationScreen.animation(composition.getValue(), animationModifier, composer, 48);
            composer.endNode();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier titleModifier = Checks.padding(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), 20.0F, 16.0F, 20.0F, 30.0F);
            String title = StringResources.stringResource(2131820890, composer);
            long titleSize = TextUnitKt.getSp(16);
            long titleLineHeight = TextUnitKt.getSp(20);
            ComposeBridge.text(title, titleModifier, ji9.e(4293227379L), titleSize, null, null, 0L, null, TextAligns.of(3), titleLineHeight, 0, false, 0, 0, null, composer, 3456, 6, 129520);
            Modifier linkModifier = Checks.padding(base, 20.0F, 12.0F, 20.0F, 12.0F);
            String linkText = StringResources.stringResource(2131820862, composer);
            long linkSize = TextUnitKt.getSp(14);
            long linkLineHeight = TextUnitKt.getSp(21);
            long textColor = DonationScreen.onSurface(composer, 0);
            long linkColor = rv0.a;
            Object alignment = TextAligns.of(3);
            ComposableLambda trailingContent = ComposeRuntimeKt.rememberComposableLambda(-1262046219, new LinkArrowContent(), composer);
            boolean linkChanged = (dirty & 0x70) == 32;
            Object onLink = composer.rememberedValue();
            if (linkChanged || onLink == Composer.Companion.getEmpty()) {
                onLink = new LinkClick(onLinkClick, (byte) 3);
                composer.updateRememberedValue(onLink);
            }
            q17.b(linkText, linkModifier, textColor, linkSize, 0L, alignment, linkLineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, trailingContent, (Function1) onLink, composer,
                    3072, 6, 48, 1964528);
            t09.c(onConfirm,
                    ModifierWrappers.heightIn(Checks.padding(base, 20.0F, 12.0F, 20.0F, 12.0F).then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally)), 40.0F,
                    2), false, null, CornerShapes.rounded(16.0F), null, null, ComposeRuntimeKt.rememberComposableLambda(-1262046220, new DonationContent(2, R.string.donation_refresh), composer), composer, dirty & 0xe | 0x30006000, 460);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 7, changed, onConfirm, onLinkClick));
        }
    }

    public static final void EmptyState(int changed, Composer composer) {
        composer.startRestartGroup(810348909);
        // The body is skipped only when changed is 0.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ModifierWrappers.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            Modifier padded = jg0.E(base, 24.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier imageModifier = padded.then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally));
            cda.c(ParcelReader2.painterResource(2131166226, composer, 0), null, imageModifier, null, null, 0.0F, null, composer, 56, 120);
            Modifier titleModifier = Checks.paddingWithDefaults(base, 20.0F, 0.0F, 20.0F, 8.0F, 2).then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally));
            String title = StringResources.stringResource(2131820896, composer);
            long titleSize = TextUnitKt.getSp(17);
            long titleLineHeight = TextUnitKt.getSp(21);
            ComposeBridge.text(title, titleModifier, 0L, titleSize, null, FontWeight.Companion.getSemiBold(), 0L, null, TextAligns.of(3), titleLineHeight, 0, false, 0, 0, null, composer, 199680, 6, 129492);
            Modifier messageModifier = Checks.paddingWithDefaults(base, 20.0F, 0.0F, 20.0F, 16.0F, 2).then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally));
            String message = StringResources.stringResource(2131820897, composer);
            long messageSize = TextUnitKt.getSp(15);
            long messageLineHeight = TextUnitKt.getSp(19);
            ComposeBridge.text(message, messageModifier, 0L, messageSize, null, null, 0L, null, TextAligns.of(3), messageLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129524);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 9, changed));
        }
    }
}
