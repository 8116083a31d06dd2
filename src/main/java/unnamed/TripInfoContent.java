/*
 * Composable lambda with three modes chosen by kind. Kind 0 draws a padded card whose body is a
 * kind-2 copy of this object. Kind 1 calls ComposeUtils2.content again with every stored argument.
 * Kind 2 builds the trip body from initialPage and the label list: it sets up a pager state and
 * two remembered page counters handed to a launched effect. It then draws a column with the map,
 * the header, an optional tab strip, a divider and a pager of TripPageContent pages.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import unnamed.outlined.CoreHelpers;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public final class TripInfoContent implements Function2 {
    /**
     * Selects the branch in invoke; the public constructor always sets 1, and the kind-2 copy is
     * made in the kind 0 branch.
     */
    public final byte kind;
    public final int initialPage;
    /**
     * One entry per page: its size sets the page count, the count given to the header and whether
     * tabs are shown.
     */
    public final List labels;
    public final boolean showTitle;
    public final boolean showDetails;
    public final boolean showMap;
    public final boolean showLabel;
    public final String tripTitle;
    public final Function0 actionOnClick;
    public final Function0 actionOnClick2;
    public final Function0 position;
    public final Function0 action;
    public final Function1 callback;
    public final Function0 action2;
    public final Function1 nearbyContainer;

    public TripInfoContent(boolean showTitle, boolean showDetails, boolean showMap, boolean showLabel, List labels, int initialPage, String tripTitle, Function0 actionOnClick, Function0 actionOnClick2, Function0 position, Function0 action, Function1 callback, Function0 action2, Function1 nearbyContainer, int flags) {
        this.kind = 1;
        this.showTitle = showTitle;
        this.showDetails = showDetails;
        this.showMap = showMap;
        this.showLabel = showLabel;
        this.labels = labels;
        this.initialPage = initialPage;
        this.tripTitle = tripTitle;
        this.actionOnClick = actionOnClick;
        this.actionOnClick2 = actionOnClick2;
        this.position = position;
        this.action = action;
        this.callback = callback;
        this.action2 = action2;
        this.nearbyContainer = nearbyContainer;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                AppComposer composer = (AppComposer) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed, and whether its low two bits differ from 2, tell the composer
                // if the group must run. For example, changed = 2 passes 0 and false, and changed
                // = 3 passes 1 and true. When the group need not run, skipGroup keeps the previous
                // output.
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                    break;
                } else {
                    // The body lambda copies every argument into a new kind-2 instance, so the
                    // trip body composes inside the card.
                    CardSurface.render(ScaffoldUtils.decorate(modifier), PaddingSpec.of(16.0f, 16.0f, 12), 0L, 0L, 0.0f, ComposeRuntimeKt.lambda(-1067113913, new TripInfoContent(this.initialPage, this.labels, this.showTitle, this.showDetails, this.showMap, this.showLabel, this.tripTitle, this.actionOnClick, this.actionOnClick2, this.position, this.action, this.callback, this.action2, this.nearbyContainer, (byte) 2), composer), composer, 1572864, 60);
                    break;
                }
            case 1:
                AppComposer composer2 = (AppComposer) obj;
                ((Number) obj2).intValue();
                // Fixed flags from changedFlags(1) are passed here, not the caller's int.
                ComposeUtils2.content(this.showTitle, this.showDetails, this.showMap, this.showLabel, this.labels, this.initialPage, this.tripTitle, this.actionOnClick, this.actionOnClick2, this.position, this.action, this.callback, this.action2, this.nearbyContainer, composer2, AppUtils.changedFlags(1));
                break;
            default:
                AppComposer composer3 = (AppComposer) obj;
                int changed3 = (Integer) obj2;
                if (!composer3.shouldRender(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.skipGroup();
                    break;
                } else {
                    // Remembered slots are read in a fixed order on every pass, so adding,
                    // removing or reordering these remember blocks changes which stored value each
                    // one gets back.
                    Object scopeValue = composer3.rememberedValue();
                    EmptyComposerState empty = Composer.Companion.getEmpty();
                    // The empty marker means the slot has never been written, so the coroutine
                    // scope is created once and kept across recompositions.
                    if (scopeValue == empty) {
                        scopeValue = EffectKt.createScope(composer3);
                        composer3.updateRememberedValue(scopeValue);
                    }
                    ScopeHandle scope = (ScopeHandle) scopeValue;
                    List list = this.labels;
                    boolean listChanged = composer3.changed(list);
                    Object pageCountValue = composer3.rememberedValue();
                    // The page-count supplier is rebuilt when the composer reports the label list
                    // changed, so the pager follows a new list size.
                    if (listChanged || pageCountValue == empty) {
                        pageCountValue = new ItemsSupplier(list, (byte) 4);
                        composer3.updateRememberedValue(pageCountValue);
                    }
                    Function0 pageCount = (Function0) pageCountValue;
                    // State object shared below by the effect, the tab indicator, the tabs and the
                    // pager.
                    LazyIntSpec spec = LazyIntSpecs.create(this.initialPage, pageCount, composer3, 2);
                    Object derivedValue = composer3.rememberedValue();
                    // Built once from spec; its int value is the selected tab index and the start
                    // value of both counters.
                    if (derivedValue == empty) {
                        derivedValue = DerivedStateHelper.create(new DerivedLambda(spec, (byte) 4));
                        composer3.updateRememberedValue(derivedValue);
                    }
                    ValueHolder2 l = (ValueHolder2) derivedValue;
                    Object firstStateValue = composer3.rememberedValue();
                    if (firstStateValue == empty) {
                        // Both counters take the derived index only on first composition; later
                        // passes reuse the stored IntState objects, which are passed to the effect
                        // and the indicator.
                        firstStateValue = new IntState(((Number) l.getValue()).intValue());
                        composer3.updateRememberedValue(firstStateValue);
                    }
                    IntState pageState = (IntState) firstStateValue;
                    Object secondStateValue = composer3.rememberedValue();
                    if (secondStateValue == empty) {
                        secondStateValue = new IntState(((Number) l.getValue()).intValue());
                        composer3.updateRememberedValue(secondStateValue);
                    }
                    IntState pageState2 = (IntState) secondStateValue;
                    Float pageOffset = spec.offsetFraction();
                    boolean specChanged = composer3.changedInstance(spec);
                    Object effectValue = composer3.rememberedValue();
                    // The effect lambda is rebuilt only when spec is a different instance; the
                    // current offset fraction is passed to launchedEffect with it.
                    if (specChanged || effectValue == empty) {
                        SideEffectLambda effect = new SideEffectLambda(spec, pageState, pageState2, null, (byte) 1);
                        composer3.updateRememberedValue(effect);
                        effectValue = effect;
                    }
                    EffectKt.launchedEffect((Function2) effectValue, composer3, pageOffset);
                    Modifier padded = ListUtils.wrap(FlagsAndMapUtils.pad(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13));
                    MeasurePolicy columnPolicy = ColumnMeasure.policy(StationListKt.topArrangement, CoroutineKeys.startAlignment, composer3, 0);
                    // Key hash, locals and the materialized modifier are collected before
                    // startNode; the setters then write them into the node that was created or
                    // reused.
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    PersistentKeyMap locals = composer3.currentLocals();
                    Modifier materialized = Checks.materialize(composer3, padded);
                    UiNodeFactory.DEFAULTS.getClass();
                    composer3.startNode();
                    // During insertion a new UI node is built from the ComposeUiNode constructor;
                    // on later passes the existing node is reused.
                    if (composer3.inserting) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    AppCompositionUtils.update(CoreHelpers.measurePolicySetter, composer3, columnPolicy);
                    AppCompositionUtils.update(CoreHelpers.localsSetter, composer3, locals);
                    AppCompositionUtils.update(CoreHelpers.keyHashSetter, composer3, Integer.valueOf(keyHash));
                    AppCompositionUtils.attach(composer3);
                    AppCompositionUtils.update(CoreHelpers.modifierSetter, composer3, materialized);
                    MapContent.draw(FlagsAndMapUtils.pad(new AlignElement(CoroutineKeys.centerAlignment), 0.0f, 4.0f, 0.0f, 8.0f, 5), composer3, 0);
                    ComposeUtils2.header(this.showTitle, this.showDetails, this.showMap, this.showLabel, list.size(), this.tripTitle, this.actionOnClick, this.actionOnClick2, this.position, this.action, this.callback, this.action2, composer3, 0);
                    // Tabs appear only when there is more than one label. Each branch opens a
                    // replace group with its own key, so going from one label to two replaces that
                    // part of the tree instead of matching it up. The empty group keeps the group
                    // structure the same in the single-label case.
                    if (list.size() > 1) {
                        composer3.startReplaceGroup(-2100260569);
                        Modifier fullWidth = ModifierWrappers.fillMaxWidth(modifier, 1.0f);
                        int intValue = ((Number) l.getValue()).intValue();
                        ProvidableKey colorKey = ThemeTokens.colorScheme;
                        // The selected tab is the derived page index; background and foreground
                        // come from the theme colour scheme, which is read twice through consume.
                        TabStrip.render(intValue, fullWidth, ((TypographyHolder) composer3.consume(colorKey)).colors.background(), ((TypographyHolder) composer3.consume(colorKey)).colors.foreground(), 0.0f, ComposeRuntimeKt.lambda(1705701046, new IndicatorLambda(spec, pageState, pageState2, (byte) 2), composer3), TabDefaults.divider, ComposeRuntimeKt.lambda(-1750008650, new TabsContent(list, scope, spec, l, this.tripTitle), composer3), composer3, 14377008, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(-2098480239);
                        composer3.endGroup(false);
                    }
                    ScaffoldUtils.divider(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 0L, 1.0f, composer3, 390, 10);
                    // The pager uses the same spec as the tabs and the indicator; each page is
                    // drawn by TripPageContent, which gets the labels, the title, three visibility
                    // flags and nearbyContainer.
                    ComposeRenderer.pager(0, 1572912, 16316, null, ComposeRuntimeKt.lambda(-1961738320, new TripPageContent(list, this.tripTitle, this.showDetails, this.showMap, this.showLabel, this.nearbyContainer), composer3), null, null, composer3, null, ModifierWrappers.fillMaxWidth(modifier, 1.0f), null, null, spec, null, false);
                    // Closes the column opened by startNode; the tab branch groups above close
                    // with false.
                    composer3.endGroup(true);
                    break;
                }
        }
        return unit;
    }

    /**
     * Constructor used for the kind-2 copy: it takes kind explicitly and its arguments in a
     * different order from the public constructor.
     */
    public TripInfoContent(int initialPage, List labels, boolean showTitle, boolean showDetails, boolean showMap, boolean showLabel, String tripTitle, Function0 actionOnClick, Function0 actionOnClick2, Function0 position, Function0 action, Function1 callback, Function0 action2, Function1 nearbyContainer, byte kind) {
        this.kind = kind;
        this.initialPage = initialPage;
        this.labels = labels;
        this.showTitle = showTitle;
        this.showDetails = showDetails;
        this.showMap = showMap;
        this.showLabel = showLabel;
        this.tripTitle = tripTitle;
        this.actionOnClick = actionOnClick;
        this.actionOnClick2 = actionOnClick2;
        this.position = position;
        this.action = action;
        this.callback = callback;
        this.action2 = action2;
        this.nearbyContainer = nearbyContainer;
    }
}
