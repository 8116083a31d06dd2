/*
 * Composable body, invoked with a Composer and an Integer of changed flags, whose values and
 * callbacks are all captured in final fields. The byte switchId, fixed by the constructor used,
 * picks one of two behaviours. Mode 0 emits a layout node holding MapContent.draw's output,
 * followed by either a box with a progress indicator and the drawPlanRoute list (when expanded) or
 * a scrollable drawSlotsPanel node. Mode 1 forwards every captured value to
 * ListUtils.drawFullPlanRoute. Every node follows one sequence: start a reusable node, create or
 * reuse it, apply the policy, locals, key hash and modifier, draw the children, then end the node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.time.Instant;
import java.util.List;

import transit.model.Place;
import androidx.compose.foundation.layout.RowKt;

public final class PlanRouteContent implements Function2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke's default branch handles 1.
     */
    public final byte switchId;
    public final Place from;
    public final Place to;
    public final Instant departure;
    public final MapState timeMode;
    public final MapTheme routeFilter;
    public final List journeys;
    public final RouteOptions routeOptions;
    /**
     * These callbacks and the plain values around them are only passed on; each draw call receives
     * a fixed subset, so their order in each call must match the callee's parameter list.
     */
    public final Function0 buttonOne;
    public final Function0 buttonTwo;
    public final Function0 buttonThree;
    public final Function1 slotOne;
    public final Function0 buttonFour;
    public final Function0 buttonFive;
    public final Function1 slotTwo;
    /**
     * expanded selects the branch in mode 0; showHeader and buttonSix are read only in the
     * expanded branch.
     */
    public final boolean expanded;
    public final boolean showHeader;
    public final Function0 buttonSix;
    public final boolean loading;
    public final boolean enabled;
    public final boolean hasAlerts;
    public final boolean hasNotes;
    public final StopSelection fromStop;
    public final StopSelection toStop;
    public final boolean showMap;
    public final boolean showList;
    public final List stopList;
    public final boolean compact;
    public final String title;
    public final List notices;
    public final boolean highlighted;
    public final String subtitle;
    public final Function0 buttonSeven;
    public final Function0 buttonEight;
    public final Function0 buttonNine;
    public final Function1 slotThree;
    public final Function0 buttonTen;
    public final Function0 buttonEleven;
    public final Function0 buttonTwelve;
    public final Function0 buttonThirteen;
    public final List tips;
    public final Function1 slotFour;
    public final Function1 slotFive;
    public final Function1 slotSix;
    public final Function1 slotSeven;

    /**
     * Builds the mode-0 instance; the values reach MapContent.draw, ListUtils.drawPlanRoute,
     * ListUtils.drawSlotsPanel or the branch choice unchanged.
     */
    public PlanRouteContent(Place from, Place to, Instant departure, MapState timeMode, MapTheme routeFilter, List journeys, RouteOptions routeOptions, Function0 buttonOne, Function0 buttonTwo, Function0 buttonThree, Function1 slotOne, Function0 buttonFour, Function0 buttonFive, Function1 slotTwo, boolean expanded, boolean showHeader, Function0 buttonSix, boolean loading, boolean enabled, boolean hasAlerts, boolean hasNotes, StopSelection fromStop, StopSelection toStop, boolean showMap, boolean showList, List stopList, boolean compact, String title, List notices, boolean highlighted, String subtitle, Function0 buttonSeven, Function0 buttonEight, Function0 buttonNine, Function1 slotThree, Function0 buttonTen, Function0 buttonEleven, Function0 buttonTwelve, Function0 buttonThirteen, List tips, Function1 slotFour, Function1 slotFive, Function1 slotSix, Function1 slotSeven) {
        this.switchId = 0;
        this.from = from;
        this.to = to;
        this.departure = departure;
        this.timeMode = timeMode;
        this.routeFilter = routeFilter;
        this.journeys = journeys;
        this.routeOptions = routeOptions;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.slotOne = slotOne;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.slotTwo = slotTwo;
        this.expanded = expanded;
        this.showHeader = showHeader;
        this.buttonSix = buttonSix;
        this.loading = loading;
        this.enabled = enabled;
        this.hasAlerts = hasAlerts;
        this.hasNotes = hasNotes;
        this.fromStop = fromStop;
        this.toStop = toStop;
        this.showMap = showMap;
        this.showList = showList;
        this.stopList = stopList;
        this.compact = compact;
        this.title = title;
        this.notices = notices;
        this.highlighted = highlighted;
        this.subtitle = subtitle;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.slotThree = slotThree;
        this.buttonTen = buttonTen;
        this.buttonEleven = buttonEleven;
        this.buttonTwelve = buttonTwelve;
        this.buttonThirteen = buttonThirteen;
        this.tips = tips;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
        this.slotSeven = slotSeven;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch(switchId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // With changed == 2, the first argument is false and the body may be skipped if
                // the composer allows it; any other pattern in the low two bits, such as 0, forces
                // the body to run. A skip goes to skipToGroupEnd below.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    RowArrangement arrangement = StationListKt.defaultArrangement;
                    RowAlignment alignment = CoroutineKeys.alignment;
                    // The outer node uses a row measure policy built from the shared arrangement
                    // and alignment; both list nodes below build theirs from the same pair.
                    MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
                    // The key hash and the locals map are read from the composer before
                    // startReusableNode and written into the node after it is created or reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Checks.materializeModifier(composer, fillElement);
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    LayoutNodeConstructor constructor = NodeSetters.nodeFactory;
                    // While inserting, a fresh node is created from the factory; on recomposition,
                    // the node already at this position is reused.
                    if(inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    // The four setters are fetched once and reused for every node in this method;
                    // for the outer node only, initCompositionState runs between the key hash and
                    // the modifier.
                    Function2 measurePolicySetter = CoreHelpers.bytesNine;
                    AppCompositionUtils.updateIfChanged(measurePolicySetter, composer, columnPolicy);
                    Function2 localMapSetter = CoreHelpers.bytesEight;
                    AppCompositionUtils.updateIfChanged(localMapSetter, composer, localMap);
                    // The int key hash is boxed so it can go through the Function2 setter.
                    Integer keyHashValue = keyHash;
                    Function2 keyHashSetter = CoreHelpers.bytesTen;
                    AppCompositionUtils.updateIfChanged(keyHashSetter, composer, keyHashValue);
                    AppCompositionUtils.initCompositionState(composer);
                    Function2 modifierSetter = CoreHelpers.bytesSeven;
                    AppCompositionUtils.updateIfChanged(modifierSetter, composer, modifier);
                    RowArrangementBase companion = RowArrangementBase.INSTANCE;
                    // Drawn first and at full width, so it comes ahead of whichever branch follows
                    // inside the same outer node.
                    MapContent.draw(ModifierWrappers.fillMaxWidth(companion, 1.0F), this.from, this.to, this.departure, this.timeMode, this.routeFilter, this.journeys, this.routeOptions, this.buttonOne, this.buttonTwo, this.buttonThree, this.slotOne, this.buttonFour, this.buttonFive, this.slotTwo, composer, 6, 0, 0);
                    boolean expanded = this.expanded;
                    WeightScope weightScope = WeightScope.INSTANCE;
                    if(expanded) {
                        // Each branch opens its own replaceable group with a distinct key, closed
                        // by endReplaceGroup, so toggling expanded swaps one branch's nodes and
                        // remembered state for the other's instead of reusing them.
                        composer.startReplaceableGroup(-525286572);
                        boolean showHeader = this.showHeader;
                        // refreshState is remembered from showHeader and buttonSix and feeds both
                        // the box modifier and ProgressIndicator, so the two read the same state.
                        AnimatedState refreshState = AdListenerBase.rememberState(showHeader, this.buttonSix, 0.0F, 0.0F, composer, 0, 12);
                        // The box is weighted 1.0F and spans the full width, and its modifier also
                        // takes refreshState.
                        Modifier boxModifier = EffectKt.backgroundFor(ModifierWrappers.fillMaxWidth(WeightScope.weight(weightScope, companion, 1.0F), 1.0F), refreshState, true);
                        // The box node uses the same create-or-reuse and setter sequence as the
                        // outer node, with setCompositeHash writing its key hash.
                        BoxMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.contentAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = Checks.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if(composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }

                        AppCompositionUtils.updateIfChanged(measurePolicySetter, composer, boxPolicy);
                        AppCompositionUtils.updateIfChanged(localMapSetter, composer, boxLocalMap);
                        ComposeNodeHelpers.setCompositeHash(boxKeyHash, composer, keyHashSetter, composer);
                        AppCompositionUtils.updateIfChanged(modifierSetter, composer, boxMaterialized);
                        // The indicator is driven by showHeader, sized to a required height of
                        // 100.0F and coloured from the Callbacks value consumed from the
                        // composition.
                        ProgressIndicator.draw(showHeader, refreshState, SizeModifiers.requiredHeight(ModifierProvider.INSTANCE.applyTo(companion, CoroutineKeys.defaultSpec), 100.0F), 0L, ((Callbacks) composer.consume(ThemeTokens.callbacks)).color, composer, 64);
                        // This scroll state is remembered inside the expanded group, so it lasts
                        // only while expanded stays true.
                        TransitSearchState scrollState = ComposeUtils3.rememberEmptyArgs(composer);
                        // The inner list node scrolls with scrollState and builds its policy from
                        // the outer node's arrangement and alignment.
                        Modifier listModifier = ComposeUtils3.scrollingModifier(ScrollModifiers.withState(InitCallback.sized(fillElement, false, false), scrollState), scrollState, false, true);
                        MeasurePolicy listPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
                        int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = Checks.materializeModifier(composer, listModifier);
                        composer.startReusableNode();
                        if(composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }

                        AppCompositionUtils.updateIfChanged(measurePolicySetter, composer, listPolicy);
                        AppCompositionUtils.updateIfChanged(localMapSetter, composer, listLocalMap);
                        ComposeNodeHelpers.setCompositeHash(listKeyHash, composer, keyHashSetter, composer);
                        AppCompositionUtils.updateIfChanged(modifierSetter, composer, listMaterialized);
                        // All list content for the expanded layout comes from the fourteen values
                        // and eight callbacks passed here.
                        ListUtils.drawPlanRoute(this.loading, this.enabled, this.hasAlerts, this.hasNotes, this.fromStop, this.toStop, this.showMap, this.showList, this.stopList, this.compact, this.title, this.notices, this.highlighted, this.subtitle, this.buttonSeven, this.buttonEight, this.buttonNine, this.slotThree, this.buttonTen, this.buttonEleven, this.buttonTwelve, this.buttonThirteen, composer, 0);
                        // Two endNode calls close the list node and then the box node, matching
                        // this branch's two startReusableNode calls; the outer node stays open
                        // until after the branch.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-522548094);
                        // The collapsed layout has no box: a single weighted, full-width
                        // scrollable node holds the slots panel, with its own remembered scroll
                        // state.
                        TransitSearchState scrollState = ComposeUtils3.rememberEmptyArgs(composer);
                        Modifier listModifier = ComposeUtils3.scrollingModifier(ScrollModifiers.withState(InitCallback.sized(ModifierWrappers.fillMaxWidth(WeightScope.weight(weightScope, companion, 1.0F), 1.0F), false, false), scrollState), scrollState, false, true);
                        MeasurePolicy listPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
                        int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = Checks.materializeModifier(composer, listModifier);
                        composer.startReusableNode();
                        if(composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }

                        AppCompositionUtils.updateIfChanged(measurePolicySetter, composer, listPolicy);
                        AppCompositionUtils.updateIfChanged(localMapSetter, composer, listLocalMap);
                        ComposeNodeHelpers.setCompositeHash(listKeyHash, composer, keyHashSetter, composer);
                        AppCompositionUtils.updateIfChanged(modifierSetter, composer, listMaterialized);
                        // Apart from what MapContent.draw received, tips and four Function1 slots
                        // are the only captured values this branch uses.
                        ListUtils.drawSlotsPanel(this.tips, this.slotFour, this.slotFive, this.slotSix, this.slotSeven, composer, 6);
                        // A single endNode here matches the one node opened in this branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }

                    // Closes the outer node opened before MapContent.draw; it must come after
                    // either branch's endReplaceGroup.
                    composer.endNode();
                } else {
                    // Nothing needed to run again, so the group's previous output is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Mode 1 emits no nodes itself: every captured value goes to
                // ListUtils.drawFullPlanRoute in the second constructor's parameter order, with
                // changed taken from AppUtils.interleaveBits(1) rather than from changedArg.
                Composer composer = (Composer) composerArg;
                int changed = AppUtils.interleaveBits(1);
                ListUtils.drawFullPlanRoute(this.from, this.to, this.departure, this.timeMode, this.routeFilter, this.journeys, this.routeOptions, this.expanded, this.stopList, this.fromStop, this.toStop, this.notices, this.showHeader, this.title, this.tips, this.loading, this.subtitle, this.enabled, this.hasAlerts, this.hasNotes, this.showMap, this.showList, this.compact, this.highlighted, this.buttonOne, this.buttonTwo, this.buttonThree, this.slotOne, this.buttonFour, this.buttonFive, this.slotTwo, this.slotThree, this.slotFour, this.slotFive, this.slotSix, this.buttonSix, this.buttonSeven, this.buttonEight, this.buttonNine, this.slotSeven, this.buttonTen, this.buttonEleven, this.buttonTwelve, this.buttonThirteen, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Builds the mode-1 instance; its parameter order matches the drawFullPlanRoute call in
     * invoke.
     */
    public PlanRouteContent(Place from, Place to, Instant departure, MapState timeMode, MapTheme routeFilter, List journeys, RouteOptions routeOptions, boolean expanded, List stopList, StopSelection fromStop, StopSelection toStop, List notices, boolean showHeader, String title, List tips, boolean loading, String subtitle, boolean enabled, boolean hasAlerts, boolean hasNotes, boolean showMap, boolean showList, boolean compact, boolean highlighted, Function0 buttonOne, Function0 buttonTwo, Function0 buttonThree, Function1 slotOne, Function0 buttonFour, Function0 buttonFive, Function1 slotTwo, Function1 slotThree, Function1 slotFour, Function1 slotFive, Function1 slotSix, Function0 buttonSix, Function0 buttonSeven, Function0 buttonEight, Function0 buttonNine, Function1 slotSeven, Function0 buttonTen, Function0 buttonEleven, Function0 buttonTwelve, Function0 buttonThirteen, int changed) {
        this.switchId = 1;
        this.from = from;
        this.to = to;
        this.departure = departure;
        this.timeMode = timeMode;
        this.routeFilter = routeFilter;
        this.journeys = journeys;
        this.routeOptions = routeOptions;
        this.expanded = expanded;
        this.stopList = stopList;
        this.fromStop = fromStop;
        this.toStop = toStop;
        this.notices = notices;
        this.showHeader = showHeader;
        this.title = title;
        this.tips = tips;
        this.loading = loading;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.hasAlerts = hasAlerts;
        this.hasNotes = hasNotes;
        this.showMap = showMap;
        this.showList = showList;
        this.compact = compact;
        this.highlighted = highlighted;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.slotOne = slotOne;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.slotSeven = slotSeven;
        this.buttonTen = buttonTen;
        this.buttonEleven = buttonEleven;
        this.buttonTwelve = buttonTwelve;
        this.buttonThirteen = buttonThirteen;
    }
}
