/*
 * Jetpack Compose screens for a package update flow. drawAdContent wraps UpdateScreenContent in
 * the app theme. drawListItem builds a scrolling list whose item builder is a remembered
 * UpdateListContent. drawLabeledTextField draws a search row whose trailing button depends on the
 * text and on the focus state. drawDetailsCard draws one package row with an animated highlight, a
 * status line and progress or action buttons, plus a dropdown menu. drawStatusRow draws a card for
 * the progress, available-download or last-checked state. Each composable opens a restart group,
 * builds per-argument change flags, skips when nothing changed, and on exit registers a lambda
 * that re-invokes it with the same arguments.
 */
package unnamed;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

import hu.torsalor.menetrend.api.data.PackageSelector;

import androidx.compose.ui.Alignment;



import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import unnamed.outlined.CoreHelpers;

import unnamed.outlined.AppCompositionUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.res.Configuration;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

/**
 * Only static composables, so every method depends only on its arguments, the Composer's
 * remembered slots and composition locals; no state lives between calls outside the Composer.
 */
public abstract class UiComponents {
    
    public static final void drawAdContent(final UpdateData updateData, final String s, final PackageSelector pkg, final RowSection rowSection, final boolean b, final Function0 action, final Function0 action2, final Function0 action3, final Function1 callback, final Function0 action4, final Function0 action5, final Function1 callback2, final Function1 callback3, final Function1 callback4, final Function1 callback5, Composer composer, final int n) {
        // getClass on each argument throws NullPointerException for null before any group is
        // opened; pkg and rowSection are the only object arguments not checked, so they may arrive
        // as null.
        updateData.getClass();
        s.getClass();
        action.getClass();
        action2.getClass();
        action3.getClass();
        callback.getClass();
        action4.getClass();
        action5.getClass();
        callback2.getClass();
        callback3.getClass();
        callback4.getClass();
        callback5.getClass();
        composer.startRestartGroup(1625317825);
        // Each argument owns a 3-bit slot of the flag word: 2 shifted into the slot means same as
        // last composition, 4 shifted means different (updateData gives 2 or 4, s gives 16 or 32,
        // pkg 128 or 256). One int holds ten slots above the low bit, so the last five arguments
        // spill into n3.
        final int n2 = n | (composer.changed(updateData) ? 4 : 2) | (composer.changed(s) ? 32 : 16) | (composer.changedInstance(pkg) ? 256 : 128) | (composer.changedInstance(rowSection) ? 2048 : 1024) | (composer.changed(b) ? 16384 : 8192) | (composer.changedInstance(action) ? 131072 : 65536) | (composer.changedInstance(action2) ? 1048576 : 524288) | (composer.changedInstance(action3) ? 8388608 : 4194304) | (composer.changedInstance(callback) ? 67108864 : 33554432) | (composer.changedInstance(action4) ? 536870912 : 268435456);
        final int n3 = (composer.changedInstance(action5) ? 4 : 2) | (composer.changedInstance(callback2) ? 32 : 16) | (composer.changedInstance(callback3) ? 256 : 128) | (composer.changedInstance(callback4) ? 2048 : 1024) | (composer.changedInstance(callback5) ? 16384 : 8192);
        // The masks keep only the low bit and the "same" bit of each slot, so composition is
        // skipped only when every slot reads same and the low bit is clear; if s changed, its slot
        // holds 32 instead of 16, bit 4 is missing and the body runs.
        if (composer.shouldExecute((n2 & 0x12492493) != 0x12492492 || (n3 & 0x2493) != 0x2492, n2 & 0x1)) {
            // Every data argument is handed to the UpdateScreenContent lambda rather than to the
            // theme call. This constructor takes a trailing byte tag and receives the arguments in
            // a different order from the one used for restarting below.
            ThemeTokens.theme(false, UtilityHelpers.composableLambda(1174902571, new UpdateScreenContent(pkg, updateData, s, rowSection, b, action2, action5, callback, action4, callback2, callback3, callback4, callback5, action, action3, (byte)0), composer), composer, 48, 1);
        }
        else {
            // Nothing changed, so the previous output is kept as is and none of the content lambda
            // is rebuilt.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime can re-run this method alone later.
        final ScopeUpdateScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            // The restart lambda captures the original n, not n2, so the change flags are
            // recomputed against fresh comparisons on every restart.
            s2.updateScope(new UpdateScreenContent(updateData, s, pkg, rowSection, b, action, action2, action3, callback, action4, action5, callback2, callback3, callback4, callback5, n));
        }
    }

    public static final void drawListItem(final LazyListState modifierChain, final MutableState themeSettings, final UpdateData updateData, final String s, final PackageSelector packageId, final RowSection rowSection, final boolean b, final Function0 action, final Function0 action2, final Function1 callback, final Function0 action3, final Function1 callback2, final Function1 callback3, final Function1 callback4, final Function1 callback5, Composer composer, final int n) {
        composer.startRestartGroup(2105827073);
        // themeSettings gets no comparison, so its slot (16 or 32) carries only whatever the
        // caller put into n; the other fourteen arguments fill the remaining slots of n2 and n3.
        int n2 = n | (composer.changed(modifierChain) ? 4 : 2) | (composer.changed(updateData) ? 256 : 128) | (composer.changed(s) ? 2048 : 1024) | (composer.changedInstance(packageId) ? 16384 : 8192) | (composer.changedInstance(rowSection) ? 131072 : 65536) | (composer.changed(b) ? 1048576 : 524288) | (composer.changedInstance(action) ? 8388608 : 4194304) | (composer.changedInstance(action2) ? 67108864 : 33554432) | (composer.changedInstance(callback) ? 536870912 : 268435456);
        final int n3 = (composer.changedInstance(action3) ? 4 : 2) | (composer.changedInstance(callback2) ? 32 : 16) | (composer.changedInstance(callback3) ? 256 : 128) | (composer.changedInstance(callback4) ? 2048 : 1024) | (composer.changedInstance(callback5) ? 16384 : 8192);
        final int noChange = 0;
        if (composer.shouldExecute((n2 & 0x12492493) != 0x12492492 || (n3 & 0x2493) != 0x2492, n2 & 0x1)) {
            // Modifiers wrap inside out: fillMaxSize, then a scrollbar bound to the same
            // LazyListState the list uses, then navigation-bar padding, then paddingMasked whose
            // only non-zero value is 56.
            final Modifier j = FlagsAndMapUtils.paddingMasked(ListUtils.navigationBarsPadding(ScrollModifiers.scrollbar(ModifierWrappers.fillMaxSize(Modifier.Companion, 1.0f), modifierChain)), 0.0f, 56.0f, 0.0f, 0.0f, 13);
            // Set when any captured argument's slot reads different. For rowSection and packageId
            // it also asks changedInstance directly, because their slots can hold neither the same
            // nor the different value. themeSettings has no term here, so a new MutableState
            // instance alone does not rebuild the remembered item builder.
            final int changed = ((0x380000 & n2) == 1048576 ? 1 : 0) | ((0x1C00000 & n2) == 8388608 ? 1 : 0)
                    | ((n2 & 0x380) != 256 ? 0 : 1) | ((0xE000000 & n2) == 67108864 ? 1 : 0)
                    | ((0x70000 & n2) != 131072 && !composer.changedInstance(rowSection) ? 0 : 1) | ((n2 & 0x1C00) == 2048 ? 1 : 0)
                    | ((0x70000000 & n2) == 536870912 ? 1 : 0) | ((n3 & 0xE) == 4 ? 1 : 0)
                    | ((n2 & 0xE000) != 16384 && !composer.changedInstance(packageId) ? 0 : 1) | ((n3 & 0x70) == 32 ? 1 : 0)
                    | ((n3 & 0x380) == 256 ? 1 : 0) | ((n3 & 0x1C00) == 2048 ? 1 : 0)
                    | ((n3 & 0xE000) == 16384 ? 1 : noChange);
            Object l = composer.rememberedValue();
            // The builder is rebuilt when an argument changed or on first composition, when the
            // slot still holds the empty marker; otherwise the same UpdateListContent instance is
            // passed again, which keeps the list from seeing a new lambda.
            if (changed != 0 || l == Composer.Companion.getEmpty()) {
                final UpdateListContent content = new UpdateListContent(b, rowSection, themeSettings, updateData, action, action2, s, callback, action3, packageId, callback2, callback3, callback4, callback5);
                composer.updateRememberedValue(content);
                l = content;
            }
            // n2 << 3 & 0x70 moves the list state's flags from slot 0 into slot 1, matching its
            // position as showListItems' second parameter; a changed state gives 4 << 3 = 32, an
            // unchanged one 2 << 3 = 16.
            ListUtils.showListItems(j, modifierChain, null, null, null, null, false, null, (Function1)l, composer, n2 << 3 & 0x70, 508);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            // This UpdateScreenContent constructor, taking the list state and themeSettings first,
            // rebuilds the whole list call on restart.
            s2.updateScope(new UpdateScreenContent(modifierChain, themeSettings, updateData, s, packageId, rowSection, b, action, action2, callback, action3, callback2, callback3, callback4, callback5, n));
        }
    }
    
    /**
     * Three tracked arguments, so only slots 0 to 2 are filled and the skip test below uses the
     * narrower 0x93 mask.
     */
    public static final void drawLabeledTextField(final String searchText, final Function1 onSearchChange, final Function0 onResetSearch, Composer composer, final int n) {
        final Alignment.Vertical k = CoroutineKeys.centerVertically;
        composer.startRestartGroup(-222653500);
        int n2 = n | (composer.changed(searchText) ? 4 : 2) | (composer.changedInstance(onSearchChange) ? 32 : 16) | (composer.changedInstance(onResetSearch) ? 256 : 128);
        if (composer.shouldExecute((n2 & 0x93) != 0x92, n2 & 1)) {
            final Modifier a = Modifier.Companion;
            // The row fills the width, is at least 48 high, and gets the theme's surface colour
            // behind an 8-unit rounded shape.
            final Modifier k2 = MathUtils.background(ModifierWrappers.heightIn(ModifierWrappers.fillMaxWidth(a, 1.0f), 48.0f, 2), ((AppColors)composer.consume(ThemeTokens.colors)).surface, CornerShapes.rounded(8.0f));
            // The row lays out children from the start and aligns them to the top by default; each
            // child below overrides that with VerticalAlignElement(centerVertically).
            final MeasurePolicy a3 = RowKt.rowMeasurePolicy(StationListKt.start, CoroutineKeys.alignTop, composer, 0);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            final Modifier j = Checks.materialize(composer, k2);
            ComposeUiNode.Companion.getClass();
            // A new node is created only while inserting; on recomposition the existing one is
            // reused. Both paths then run the same four set calls so the node always holds the
            // current measure policy, locals, key hash and modifier. The node stays open until
            // endNode after the trailing button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            AppCompositionUtils.set(CoreHelpers.bytesNine, composer, a3);
            AppCompositionUtils.set(CoreHelpers.bytesEight, composer, m);
            AppCompositionUtils.set(CoreHelpers.bytesTen, composer, Integer.valueOf(hashCode));
            AppCompositionUtils.updateKeyHash(composer);
            AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, j);
            // The leading icon gets padding only in its first padding value (8) and is tinted with
            // primary text colour at 50% alpha.
            final Modifier i = FlagsAndMapUtils.paddingMasked(a, 8.0f, 0.0f, 0.0f, 0.0f, 14).then(new VerticalAlignElement(k));
            final Painter s3 = ParcelReader2.painterResource(R.drawable.ic_error, composer, 0);
            final CompositionLocal c = ThemeTokens.localColors;
            IconKt.icon(s3, null, i, ColorValue.withAlpha(0.5f, ((AppColors)composer.consume(c)).primaryText()), composer, 56, 0);
            // The focus manager is read here so the trailing button's click lambda can capture it.
            final FocusManager connectionHelper = composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Object l = composer.rememberedValue();
            final Object a4 = Composer.Companion.getEmpty();
            // The focus requester is created once per position in the composition and attached to
            // the field's modifier, so the same instance survives recompositions.
            if (l == a4) {
                l = new FocusRequester();
                composer.updateRememberedValue(l);
            }
            final FocusRequester focusRequester = (FocusRequester)l;
            Object stateValue = composer.rememberedValue();
            if (stateValue == a4) {
                // Holds the latest FocusState of the field, starting as null before the field
                // reports any focus change; the trailing button check reads it.
                stateValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(stateValue);
            }
            final MutableState themeSettings = (MutableState)stateValue;
            // The field takes the remaining row width through weight 1 with fill, gets 8 units of
            // symmetric padding, is centred vertically and carries the remembered focus requester.
            final Modifier fieldModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(FlagsAndMapUtils.paddingSymmetric(new LayoutWeightElement(1.0f, true), 8.0f, 8.0f).then(new VerticalAlignElement(k)), focusRequester);
            Object focusCallback = composer.rememberedValue();
            if (focusCallback == a4) {
                // The writer captures only the remembered state, which never changes identity, so
                // it is built once and never rebuilt.
                focusCallback = new StateWriter(themeSettings, (byte)13);
                composer.updateRememberedValue(focusCallback);
            }
            final Modifier c2 = AppUtils.onFocusChange(fieldModifier, (Function1)focusCallback);
            final TextStyle d = TextAppearance.DEFAULT;
            final long fontSize = ColorTokens.sp(15);
            final long lineHeight = ColorTokens.sp(19);
            // DEFAULT is copied with primary text colour, 15 sp font size and 19 sp line height;
            // the other copy arguments are passed as null or zero.
            final TextStyle a5 = TextAppearance.copy(d, ((AppColors)composer.consume(c)).primaryText(), fontSize, null, null, 0L, lineHeight, null, null, 16646140);
            // A solid brush in the same primary text colour, passed to basicField as its brush
            // argument.
            final Brush n18 = Brushes.solid(((AppColors)composer.consume(c)).primaryText());
            // The lambda captures searchText and is recreated in each composition that reaches
            // this line, so it always sees the current text.
            final ComposableLambdaImpl t = UtilityHelpers.composableLambda(-1496595517, new LabelLambda(searchText, (byte)4), composer);
            // The slot of searchText (bits 1 to 3) and that of onSearchChange (bits 4 to 6) are
            // forwarded unshifted, since basicField takes the same two values as its first two
            // parameters.
            final int n3 = n2 & 0xE;
            final MutableState focusHolder = themeSettings;
            TextInputs.basicField(searchText, onSearchChange, c2, false, a5, null, null, true, 0, 0, null, null, n18, t, composer, n3 | 0x6000000 | (n2 & 0x70));
            clearButton: {
                // The trailing button is shown while there is text or the field has focus.
                if (searchText.length() <= 0) {
                    // A null FocusState, seen before the field has reported focus, counts as
                    // unfocused.
                    final FocusState value = (FocusState)focusHolder.getValue();
                    if (value == null || !value.isFocused()) {
                        // An empty replace group keeps the group structure the same shape whether
                        // or not the button is drawn.
                        composer.startReplaceGroup(-1794515166);
                        composer.endReplaceGroup();
                        break clearButton;
                    }
                }
                composer.startReplaceGroup(-1795082466);
                final VerticalAlignElement alignElement = new VerticalAlignElement(k);
                // Rebuilds the click lambda if onResetSearch's slot reads different (256),
                // searchText's slot reads different (4), or the focus manager instance changed;
                // typing a character therefore produces a new lambda.
                final boolean changed = (n2 & 0x380) == 256 | n3 == 4 | composer.changedInstance(connectionHelper);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == a4) {
                    onClick = new TrailingClickLambda(searchText, onResetSearch, connectionHelper, (byte)1);
                    composer.updateRememberedValue(onClick);
                }
                // The button uses AppUtils.trailingIcon as its content and the centred-vertical
                // element as its modifier.
                GeoUtils.iconButton((Function0)onClick, alignElement, false, AppUtils.trailingIcon, composer, 24576, 12);
                composer.endReplaceGroup();
            }
            // Closes the row node opened by startReusableNode above.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            // Restart lambda capturing the three arguments and the original flags.
            s2.updateScope(new ScreenContentLambda6(searchText, onSearchChange, onResetSearch, n));
        }
    }

    public static final void drawDetailsCard(final RegionPackageItem pkg, final boolean enabled, final Function0 app, final Function0 install, final Function0 favorite, final Function0 action2, final Composer composer, final int n) {
        composer.startRestartGroup(1791433971);
        // Six tracked arguments fill slots 0 to 5 in the order pkg, enabled, app, install,
        // favorite, action2.
        final int n2 = n | (composer.changed(pkg) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(app) ? 256 : 128) | (composer.changedInstance(install) ? 2048 : 1024) | (composer.changedInstance(favorite) ? 16384 : 8192) | (composer.changedInstance(action2) ? 131072 : 65536);
        if (composer.shouldExecute((n2 & 0x12493) != 0x12492, n2 & 0x1)) {
            final RoundedCornerShape a = CornerShapes.rounded(8.0f);
            final CompositionLocal colors = ThemeTokens.colors;
            final long e0 = ((AppColors)composer.consume(colors)).surface;
            Object o = composer.rememberedValue();
            final Object a2 = Composer.Companion.getEmpty();
            if (o == a2) {
                // The animatable colour starts at the surface colour read in the first
                // composition; later theme changes do not reset it, because this slot is only
                // filled while it is empty.
                o = ColorAnimations.animatable(e0);
                composer.updateRememberedValue(o);
            }
            final Session session2 = (Session)o;
            if (enabled) {
                composer.startReplaceGroup(-653732535);
                final long f0 = ((AppColors)composer.consume(colors)).highlight;
                // The highlight effect is rebuilt when the animatable, the highlight colour, the
                // surface colour or favorite changes; favorite's different value is 0x4000 (16384)
                // in slot 4.
                final boolean b = composer.changedInstance(session2) | composer.changed(f0) | composer.changed(e0) | (0xE000 & n2) == 0x4000;
                Object a3 = composer.rememberedValue();
                if (b || a3 == a2) {
                    final HighlightEffect effect = new HighlightEffect(favorite, session2, f0, e0, null);
                    composer.updateRememberedValue(effect);
                    a3 = effect;
                }
                // The effect receives favorite, the animatable and both colours, and Unit.INSTANCE
                // is passed as the key.
                EffectKt.launchedEffect((Function2)a3, composer, Unit.INSTANCE);
                composer.endReplaceGroup();
            }
            else {
                // Disabled rows emit an empty group so the slot layout matches the enabled branch.
                composer.startReplaceGroup(-653296241);
                composer.endReplaceGroup();
            }
            Object f2 = composer.rememberedValue();
            if (f2 == a2) {
                // Expanded flag for the dropdown menu, false on first composition and read when
                // the dropdown is drawn.
                f2 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(f2);
            }
            final MutableState expanded = (MutableState)f2;
            final HapticFeedback clickHandler = (HapticFeedback)composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            final Modifier root = Modifier.Companion;
            // The card modifier applies paddingMasked with values 12, 4, 12, 0, a minimum height
            // of 64, clipping to the 8-unit rounded shape, and a background read from the
            // animatable's current value, so the highlight animation repaints the card.
            final Modifier k3 = MathUtils.background(AppUtilsKt.clip(ModifierWrappers.heightIn(FlagsAndMapUtils.paddingMasked(root, 12.0f, 4.0f, 12.0f, 0.0f, 8), 64.0f, 2), a), session2.value().value, StationListKt.rectangle);
            final boolean b2 = composer.changedInstance(clickHandler);
            Object a4 = composer.rememberedValue();
            // Rebuilt only when the haptic feedback instance changes; it captures that instance
            // and the expanded state.
            if (b2 || a4 == a2) {
                a4 = new SetTrueLambda(clickHandler, expanded, (byte)16);
                composer.updateRememberedValue(a4);
            }
            final Function0 action3 = (Function0)a4;
            Object a5 = composer.rememberedValue();
            if (a5 == a2) {
                // ConstantLambda captures nothing that changes, so it is remembered once and
                // reused forever.
                a5 = new ConstantLambda((byte)15);
                composer.updateRememberedValue(a5);
            }
            // The first remembered lambda goes in combinedClickable's first lambda position and
            // the constant one in the second; 8 units of padding then go inside the clickable
            // area.
            final Modifier d = FlagsAndMapUtils.padding(ModifierWrappers.combinedClickable(k3, action3, (Function0)a5), 8.0f, 8.0f, 8.0f, 8.0f);
            final Alignment.Vertical k4 = CoroutineKeys.centerVertically;
            final Arrangement.Horizontal a6 = StationListKt.start;
            // The outer row centres its children vertically and holds, in order, the text column,
            // the progress indicator or action buttons, and the dropdown.
            final MeasurePolicy a7 = RowKt.rowMeasurePolicy(a6, k4, composer, 48);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            final Modifier j2 = Checks.materialize(composer, d);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            final boolean inserting = composer.getInserting();
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Function2 policyKey = CoreHelpers.bytesNine;
            AppCompositionUtils.set(policyKey, composer, a7);
            final Function2 localsKey = CoreHelpers.bytesEight;
            AppCompositionUtils.set(localsKey, composer, m);
            final Function2 hashKey = CoreHelpers.bytesTen;
            AppCompositionUtils.set(hashKey, composer, Integer.valueOf(hashCode));
            AppCompositionUtils.updateKeyHash(composer);
            final Function2 modifierKey = CoreHelpers.bytesSeven;
            AppCompositionUtils.set(modifierKey, composer, j2);
            // The text column takes all width left after the trailing controls (weight 1, fill),
            // with paddingMasked values 4, 0, 4, 0.
            final Modifier j3 = FlagsAndMapUtils.paddingMasked(new LayoutWeightElement(1.0f, true), 4.0f, 0.0f, 4.0f, 0.0f, 10);
            final MeasurePolicy a8 = ColumnKt.columnMeasurePolicy(StationListKt.top, CoroutineKeys.alignStart, composer, 0);
            final int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = Checks.materialize(composer, j3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            AppCompositionUtils.set(policyKey, composer, a8);
            AppCompositionUtils.set(localsKey, composer, m2);
            // ColorUtils.setKeyHash replaces the two key-hash calls used for the outer row; it
            // receives the hash, the composer and the hash setter.
            ColorUtils.setKeyHash(hashCode2, composer, hashKey, composer);
            AppCompositionUtils.set(modifierKey, composer, materializedModifier);
            // The title row fills the column width and holds the annotated label plus the optional
            // badge.
            final Modifier c = ModifierWrappers.fillMaxWidth(root, 1.0f);
            final MeasurePolicy a9 = RowKt.rowMeasurePolicy(a6, k4, composer, 48);
            final int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap m3 = composer.getCurrentCompositionLocalMap();
            final Modifier j4 = Checks.materialize(composer, c);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            AppCompositionUtils.set(policyKey, composer, a9);
            AppCompositionUtils.set(localsKey, composer, m3);
            ColorUtils.setKeyHash(hashCode3, composer, hashKey, composer);
            AppCompositionUtils.set(modifierKey, composer, j4);
            // The label's weight uses fill false, so the label takes at most the space left and
            // leaves room for the badge.
            final LayoutWeightElement weight = new LayoutWeightElement(1.0f, false);
            composer.startReplaceGroup(-1373499468);
            final AnnotatedString.Builder contentWriter = new AnnotatedString.Builder(16);
            final String d2 = pkg.label;
            final NearbyScreenKt f3 = pkg.status;
            contentWriter.append(d2);
            final String e2 = pkg.subtitle;
            CompositionLocal colorsKey;
            // Example: label "A" and subtitle "B" build "A B" with "B" bold in the subtitle
            // colour; a null or blank subtitle leaves just "A" with no trailing space.
            if (e2 != null && !StringSearch.isBlank(e2)) {
                composer.startReplaceGroup(885533699);
                contentWriter.append(" ");
                // colorsKey is assigned inside the consume call here and in the else branch, so it
                // is always set before the action button reads the highlight colour from it.
                final int h2 = contentWriter.pushStyle(TextSpans.spanStyle(((AppColors)composer.consume(colorsKey = colors)).subtitle, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    contentWriter.append(e2);
                }
                finally {
                    // pop runs in finally so the style stack is balanced even if append throws.
                    contentWriter.pop(h2);
                }
                composer.endReplaceGroup();
            }
            else {
                colorsKey = colors;
                composer.startReplaceGroup(885812389);
                composer.endReplaceGroup();
            }
            final AnnotatedString annotated = contentWriter.toAnnotatedString();
            composer.endReplaceGroup();
            // Label text at 15 sp with a 19 sp line height inside the weighted space.
            TextViews.annotatedText(annotated, weight, 0L, ColorTokens.sp(15), null, 0L, null, ColorTokens.sp(19), 2, false, 1, 0, null, null, null, composer, 3072, 3126, 250868);
            if (pkg.highlighted) {
                composer.startReplaceGroup(371872167);
                // The badge gets paddingMasked with 4 as its only non-zero value.
                ComposeUtilsKt.badge(FlagsAndMapUtils.paddingMasked(root, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, composer, 6, 2);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(372004785);
                composer.endReplaceGroup();
            }
            // Closes the title row; the status text below is a sibling in the column.
            composer.endNode();
            // The status line depends on the state. UnavailableState gives a fixed string.
            // AvailableDownload and UpdateAvailableStatus give the same formatted resource with their value.
            // UpToDateStatus gives its value plus the date. UpdatingStatus gives a percent, or for -1
            // an indeterminate string. Any other state throws.
            String s;
            if (f3.equals(UnavailableState.INSTANCE)) {
                s = Strings.grouped(composer, -985459275, R.string.download_unavailable, composer, false);
            }
            else if (f3 instanceof AvailableDownload) {
                composer.startReplaceGroup(-985312955);
                s = StringResources.formatted(R.string.download_available_format, new Object[] { DateFormatter.format(((AvailableDownload)f3).downloadSize) }, composer);
                composer.endReplaceGroup();
            }
            else if (f3 instanceof UpToDateStatus) {
                composer.startReplaceGroup(-985095552);
                final UpToDateStatus datedState = (UpToDateStatus)f3;
                final Date updatedOn = datedState.updatedOn;
                // Whole days since the update, by integer division of the millisecond difference
                // by 86,400,000 (milliseconds per day); an update 36 hours ago gives 1.
                final long days = (System.currentTimeMillis() - updatedOn.getTime()) / 86400000L;
                final Locale locale = MathUtils.locales(composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).get(0);
                String o2;
                // Days 0 through 180 use the long date pattern; older dates, and future dates that
                // give negative days, use the short one. Example: 3 days old gives the long
                // pattern, 200 days gives the short one.
                if (0L <= days && days < 181L) {
                    composer.startReplaceGroup(-984595119);
                    o2 = new SimpleDateFormat(StringResources.string(R.string.date_pattern_long, composer), locale).format(updatedOn);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(-984787815);
                    o2 = new SimpleDateFormat(StringResources.string(R.string.date_pattern_short, composer), locale).format(updatedOn);
                    composer.endReplaceGroup();
                }
                // The installed size is formatted first and the chosen date second, matching the
                // order the progress format resource receives them in.
                final Object[] array = { DateFormatter.format(datedState.installedSize), o2 };
                o2.getClass();
                // Concatenating with the empty literal gives the same text as the formatted
                // result.
                s = "" + StringResources.formatted(R.string.download_progress_format, array, composer);
                composer.endReplaceGroup();
            }
            else if (f3 instanceof UpdateAvailableStatus) {
                composer.startReplaceGroup(-984123547);
                s = StringResources.formatted(R.string.download_available_format, new Object[] { DateFormatter.format(((UpdateAvailableStatus)f3).downloadSize) }, composer);
                composer.endReplaceGroup();
            }
            else {
                if (!(f3 instanceof UpdatingStatus)) {
                    // The exception that unexpectedBranch returns is thrown here, so no status
                    // text exists for an unknown state.
                    throw Strings.unexpectedBranch(2046420632, composer, false);
                }
                composer.startReplaceGroup(-983927875);
                final int o3 = ((UpdatingStatus)f3).progress;
                if (o3 != -1) {
                    composer.startReplaceGroup(2046472701);
                    // The percentage is boxed into an Integer for the format resource.
                    s = StringResources.formatted(R.string.download_state_format, new Object[] { o3 }, composer);
                    composer.endReplaceGroup();
                }
                else {
                    s = Strings.grouped(composer, 2046476834, R.string.download_state_label, composer, false);
                }
                composer.endReplaceGroup();
            }
            // The status line fills the width and has paddingMasked with 2 as its only non-zero
            // value.
            final Modifier k11 = FlagsAndMapUtils.paddingMasked(ModifierWrappers.fillMaxWidth(root, 1.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13);
            final long fontSize = ColorTokens.sp(13);
            final long lineHeight = ColorTokens.sp(18);
            // Status text at 13 sp with an 18 sp line height, in the current content colour at 60%
            // alpha.
            TextViews.text(s, k11, ColorValue.withAlpha(0.6f, ContentColorLocal.valueOf(composer.consume(ContentColorLocal.key))), fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130032);
            // Closes the text column before the trailing controls are added to the outer row.
            composer.endNode();
            // A UpdatingStatus draws a 16-unit progress bar instead of the action buttons, and -1
            // again means indeterminate.
            if (f3 instanceof UpdatingStatus) {
                composer.startReplaceGroup(200312253);
                final int o4 = ((UpdatingStatus)f3).progress;
                if (o4 != -1) {
                    composer.startReplaceGroup(200365604);
                    // Progress is scaled from percent to a fraction: 45 becomes 0.45. The
                    // indicator is 16 units square with symmetric padding of 16 and 12.
                    ProgressKt.determinate(o4 / 100.0f, ModifierWrappers.size(FlagsAndMapUtils.paddingSymmetric(root, 16.0f, 12.0f), 16.0f), 0L, 2.0f, 0L, composer, 3072);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(200677123);
                    ProgressKt.indeterminate(ModifierWrappers.size(FlagsAndMapUtils.paddingSymmetric(root, 16.0f, 12.0f), 16.0f), 0L, 2.0f, 0L, 0, composer, 384, 26);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(200994284);
                // The first action button appears for AvailableDownload and UpdateAvailableStatus. It carries
                // the highlight icon decoration only while enabled is true.
                if (!(f3 instanceof AvailableDownload) && !(f3 instanceof UpdateAvailableStatus)) {
                    composer.startReplaceGroup(201960523);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(201099033);
                    composer.startReplaceGroup(-547701031);
                    Modifier modifier;
                    if (enabled) {
                        composer.startReplaceGroup(-684580887);
                        final long f0 = ((AppColors)composer.consume(colorsKey)).highlight;
                        final Painter painter = ParcelReader2.painterResource(R.drawable.ic_highlight_decoration, composer, 0);
                        // While enabled, the button modifier draws an IconDecoration holding the
                        // highlight colour and the decoration painter; otherwise the bare modifier
                        // is used.
                        modifier = Checks.decorate(root, new IconDecoration((byte)1, f0, painter));
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-576260860);
                        composer.endReplaceGroup();
                        modifier = root;
                    }
                    composer.endReplaceGroup();
                    // app's slot reads different as 0x100 (256); the delegating click lambda is
                    // rebuilt then, or when the slot is empty.
                    final boolean appChanged = (n2 & 0x380) == 0x100;
                    Object a10 = composer.rememberedValue();
                    if (appChanged || a10 == a2) {
                        a10 = new DelegatingInvoker(app, (byte)12);
                        composer.updateRememberedValue(a10);
                    }
                    // The first action button uses AppUtils.firstActionContent and the decorated
                    // or plain modifier.
                    GeoUtils.iconButton((Function0)a10, modifier, false, AppUtils.firstActionContent, composer, 24576, 12);
                    composer.endReplaceGroup();
                }
                // The second action appears for UpToDateStatus and UpdateAvailableStatus unless
                // secondActionHidden is set. A UpdateAvailableStatus can therefore show both buttons.
                if (!pkg.needsOsm && (f3 instanceof UpToDateStatus || f3 instanceof UpdateAvailableStatus)) {
                    composer.startReplaceGroup(202099124);
                    // install's slot reads different as 0x800 (2048).
                    final boolean installChanged = (n2 & 0x1C00) == 0x800;
                    Object a11 = composer.rememberedValue();
                    if (installChanged || a11 == a2) {
                        a11 = new DelegatingInvoker(install, (byte)13);
                        composer.updateRememberedValue(a11);
                    }
                    // The second action button has no modifier and uses
                    // AppUtils.secondActionContent.
                    GeoUtils.iconButton((Function0)a11, null, false, AppUtils.secondActionContent, composer, 24576, 14);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(202459499);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The dropdown's visibility follows the expanded state that the remembered click
            // lambda above receives.
            final boolean b4 = (Boolean)expanded.getValue();
            Object a12 = composer.rememberedValue();
            if (a12 == a2) {
                // StateToggle captures only the remembered state, so it is built once.
                a12 = new StateToggle(expanded, (byte)16);
                composer.updateRememberedValue(a12);
            }
            // The menu content captures pkg, action2, app and install.
            Menus.dropdown(b4, (Function0)a12, null, 0L, null, UtilityHelpers.composableLambda(-380754226, new MenuContentLambda(pkg, action2, app, install, (byte)6), composer), composer, 196656);
            // Closes the outer row node.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            // TypedInvoker with tag 3 re-invokes this method with the same six arguments and the
            // original flags.
            s2.updateScope(new TypedInvoker(pkg, enabled, app, install, favorite, action2, n, (byte)3));
        }
    }
    
    public static final void drawStatusRow(final UpdateData updateData, final Function0 refresh, Composer composer, final int n) {
        final Arrangement.Vertical top = StationListKt.top;
        final Alignment.Horizontal lookupOption = CoroutineKeys.centerHorizontally;
        composer.startRestartGroup(-1705628007);
        // Two tracked arguments, so the skip test masks only slots 0 and 1 with 0x13.
        final int n2 = n | (composer.changed(updateData) ? 4 : 2) | (composer.changedInstance(refresh) ? 32 : 16);
        if (composer.shouldExecute((n2 & 0x13) != 0x12, n2 & 0x1)) {
            final RoundedCornerShape shape = CornerShapes.rounded(8.0f);
            final Modifier root = Modifier.Companion;
            // From inside out: full width, minimum height 180, padding 12 and 8, clip to the
            // rounded 8 shape, surface background, then 8 units of inner padding.
            final Modifier i = FlagsAndMapUtils.padding(MathUtils.background(AppUtilsKt.clip(FlagsAndMapUtils.padding(ModifierWrappers.heightIn(ModifierWrappers.fillMaxWidth(root, 1.0f), 180.0f, 2), 12.0f, 8.0f, 12.0f, 8.0f), shape), ((AppColors)composer.consume(ThemeTokens.colors)).surface, StationListKt.rectangle), 8.0f, 8.0f, 8.0f, 8.0f);
            // The box centres whichever column the branches below emit.
            final MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.center, false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            final Modifier j2 = Checks.materialize(composer, i);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            final boolean inserting = composer.getInserting();
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Function2 policyKey = CoreHelpers.bytesNine;
            AppCompositionUtils.set(policyKey, composer, c);
            final Function2 localsKey = CoreHelpers.bytesEight;
            AppCompositionUtils.set(localsKey, composer, m);
            final Function2 hashKey = CoreHelpers.bytesTen;
            AppCompositionUtils.set(hashKey, composer, Integer.valueOf(hashCode));
            AppCompositionUtils.updateKeyHash(composer);
            final Function2 modifierKey = CoreHelpers.bytesSeven;
            AppCompositionUtils.set(modifierKey, composer, j2);
            UpdateState a;
            // There are three layouts. Null data or a UpdatingHeader shows the progress column. An
            // UpdatesAvailableHeader shows a message and a refresh button. A LastCheckedHeader shows the
            // last-update date. Any other status emits only an empty group.
            if (updateData != null && !((a = updateData.state) instanceof UpdatingHeader)) {
                if (a instanceof UpdatesAvailableHeader) {
                    composer.startReplaceGroup(1642048717);
                    final Modifier f = FlagsAndMapUtils.paddingSymmetric(root, 24.0f, 16.0f);
                    final MeasurePolicy a2 = ColumnKt.columnMeasurePolicy(top, lookupOption, composer, 48);
                    final int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
                    final Modifier j3 = Checks.materialize(composer, f);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    AppCompositionUtils.set(policyKey, composer, a2);
                    AppCompositionUtils.set(localsKey, composer, m2);
                    ColorUtils.setKeyHash(hashCode2, composer, hashKey, composer);
                    AppCompositionUtils.set(modifierKey, composer, j3);
                    // The icon is tinted with BaseColors.tint, the same colour used for the button
                    // background.
                    final Painter painter = ParcelReader2.painterResource(R.drawable.ic_download_painter, composer, 0);
                    final long tint = BaseColors.tint;
                    IconKt.icon(painter, null, null, tint, composer, 56, 4);
                    final String j4 = StringResources.string(R.string.download_label, composer);
                    final Modifier k2 = ModifierWrappers.fillMaxWidth(FlagsAndMapUtils.paddingMasked(root, 0.0f, 2.0f, 0.0f, 2.0f, 5), 1.0f);
                    final long fontSize = ColorTokens.sp(15);
                    final long lineHeight = ColorTokens.sp(19);
                    // The title is centred through TextAligns.of(3), at 15 sp with a 19 sp line
                    // height.
                    TextViews.text(j4, k2, 0L, fontSize, null, null, ColorTokens.sp(0), null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, composer, 12586032, 6, 129396);
                    // Formatter.formatShortFileSize turns the byte count into a short size string
                    // for the current context's locale; that string becomes the button label.
                    final String s = android.text.format.Formatter.formatShortFileSize(composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()), ((UpdatesAvailableHeader)a).downloadSize);
                    // n2 >> 3 & 0xE moves refresh's flags from slot 1 down to slot 0, because
                    // refresh is the button's first parameter: a changed refresh gives 32 >> 3 =
                    // 4, an unchanged one 16 >> 3 = 2.
                    Buttons.INSTANCE.button(refresh, FlagsAndMapUtils.paddingMasked(root, 0.0f, 8.0f, 0.0f, 0.0f, 13), true, CornerShapes.rounded(4.0f), ButtonStyles.INSTANCE.colors(tint, WhiteColor.a, composer, 0), (kotlin.jvm.functions.Function3)UtilityHelpers.composableLambda(197086118, new LabelLambda(s, (byte)3), composer), composer, n2 >> 3 & 0xE);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                else if (a instanceof LastCheckedHeader) {
                    composer.startReplaceGroup(1643482498);
                    final Modifier f2 = FlagsAndMapUtils.paddingSymmetric(root, 24.0f, 16.0f);
                    final MeasurePolicy a3 = ColumnKt.columnMeasurePolicy(top, lookupOption, composer, 48);
                    final int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap m3 = composer.getCurrentCompositionLocalMap();
                    final Modifier j5 = Checks.materialize(composer, f2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    AppCompositionUtils.set(policyKey, composer, a3);
                    AppCompositionUtils.set(localsKey, composer, m3);
                    ColorUtils.setKeyHash(hashCode3, composer, hashKey, composer);
                    AppCompositionUtils.set(modifierKey, composer, j5);
                    IconKt.icon(ParcelReader2.painterResource(R.drawable.ic_download_tinted, composer, 0), null, null, BaseColors.tint, composer, 56, 4);
                    final String j6 = StringResources.string(R.string.download_icon_label, composer);
                    final Modifier k3 = ModifierWrappers.fillMaxWidth(FlagsAndMapUtils.paddingMasked(root, 0.0f, 2.0f, 0.0f, 2.0f, 5), 1.0f);
                    final long fontSize = ColorTokens.sp(15);
                    final long lineHeight = ColorTokens.sp(19);
                    TextViews.text(j6, k3, 0L, fontSize, null, null, ColorTokens.sp(0), null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, composer, 12586032, 6, 129396);
                    final Date c2 = ((LastCheckedHeader)a).lastChecked;
                    // Same whole-day arithmetic as the details card; the range check 0 to 180
                    // inclusive selects the long date pattern, so a check 181 days ago or one in
                    // the future uses the short pattern.
                    final long days = (System.currentTimeMillis() - c2.getTime()) / 86400000L;
                    final Locale locale = MathUtils.locales(composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).get(0);
                    String o2;
                    if (days <= 180L && days >= 0L) {
                        composer.startReplaceGroup(-155230263);
                        o2 = new SimpleDateFormat(StringResources.string(R.string.date_pattern_long, composer), locale).format(c2);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-155422959);
                        o2 = new SimpleDateFormat(StringResources.string(R.string.date_pattern_short, composer), locale).format(c2);
                        composer.endReplaceGroup();
                    }
                    // Throws if the formatted date is null, before it is passed to the format
                    // resource.
                    o2.getClass();
                    // The formatted date is the only argument of this resource.
                    final String k6 = StringResources.formatted(R.string.download_size_format, new Object[] { o2 }, composer);
                    final Modifier k7 = ModifierWrappers.fillMaxWidth(root, 1.0f);
                    final long smallFontSize = ColorTokens.sp(13);
                    final long smallLineHeight = ColorTokens.sp(16);
                    // The date line uses secondary text colour at 60% alpha, 13 sp with a 16 sp
                    // line height, centred.
                    TextViews.text(k6, k7, ColorValue.withAlpha(0.6f, ((AppColors)composer.consume(ThemeTokens.localColors)).secondaryText), smallFontSize, null, null, 0L, null, TextAligns.of(3), smallLineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129520);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                else {
                    // Any other status still emits a matching empty group so the box has no child.
                    composer.startReplaceGroup(1645523011);
                    composer.endReplaceGroup();
                }
            }
            else {
                composer.startReplaceGroup(1640554269);
                String s2 = null;
                // progressStatus is null both when updateData is null and when its state is not a
                // UpdatingHeader.
                final UpdateState o = (updateData != null) ? updateData.state : null;
                final UpdatingHeader progressStatus = (o instanceof UpdatingHeader) ? ((UpdatingHeader)o) : null;
                final MeasurePolicy a4 = ColumnKt.columnMeasurePolicy(top, lookupOption, composer, 48);
                final int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap m4 = composer.getCurrentCompositionLocalMap();
                final Modifier j7 = Checks.materialize(composer, root);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                AppCompositionUtils.set(policyKey, composer, a4);
                AppCompositionUtils.set(localsKey, composer, m4);
                ColorUtils.setKeyHash(hashCode4, composer, hashKey, composer);
                AppCompositionUtils.set(modifierKey, composer, j7);
                final int progressValue;
                // Determinate only with a status whose progress is not -1; 70 becomes 0.7 on a
                // 36-unit indicator. Null status or -1 shows the indeterminate indicator.
                if (progressStatus != null && (progressValue = progressStatus.progress) != -1) {
                    composer.startReplaceGroup(1490687911);
                    ProgressKt.determinate(progressValue / 100.0f, ModifierWrappers.size(FlagsAndMapUtils.paddingSymmetricMasked(root, 0.0f, 8.0f, 1), 36.0f), 0L, 4.0f, 0L, composer, 3120);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(1491054858);
                    ProgressKt.indeterminate(ModifierWrappers.size(FlagsAndMapUtils.paddingSymmetricMasked(root, 0.0f, 8.0f, 1), 36.0f), 0L, 4.0f, 0L, 0, composer, 390, 26);
                    composer.endReplaceGroup();
                }
                final Function1 d = (progressStatus != null) ? progressStatus.message : null;
                if (d == null) {
                    // Different group keys mark whether a message function existed; both paths end
                    // at the same endReplaceGroup below.
                    composer.startReplaceGroup(1491422424);
                }
                else {
                    composer.startReplaceGroup(325205065);
                    // The message function receives the Android context and returns the text, and
                    // it may return null.
                    s2 = (String)d.invoke(composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
                }
                composer.endReplaceGroup();
                // Null from a missing message function or from the function itself falls back to
                // the grouped_label resource.
                if (s2 == null) {
                    s2 = Strings.grouped(composer, 325206105, R.string.grouped_label, composer, false);
                }
                else {
                    composer.startReplaceGroup(325204462);
                    composer.endReplaceGroup();
                }
                // The text fills the width after symmetric padding of 24 and 8 and is centred at
                // 15 sp with a 19 sp line height.
                final Modifier k8 = ModifierWrappers.fillMaxWidth(FlagsAndMapUtils.paddingSymmetric(root, 24.0f, 8.0f), 1.0f);
                final long fontSize = ColorTokens.sp(15);
                final long lineHeight = ColorTokens.sp(19);
                TextViews.text(s2, k8, 0L, fontSize, null, null, ColorTokens.sp(0), null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, composer, 12586032, 6, 129396);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer box opened before the branch.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s3 = composer.endRestartGroup();
        if (s3 != null) {
            // Restart lambda with tag 9 capturing updateData, refresh and the original flags.
            s3.updateScope(new ScreenContentLambda4(updateData, refresh, n, (byte)9));
        }
    }

    /**
     * Takes the composer first, reverses the order for SpacerKt.Spacer, and passes 0 as its flags,
     * so the modifier is never marked as known-unchanged.
     */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }}
