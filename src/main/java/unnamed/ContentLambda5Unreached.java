/*
 * Dispatches one Function2 call on the kind byte fixed at construction, casting the two captured
 * objects and the two call arguments to the types that kind expects. Most kinds are composable
 * bodies: the first argument is the Composer and the second the packed changed flags, and they
 * either run their content or skip the group. Kinds 8 to 12, 14, 15, 17, 20, 23 and 24 have no
 * gate and call a composable again with flags from AppUtils.H. Kinds 1, 2, 3, 5, 26 and 28 take
 * other arguments. Each remembered lambda is rebuilt only when its inputs changed or its slot is
 * still empty.
 */
package unnamed;

import unnamed.outlined.CoreHelpers;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.CompositionLocalMap;
import transit.model.Agency;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.node.LayoutNode;

import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import unnamed.outlined.AppCompositionUtils;

/**
 * Members that the shrinker merged into ContentLambda5 and that nothing the program runs reaches (the kinds no app
 * caller constructs, or only unreached cases of other merged classes do: Glance and Compose internals, screens of
 * other versions: all but 4, the announcement overlay's prompt, 21, the favourite watcher screen, 25, the vehicle
 * photo gallery, and 27, the GPX export sheet); kept out of the build (build/excluded.txt, README).
 */
public final class ContentLambda5Unreached implements Function2 {
    /**
     * Selects the switch branch in invoke; any value without its own case, such as 4, 21, 25 or
     * 27, falls to the default branch.
     */
    public final byte kind;
    /**
     * First captured value, cast per kind; for example an Agency for kind 0 and a
     * ComposableLambdaImpl for kind 6.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind; for kind 0 it is the AgencyController whose instance
     * keys all five remembered actions.
     */
    public final Object second;

    /**
     * Stores the captures unchecked, with kind last in the parameter list; a capture of the wrong
     * type for its kind only surfaces as a ClassCastException inside invoke.
     */
    public ContentLambda5Unreached(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Returns Unit for every kind except 5, which returns what measurePolicy.b gives back.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        // The empty modifier chain that kind 19 and the default branch build on.
        Modifier modifierChain = Modifier.Companion;
        // The sentinel rememberedValue returns while a slot holds nothing yet; every remember
        // block compares against it to detect the first composition.
        EmptyComposerState emptyState = Composer.Companion.getEmpty();
        boolean defaultFalse = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Agency agency = (Agency) first;
                AgencyController controller = (AgencyController) second;
                Composer composer = (Composer) firstArg;
                // Unboxing throws on a null or non-Integer second argument before the gate is
                // reached.
                int intValue = (Integer) secondArg;
                // The body runs only when composer.O accepts bit 0 of intValue and whether the low
                // two bits differ from 2. Otherwise composer.skipToGroupEnd() runs instead. For example, 2
                // gives O(0, false) and 3 gives O(1, true).
                if (composer.shouldExecute((intValue & 3) != 2 ? true : defaultFalse, intValue & 1)) {
                    // Each of the five remember blocks reads the next slot in order, so their
                    // number and order must stay the same on every composition that executes; each
                    // one keys only on the controller's identity.
                    boolean changed = composer.changedInstance(controller);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyState) {
                        // The first action is a DispatchingFunction kind 1 bound to the
                        // controller.
                        cached = new DispatchingFunction(controller, (byte) 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    boolean changed1 = composer.changedInstance(controller);
                    Object cached1 = composer.rememberedValue();
                    if (changed1 || cached1 == emptyState) {
                        // A method-reference lambda naming handleAgencyPhoneClick; the kinds 2 to
                        // 5 go with the phone, URL, fare URL and email handlers, in the order
                        // ActionGroup receives them.
                        cached1 = new ButtonActionLambda(0, controller, AgencyController.class, "handleAgencyPhoneClick", "handleAgencyPhoneClick()V", 0, (byte) 2);
                        composer.updateRememberedValue(cached1);
                    }
                    Function0 action1 = (Function0) cached1;
                    boolean changed2 = composer.changedInstance(controller);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == emptyState) {
                        cached2 = new ButtonActionLambda(0, controller, AgencyController.class, "handleAgencyUrlClick", "handleAgencyUrlClick()V", 0, (byte) 3);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 action3 = (Function0) cached2;
                    boolean changed3 = composer.changedInstance(controller);
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == emptyState) {
                        cached3 = new ButtonActionLambda(0, controller, AgencyController.class, "handleAgencyFareUrlClick", "handleAgencyFareUrlClick()V", 0, (byte) 4);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 action4 = (Function0) cached3;
                    boolean changed4 = composer.changedInstance(controller);
                    Object cached4 = composer.rememberedValue();
                    if (changed4 || cached4 == emptyState) {
                        cached4 = new ButtonActionLambda(0, controller, AgencyController.class, "handleAgencyEmailClick", "handleAgencyEmailClick()V", 0, (byte) 5);
                        composer.updateRememberedValue(cached4);
                    }
                    Function0 action5 = (Function0) cached4;
                    // Passes the agency and the five actions in the order they were remembered,
                    // with flags 0.
                    GlanceWidgetUtils.ActionGroup(agency, action, action1, action3, action4, action5, composer, 0);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                oe owner = (oe) first;
                AdConfig adConfig = (AdConfig) second;
                float floatValue = (Float) firstArg;
                float floatValue1 = (Float) secondArg;
                // Kind 1 passes the first float to dragState.i.o and the second to dragState.j.o,
                // then keeps the first float in adConfig.a as well.
                AnchoredDraggableState dragState = owner.a;
                dragState.i.o(floatValue);
                dragState.j.o(floatValue1);
                adConfig.a = floatValue;
                return unit;
            }
            case 2: {
                pe owner = (pe) first;
                AdConfig adConfig = (AdConfig) second;
                float floatValue = (Float) firstArg;
                float floatValue1 = (Float) secondArg;
                // Kind 2 follows the same steps as kind 1, on fields h and i of the owner's value.
                ue dragState = owner.a;
                dragState.h.o(floatValue);
                dragState.i.o(floatValue1);
                adConfig.a = floatValue;
                return unit;
            }
            case 3: {
                yn6 owner = (yn6) first;
                ah delegate = (ah) second;
                int intValue = (Integer) firstArg;
                xn6 node = (xn6) secondArg;
                // Kind 3 acts only when owner.b.c rejects node.f: then delegate.k gets the index
                // and the node, and delegate.g.c receives Unit; otherwise the call has no effect.
                if (!owner.b.c(node.f)) {
                    delegate.k(intValue, node);
                    delegate.g.c(unit);
                }
                return unit;
            }
            case 5: {
                ni4 measurePolicy = (ni4) first;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) second;
                MeasureScopeBase measureScope = (MeasureScopeBase) firstArg;
                z41 constraints = (z41) secondArg;
                // Kind 5 wraps the captured content in a ContentLambda5 of kind 6 over a scope
                // built from the measure scope and constraints.a, hands that lambda and Unit to
                // measureScope.v, and returns measurePolicy.b over the result and the same
                // constraints.
                ih0 boxScope = new ih0(measureScope, constraints.a);
                ContentLambda5 contentLambda = new ContentLambda5(composableLambda, boxScope, (byte) 6);
                return measurePolicy.b(measureScope, measureScope.v(new ComposableLambdaImpl(-431986394, true, contentLambda), unit), constraints.a);
            }
            case 6: {
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) first;
                ih0 boxScope = (ih0) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                // Kind 6 runs the captured content with the box scope as its first argument and
                // flags 0 when the gate passes.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) composableLambda.invoke(boxScope, composer, 0);
                else composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                ItemModel model = (ItemModel) first;
                ItemController controller = (ItemController) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kind 7 remembers a DispatchingFunction kind 14 keyed on the controller's
                    // identity and passes it with the model to GeoUtils.b.
                    boolean changed = composer.changedInstance(controller);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyState) {
                        cached = new DispatchingFunction(controller, (byte) 14);
                        composer.updateRememberedValue(cached);
                    }
                    GeoUtils.b(model, (Function0) cached, composer, 0);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 8: {
                Modifier config = (Modifier) first;
                Function1 callback = (Function1) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                ComposeHelpers.a(config, callback, composer, AppUtils.H(1));
                return unit;
            }
            case 9: {
                Modifier config = (Modifier) first;
                ColoredNamedParcelable coloredNamedParcelable = (ColoredNamedParcelable) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 9 forwards its modifier and the parcelable to CheckUtils.v with the same
                // fixed flags as kind 8.
                CheckUtils.v(config, coloredNamedParcelable, composer, AppUtils.H(1));
                return unit;
            }
            case 10: {
                Modifier config = (Modifier) first;
                he5 painter = (he5) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 10 passes AppUtils.H(65), where most of the kinds without a gate pass
                // AppUtils.H(1).
                CheckUtils.s(config, painter, composer, AppUtils.H(65));
                return unit;
            }
            case 11: {
                ItemRenderer renderer = (ItemRenderer) first;
                RenderTarget target = (RenderTarget) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 11 calls the renderer itself with the target rather than a static helper.
                renderer.a(target, composer, AppUtils.H(1));
                return unit;
            }
            case 12: {
                Modifier config = (Modifier) first;
                List list = (List) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 12 passes AppUtils.H(385) to UiHelpers2.c along with the modifier and the
                // list.
                UiHelpers2.c(config, list, composer, AppUtils.H(385));
                return unit;
            }
            case 13: {
                sh7 source = (sh7) first;
                di7 state = (di7) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kind 13 keys its slot on composer.changed(source), which compares by
                    // equality, unlike the identity checks of changedInstance in kinds 0 and 7.
                    boolean changed = composer.changed(source);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyState) {
                        // v07.b receives a method-reference lambda for sh7.data; only that holder
                        // is remembered, and its getValue is read again on every composition that
                        // executes.
                        cached = v07.b(new ButtonActionLambda(0, source, sh7.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 9));
                        composer.updateRememberedValue(cached);
                    }
                    // The holder's value is cast to rh7 and passed with the state to ji1.a, with
                    // flags 0.
                    ji1.a(state, (rh7) ((ValueHolder2) cached).getValue(), composer, 0);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                di7 state = (di7) first;
                rh7 data = (rh7) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 14 calls ji1.a with the captured state and data directly, with no
                // remembered holder.
                ji1.a(state, data, composer, AppUtils.H(1));
                return unit;
            }
            case 15: {
                List list = (List) first;
                Collection collection = (Collection) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 15 hands the list and the collection to GlanceWidgetUtils.updateItems with
                // fixed flags.
                GlanceWidgetUtils.updateItems(list, collection, composer, AppUtils.H(1));
                return unit;
            }
            case 16: {
                ul1 slot = (ul1) first;
                StationsViewModel viewModel = (StationsViewModel) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                // Kind 16 calls the function held in slot.g with the view model and flags 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) slot.g.invoke(viewModel, composer, 0);
                else composer.skipToGroupEnd();
                return unit;
            }
            case 17: {
                ColorValue color = (ColorValue) first;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 17 passes AppUtils.H(49) to ComposeUtils2.f together with the colour and
                // the content lambda.
                ComposeUtils2.f(color, composableLambda, composer, AppUtils.H(49));
                return unit;
            }
            case 18: {
                QuadFunction io = (QuadFunction) first;
                m47 state = (m47) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                // Kind 18 reads state.h() and state.c().getValue() afresh on each pass that
                // executes and hands both to io.e with flags 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) io.e(state.h(), state.c().getValue(), composer, 0);
                else composer.skipToGroupEnd();
                return unit;
            }
            case 19: {
                EndpointPair pair = (EndpointPair) first;
                p86 shape = (p86) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The chip loop sits in its own replace group, so a change in the number of
                    // chips stays inside that group.
                    composer.startReplaceGroup(-185292803);
                    List chips = (List) pair.b.c;
                    Iterator it = chips.iterator();
                    while (it.hasNext()) {
                        ColoredNamedParcelable chip = (ColoredNamedParcelable) it.next();
                        // Each chip's modifier combines the colour ComposeUtils2.d makes from
                        // chip.getColor() with the shape, then applies the padding values 4, 2, 4
                        // and 1.
                        Modifier chipModifier = FlagsAndMapUtils.paddingFromEdges(MathUtils.k(modifierChain, ComposeUtils2.d(chip.getColor()), shape), 4.0f, 2.0f, 4.0f, 1.0f);
                        String name = chip.getName();
                        // d and d1 come from ThemeTokens.d for tokens 12 and 15 and are read again
                        // for every chip; the chip's text colour is ComposeUtils2.d of chip.t().
                        long d = ThemeTokens.d(StatementEvaluator.l(12), composer);
                        long d1 = ThemeTokens.d(StatementEvaluator.l(15), composer);
                        CardKt.b(name, chipModifier, ComposeUtils2.d(chip.t()), d, null, null, 0L, null, null, d1, 0, false, 0, 0, null, composer, 0, 0, 130032);
                    }
                    composer.endReplaceGroup();
                    FavoriteRowUi row = pair.b;
                    String d = row.d;
                    // The description is shown only for a non-null, non-empty row.d; each branch
                    // opens a replace group with its own key, so switching between showing and
                    // hiding it replaces that group instead of reusing it.
                    if (!(d == null || d.length() == 0)) {
                        composer.startReplaceGroup(-1448456952);
                        String d1 = row.d;
                        long d2 = ThemeTokens.d(StatementEvaluator.l(14), composer);
                        long d3 = ThemeTokens.d(StatementEvaluator.l(17), composer);
                        // Alignment is ak2.e when pair.a is a to6 and ak2.d otherwise.
                        ak2 TextAlign = (pair.a instanceof to6) ? ak2.e : ak2.d;
                        // The text colour is the l field of the Callbacks value provided under
                        // ThemeTokens.c.
                        CardKt.b(d1, null, ((Callbacks) composer.consume(ThemeTokens.c)).l, d2, null, TextAlign, 0L, null, null, d3, 0, false, 0, 0, null, composer, 0, 0, 130002);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1447952706);
                        composer.endReplaceGroup();
                    }
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 20: {
                List list = (List) first;
                Function1 callback = (Function1) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 20 forwards the list and the callback to StationListKt.m with fixed flags.
                StationListKt.m(list, callback, composer, AppUtils.H(1));
                return unit;
            }
            case 22: {
                WatcherUiState uiState = (WatcherUiState) first;
                Function1 callback = (Function1) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The state is cast without a check, so any other WatcherUiState throws a
                    // ClassCastException here.
                    WatcherContentState content = (WatcherContentState) uiState;
                    Iterator it = ((List) content.d).iterator();
                    while (it.hasNext()) {
                        WatchedItem item = (WatchedItem) it.next();
                        Function0 action;
                        // When content.f is set, every item gets a null action; otherwise each
                        // item gets a PairAction kind 18 remembered on the callback and the item.
                        if (!content.f) {
                            composer.startReplaceGroup(-1722555459);
                            // The non-short-circuit | runs both changed checks every time, so both
                            // comparisons are made and their slots are read on each pass.
                            boolean changed = composer.changed(callback) | composer.changedInstance(item);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == emptyState) {
                                cached = new PairAction(callback, item, (byte) 18);
                                composer.updateRememberedValue(cached);
                            }
                            action = (Function0) cached;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1722376745);
                            composer.endReplaceGroup();
                            action = null;
                        }
                        // MathUtils.f gets null, the item, null and the action, with flags 384.
                        MathUtils.f(null, item, null, action, composer, 384);
                    }
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 23: {
                ItemUiModel model = (ItemUiModel) first;
                Function0 action = (Function0) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 23 forwards the model and the action to ComposeUtils2.g with fixed flags.
                ComposeUtils2.g(model, action, composer, AppUtils.H(1));
                return unit;
            }
            case 24: {
                PanelUiModel model = (PanelUiModel) first;
                Function0 action = (Function0) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Kind 24 does the same for a panel model through DistanceUtils.i.
                DistanceUtils.i(model, action, composer, AppUtils.H(1));
                return unit;
            }
            case 26: {
                // Kind 26 branches on the runtime type of the second argument: a ContentSlot is
                // ignored, and a value of any type not tested falls through doing nothing.
                NavigationState state = (NavigationState) first;
                cz6 slots = (cz6) second;
                int intValue = (Integer) firstArg;
                if (secondArg instanceof sz0) {
                    sz0 callback = (sz0) secondArg;
                    ((fu4) state.f).b(callback);
                } else if (secondArg instanceof ContentSlot) {
                } else if (secondArg instanceof ResourceIndex) {
                    // x2a.Q gets the slots, the index and the value for ResourceIndex and
                    // ScopeUpdateScope values, but not for sz0 values; each then gets its own
                    // follow-up call.
                    x2a.Q(slots, intValue, secondArg);
                    state.h((ResourceIndex) secondArg);
                } else if (secondArg instanceof ScopeUpdateScope) {
                    x2a.Q(slots, intValue, secondArg);
                    ((ScopeUpdateScope) secondArg).c();
                }
                return unit;
            }
            case 28: {
                qx2 node = (qx2) first;
                CoroutineScope scope = (CoroutineScope) second;
                Set set = (Set) firstArg;
                e07 snapshot = (e07) secondArg;
                // getClass() works as a null check: a null set or snapshot throws a
                // NullPointerException before node.n is read.
                set.getClass();
                snapshot.getClass();
                if (node.n) {
                    // Only when node.n is set does it start a BackgroundTaskCoroutine kind 6 for
                    // the node in the captured scope.
                    Await.startCoroutineDefault(scope, null, null, new BackgroundTaskCoroutine(node, null, (byte) 6), 3);
                }
                return unit;
            }
            default: {
                // The default branch builds a padded row node and composes five MapContent.d
                // children into it, each with a remembered StepAction.
                Function1 callback = (Function1) first;
                TheTypes value = (TheTypes) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = FlagsAndMapUtils.paddingAll(modifierChain, 8.0f);
                    // The row's measure policy is built from a spaced arrangement of 4 and
                    // CoroutineKeys.l, with flags 54.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new SpacedAlignedArrangement(4.0f, true, new Logger3((byte) 3)), CoroutineKeys.l, composer, 54);
                    // hashCode is taken from composer.getCompositeKeyHashCode() before the node setup below and is passed
                    // on as the bytesTen value.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Checks.J gives the materialized modifier that is set on the node after its
                    // other setters.
                    Modifier materialized = Checks.J(composer, modifier);
                    c01.Ro.getClass();
                    // The node must be started, then created or reused, then have its setters
                    // applied before any child composes; endNode at the end closes it after the
                    // fifth child.
                    composer.startReusableNode();
                    // composer.getInserting() selects between l(NodeSetters.nodeFactory) and l0().
                    if (composer.getInserting()) composer.createNode(NodeSetters.nodeFactory);
                    else composer.useNode();
                    // The setters run in a fixed order: measure policy, composition local map,
                    // composite key hash, AppCompositionUtils.g, then the modifier.
                    AppCompositionUtils.h(CoreHelpers.bytesNine, composer, measurePolicy);
                    AppCompositionUtils.h(CoreHelpers.bytesEight, composer, localMap);
                    Integer integer = hashCode;
                    AppCompositionUtils.h(CoreHelpers.bytesTen, composer, integer);
                    AppCompositionUtils.g(composer);
                    AppCompositionUtils.h(CoreHelpers.bytesSeven, composer, materialized);
                    // The five blocks pair StepAction kinds 0 to 4 with the first argument of
                    // MapContent.d, which is -5, -2, 2, 5 and 15; for example StepAction kind 3
                    // goes with 5, and each block re-checks the callback and the value.
                    boolean changed = composer.changed(callback) | composer.changed(value);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyState) {
                        cached = new StepAction(callback, value, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    MapContent.d(-5, (Function0) cached, composer, 6);
                    boolean changed1 = composer.changed(callback) | composer.changed(value);
                    Object cached1 = composer.rememberedValue();
                    if (changed1 || cached1 == emptyState) {
                        cached1 = new StepAction(callback, value, (byte) 1);
                        composer.updateRememberedValue(cached1);
                    }
                    MapContent.d(-2, (Function0) cached1, composer, 6);
                    boolean changed2 = composer.changed(callback) | composer.changed(value);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == emptyState) {
                        cached2 = new StepAction(callback, value, (byte) 2);
                        composer.updateRememberedValue(cached2);
                    }
                    MapContent.d(2, (Function0) cached2, composer, 6);
                    boolean changed3 = composer.changed(callback) | composer.changed(value);
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == emptyState) {
                        cached3 = new StepAction(callback, value, (byte) 3);
                        composer.updateRememberedValue(cached3);
                    }
                    MapContent.d(5, (Function0) cached3, composer, 6);
                    boolean changed4 = composer.changed(callback) | composer.changed(value);
                    Object cached4 = composer.rememberedValue();
                    if (changed4 || cached4 == emptyState) {
                        cached4 = new StepAction(callback, value, (byte) 4);
                        composer.updateRememberedValue(cached4);
                    }
                    MapContent.d(15, (Function0) cached4, composer, 6);
                    // Closes the row node opened by startReusableNode; only the branch that runs
                    // the body opens a node, so the skip branch has nothing to close.
                    composer.endNode();
                } else composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
