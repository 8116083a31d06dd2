/*
 * Builds the stop screen in Compose and supplies small file, collection, geometry and string
 * helpers. StopDetailsWrapper wraps the screen in the theme and hands its inputs to a remembered
 * content holder. StopDetailsContent draws a full-size pull-to-refresh box with a centred refresh
 * indicator and a scrollable lazy list. That list's content lambda is remembered and rebuilt only
 * when an input it captures changes. The box also keeps a remembered start time in seconds and a
 * lifecycle-keyed effect that gets that time and the timestamp. Each composable opens a restart
 * group, runs only when an input changed or a forced run is flagged, and registers a restart scope
 * with the same arguments when it ends.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.ui.node.LayoutNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import transit.model.Location;

import unnamed.outlined.AppCompositionUtils;
import androidx.compose.foundation.layout.RowKt;

/**
 * Holds the stop screen (its list host and its start-time row) and file and message helpers; its other
 * Compose rows, its path, selection and file-write helpers and its instance hooks, which nothing reaches,
 * stand in ComposeUtils4Unreached (out of the build).
 */
public abstract class ComposeUtils4 {

    /**
     * A full-width clickable row showing the date and time of time, with a button at the end that
     * calls onMapClick (the stop list's start time: a tap picks another time, the button goes back to now).
     */
    public static final void DateRow(Modifier config, long time, Function0 onClick, Function0 onMapClick, Composer composer, int changed) {
        composer.startRestartGroup(-1923859910);
        // Each parameter takes a three-bit slot: slot k holds 4<<3k when the composer reports it
        // changed and 2<<3k when not. Here config sits in bits 1-3, time in 4-6, onClick in 7-9
        // and onMapClick in 10-12. Bit 0 comes in from the caller's changed.
        int dirty = changed | (composer.changed(config) ? 4 : 2) | (composer.changed(time) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onMapClick) ? 2048 : 1024);
        // The mask keeps bit 0 and the "unchanged" bit of each slot. It equals 1170 only when all
        // four inputs report unchanged and no forced run is flagged. For example, if only time
        // changed, slot 1 holds 32 instead of 16, the masked value is 1154, and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Width is filled first, then the surface colour from the theme is painted as a
            // rectangle, then the whole row becomes clickable and calls onClick.
            Modifier fillConfig = ModifierWrappers.fillMaxWidth(config, 1.0F);
            CompositionLocal themeLocal = ThemeTokens.localTheme;
            Modifier clickableConfig = ModifierWrappers.clickable(MathUtils.background(fillConfig, ((AppColors) composer.consume(themeLocal)).surface, StationListKt.rectangleShape), false, null, null, onClick, 15);
            // Children are placed 8 apart and centred vertically.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), CoroutineKeys.centerVertically, composer, 54);
            // The key hash, current locals and materialized modifier are gathered before
            // startNode, because they are written into the node right after it is opened.
            int compoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialize = Checks.materialize(composer, clickableConfig);
            Function0 constructor = NodeSetters.nodeFactory;
            composer.startNode();
            // On the first composition a new layout node is created from the factory. On later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are pushed into the node. These
            // writes must stay between startNode and endNode.
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, policy);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, currentCompositionLocals);
            Integer keyHash = compoundKeyHash;
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, keyHash);
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, materialize);
            // time is read as epoch milliseconds.
            Date date = new Date(time);
            Modifier textConfig = FlagsAndMapUtils.paddingFromEdgesOrDefaults(Modifier.Companion, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            String day = DateFormatter.formatDate(date, true);
            String clock;
            // The shared formatter is only read while holding its lock, so concurrent callers
            // never use it at the same time.
            synchronized (DateFormatter.LOCK) {
                clock = DateFormatter.FORMATTER.format(date);
            }
            // The label is the formatted day, a comma, and the clock time inserted into a string
            // resource template.
            String label = StringHelpers.concat(day, ", ", StringResources.format(R.string.route_lines_day_header_format, new Object[]{clock}, composer));
            long fontSize = ThemeTokens.resolveColor(StatementEvaluator.colorOf(15), composer);
            long lineHeight = ThemeTokens.resolveColor(StatementEvaluator.colorOf(19), composer);
            long letterSpacing = StatementEvaluator.colorOf(0);
            TextComposables.Text(label, textConfig, ((AppColors) composer.consume(themeLocal)).textColor, fontSize, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer, 12582960, 0,
                    129904);
            // A spacer with weight 1 and fill true takes all leftover width, which pushes the map
            // button to the end of the row.
            UiComponents.Spacer(composer, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
            // dirty >> 9 & 0xe moves onMapClick from bits 10-12 into iconButton's first slot.
            GeoUtils.iconButton(onMapClick, null, false, AppUtilsKt.mapButtonContent, composer, dirty >> 9 & 0xe | 0x6000, 14);
            // Closes the row node opened by startNode. The text, spacer and button above become
            // its children.
            composer.endNode();
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group read state that can invalidate
        // it. Otherwise the scope keeps the same arguments and the original changed, so this row
        // alone can be recomposed later.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChipContentLambda(config, time, onClick, onMapClick, changed));
        }
    }

    /**
     * Draws the stop screen body. A pull-to-refresh box holds a centred refresh indicator and a
     * scrolling list whose items come from a remembered StopScreenContent. The start time, taken
     * from timestamp or the current clock, is kept in a remembered TimeState and passed to both
     * the list content and a lifecycle-keyed effect.
     */
    public static final void StopDetailsContent(StopDetailsData2 data, RowSection section, Long timestamp, EventChannel detectionState, List durations, List stops, List mapItems, String stationName, List cameraNames,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, Location currentLocation, boolean refreshing, Function0 onDepartures, Function0 onOpenHumans,
            Function0 onRefresh, Function0 onOpenAccessibilityByCamera, Function0 onReportAudioStart, Function0 onReportAudioEnd, Function0 onReportPhotoCap, Function0 onReportCrowd, Function0 onReportAddCamera, Function0 onReportOpenAS, Function0 onReportRouteProblem, Function0 onReportStationProblem, Function0 onGarageStates,
            Function0 onOpenFavorites, Function0 onReportProblem, Function1 onStopClick, Function1 onRouteClick, Function1 onLeafClick, Function1 onLeafLongClick, Function1 onStationProblemClick, Function1 onTaxiBusToTrain, Function1 onDepartureBoard, Function1 onOpenFloatingViews, Function1 onOpenLiveDetectionFromFloating,
            Function1 onOpenAccessibilityFromFloating, Function1 onFloatingViewEvent, Function0 onHideFloatingViews, Function0 onReportPhotoCapFromFloating, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-527512308);
        // The inputs are spread over five int words, ten three-bit slots per word, in parameter
        // order. dataFlags holds data through firstFlag, and bit 0 from changed. optionFlags holds
        // secondFlag through onOpenAccessibilityByCamera. actionFlags and callbackFlags hold the
        // next twenty callbacks. trailingFlags holds the last five inputs.
        int dataFlags = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changedInstance(section) ? 32 : 16) | (composer.changed(timestamp) ? 256 : 128) | (composer.changed(detectionState) ? 2048 : 1024)
                | (composer.changed(durations) ? 16384 : 8192) | (composer.changed(stops) ? 131072 : 65536) | (composer.changed(mapItems) ? 1048576 : 524288) | (composer.changed(stationName) ? 8388608 : 4194304)
                | (composer.changed(cameraNames) ? 67108864 : 33554432) | (composer.changed(firstFlag) ? 536870912 : 268435456);
        int optionFlags = (composer.changed(secondFlag) ? 4 : 2) | (composer.changed(thirdFlag) ? 32 : 16) | (composer.changed(fourthFlag) ? 256 : 128) | (composer.changed(fifthFlag) ? 2048 : 1024)
                | (composer.changed(currentLocation) ? 16384 : 8192) | (composer.changed(refreshing) ? 131072 : 65536) | (composer.changedInstance(onDepartures) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenHumans) ? 8388608 : 4194304) | (composer.changedInstance(onRefresh) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenAccessibilityByCamera) ? 536870912 : 268435456);
        int actionFlags = (composer.changedInstance(onReportAudioStart) ? 4 : 2) | (composer.changedInstance(onReportAudioEnd) ? 32 : 16) | (composer.changedInstance(onReportPhotoCap) ? 256 : 128) | (composer.changedInstance(onReportCrowd) ? 2048 : 1024)
                | (composer.changedInstance(onReportAddCamera) ? 16384 : 8192) | (composer.changedInstance(onReportOpenAS) ? 131072 : 65536) | (composer.changedInstance(onReportRouteProblem) ? 1048576 : 524288)
                | (composer.changedInstance(onReportStationProblem) ? 8388608 : 4194304) | (composer.changedInstance(onGarageStates) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenFavorites) ? 536870912 : 268435456);
        int callbackFlags = (composer.changedInstance(onReportProblem) ? 4 : 2) | (composer.changedInstance(onStopClick) ? 32 : 16) | (composer.changedInstance(onRouteClick) ? 256 : 128) | (composer.changedInstance(onLeafClick) ? 2048 : 1024)
                | (composer.changedInstance(onLeafLongClick) ? 16384 : 8192) | (composer.changedInstance(onStationProblemClick) ? 131072 : 65536) | (composer.changedInstance(onTaxiBusToTrain) ? 1048576 : 524288)
                | (composer.changedInstance(onDepartureBoard) ? 8388608 : 4194304) | (composer.changedInstance(onOpenFloatingViews) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenLiveDetectionFromFloating) ? 536870912 : 268435456);
        int trailingFlags = (composer.changedInstance(onOpenAccessibilityFromFloating) ? 4 : 2) | (composer.changedInstance(onFloatingViewEvent) ? 32 : 16) | (composer.changedInstance(onHideFloatingViews) ? 256 : 128) | (composer.changedInstance(onReportPhotoCapFromFloating) ? 2048 : 1024)
                | (composer.changedInstance(content) ? 16384 : 8192);
        // 0x12492493 keeps the "unchanged" bit of all ten slots plus bit 0. 306783378 means all
        // ten reported unchanged. trailingFlags has only five slots, so 0x2493 and 9362 are used
        // instead. The body is skipped only when every word matches.
        if (composer.shouldExecute((dataFlags & 0x12492493) != 306783378 || (optionFlags & 0x12492493) != 306783378 || (actionFlags & 0x12492493) != 306783378
                || (callbackFlags & 0x12492493) != 306783378 || (trailingFlags & 0x2493) != 9362, dataFlags & 1)) {
            // refreshing lives in optionFlags slot 5 (bits 16-18). Shifting right by 15 and
            // masking with 0xe moves it to bits 1-3, the callee's first slot. Likewise, onRefresh
            // in slot 8 (bits 25-27) is shifted by 21 and masked with 0x70 into the second slot.
            int refreshFlags = optionFlags >> 15 & 0xe;
            // The refresh state is remembered across recompositions and calls onRefresh when the
            // user pulls. refreshing tells it whether a refresh is already under way.
            PullRefreshState refreshState = PullRefreshes.rememberPullRefreshState(refreshing, onRefresh, 0.0F, 0.0F, composer, optionFlags >> 21 & 0x70 | refreshFlags, 12);
            Modifier fillElement = ListUtils.fillMaxSize(Modifier.Companion);
            // The pull gesture covers the whole box, so a drag anywhere over the list can start a
            // refresh.
            Modifier refreshConfig = PullRefreshKt.pullRefresh(fillElement, refreshState, true);
            // The box uses a top-start measure policy. Its children are the indicator and the
            // list.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.topStart, false);
            int compoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialize = Checks.materialize(composer, refreshConfig);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, boxPolicy);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, currentCompositionLocals);
            Integer keyHash = compoundKeyHash;
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, keyHash);
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, materialize);
            ModifierProvider scope = ModifierProvider.INSTANCE;
            Alignment center = CoroutineKeys.center;
            // The indicator is centred in the box and given z-index 100, so it draws above the
            // list that is added after it. It uses the theme's content colour.
            PullRefreshes.pullRefreshIndicator(refreshing, refreshState, ZIndexModifierKt.zIndex(scope.applyTo(Modifier.Companion, center), 100.0F), 0L, ((AppColors) composer.consume(ThemeTokens.localTheme)).contentColor, composer, refreshFlags | 0x40);
            // The start time is created only when nothing is remembered yet. After that, a changed
            // timestamp parameter does not reset it here.
            Object timeStateValue = composer.rememberedValue();
            Object emptyComposerState = Composer.Companion.getEmpty();
            if (timeStateValue == emptyComposerState) {
                // The start time is kept in whole seconds.
                long seconds = (timestamp != null ? timestamp.longValue() : System.currentTimeMillis()) / 1000L;
                // For example, a timestamp of 90500 ms gives 90. With a null timestamp the current
                // clock is read once, on first composition.
                TimeState created = new TimeState(seconds);
                composer.updateRememberedValue(created);
                timeStateValue = created;
            }
            TimeState timeState = (TimeState) timeStateValue;
            // The lifecycle of the local lifecycle owner is read on every pass. A new owner gives
            // a different instance, which rebuilds the task below.
            Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            // timestamp uses dataFlags slot 2 (bits 7-9). A masked value of 256 means the composer
            // reported it changed on this pass.
            int timestampFlags = dataFlags & 0x380;
            boolean timestampChanged = timestampFlags == 256;
            boolean effectChanged = composer.changedInstance(lifecycle) | timestampChanged;
            Object effectValue = composer.rememberedValue();
            // The task passed to LaunchedEffect is rebuilt when the lifecycle instance or the
            // timestamp changes, so a restarted effect runs with the current values.
            if (effectChanged || effectValue == emptyComposerState) {
                CoroutineTask task = new CoroutineTask(timestamp, lifecycle, timeState, null, (byte) 6);
                composer.updateRememberedValue(task);
                effectValue = task;
            }
            // The effect is keyed on lifecycle and timestamp. A change in either cancels the
            // running block and starts the remembered task again.
            EffectsKt.LaunchedEffect(lifecycle, timestamp, (Function2) effectValue, composer, 0);
            // The list position is remembered from item 0 and offset 0. A recomposition keeps the
            // user's scroll position.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The list reuses the full-size modifier, adds configure with both flags false, and
            // draws a scrollbar driven by the same list state.
            Modifier listConfig = ScrollModifiers.scrollbar(InitCallback.configure(fillElement, false, false), listState);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            // Each term is 1 when the slot for one input captured by StopScreenContent reports
            // changed. For data and section, a slot that is not marked changed is checked again
            // with changedInstance. refreshing and onRefresh are not tested, because they only
            // feed the pull-refresh state and are not passed to the content.
            int contentChanged = ((dataFlags & 0xe000000) != 67108864 ? 0 : 1) | (((actionFlags & 0x70) == 32 ? 1 : 0) | (((dataFlags & 0xe) != 4
                    && !composer.changedInstance(data) ? 0 : 1) | ((optionFlags & 0xe000) != 16384 ? 0 : 1) | ((optionFlags & 0x1c00) == 2048 ? 1 : 0))
                    | ((actionFlags & 0x380) == 256 ? 1 : 0) | ((actionFlags & 0x1c00) == 2048 ? 1 : 0) | ((actionFlags & 0xe000) == 16384 ? 1 : 0)
                    | ((actionFlags & 0x70000) == 131072 ? 1 : 0) | ((actionFlags & 0x380000) == 1048576 ? 1 : 0)
                    | ((callbackFlags & 0xe000000) == 67108864 ? 1 : 0) | ((dataFlags & 0x70) != 32 && !composer.changedInstance(section) ? 0 : 1)
                    | ((dataFlags & 0x70000) != 131072 ? 0 : 1) | ((callbackFlags & 0x70) == 32 ? 1 : 0)
                    | ((dataFlags & 0x1c00) != 2048 ? 0 : 1) | ((actionFlags & 0x70000000) == 536870912 ? 1 : 0)
                    | ((actionFlags & 0xe000000) == 67108864 ? 1 : 0) | (timestampFlags == 256 ? 1 : 0)
                    | ((actionFlags & 0x1c00000) == 8388608 ? 1 : 0) | ((dataFlags & 0xe000) != 16384 ? 0 : 1)
                    | ((optionFlags & 0xe) == 4 ? 1 : 0) | ((optionFlags & 0x70) == 32 ? 1 : 0) | ((optionFlags & 0x70000000) == 536870912 ? 1 : 0)
                    | ((actionFlags & 0xe) == 4 ? 1 : 0) | ((dataFlags & 0x380000) != 1048576 ? 0 : 1)
                    | ((dataFlags & 0x1c00000) == 8388608 ? 1 : 0) | ((dataFlags & 0x70000000) == 536870912 ? 1 : 0)
                    | ((callbackFlags & 0x380) == 256 ? 1 : 0) | ((callbackFlags & 0x1c00) == 2048 ? 1 : 0)
                    | ((callbackFlags & 0x380000) == 1048576 ? 1 : 0) | ((callbackFlags & 0xe000) == 16384 ? 1 : 0)
                    | ((callbackFlags & 0x70000) == 131072 ? 1 : 0) | ((optionFlags & 0x380000) == 1048576 ? 1 : 0)
                    | ((callbackFlags & 0xe) == 4 ? 1 : 0) | ((optionFlags & 0x380) == 256 ? 1 : 0) | ((optionFlags & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((callbackFlags & 0x70000000) == 536870912 ? 1 : 0) | ((trailingFlags & 0xe) == 4 ? 1 : 0)
                    | ((trailingFlags & 0x70) == 32 ? 1 : 0) | ((trailingFlags & 0x380) == 256 ? 1 : 0))
                    | ((callbackFlags & 0x1c00000) == 8388608 ? 1 : 0) | ((trailingFlags & 0x1c00) == 2048 ? 1 : 0)
                    | ((trailingFlags & 0xe000) == 16384 ? 1 : 0);
            Object contentValue = composer.rememberedValue();
            // When nothing it captures changed, the remembered StopScreenContent is reused, so the
            // list does not receive a new content lambda.
            if (contentChanged != 0 || contentValue == emptyComposerState) {
                StopScreenContent stopScreenContent = new StopScreenContent(section, stops, timestamp, detectionState, durations, secondFlag, mapItems, data, fourthFlag, cameraNames, currentLocation, fifthFlag,
                        onReportAudioEnd, onReportPhotoCap, onReportCrowd, onReportAddCamera, onReportOpenAS, onReportRouteProblem, onOpenFloatingViews, onStopClick, onOpenFavorites, onGarageStates,
                        onReportStationProblem, thirdFlag, onOpenAccessibilityByCamera, onReportAudioStart, stationName, firstFlag, onRouteClick, onLeafClick, onTaxiBusToTrain, onLeafLongClick,
                        onStationProblemClick, timeState, onDepartures, onReportProblem, onOpenHumans, onOpenLiveDetectionFromFloating, onOpenAccessibilityFromFloating, onFloatingViewEvent,
                        onHideFloatingViews, onDepartureBoard, onReportPhotoCapFromFloating, content);
                composer.updateRememberedValue(stopScreenContent);
                contentValue = stopScreenContent;
            }
            // The remembered content is the list's item builder, laid out top to bottom with the
            // shared list state.
            ListUtils.showListItems(listConfig, listState, null, arrangement, null, null, false, null, (Function1) contentValue, composer, 24576, 492);
            // Closes the box node, which now holds the indicator and the list.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope captures every argument and the original changed, so this screen
            // alone can recompose later.
            endRestartGroup.updateScope(new StopScreenContentUpdate(data, section, timestamp, detectionState, durations, stops, mapItems, stationName, cameraNames, firstFlag, secondFlag, thirdFlag, fourthFlag,
                    fifthFlag, currentLocation, refreshing, onDepartures, onOpenHumans, onRefresh, onOpenAccessibilityByCamera, onReportAudioStart, onReportAudioEnd, onReportPhotoCap, onReportCrowd,
                    onReportAddCamera, onReportOpenAS, onReportRouteProblem, onReportStationProblem, onGarageStates, onOpenFavorites, onReportProblem, onStopClick, onRouteClick, onLeafClick,
                    onLeafLongClick, onStationProblemClick, onTaxiBusToTrain, onDepartureBoard, onOpenFloatingViews, onOpenLiveDetectionFromFloating, onOpenAccessibilityFromFloating,
                    onFloatingViewEvent, onHideFloatingViews, onReportPhotoCapFromFloating, content, changed));
        }
    }

    /**
     * Themes the stop screen and passes all its inputs, plus locationListState and wrapperAction,
     * to a remembered ComposeContentWrapper. The wrapper is the themed content.
     */
    public static final void StopDetailsWrapper(EventChannel locationListState, StopDetailsData2 data, RowSection section, Long timestamp, EventChannel detectionState, List durations, List stops, List mapItems, String stationName,
            List cameraNames, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, Location currentLocation, boolean refreshing,
            Function0 wrapperAction, Function0 onDepartures, Function0 onOpenHumans, Function0 onRefresh, Function0 onOpenAccessibilityByCamera, Function0 onReportAudioStart, Function0 onReportAudioEnd, Function0 onReportPhotoCap, Function0 onReportCrowd, Function0 onReportAddCamera, Function0 onReportOpenAS,
            Function0 onReportRouteProblem, Function0 onReportStationProblem, Function0 onGarageStates, Function0 onOpenFavorites, Function0 onReportProblem, Function1 onStopClick, Function1 onRouteClick, Function1 onLeafClick, Function1 onLeafLongClick, Function1 onStationProblemClick, Function1 onTaxiBusToTrain,
            Function1 onDepartureBoard, Function1 onOpenFloatingViews, Function1 onOpenLiveDetectionFromFloating, Function1 onOpenAccessibilityFromFloating, Function1 onFloatingViewEvent, Function0 onHideFloatingViews, Function0 onReportPhotoCapFromFloating, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(50188431);
        // locationListState takes slot 0 here, so every later input sits one slot further on than
        // in StopDetailsContent. The sixty-one inputs fill six full words and seven slots of
        // trailingFlags.
        int dataFlags = changed | (composer.changed(locationListState) ? 4 : 2) | (composer.changedInstance(data) ? 32 : 16) | (composer.changedInstance(section) ? 256 : 128) | (composer.changed(timestamp) ? 2048 : 1024)
                | (composer.changed(detectionState) ? 16384 : 8192) | (composer.changed(durations) ? 131072 : 65536) | (composer.changed(stops) ? 1048576 : 524288) | (composer.changed(mapItems) ? 8388608 : 4194304)
                | (composer.changed(stationName) ? 67108864 : 33554432) | (composer.changed(cameraNames) ? 536870912 : 268435456);
        int optionFlags = (composer.changed(firstFlag) ? 4 : 2) | (composer.changed(secondFlag) ? 32 : 16) | (composer.changed(thirdFlag) ? 256 : 128) | (composer.changed(fourthFlag) ? 2048 : 1024)
                | (composer.changed(fifthFlag) ? 16384 : 8192) | (composer.changed(currentLocation) ? 131072 : 65536) | (composer.changed(refreshing) ? 1048576 : 524288)
                | (composer.changedInstance(wrapperAction) ? 8388608 : 4194304) | (composer.changedInstance(onDepartures) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenHumans) ? 536870912 : 268435456);
        int actionFlags = (composer.changedInstance(onRefresh) ? 4 : 2) | (composer.changedInstance(onOpenAccessibilityByCamera) ? 32 : 16) | (composer.changedInstance(onReportAudioStart) ? 256 : 128) | (composer.changedInstance(onReportAudioEnd) ? 2048 : 1024)
                | (composer.changedInstance(onReportPhotoCap) ? 16384 : 8192) | (composer.changedInstance(onReportCrowd) ? 131072 : 65536) | (composer.changedInstance(onReportAddCamera) ? 1048576 : 524288)
                | (composer.changedInstance(onReportOpenAS) ? 8388608 : 4194304) | (composer.changedInstance(onReportRouteProblem) ? 67108864 : 33554432)
                | (composer.changedInstance(onReportStationProblem) ? 536870912 : 268435456);
        int callbackFlags = (composer.changedInstance(onGarageStates) ? 4 : 2) | (composer.changedInstance(onOpenFavorites) ? 32 : 16) | (composer.changedInstance(onReportProblem) ? 256 : 128) | (composer.changedInstance(onStopClick) ? 2048 : 1024)
                | (composer.changedInstance(onRouteClick) ? 16384 : 8192) | (composer.changedInstance(onLeafClick) ? 131072 : 65536) | (composer.changedInstance(onLeafLongClick) ? 1048576 : 524288)
                | (composer.changedInstance(onStationProblemClick) ? 8388608 : 4194304) | (composer.changedInstance(onTaxiBusToTrain) ? 67108864 : 33554432)
                | (composer.changedInstance(onDepartureBoard) ? 536870912 : 268435456);
        int trailingFlags = (composer.changedInstance(onOpenFloatingViews) ? 4 : 2) | (composer.changedInstance(onOpenLiveDetectionFromFloating) ? 32 : 16) | (composer.changedInstance(onOpenAccessibilityFromFloating) ? 256 : 128) | (composer.changedInstance(onFloatingViewEvent) ? 2048 : 1024)
                | (composer.changedInstance(onHideFloatingViews) ? 16384 : 8192) | (composer.changedInstance(onReportPhotoCapFromFloating) ? 131072 : 65536) | (composer.changedInstance(content) ? 1048576 : 524288);
        // trailingFlags has seven slots, so its mask is 0x92493 and its "all unchanged" value is
        // 599186. The other four words use the full ten-slot mask.
        if (composer.shouldExecute((dataFlags & 0x12492493) != 306783378 || (optionFlags & 0x12492493) != 306783378 || (actionFlags & 0x12492493) != 306783378
                || (callbackFlags & 0x12492493) != 306783378 || (trailingFlags & 0x92493) != 599186, dataFlags & 1)) {
            // The content wrapper is remembered under a fixed key together with the composer and
            // handed to provideTheme with false as its first argument.
            ThemeTokens.provideTheme(false,
                    ComposeRuntimeKt.rememberStateHolder(-1946919707,
                    new ComposeContentWrapper(locationListState, data, section, timestamp, detectionState, durations, stops, mapItems, stationName, cameraNames, firstFlag, secondFlag, thirdFlag,
                    fourthFlag, fifthFlag, currentLocation, refreshing, onDepartures, onOpenHumans, onRefresh, onOpenAccessibilityByCamera, onReportAudioStart, onReportAudioEnd, onReportPhotoCap,
                    onReportCrowd, onReportAddCamera, onReportOpenAS, onReportRouteProblem, onReportStationProblem, onGarageStates, onOpenFavorites, onReportProblem, onStopClick, onRouteClick,
                    onLeafClick, onLeafLongClick, onStationProblemClick, onTaxiBusToTrain, onDepartureBoard, onOpenFloatingViews, onOpenLiveDetectionFromFloating, onOpenAccessibilityFromFloating,
                    onFloatingViewEvent, onHideFloatingViews, onReportPhotoCapFromFloating, content, wrapperAction), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart the same inputs, with wrapperAction in its parameter position and the
            // original changed, are handed back in a ComposeContentWrapper.
            endRestartGroup.updateScope(new ComposeContentWrapper(locationListState, data, section, timestamp, detectionState, durations, stops, mapItems, stationName, cameraNames, firstFlag, secondFlag,
                    thirdFlag, fourthFlag, fifthFlag, currentLocation, refreshing, wrapperAction, onDepartures, onOpenHumans, onRefresh, onOpenAccessibilityByCamera, onReportAudioStart,
                    onReportAudioEnd, onReportPhotoCap, onReportCrowd, onReportAddCamera, onReportOpenAS, onReportRouteProblem, onReportStationProblem, onGarageStates, onOpenFavorites,
                    onReportProblem, onStopClick, onRouteClick, onLeafClick, onLeafLongClick, onStationProblemClick, onTaxiBusToTrain, onDepartureBoard, onOpenFloatingViews,
                    onOpenLiveDetectionFromFloating, onOpenAccessibilityFromFloating, onFloatingViewEvent, onHideFloatingViews, onReportPhotoCapFromFloating, content, changed));
        }
    }

    /**
     * Returns a File for fileName inside directoryName under file. It creates that directory if
     * nothing exists there yet. For example, base "x", "cache" and "a.txt" give "x/cache/a.txt".
     */
    public static File resolveNestedFile(File file, String directoryName, String fileName) {
        boolean empty = TextUtils.isEmpty(directoryName);
        File directory = null;
        // An empty or null name on either side gives null, and nothing is created.
        if (!empty && !TextUtils.isEmpty(fileName)) {
            if (!TextUtils.isEmpty(directoryName)) {
                directory = new File(file, directoryName);
                // false means an existing plain file at the directory path is left in place. The
                // returned File then names a child of that file.
                ensureDirectory(directory, false);
            }
            return new File(directory, fileName);
        }
        return null;
    }

    /**
     * Sizes the map so expectedSize entries fit under the default 0.75 load factor without a
     * resize. For example, 12 gives 12 / 0.75 + 1 = 17, and 2 gives 3. At 2^30 or more the size is
     * capped at Integer.MAX_VALUE. Below -1 the capacity is negative, and the LinkedHashMap
     * constructor throws IllegalArgumentException.
     */
    public static LinkedHashMap createLinkedMap(int expectedSize) {
        return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE);
    }

    public static void ensureDirectory(File file, boolean deleteIfFile) {
        // With deleteIfFile set, a plain file in the way is removed first, so the directory can be
        // created in its place.
        if (deleteIfFile && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        // mkdirs also creates missing parents. Its result is ignored, so the directory may still
        // be missing after this call.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Deletes depth first and returns true when file is gone or never existed. A failure on one
     * child does not stop the others from being tried.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists()) {
            // listFiles returns null for a non-directory or when the listing fails. That case is
            // treated as having no children.
            File[] listFiles = file.listFiles();
            boolean allDeleted;
            if (listFiles != null) {
                allDeleted = true;
                for (File child : listFiles) {
                    // A null entry or a child that could not be deleted makes allDeleted false for
                    // good. Later children are still deleted.
                    if (child != null && deleteRecursively(child) && allDeleted) {
                        allDeleted = true;
                    } else {
                        allDeleted = false;
                    }
                }
            } else {
                allDeleted = true;
            }
            // The delete of file itself is always tried, even after a child failed. The result is
            // false if either step failed.
            if (!file.delete() || !allDeleted) {
                return false;
            }
        }
        return true;
    }

    /**
     * A capacity of 0 returns the shared immutable empty list, so adding to it throws
     * UnsupportedOperationException. A negative capacity makes ArrayList throw
     * IllegalArgumentException.
     */
    public static List createList(int capacity) {
        if (capacity == 0) {
            return Collections.EMPTY_LIST;
        }
        return new ArrayList(capacity);
    }

    /**
     * Tests a point against an axis-aligned ellipse centred on (centerX, centerY). The test is the
     * standard dx²/rx² + dy²/ry² ≤ 1, with the boundary counted as inside.
     */
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        // radii packs the x radius's float bits in the high 32 bits and the y radius's in the low
        // 32 bits.
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 4294967295L));
        // For example, radii 2 and 1 with dx 1 and dy 0.5 give 0.25 + 0.25 = 0.5, so the point is
        // inside. A zero radius with a zero offset on that axis gives NaN, and then the test is
        // false.
        if (((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f) {
            return true;
        }
        return false;
    }

    // Packs four 15-bit values; the sign bit marks the value as packed.
    public static long packIntsToLong(int first, int second, int third, int fourth) {
        // first goes in bits 0-14, second in 15-29, third in 30-44 and fourth in 45-59. Bits 60-62
        // stay zero. Only the low 15 bits of each value survive: 32768 packs as 0 and -1 as 32767.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    // Replaces each %s with the next argument; arguments left over are appended in brackets.
    public static String formatMessage(String template, Object... args) {
        // The buffer starts with room for the template plus 16 characters per argument. It still
        // grows if arguments print longer.
        int length = args.length;
        int templateLength = template.length();
        StringBuilder sb = new StringBuilder(templateLength + length * 16);
        int argIndex = 0;
        int start = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            // Placeholders are searched from just past the last one filled. For example, "a %s b
            // %s" with args 1, 2, 3 gives "a 1 b 2 [3]".
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, start, placeholder);
            sb.append(safeToString(args[argIndex]));
            start = placeholder + 2;
            argIndex++;
        }
        // The rest of the template is copied unchanged. With fewer arguments than placeholders,
        // the extra "%s" stays as literal text, so "a %s b %s" with one arg 1 gives "a 1 b %s".
        sb.append(template, start, template.length());
        // Leftover arguments follow the text inside one bracket pair, separated by commas.
        if (argIndex < argCount) {
            String separator = " [";
            while (argIndex < args.length) {
                sb.append(separator);
                sb.append(safeToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Never lets toString fail the caller. null becomes the text "null", and an Exception from
     * toString becomes a placeholder describing the object. An Error is not caught.
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
            sb.append(name);
            sb.append("@");
            sb.append(hexString);
            String description = sb.toString();
            // The failure and its exception are logged at WARNING under a fixed logger and source
            // name, even though the caller only gets the placeholder text.
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
            String exceptionName = e.getClass().getName();
            int length = description.length();
            // The result has the form "<Class@hash threw ExceptionClass>". For example, an object
            // whose toString throws IllegalStateException gives "<pkg.Foo@1a2b threw
            // java.lang.IllegalStateException>".
            StringBuilder result = new StringBuilder(length + 8 + exceptionName.length() + 1);
            result.append("<");
            result.append(description);
            result.append(" threw ");
            result.append(exceptionName);
            result.append(">");
            return result.toString();
        }
    }

}
