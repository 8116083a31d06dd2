/*
 * Packs four composable bodies into one Function3, chosen by the kind byte. They are an action bar
 * of chips with a popup menu, a column of rows for a trip item's intermediate stops, a popup menu
 * for a map marker segment, and a popup menu for a departure. Each body takes a scope object, the
 * Composer and a changed-flags int, and runs only when the composer says it must, otherwise
 * skipping its group. Callbacks and state are cached with rememberedValue and
 * updateRememberedValue, which read slots by call position, so the order of these calls within a
 * branch must stay fixed.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;

import java.util.ArrayList;

import transit.model.Stop;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class ScreenContentLambda5 implements Function3 {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 have their own cases, and every other value
     * falls into the departure-menu default.
     */
    public final byte kind;
    /**
     * capture1 to capture6 hold the captured values. Their real types differ by kind and are cast
     * back at the top of each branch, so a caller must pass values that match the kind it chooses.
     */
    public final Object capture1;
    public final ArrangementBase capture2;
    public final ArrangementBase capture3;
    public final ArrangementBase capture4;
    public final ArrangementBase capture5;
    public final Object capture6;

    /**
     * This constructor puts its first argument into capture6 and r1 to r5 into capture1 to
     * capture5. It casts r2 to r5 to ArrangementBase, so each of them must be one or the
     * constructor throws ClassCastException.
     */
    public ScreenContentLambda5(Object action, Function0 r1, Function0 r2, Function0 r3, Function0 r4, Function0 r5, byte kind) {
        this.kind = kind;
        this.capture6 = action;
        this.capture1 = r1;
        this.capture2 = (ArrangementBase) r2;
        this.capture3 = (ArrangementBase) r3;
        this.capture4 = (ArrangementBase) r4;
        this.capture5 = (ArrangementBase) r5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch ((byte) this.kind) {
            case 0: {
                Function0 action = (Function0) this.capture1;
                Function0 action2 = (Function0) this.capture2;
                Function0 action3 = (Function0) this.capture3;
                Function0 action4 = (Function0) this.capture4;
                Function0 action5 = (Function0) this.capture5;
                PlanTier planTier = (PlanTier) this.capture6;
                RowContentScope passwordHandler = (RowContentScope) obj;
                Composer composer = (Composer) obj2;
                int invoke = (Integer) obj3;
                // A null row scope throws NullPointerException here, before anything is emitted.
                passwordHandler.getClass();
                // Masking with 17 makes the first argument false only when the result is exactly
                // 16 (for example flags 16); flags 0, 1 or 17 give true. The low bit is passed as
                // the second argument. When the composer declines, skipToGroupEnd keeps the
                // previously emitted content.
                if (composer.shouldExecute((invoke & 17) != 16, invoke & 1)) {
                    Painter localProvider = ParcelReader2.painterResource(2131165648, composer, 0);
                    String string = StringResources.stringResource(2131821247, composer);
                    // The first chip's click handler wraps action in a DelegatingInvoker. It is
                    // rebuilt when action changed or the slot is still empty on first composition;
                    // otherwise the cached instance is reused, so the chip gets the same callback
                    // object across recompositions.
                    boolean bl = composer.changed(action);
                    Object store = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (bl || store == empty) {
                        DelegatingInvoker dialogAction = new DelegatingInvoker(action, (byte) 4);
                        composer.updateRememberedValue(dialogAction);
                        store = dialogAction;
                    }
                    ComposeUtils5.LabelChip(localProvider, string, null, 0L, 0L, (Function0) store, composer, 8, 28);
                    EmptyModifier root = Modifier.Companion;
                    SpacerKt.Spacer(ModifierWrappers.width(root, 8.0F), composer, 0);
                    // A Boolean state, remembered once and starting false, controls whether the
                    // popup menu below is expanded. It keeps its value across recompositions
                    // because it lives in a remember slot.
                    Object stateStore = composer.rememberedValue();
                    if (stateStore == empty) {
                        stateStore = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(stateStore);
                    }
                    ObservableState menuExpanded = (ObservableState) stateStore;
                    // The following steps emit a Box layout node by hand. A node is created on
                    // first insertion and reused afterwards, and then its measure policy,
                    // composition locals, key hash and modifier are each set only when they differ
                    // from the stored value.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.boxAlignment, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap machine = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Checks.materializeModifier(composer, root);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    AppCompositionUtils.updateIfChanged(NodeSetters.setCompositionLocalMap, composer, machine);
                    Integer keyHashValue = keyHash;
                    AppCompositionUtils.updateIfChanged(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
                    AppCompositionUtils.commitKeyHash(composer);
                    AppCompositionUtils.updateIfChanged(NodeSetters.setModifier, composer, modifier);
                    Painter localProvider2 = ParcelReader2.painterResource(2131165686, composer, 0);
                    String string2 = StringResources.stringResource(2131821258, composer);
                    // The second chip's click handler is a StateLambda over menuExpanded. It is
                    // remembered once, because the state object it captures never changes.
                    Object object2 = composer.rememberedValue();
                    if (object2 == empty) {
                        object2 = new StateLambda(menuExpanded, (byte) 17);
                        composer.updateRememberedValue(object2);
                    }
                    ComposeUtils5.LabelChip(localProvider2, null, string2, 0L, 0L, (Function0) object2, composer, 196616, 26);
                    // The current expanded flag is passed to popupMenu, whose dismiss handler is
                    // another once-remembered StateLambda over the same state.
                    boolean isExpanded = (Boolean) menuExpanded.getValue();
                    Object dismissStore = composer.rememberedValue();
                    if (dismissStore == empty) {
                        dismissStore = new StateLambda(menuExpanded, (byte) 18);
                        composer.updateRememberedValue(dismissStore);
                    }
                    // The menu content is ScreenContentLambda2 kind 3 over action3, action4,
                    // action5 and planTier, passed through rememberStateHolder with a fixed key.
                    CheckUtils.popupMenu(isExpanded, (Function0) dismissStore, null, 0L, null, UtilityHelpers.rememberStateHolder(712575967, new ScreenContentLambda2(action3, action4, action5, planTier, (byte) 3), composer), composer, 196656);
                    // Closes the Box node opened by startReusableNode above; each such start needs
                    // a matching endNode to keep the composer's groups balanced.
                    composer.endNode();
                    SpacerKt.Spacer(ModifierWrappers.width(root, 8.0F), composer, 0);
                    Painter localProvider5 = ParcelReader2.painterResource(2131165896, composer, 0);
                    String string4 = StringResources.stringResource(2131821289, composer);
                    // The third chip mirrors the first: its DelegatingInvoker over action2 is
                    // rebuilt only when action2 changes.
                    boolean bl2 = composer.changed(action2);
                    Object store2 = composer.rememberedValue();
                    if (bl2 || store2 == empty) {
                        store2 = new DelegatingInvoker(action2, (byte) 5);
                        composer.updateRememberedValue(store2);
                    }
                    ComposeUtils5.LabelChip(localProvider5, null, string4, 0L, 0L, (Function0) store2, composer, 8, 26);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Stop-list branch. capture1 is the ScreenContent item, capture2 to capture6 are the
            // per-stop callbacks, and the scope is a Modifier2.
            case 1: {
                ScreenContent item = (ScreenContent) this.capture1;
                Function1 createdAt3 = (Function1) this.capture2;
                Function2 createdAt2 = (Function2) this.capture3;
                Function1 createdAt = (Function1) this.capture4;
                Function1 route = (Function1) this.capture5;
                Function1 acrCloud = (Function1) this.capture6;
                Modifier2 modifier = (Modifier2) obj;
                Composer composer2 = (Composer) obj2;
                int invoke = (Integer) obj3;
                modifier.getClass();
                if (composer2.shouldExecute((invoke & 17) != 16, invoke & 1)) {
                    // Emits a full-width Column node using the same manual node steps as the Box
                    // in kind 0, then adds one StopRow per intermediate stop inside it.
                    Modifier modifier2 = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementDefaults.columnArrangement, CoroutineKeys.columnAlignment, composer2, 0);
                    int current = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier contentDescription = Checks.materializeModifier(composer2, modifier2);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(NodeSetters.setMeasurePolicy, composer2, columnPolicy);
                    AppCompositionUtils.updateIfChanged(NodeSetters.setCompositionLocalMap, composer2, localMap);
                    Integer currentValue = current;
                    AppCompositionUtils.updateIfChanged(NodeSetters.setCompositeKeyHash, composer2, currentValue);
                    AppCompositionUtils.commitKeyHash(composer2);
                    AppCompositionUtils.updateIfChanged(NodeSetters.setModifier, composer2, contentDescription);
                    // A replace group with a fixed key wraps the loop, so the variable number of
                    // rows stays inside its own group.
                    composer2.startReplaceGroup(-1930213618);
                    // An empty intermediateStops list leaves the column with no rows. Each
                    // iteration uses five remember slots, always in the same order.
                    for (StopInfo stop : (ArrayList<StopInfo>) item.intermediateStops) {
                        // The row colour is derived from the item's route badge colour with factor
                        // 0.66. It is recomputed on each iteration even though it depends only on
                        // item.
                        long color = StopRowKt.createABSolidColor(0.66F, ComposeUtils2.toColor(item.routeBadge.getColorValue()));
                        // Each callback is rebuilt when its function or the stop instance changed.
                        // Using | instead of || keeps every changed call running, so the composer
                        // records each compared value on every pass.
                        boolean createdAt4 = composer2.changed(createdAt3) | composer2.changedInstance(stop);
                        Object firstStore = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (createdAt4 || firstStore == empty) {
                            firstStore = new StopActionLambda(createdAt3, stop, (byte) 0);
                            composer2.updateRememberedValue(firstStore);
                        }
                        Function0 firstAction = (Function0) firstStore;
                        // The menu callback captures both item and stop, so a change to item also
                        // rebuilds it.
                        boolean nearbyStops2 = composer2.changed(createdAt2) | composer2.changedInstance(item) | composer2.changedInstance(stop);
                        Object menuStore = composer2.rememberedValue();
                        if (nearbyStops2 || menuStore == empty) {
                            menuStore = new StopMenuLambda(createdAt2, item, stop, (byte) 8);
                            composer2.updateRememberedValue(menuStore);
                        }
                        Function0 menuAction = (Function0) menuStore;
                        boolean count = composer2.changed(createdAt) | composer2.changedInstance(stop);
                        Object secondStore = composer2.rememberedValue();
                        if (count || secondStore == empty) {
                            secondStore = new StopActionLambda(createdAt, stop, (byte) 1);
                            composer2.updateRememberedValue(secondStore);
                        }
                        Function0 secondAction = (Function0) secondStore;
                        boolean routeChanged = composer2.changed(route) | composer2.changedInstance(stop);
                        Object thirdStore = composer2.rememberedValue();
                        if (routeChanged || thirdStore == empty) {
                            thirdStore = new StopActionLambda(route, stop, (byte) 2);
                            composer2.updateRememberedValue(thirdStore);
                        }
                        Function0 thirdAction = (Function0) thirdStore;
                        boolean acrCloudChanged = composer2.changed(acrCloud) | composer2.changedInstance(stop);
                        Object fourthStore = composer2.rememberedValue();
                        if (acrCloudChanged || fourthStore == empty) {
                            fourthStore = new StopActionLambda(acrCloud, stop, (byte) 3);
                            composer2.updateRememberedValue(fourthStore);
                        }
                        // StopRow receives the item, the stop, the colour and the five cached
                        // callbacks. StopActionLambda kinds 0, 1, 2 and 3 bind createdAt3,
                        // createdAt, route and acrCloud to the stop, and StopMenuLambda binds
                        // createdAt2 to item and stop.
                        ComposeUtils5.StopRow(item, stop, color, firstAction, menuAction, secondAction, thirdAction, (Function0) fourthStore, composer2, 72);
                    }
                    // Groups close innermost first: the loop's replace group, then the Column
                    // node.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Marker menu branch. capture6 is the MarkerSegment and capture1 to capture5 are the
            // click actions, in menu order.
            case 2: {
                MarkerSegment markerSegment = (MarkerSegment) this.capture6;
                Function0 r2 = (Function0) this.capture1;
                Function0 r4 = (Function0) this.capture2;
                Function0 r5 = (Function0) this.capture3;
                Function0 r6 = (Function0) this.capture4;
                Function0 r7 = (Function0) this.capture5;
                Modifier3 modifier$00 = (Modifier3) obj;
                Composer ca = (Composer) obj2;
                int invoke = (Integer) obj3;
                modifier$00.getClass();
                // When neither bit 2 nor bit 4 is set, the scope is compared now: bit 4 is set if
                // it changed and bit 2 if not. Bit 8 selects changedInstance instead of changed.
                // Starting from 0, an unchanged scope gives 2 and a changed one gives 4.
                if ((invoke & 6) == 0) {
                    invoke |= ((invoke & 8) == 0 ? ca.changed(modifier$00) : ca.changedInstance(modifier$00)) ? 4 : 2;
                }
                // Mask 19 adds the scope bits to the 17 used in kind 0. False is passed only for
                // exactly 18, such as flags 16 plus 2 for an unchanged scope. A changed scope
                // gives 20 & 19 = 16, so the body runs.
                if (ca.shouldExecute((invoke & 19) != 18, invoke & 1)) {
                    // invoke & 14 forwards only the scope's changed bits to each child call.
                    CheckUtils.menuHeader(modifier$00, null, markerSegment.title, ca, invoke & 14);
                    // The stop item appears only when the segment's target is a Stop. The empty
                    // branch opens and closes a group with a different key, so when the condition
                    // flips the group is replaced rather than matched against the wrong slots.
                    if (markerSegment.target instanceof Stop) {
                        ca.startReplaceGroup(-644054607);
                        CheckUtils.menuItem(modifier$00, null, false, r2, ParcelReader2.painterResource(2131165881, ca, 0), StringResources.stringResource(2131821293, ca), ca, (invoke & 14) | 32768, 3);
                        ca.endReplaceGroup();
                    } else {
                        ca.startReplaceGroup(-643822572);
                        ca.endReplaceGroup();
                    }
                    // The map item depends on CompatibilityUtils.isMapsSupportedByPlatform(),
                    // which is checked on every composition and uses the same keyed-group pattern.
                    if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                        ca.startReplaceGroup(-643732517);
                        CheckUtils.menuItem(modifier$00, null, false, r4, ParcelReader2.painterResource(2131165885, ca, 0), StringResources.stringResource(2131821296, ca), ca, (invoke & 14) | 32768, 3);
                        ca.endReplaceGroup();
                    } else {
                        ca.startReplaceGroup(-643510092);
                        ca.endReplaceGroup();
                    }
                    // These two items, using r5 and r6, are always shown.
                    CheckUtils.menuItem(modifier$00, null, false, r5, ParcelReader2.painterResource(2131165880, ca, 0), StringResources.stringResource(2131821278, ca), ca, (invoke & 14) | 32768, 3);
                    CheckUtils.menuItem(modifier$00, null, false, r6, ParcelReader2.painterResource(2131165882, ca, 0), StringResources.stringResource(2131821279, ca), ca, (invoke & 14) | 32768, 3);
                    // The last item uses r7 and appears only when extraLabel is non-null. Its
                    // label comes from getText() instead of a string resource.
                    TextSource id = markerSegment.extraLabel;
                    if (id == null) {
                        ca.startReplaceGroup(-643009536);
                        ca.endReplaceGroup();
                    } else {
                        ca.startReplaceGroup(-643009535);
                        CheckUtils.menuItem(modifier$00, null, false, r7, ParcelReader2.painterResource(2131165903, ca, 0), id.getText(), ca, (invoke & 14) | 32768, 3);
                        ca.endReplaceGroup();
                    }
                } else {
                    ca.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Departure menu branch, used for every kind other than 0 to 2. capture6 is the
            // DepartureItem and capture1 to capture5 are the actions, with the same changed-flag
            // handling as kind 2.
            default: {
                DepartureItem item$0 = (DepartureItem) this.capture6;
                Function0 r2$0 = (Function0) this.capture1;
                Function0 r4$0 = (Function0) this.capture2;
                Function0 route2$0 = (Function0) this.capture3;
                Function0 nearbyStops2$0 = (Function0) this.capture4;
                Function0 r6$0 = (Function0) this.capture5;
                Modifier3 modifier$0 = (Modifier3) obj;
                Composer ca$0 = (Composer) obj2;
                int invoke$0 = (Integer) obj3;
                modifier$0.getClass();
                if ((invoke$0 & 6) == 0) {
                    invoke$0 |= ((invoke$0 & 8) == 0 ? ca$0.changed(modifier$0) : ca$0.changedInstance(modifier$0)) ? 4 : 2;
                }
                if (ca$0.shouldExecute((invoke$0 & 19) != 18, invoke$0 & 1)) {
                    // The top section is a route header built from the trip's route and headsign,
                    // followed by two trip-level items using r2$0 and r4$0.
                    CheckUtils.routeHeader(modifier$0, null, item$0.getTrip().getRoute(), item$0.getHeadsign(), ca$0, invoke$0 & 14);
                    CheckUtils.menuItem(modifier$0, null, false, r2$0, ParcelReader2.painterResource(2131165881, ca$0, 0), StringResources.stringResource(2131821306, ca$0), ca$0, (invoke$0 & 14) | 32768, 3);
                    CheckUtils.menuItem(modifier$0, null, false, r4$0, ParcelReader2.painterResource(2131165648, ca$0, 0), StringResources.stringResource(2131821298, ca$0), ca$0, (invoke$0 & 14) | 32768, 3);
                    // A divider, then a second header formatted from a string resource with the
                    // stop's name, starts the stop-level section.
                    CheckUtils.menuDivider(modifier$0, null, ca$0, invoke$0 & 14);
                    CheckUtils.menuHeader(modifier$0, null, StringResources.formatStringResource(2131821455, new Object[]{item$0.getStop().getName()}, ca$0), ca$0, invoke$0 & 14);
                    // As in kind 2, the map item appears only when the platform supports maps.
                    // Each branch sits in its own keyed group, closed with end(false).
                    if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                        ca$0.startReplaceGroup(1794555862);
                        CheckUtils.menuItem(modifier$0, null, false, route2$0, ParcelReader2.painterResource(2131165885, ca$0, 0), StringResources.stringResource(2131821296, ca$0), ca$0, (invoke$0 & 14) | 32768, 3);
                        ca$0.end(false);
                    } else {
                        ca$0.startReplaceGroup(1794784053);
                        ca$0.end(false);
                    }
                    // The two closing items, using nearbyStops2$0 and r6$0, are always present.
                    CheckUtils.menuItem(modifier$0, null, false, nearbyStops2$0, ParcelReader2.painterResource(2131165880, ca$0, 0), StringResources.stringResource(2131821278, ca$0), ca$0, (invoke$0 & 14) | 32768, 3);
                    CheckUtils.menuItem(modifier$0, null, false, r6$0, ParcelReader2.painterResource(2131165882, ca$0, 0), StringResources.stringResource(2131821279, ca$0), ca$0, (invoke$0 & 14) | 32768, 3);
                } else {
                    ca$0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor stores its arguments in order, first into capture1 and last into capture6,
     * with no casts. The other constructor instead puts its first argument into capture6.
     */
    public ScreenContentLambda5(Object first, ArrangementBase r1, ArrangementBase r2, ArrangementBase r3, ArrangementBase r4, Object last, byte kind) {
        this.kind = kind;
        this.capture1 = first;
        this.capture2 = r1;
        this.capture3 = r2;
        this.capture4 = r3;
        this.capture5 = r4;
        this.capture6 = last;
    }
}
