/*
 * Draws one departure row and one single-line text field with Jetpack Compose, written directly
 * against the Composer API with explicit change bitmasks, remembered slots and hand-built layout
 * nodes. renderStopRow builds an outer column. The column holds a row with the route badge and
 * headsign, an optional stop row, a details row built from a content lambda, and a context menu
 * whose open flag lives in remembered state. Each callback is wrapped in a remembered lambda that
 * is rebuilt only when the arguments it captures change. renderTextField keeps the text, a focus
 * requester and a focus flag in remembered slots, and runs effects keyed on the incoming string
 * and on the focus flag. Both functions register a restart lambda so the runtime can rerun them on
 * their own.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;


import java.text.SimpleDateFormat;

import transit.model.Stop;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ComposeUtils {

    /**
     * Each of the first ten arguments owns a three-bit slot in dirty, starting at bit 1, and the
     * last two own slots in dirtyExtra. Within slot i, the value 4<<(3*i) means changed and
     * 2<<(3*i) means unchanged. For departure (slot 1), 32 means changed and 16 unchanged. These
     * slots decide whether the body runs and which remembered lambdas are rebuilt.
     */
    public static final void renderStopRow(
            Modifier modifier,
            StopDepartureGroup departure,
            String query,
            boolean expanded,
            boolean showCountdown,
            SimpleDateFormat format,
            Function1 callback1,
            Function1 callback2,
            Function1 callback3,
            Function1 callback4,
            Function3 triInvoker,
            Function2 composable,
            Composer composer,
            int changed) {
        Stop stop = departure.stop;
        String headsign = departure.headsign;
        transit.model.Route route = departure.route;
        // Calling getClass() dereferences each callback, so a null argument fails here with a
        // NullPointerException before any group is opened.
        callback1.getClass();
        callback2.getClass();
        callback3.getClass();
        callback4.getClass();
        triInvoker.getClass();
        composable.getClass();
        // Opens the restart group that endRestartGroup closes at the bottom; every path in between
        // must keep groups and nodes balanced.
        composer.startRestartGroup(-1281506853);

        int dirty = changed
                | (composer.changed(modifier) ? 4 : 2)
                | (composer.changed(departure) ? 32 : 16)
                | (composer.changed(query) ? 256 : 128)
                | (composer.changed(expanded) ? 2048 : 1024)
                | (composer.changed(showCountdown) ? 16384 : 8192)
                | (composer.changedInstance(format) ? 131072 : 65536)
                | (composer.changedInstance(callback1) ? 1048576 : 524288)
                | (composer.changedInstance(callback2) ? 8388608 : 4194304)
                | (composer.changedInstance(callback3) ? 67108864 : 33554432)
                | (composer.changedInstance(callback4) ? 536870912 : 268435456);

        int dirtyExtra = (composer.changedInstance(triInvoker) ? 4 : 2) | (composer.changedInstance(composable) ? 32 : 16);

        // The body is skipped only when every slot in dirty reads unchanged, with bit 0 clear, and
        // both extra slots read unchanged (16|2 = 18). The value 0x12492492 is 2 repeated in all
        // ten slots.
        if (composer.shouldExecute((dirty & 0x12492493) != 0x12492492 || (dirtyExtra & 0x13) != 18, dirty & 1)) {

            // Remembered slots are matched by position, so the order of every
            // rememberedValue/updateRememberedValue pair below must stay the same between runs.
            // The empty marker means the slot is being filled for the first time.
            Object contributionState = composer.rememberedValue();
            Object emptyComposer = Composer.Companion.getEmpty();
            if (contributionState == emptyComposer) {
                // The menu flag starts false and survives recompositions in this slot.
                contributionState = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(contributionState);
            }
            MutableState menuState = (MutableState) contributionState;
            // The click handler comes from a composition local; a different handler instance
            // rebuilds the lambda that captures it.
            ClickHandler clickHandler = (ClickHandler) composer.consume(CompositionLocals.localClickHandler);

            Modifier fullWidth = ModifierWrappers.fillMaxWidth(modifier, 1.0f);

            boolean handlerChanged = composer.changedInstance(clickHandler);
            Object onClickLambda = composer.rememberedValue();
            if (handlerChanged || onClickLambda == emptyComposer) {
                onClickLambda = new SetTrueLambda(clickHandler, menuState, (byte) 7);
                composer.updateRememberedValue(onClickLambda);
            }

            Function0 openMenu = (Function0) onClickLambda;
            // Slot 6 (callback1) sits in bits 19 to 21, where 0x100000 means changed. dirty & 0x70
            // equal to 32 means departure changed. The lambda capturing both is rebuilt when
            // either changes.
            int xorMask1 = dirty & 0x380000;
            int xorMask2 = dirty & 0x70;
            int changedMaskA1 = (xorMask1 == 0x100000 ? 1 : 0) | (xorMask2 != 32 ? 0 : 1);
            Object onClickHandler = composer.rememberedValue();
            if (changedMaskA1 != 0 || onClickHandler == emptyComposer) {
                onClickHandler = new DepartureCallbackLambda(callback1, departure, (byte) 13);
                composer.updateRememberedValue(onClickHandler);
            }

            // The column gets two click actions, openMenu and the lambda bound to callback1 and
            // the departure, followed by padding of 8 and 2.
            Modifier clickableModifier = FlagsAndMapUtils.paddingSymmetric(
                    ModifierWrappers.combinedClickable(fullWidth, openMenu, (Function0) onClickHandler),
                    8.0f, 2.0f);

            // Emits the outer column node by hand. It computes the measure policy, key hash,
            // locals and materialized modifier, then creates the node when inserting or reuses the
            // existing one, and pushes each value through its setter. The node closes at the last
            // endNode.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(StationListKt.top, CoroutineKeys.alignStart, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Checks.materialize(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }

            Function2 policySetter = NodeSetters.measurePolicy;
            NodeUpdater.set(policySetter, composer, columnPolicy);
            Function2 localsSetter = NodeSetters.localMap;
            NodeUpdater.set(localsSetter, composer, localMap);
            Function2 hashSetter = NodeSetters.keyHash;
            NodeUpdater.set(hashSetter, composer, hashCode);

            NodeUpdater.afterKeyHash(composer);

            Function2 modifierSetter = NodeSetters.modifier;
            NodeUpdater.set(modifierSetter, composer, columnModifier);

            // The empty modifier that each child chain below starts from.
            Modifier baseModifier = Modifier.Companion;
            Modifier rowModifier = FlagsAndMapUtils.paddingDefaults(
                    ModifierWrappers.fillMaxWidth(baseModifier, 1.0f), 4.0f, 4.0f, 4.0f, 0.0f, 8);

            Alignment.Vertical verticalAlignment = CoroutineKeys.centerVertically;
            // Second node: the route row, closed by the first endNode after the headsign branch.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(StationListKt.start, verticalAlignment, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = Checks.materialize(composer, rowModifier);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(policySetter, composer, rowPolicy);
            NodeUpdater.set(localsSetter, composer, rowLocalMap);
            NodeHashes.applyKeyHash(hashCode1, composer, hashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, rowNodeModifier);

            // Replace groups with distinct keys let the runtime tell the two branches apart, and
            // the empty group keeps the structure balanced. A null or empty query shows the route
            // name unstyled; otherwise it is highlighted with the theme's highlight color.
            AnnotatedString routeText;
            if (query == null || query.length() == 0) {
                composer.startReplaceGroup(-1249141163);
                composer.endReplaceGroup();
                routeText = new AnnotatedString(route.getName(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
            } else {
                composer.startReplaceGroup(-1249145383);
                String name = route.getName();
                routeText = ComposeUtilsKt.highlight(
                        ((AppColors) composer.consume(ThemeTokens.localColors)).highlight,
                        name,
                        query);
                composer.endReplaceGroup();
            }

            // The badge uses the route color as background in a rounded shape of 4, with inner
            // padding 4/3/4/3, and labels it in the route's text color.
            Modifier badgeModifier = FlagsAndMapUtils.padding(
                    MathUtils.background(baseModifier, ComposeUtils2.color(route.getColor()), RoundedShapes.rounded(4.0f)),
                    4.0f, 3.0f, 4.0f, 3.0f);

            // Font size and line height both start at 13sp and are scaled through the theme.
            long routeFontSize = ThemeTokens.scaled(StatementEvaluator.sp(13), composer);
            long routeLineHeight = ThemeTokens.scaled(StatementEvaluator.sp(13), composer);
            FontWeightValue weight = FontWeightValue.emphasized;
            TextViews.annotatedText(routeText, badgeModifier, ComposeUtils2.color(route.getTextColor()), routeFontSize, weight,
                    0L, null, routeLineHeight, 0, false, 0, 0, null, null, null, composer, 196608, 0, 261072);

            // The arrow glyph and headsign are emitted only for a non-empty headsign; a null or
            // empty one emits an empty group instead.
            if (headsign != null && headsign.length() != 0) {
                composer.startReplaceGroup(-68080767);
                Modifier arrowModifier = Offsets.offset(
                        FlagsAndMapUtils.paddingDefaults(baseModifier, 5.0f, 0.0f, 1.0f, 0.0f, 10), 0.0f, -1.5f, 1);
                long arrowColor = ((ColorValue) composer.consume(ContentColors.local)).value();
                long arrowFontSize = ThemeTokens.scaled(StatementEvaluator.sp(15), composer);
                long arrowLineHeight = ThemeTokens.scaled(StatementEvaluator.sp(19), composer);
                ComposeBridge.text("\u25b6", arrowModifier, arrowColor, arrowFontSize, null, null, StatementEvaluator.sp(0),
                        null, null, arrowLineHeight, 0, false, 0, 0, null, composer, 12582918, 0, 129904);

                AnnotatedString headsignText;
                // Same highlight rule as the route name, applied to the headsign.
                if (query != null && query.length() != 0) {
                    composer.startReplaceGroup(-1249106665);
                    headsignText = ComposeUtilsKt.highlight(
                            ((AppColors) composer.consume(ThemeTokens.localColors)).highlight,
                            headsign,
                            query);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1249102253);
                    composer.endReplaceGroup();
                    headsignText = new AnnotatedString(headsign, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                }

                Modifier headsignModifier = FlagsAndMapUtils.paddingDefaults(
                        baseModifier,
                        2.0f, 0.0f, 2.0f, 0.0f, 10);

                long headsignFontSize = ThemeTokens.scaled(StatementEvaluator.sp(15), composer);
                long headsignLineHeight = ThemeTokens.scaled(StatementEvaluator.sp(19), composer);
                long letterSpacing = StatementEvaluator.sp(0);
                // The headsign uses the theme's secondary color at 15sp with a 19sp line height.
                TextViews.annotatedText(
                        headsignText,
                        headsignModifier,
                        ((Callbacks) composer.consume(ThemeTokens.localColors)).secondary,
                        headsignFontSize,
                        null, letterSpacing, null, headsignLineHeight, 5, false, 1, 0, null, null, null,
                        composer, 12582960, 3120, 250736);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-66962163);
                composer.endReplaceGroup();
            }
            // Closes the route row; the nodes that follow are its siblings inside the column.
            composer.endNode();

            // The stop line appears only when the departure's showStop flag is set. It is a third
            // node: a row with a 12-size icon and the stop text.
            if (departure.showStop) {
                composer.startReplaceGroup(1655425570);

                Modifier stopRowModifier = FlagsAndMapUtils.paddingDefaults(
                        ModifierWrappers.fillMaxWidth(baseModifier, 1.0f), 4.0f, 3.0f, 4.0f, 0.0f, 8);
                MeasurePolicy stopRowPolicy = RowKt.rowMeasurePolicy(
                        new CardHolder(2.0f, true, new Logger3((byte) 3)),
                        verticalAlignment,
                        composer, 54);

                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap stopLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier stopNodeModifier = Checks.materialize(composer, stopRowModifier);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeSetters.nodeFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(policySetter, composer, stopRowPolicy);
                NodeUpdater.set(localsSetter, composer, stopLocalMap);
                NodeHashes.applyKeyHash(hashCode2, composer, hashSetter, composer);
                NodeUpdater.set(modifierSetter, composer, stopNodeModifier);

                Modifier iconModifier = ModifierWrappers.size(baseModifier, 12.0f);
                IconPainter stationIcon = ParcelReader2.loadPainter(2131165975, composer, 0);

                ProvidableCompositionLocal colorsKey = ThemeTokens.localColors;
                IconViews.icon(
                        stationIcon,
                        null,
                        iconModifier,
                        ((Callbacks) composer.consume(colorsKey)).tertiary,
                        composer,
                        440, 0);

                AnnotatedString stopName;
                if (query != null && query.length() != 0) {
                    composer.startReplaceGroup(-361379341);
                    String name = stop.getName();
                    stopName = ComposeUtilsKt.highlight(
                            ((AppColors) composer.consume(colorsKey)).highlight,
                            name,
                            query);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-361374897);
                    composer.endReplaceGroup();
                    stopName = new AnnotatedString(stop.getName(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
                }

                // The stop text is the optionally highlighted stop name followed by the compact
                // stop label in parentheses. For example, name A and label L give "A (L)".
                String stopLabel = ComposeRuntimeKt.stopLabel(StopLabelFormats.compact, departure.stop, null, composer, 6, 4);

                StyledTextBuilder builder = new StyledTextBuilder();
                builder.append(stopName);
                builder.appendText(" (");
                builder.appendLabel(stopLabel);
                builder.appendText(")");
                AnnotatedString stopNote = builder.build();

                long stopFontSize = ThemeTokens.scaled(StatementEvaluator.sp(14), composer);
                long stopLineHeight = ThemeTokens.scaled(StatementEvaluator.sp(17), composer);
                long stopLetterSpacing = StatementEvaluator.sp(0);
                TextViews.annotatedText(stopNote, null,
                        ((Callbacks) composer.consume(colorsKey)).tertiary, stopFontSize, null, stopLetterSpacing, null,
                        stopLineHeight, 0, false, 0, 0, null, null, null,
                        composer, 12582912, 0, 260978);

                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1656854577);
                composer.endReplaceGroup();
            }

            // The details row has spacing 8. Its content comes from a remembered lambda that
            // captures the departure, both display flags, the formatter and all callbacks.
            Modifier detailsModifier = FlagsAndMapUtils.paddingDefaults(
                    ModifierWrappers.fillMaxWidth(baseModifier, 1.0f),
                    0.0f, 2.0f, 0.0f, 2.0f, 5);

            int unchanged = 0;
            ComposeUtilsKt.spacedRow(detailsModifier, 8.0f, null, verticalAlignment,
                    ComposeRuntimeKt.rememberStateHolder(
                            488536318,
                            new DepartureRowContentLambda(departure, showCountdown, triInvoker, callback1, expanded, format,
                                    callback2, callback3, callback4, composable, (byte) 1),
                            composer),
                    composer, 199734);

            // Reading menuState during composition subscribes this scope, so opening or closing
            // the menu recomposes the row.
            boolean menuExpanded = (Boolean) menuState.getValue();
            int xorMask3 = dirty & 0x380000;
            // Uses the same callback1-or-departure test as the click lambda above, but keeps its
            // own slot.
            int changedMaskB1 = (xorMask3 == 1048576 ? 1 : 0) | (xorMask2 != 32 ? 0 : 1);

            Object onGoClickHandler = composer.rememberedValue();
            if (changedMaskB1 != 0 || onGoClickHandler == emptyComposer) {
                onGoClickHandler = new DepartureCallbackLambda(callback1, departure, (byte) 14);
                composer.updateRememberedValue(onGoClickHandler);
            }

            Function0 goAction = (Function0) onGoClickHandler;

            // callback2's slot is bits 22 to 24; 8388608 there means changed.
            int xorMask4 = dirty & 0x1c00000;
            int changedMaskC1 = (xorMask4 == 8388608 ? 1 : 0) | (xorMask2 != 32 ? 0 : 1);
            Object onMapClickHandler = composer.rememberedValue();
            if (changedMaskC1 != 0 || onMapClickHandler == emptyComposer) {
                onMapClickHandler = new DepartureCallbackLambda(callback2, departure, (byte) 15);
                composer.updateRememberedValue(onMapClickHandler);
            }

            Function0 mapAction = (Function0) onMapClickHandler;
            // callback3's slot is bits 25 to 27; 67108864 there means changed.
            int xorMask5 = dirty & 0xe000000;
            int changedMaskD1 = (xorMask5 == 67108864 ? 1 : 0) | (xorMask2 != 32 ? 0 : 1);

            Object onHideClickHandler = composer.rememberedValue();
            if (changedMaskD1 != 0 || onHideClickHandler == emptyComposer) {
                onHideClickHandler = new DepartureCallbackLambda(callback3, departure, (byte) 16);
                composer.updateRememberedValue(onHideClickHandler);
            }

            Function0 hideAction = (Function0) onHideClickHandler;
            // callback4's slot is bits 28 to 30; 0x20000000 there means changed.
            int xorMask6 = dirty & 0x70000000;
            int changedMaskE1 = (xorMask6 == 0x20000000 ? 1 : 0) | (xorMask2 != 32 ? 0 : 1);

            Object onCopyClickHandler = composer.rememberedValue();
            if (changedMaskE1 != 0 || onCopyClickHandler == emptyComposer) {
                onCopyClickHandler = new DepartureCallbackLambda(callback4, departure, (byte) 17);
                composer.updateRememberedValue(onCopyClickHandler);
            }

            Function0 copyAction = (Function0) onCopyClickHandler;
            Object onShareClick = composer.rememberedValue();
            // This lambda captures no arguments, so it is built once and kept.
            if (onShareClick == emptyComposer) {
                onShareClick = new ResourceLookup((byte) 3);
                composer.updateRememberedValue(onShareClick);
            }

            Function0 shareAction = (Function0) onShareClick;
            // dirtyExtra & 0x70 equal to 32 means composable changed. Together with the departure
            // test, this decides when the schedule lambda is rebuilt.
            int changedMaskF1 = ((dirtyExtra & 0x70) == 32 ? 1 : 0) | (xorMask2 == 32 ? 1 : unchanged);
            Object onFullScheduleClickHandler = composer.rememberedValue();
            if (changedMaskF1 != 0 || onFullScheduleClickHandler == emptyComposer) {
                onFullScheduleClickHandler = new FullScheduleLambda(composable, departure, (byte) 3);
                composer.updateRememberedValue(onFullScheduleClickHandler);
            }

            Function0 scheduleAction = (Function0) onFullScheduleClickHandler;

            Object rowViewModel = composer.rememberedValue();
            // Captures only the remembered menuState, so one instance serves every recomposition.
            if (rowViewModel == emptyComposer) {
                rowViewModel = new MenuStateLambda(menuState, (byte) 6);
                composer.updateRememberedValue(rowViewModel);
            }

            // The final flags are fixed bits plus departure's slot copied from dirty, so the menu
            // receives the same change state for departure.
            InitCallback.departureMenu(
                    menuExpanded,
                    departure,
                    null,
                    goAction,
                    mapAction,
                    hideAction,
                    copyAction,
                    shareAction,
                    scheduleAction,
                    (Function0) rowViewModel,
                    composer,
                    0x30c00180 | xorMask2);

            // Closes the outer column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when the body read observable state. The registered
        // lambda carries every argument and the original changed flags, so the runtime can rerun
        // this function alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StopRowRestartLambda(
                    modifier,
                    departure,
                    query,
                    expanded,
                    showCountdown,
                    format,
                    callback1,
                    callback2,
                    callback3,
                    callback4,
                    triInvoker,
                    composable,
                    changed));
        }
    }

    /**
     * In defaults, bit 2 means extraString was not supplied and bit 4 means requestFocus was not
     * supplied. Slot bits in changed come from the caller and are computed here only where the
     * caller left a slot at zero.
     */
    public static final void renderTextField(
            String string,
            String extraString,
            boolean requestFocus,
            Function1 onValueChange,
            Function0 onDismiss,
            Composer composer,
            int changed,
            int defaults) {
        string.getClass();
        onValueChange.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-490180981);

        int changedMask1 = changed;
        // A zero string slot means the caller had no change information, so it is computed here: 4
        // for changed, 2 for unchanged.
        if ((changed & 6) == 0) {
            changedMask1 |= (composer.changed(string) ? 4 : 2);
        }

        int xorMask1 = defaults & 2;
        int changedMask2 = changedMask1;
        // A defaulted extraString always counts as unchanged (16), since its value is computed
        // below rather than passed in.
        if (xorMask1 == 0 && composer.changed(extraString)) {
            changedMask2 = changedMask1 | 32;
        } else {
            changedMask2 = changedMask1 | 16;
        }

        // 0x180 fills requestFocus's slot. Its tested bit 0x80 matches the skip pattern, so
        // requestFocus by itself never forces the body to run.
        int changedMask3 = changedMask2 | 0x180;
        if ((changed & 0xc00) == 0) {
            changedMask3 |= (composer.changedInstance(onValueChange) ? 2048 : 1024);
        }

        if ((changed & 0x6000) == 0) {
            changedMask3 |= (composer.changedInstance(onDismiss) ? 16384 : 8192);
        }

        // 0x2493 tests bit 0 and the low bit of each of the five slots. A result of 0x2492 means
        // everything is unchanged and no run is forced, so the body is skipped.
        if (composer.shouldExecute((changedMask3 & 0x2493) != 0x2492, changedMask3 & 1)) {

            Object focusRequester;
            composer.startDefaults();

            // Defaults are computed on the first run or when the runtime invalidates them;
            // otherwise skipToGroupEnd keeps the earlier values.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (xorMask1 != 0) {
                    extraString = StringResources.string(2131821725, composer);
                    // Clearing bits 4 to 6 empties the extraString slot, because a locally
                    // computed value carries no change information from the caller.
                    changedMask3 &= 0xFFFFFF8F;
                }

                if ((defaults & 4) != 0) {
                    requestFocus = true;
                }
            } else {
                composer.skipToGroupEnd();

                changedMask3 = (defaults & 2) != 0
                        ? changedMask3 & 0xFFFFFF8F
                        : changedMask3;
            }

            composer.endDefaults();

            ConnectionHelper connectionHelper = (ConnectionHelper) composer.consume(CompositionLocals.localConnectionHelper);

            // focusRequester is a scratch variable reused for every remembered slot in this
            // method; only this first slot holds a FocusRequester. The slot order must stay fixed
            // between runs.
            focusRequester = composer.rememberedValue();
            Object emptyComposer = Composer.Companion.getEmpty();
            if (focusRequester == emptyComposer) {
                focusRequester = new FocusRequester();
                composer.updateRememberedValue(focusRequester);
            }

            FocusRequester focusTarget = (FocusRequester) focusRequester;

            focusRequester = composer.rememberedValue();
            if (focusRequester == emptyComposer) {
                // The focus flag starts as null.
                focusRequester = StateFactory.mutableState(null);
                composer.updateRememberedValue(focusRequester);
            }

            MutableState focusState = (MutableState) focusRequester;

            focusRequester = composer.rememberedValue();
            if (focusRequester == emptyComposer) {
                // The text state is seeded from string only when this slot is first filled; later
                // values of string do not reset the slot here.
                focusRequester = StateFactory.mutableState(new TextState(6, 0L, string));
                composer.updateRememberedValue(focusRequester);
            }

            MutableState textState = (MutableState) focusRequester;

            // (changedMask3 & 0xe) == 4 means string changed, so the effect block is rebuilt to
            // capture the new value.
            int changedMask4 = (changedMask3 & 0xe) == 4 ? 1 : 0;
            focusRequester = composer.rememberedValue();
            if (changedMask4 != 0 || focusRequester == emptyComposer) {
                focusRequester = new SuspendBlock(string, textState, null, (byte) 20);
                composer.updateRememberedValue(focusRequester);
            }

            // A LaunchedEffect keyed on string cancels and relaunches its block whenever string
            // changes.
            EffectsKt.LaunchedEffect(string, (Function2) focusRequester, composer, 0);

            Modifier focusedModifier = NearbyScreenKt.withFocusTarget(
                    ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f),
                    focusTarget);

            focusRequester = composer.rememberedValue();
            if (focusRequester == emptyComposer) {
                focusRequester = new FocusStateLambda(focusState, (byte) 12);
                composer.updateRememberedValue(focusRequester);
            }

            // The field gets full width, the remembered focus requester and a focus listener bound
            // to focusState.
            Modifier fieldModifier = AppUtils.onFocusChange(focusedModifier, (Function1) focusRequester);

            TextState tfv = (TextState) textState.getValue();
            TextStyleSpec baseStyle = TextStyleSpec.DEFAULT;

            long fontSize = StatementEvaluator.sp(17);
            long lineHeight = StatementEvaluator.sp(21);
            ProvidableCompositionLocal colorKey = ContentColors.local;

            // The style copies the default with the current content color, a 17sp font size and a
            // 21sp line height.
            TextStyleSpec simpleStyle = TextStyleSpec.copy(
                    baseStyle, ((ColorValue) composer.consume(colorKey)).value(), fontSize, null, null,
                    0L, lineHeight, null, null, 16646140);

            SolidBrush contentColor = new SolidBrush(((ColorValue) composer.consume(colorKey)).value());
            int switchOffset = changedMask3 & 0x1c00;
            // onValueChange's slot is bits 10 to 12; 2048 there means the callback changed, so the
            // change lambda is rebuilt around the new one.
            int changedMask5 = (switchOffset == 2048 ? 1 : 0);

            focusRequester = composer.rememberedValue();
            if (changedMask5 != 0 || focusRequester == emptyComposer) {
                focusRequester = new TextChangeLambda(onValueChange, textState);
                composer.updateRememberedValue(focusRequester);
            }

            int wrapColumnMode = 100663296;
            Function1 onTextChange = (Function1) focusRequester;
            boolean singleLine = true;

            // The decoration lambda captures onDismiss, the connection helper, extraString, the
            // text state and the focus flag; singleLine is fixed to true.
            TextFields.basicField(
                    tfv,
                    onTextChange,
                    fieldModifier,
                    false,
                    simpleStyle, null, null,

                    singleLine,
                    0, 0, null, null,
                    contentColor,
                    ComposeRuntimeKt.rememberStateHolder(
                            1734026952,
                            new ComposeContentLambda7(onDismiss, connectionHelper, extraString, textState, focusState),
                            composer),
                    composer,
                    wrapColumnMode);

            Boolean fetchKey = requestFocus;
            focusRequester = composer.rememberedValue();
            if (focusRequester == emptyComposer) {
                focusRequester = new MultiTaskCoroutine(requestFocus, focusTarget, null);
                composer.updateRememberedValue(focusRequester);
            }

            // Keyed on requestFocus, so the remembered block is relaunched whenever the flag's
            // value changes.
            EffectsKt.LaunchedEffect(fetchKey, (Function2) focusRequester, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // Same restart registration as in renderStopRow, this time also carrying the defaults
        // mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldRestartLambda(string, extraString, requestFocus, onValueChange, onDismiss, changed, defaults));
        }
    }

}
