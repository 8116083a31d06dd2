/*
 * Composable content lambda with three bodies, chosen by which constructor built it and recorded
 * in branch. Each constructor fills the same generic fields in its own order, and invoke casts
 * them back using that branch's mapping. Branch 0 lays out a help screen inside a root column: a
 * clickable header row with an icon and two texts, a box with a titled input field, a weighted
 * lazy list between two dividers, and a row of two text buttons split by a bullet. Branches 1 and
 * 2 ignore the incoming changed flags and call AdDefaults.content or AppUtilsKt.navHost with every
 * stored value.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Locale;
import androidx.compose.ui.ComposedModifierKt;

public final class HelpContentLambda implements Function2 {
    /**
     * 0 selects the help layout, 1 the AdDefaults.content call, and 2 the navHost call; every
     * other value also falls to the navHost case.
     */
    public final byte branch;
    /**
     * The fields are typed Object because their meaning depends on branch. For example, onAction
     * holds the header click action in branches 0 and 1 but the NavigationController in branch 2.
     */
    public final Object onAction;
    public final Object titles;
    public final String label;
    public final Function1 onValueChange;
    public final Object notes;
    public final Object links;
    public final Object headline;
    public final Function1 onSelect;
    public final Object onPrimary;
    public final Object onSecondary;
    public final Object onTertiary;

    /**
     * Branch 0: options become the lazy list items, headline feeds the input field, and onClick is
     * the header click.
     */
    public HelpContentLambda(Function0 onClick, List options, String label, Function1 onValueChange, List notes, List links, String headline, Function1 onSelect, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary) {
        this.branch = (byte) 0;
        this.onAction = onClick;
        this.titles = options;
        this.label = label;
        this.onValueChange = onValueChange;
        this.notes = notes;
        this.links = links;
        this.headline = headline;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    /**
     * Branch 1 stores the same kinds of values as branch 0, but takes them in a different
     * parameter order.
     */
    public HelpContentLambda(String label, List options, List notes, List links, String headline, Function0 onClick, Function1 onValueChange, Function0 onPrimary, Function1 onSelect, Function0 onSecondary, Function0 onTertiary, int unmergedSelectedOption) {
        this.branch = (byte) 1;
        this.label = label;
        this.titles = options;
        this.notes = notes;
        this.links = links;
        this.headline = headline;
        this.onAction = onClick;
        this.onValueChange = onValueChange;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    /**
     * Branch 2 reuses the fields for navHost arguments. modifier goes in onPrimary and route in
     * onSecondary; the enter and exit transitions go in onValueChange and onSelect, and the pop
     * transitions in onTertiary and titles. builder goes in notes, defaultTransitions in links and
     * sizeTransform in headline. The default case of invoke reads them back through the same
     * mapping.
     */
    public HelpContentLambda(NavigationController navController, String startDestination, Modifier modifier, RouteSpec route, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function2 builder, Function2 defaultTransitions, Function1 sizeTransform, int outerParameterData) {
        this.branch = (byte) 2;
        this.onAction = navController;
        this.label = startDestination;
        this.onPrimary = modifier;
        this.onSecondary = route;
        this.onValueChange = enterTransition;
        this.onSelect = exitTransition;
        this.onTertiary = popEnterTransition;
        this.titles = popExitTransition;
        this.notes = builder;
        this.links = defaultTransitions;
        this.headline = sizeTransform;
    }

    /**
     * The composer calls this with the Composer and the changed flags boxed as an Integer, and
     * every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte branch = this.branch;
        Unit unit = Unit.INSTANCE;
        Object headline = this.headline;
        Object links = this.links;
        Object notes = this.notes;
        Object titles = this.titles;
        Object onTertiary = this.onTertiary;
        Object onSecondary = this.onSecondary;
        Object onPrimary = this.onPrimary;
        Object onAction = this.onAction;
        switch (branch) {
            case 0: {
                Function0 action = (Function0) onAction;
                List list = (List) titles;
                List noteList = (List) notes;
                List linkList = (List) links;
                String str = (String) headline;
                Function0 primaryAction = (Function0) onPrimary;
                Function0 secondaryAction = (Function0) onSecondary;
                Function0 tertiaryAction = (Function0) onTertiary;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // When the low two bits of the flags equal 2, no parameter changed, and the
                // composer may skip the body. For example, flags 2 skip when skipping is allowed,
                // while flags 0 always run the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The root column fills the width and is wrapped by
                    // FlagsAndMapUtils.withInsets. Its arrangement is top and its children align
                    // to the start.
                    Modifier config = FlagsAndMapUtils.withInsets(ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f));
                    ColumnArrangement columnArrangement = StationListKt.top;
                    ColumnAlignment columnAlignment = CoroutineKeys.alignStart;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit composite key hash to the int that the
                    // key-hash setter takes.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, config);
                    // Every node follows the same order. Key hash, locals and materialized
                    // modifier are read before startReusableNode. A node is created while
                    // inserting and reused otherwise, then its policy, locals, key hash and
                    // modifier are updated. Each start is closed by one composer.endNode() further
                    // down.
                    composer.startReusableNode();
                    NodeConstructor nodeConstructor = NodeSetters.nodeFactory;
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = NodeSetters.setLocalMap;
                    AppCompositionUtils.updateIfChanged(setLocalMap, composer, localMap);
                    Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                    AppCompositionUtils.updateIfChanged(setKeyHash, composer, Integer.valueOf(keyHash));
                    AppCompositionUtils.initCompositionState(composer);
                    Function2 setModifier = NodeSetters.setModifier;
                    AppCompositionUtils.updateIfChanged(setModifier, composer, materialized);
                    // The header row fills the width and gets a top padding of 8 outside the
                    // clickable area, then 4 above and below inside it. Mask 13 defaults the
                    // start, end and bottom of the inner padding, while mask 5 defaults only its
                    // start and end.
                    Modifier headerModifier = Checks.paddingWithDefaults(ModifierWrappers.clickable(Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), true, null, null, action, 14), 0.0f, 4.0f, 0.0f, 4.0f, 5);
                    RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(StationListKt.start, CoroutineKeys.alignTop, composer, 0);
                    int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
                    AppCompositionUtils.updateIfChanged(setLocalMap, composer, headerLocalMap);
                    ColorUtils.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    AppCompositionUtils.updateIfChanged(setModifier, composer, headerMaterialized);
                    // The icon is 48 square, with 16 padding at the sides and 2 above and below.
                    Modifier iconModifier = ModifierWrappers.size(Checks.padding(Modifier.Companion, 16.0f, 2.0f, 16.0f, 2.0f), 48.0f);
                    // The drawable is loaded by its resource id through the Context read from the
                    // composition local, so this body depends on that local being provided.
                    ReflectUtils.image(Painters.fromDrawable(((Context) composer.consume(AndroidLocals.localContext)).getDrawable(2131623939), composer), null, iconModifier, null, null, 0.0f, null, composer, 56, 120);
                    Modifier textColumnModifier = Checks.paddingWithDefaults(Modifier.Companion, 8.0f, 0.0f, 16.0f, 0.0f, 10);
                    AdEventFactory adEventFactory = StationListKt.center;
                    // The text column is arranged by the adEventFactory arrangement, and the
                    // button row below reuses that same object.
                    ColumnMeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(adEventFactory, columnAlignment, composer, 6);
                    int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, textColumnPolicy);
                    AppCompositionUtils.updateIfChanged(setLocalMap, composer, textLocalMap);
                    ColorUtils.applyKeyHash(textKeyHash, composer, setKeyHash, composer);
                    AppCompositionUtils.updateIfChanged(setModifier, composer, textMaterialized);
                    Modifier titleModifier = Checks.paddingWithDefaults(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    // The title uses 16sp text with the emphasis weight and a 21sp line height,
                    // coloured with the theme's primary text colour.
                    String title = StringResources.stringResource(2131820615, composer);
                    CardKt.text(title, titleModifier, ((ThemeColors) composer.consume(ThemeTokens.localColors)).primaryText, StatementEvaluator.sp(16), null, TextWeight.emphasis, 0L, null, null, StatementEvaluator.sp(21), 0, false, 0, 0, null, composer, 199728, 6, 130000);
                    Modifier subtitleModifier = Checks.paddingWithDefaults(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    // Upper-casing with Locale.ROOT keeps the result independent of the device
                    // locale; a locale-specific mapping such as the Turkish dotted i would differ.
                    String subtitle = StringResources.stringResource(2131820709, composer).toUpperCase(Locale.ROOT);
                    CardKt.text(subtitle, subtitleModifier, ((ThemeColors) composer.consume(ThemeTokens.localColors)).secondaryText, StatementEvaluator.sp(12), null, null, 0L, null, null, StatementEvaluator.sp(15), 0, false, 0, 0, null, composer, 3120, 6, 130032);
                    // These two calls close the text column and then the header row, which leaves
                    // the root column open for the box.
                    composer.endNode();
                    composer.endNode();
                    // The box fills the width, takes the palette background with a rectangle
                    // shape, and gets symmetric padding of 12 and 8.
                    Modifier boxModifier = Checks.paddingSymmetric(MathUtils.background(ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f), ((ThemeColors) composer.consume(ThemeTokens.localColors)).palette.background(), StationListKt.rectangleShape), 12.0f, 8.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.alignTopStart, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                    AppCompositionUtils.updateIfChanged(setLocalMap, composer, boxLocalMap);
                    ColorUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    AppCompositionUtils.updateIfChanged(setModifier, composer, boxMaterialized);
                    // The ForwardingCallback around onSelect is kept in the composition slot. It
                    // is rebuilt only when onSelect changes or the slot is empty on first
                    // composition, so TitledInputField receives the same instance across
                    // recompositions.
                    Function1 selectCallback = this.onSelect;
                    boolean selectChanged = composer.changed(selectCallback);
                    Object selectHandler = composer.rememberedValue();
                    EmptyComposerState empty = Composer.Companion.getEmpty();
                    if (selectChanged || selectHandler == empty) {
                        selectHandler = new ForwardingCallback(selectCallback, (byte) 4);
                        composer.updateRememberedValue(selectHandler);
                    }
                    Function1 onValueSelected = (Function1) selectHandler;
                    boolean primaryChanged = composer.changed(primaryAction);
                    Object primaryHandler = composer.rememberedValue();
                    if (primaryChanged || primaryHandler == empty) {
                        // The primary action is cached in the same way, wrapped in a
                        // DelegatingInvoker that is rebuilt only when primaryAction changes.
                        primaryHandler = new DelegatingInvoker(primaryAction, (byte) 10);
                        composer.updateRememberedValue(primaryHandler);
                    }
                    ComposeUtils3.TitledInputField(str, null, onValueSelected, (Function0) primaryHandler, composer, 0);
                    // Closes the box. The dividers and list that follow are children of the root
                    // column.
                    composer.endNode();
                    FlagsAndMapUtils.divider(null, 0L, 0.0f, composer, 0, 15);
                    LazyListState listState = ListStates.rememberListState(0, 0, composer, 3);
                    // The weight is the constant 1, so this check passes and the clamp to
                    // Float.MAX_VALUE leaves it at 1.
                    if (1.0f > 0.0f) {
                    }
                    else {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // With a weight of 1 and fill set, the list takes the height that remains in
                    // the root column between the two dividers.
                    Modifier listModifier = WeightedModifiers.withListState(new LayoutWeight(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), listState);
                    // The lists are compared by instance, so a new list with equal contents still
                    // rebuilds the item lambda, while label and onValueChange are compared with
                    // changed.
                    boolean listChanged = composer.changedInstance(list);
                    String label = this.label;
                    boolean labelChanged = listChanged | composer.changed(label);
                    Function1 onValueChange = this.onValueChange;
                    boolean itemsChanged = labelChanged | composer.changed(onValueChange) | composer.changedInstance(noteList) | composer.changedInstance(linkList);
                    Object itemContent = composer.rememberedValue();
                    // The item content lambda captures the three lists, label and onValueChange,
                    // and is rebuilt only when one of them changed or on first composition.
                    if (itemsChanged || itemContent == empty) {
                        itemContent = new LambdaFunction(list, noteList, linkList, label, onValueChange, (byte) 7);
                        composer.updateRememberedValue(itemContent);
                    }
                    ListUtils.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) itemContent, composer, 0, 508);
                    FlagsAndMapUtils.divider(null, 0L, 0.0f, composer, 0, 15);
                    Modifier buttonRowModifier = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The button row fills the width, centres its children vertically, and uses
                    // the same arrangement object as the text column.
                    RowMeasurePolicy buttonRowPolicy = RowPolicies.rowMeasurePolicy(adEventFactory, CoroutineKeys.alignCenterVertically, composer, 54);
                    int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, buttonRowPolicy);
                    AppCompositionUtils.updateIfChanged(setLocalMap, composer, buttonRowLocalMap);
                    ColorUtils.applyKeyHash(buttonRowKeyHash, composer, setKeyHash, composer);
                    AppCompositionUtils.updateIfChanged(setModifier, composer, buttonRowMaterialized);
                    // Each text button has padding 4 on every side, a minimum width of 40 and a
                    // minimum height of 32. Mask 2 leaves both maximums at their defaults, and the
                    // content padding is 8 at the sides and 2 above and below.
                    AdListenerBase.button(secondaryAction, ModifierWrappers.heightIn(ModifierWrappers.widthIn(Checks.padding(Modifier.Companion, 4.0f, 4.0f, 4.0f, 4.0f), 40.0f, 0.0f, 2), 32.0f, 2), false, null, null, ButtonColorDefaults.textButtonColors(0L, 0L, 0L, composer, 7), new PaddingValuesImpl(8.0f, 2.0f, 8.0f, 2.0f), GlanceWidgetUtils.FILL_SIZE_TYPE, composer, 905994240, 108);
                    Modifier bulletModifier = Checks.paddingAll(Modifier.Companion, 4.0f);
                    // A 13sp bullet in the secondary text colour sits between the secondary and
                    // tertiary buttons.
                    CardKt.text("\u2022", bulletModifier, ((ThemeColors) composer.consume(ThemeTokens.localColors)).secondaryText, StatementEvaluator.sp(13), null, null, 0L, null, null, StatementEvaluator.sp(16), 0, false, 0, 0, null, composer, 3126, 6, 130032);
                    AdListenerBase.button(tertiaryAction, ModifierWrappers.heightIn(ModifierWrappers.widthIn(Checks.padding(Modifier.Companion, 4.0f, 4.0f, 4.0f, 4.0f), 40.0f, 0.0f, 2), 32.0f, 2), false, null, null, ButtonColorDefaults.textButtonColors(0L, 0L, 0L, composer, 7), new PaddingValuesImpl(8.0f, 2.0f, 8.0f, 2.0f), GlanceWidgetUtils.EXPAND_SIZE_TYPE, composer, 905994240, 108);
                    // These close the button row and then the root column, so the five nodes
                    // started in this branch each get one endNode.
                    composer.endNode();
                    composer.endNode();
                }
                else {
                    // Skipping here leaves the existing nodes and remembered values as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list = (List) titles;
                List noteList = (List) notes;
                List linkList = (List) links;
                String str = (String) headline;
                Function0 action = (Function0) onAction;
                Function0 primaryAction = (Function0) onPrimary;
                Function0 secondaryAction = (Function0) onSecondary;
                Function0 tertiaryAction = (Function0) onTertiary;
                Composer composer = (Composer) composerObject;
                // The flags are computed from the constant 1 and not from changedObject, which
                // this branch ignores.
                int changedFlags = AppUtils.updateChangedFlags(1);
                AdDefaults.content(this.label, list, noteList, linkList, str, action, this.onValueChange, primaryAction, this.onSelect, secondaryAction, tertiaryAction, composer, changedFlags);
                return unit;
            }
            default: {
                NavigationController navController = (NavigationController) onAction;
                Modifier modifier = (Modifier) onPrimary;
                RouteSpec route = (RouteSpec) onSecondary;
                Function1 popEnterTransition = (Function1) onTertiary;
                Function1 popExitTransition = (Function1) titles;
                Function2 builder = (Function2) notes;
                Function2 defaultTransitions = (Function2) links;
                Function1 sizeTransform = (Function1) headline;
                Composer composer = (Composer) composerObject;
                // As in branch 1, the incoming flags are ignored and a fixed value is passed
                // through updateChangedFlags instead.
                int changedFlags = AppUtils.updateChangedFlags(1769473);
                AppUtilsKt.navHost(navController, this.label, modifier, route, this.onValueChange, this.onSelect, popEnterTransition, popExitTransition, builder, defaultTransitions, sizeTransform, composer, changedFlags);
                return unit;
            }
        }
    }
}
