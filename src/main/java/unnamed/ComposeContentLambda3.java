/*
 * Renders one of two Compose content blocks, picked by the kind byte that the chosen constructor
 * sets, and is invoked through apply with a scope, an index, the Composer and a changed bitmask.
 * Kind 0 builds a clickable column: a header, then a loading text, an empty-list text or a flow
 * row of items, then a share header, a boxed search field, and after the column a fading gradient
 * strip. Kind 1 builds a padded box holding a search bar, followed by a tab row driven by an
 * observable integer. Both branches use the same remember-or-create and node-emission steps, so
 * the Composer calls must keep their order across recompositions.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.outlined.AppCompositionUtils;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Four-argument callable whose apply emits UI and returns Unit.INSTANCE; the fields are final, so
 * each instance always draws the same branch.
 */
public final class ComposeContentLambda3 implements QuadFunction {

    /**
     * Branch selector: 0 from the first constructor, 1 from the second; apply treats any value
     * other than 0 as the second branch.
     */
    public final byte kind;
    /**
     * Holds a ContentState for kind 0 or an ObservableState for kind 1; apply casts it back by
     * kind, so this pairing must hold.
     */
    public final Object content;
    public final String title;
    /**
     * Kind 0 hands it to the flow-row item lambda; kind 1 wraps it in a remembered lambda for the
     * search bar.
     */
    public final Function1 onDismiss;
    /**
     * Holds a Function1 for kind 0 and a Function0 for kind 1; apply casts it to the matching
     * type.
     */
    public final FunctionType onConfirm;

    /**
     * Kind 0 constructor; its argument order differs from the kind 1 constructor, with onDismiss
     * before title.
     */
    public ComposeContentLambda3(ContentState content, Function1 onDismiss, String title, Function1 onConfirm) {
        this.kind = 0;
        this.content = content;
        this.onDismiss = onDismiss;
        this.title = title;
        this.onConfirm = onConfirm;
    }

    public ComposeContentLambda3(ObservableState content, String title, Function1 onDismiss, Function0 onConfirm) {
        this.kind = 1;
        this.content = content;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object apply(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    ContentState state = (ContentState) content;
                    Function1 confirm = (Function1) onConfirm;
                    ItemScope scope = (ItemScope) scopeObj;
                    int intValue = (Integer) indexObj;
                    Composer composer = (Composer) composerObj;
                    int intValue2 = (Integer) changedObj;
                    // Throws NullPointerException for a null scope before anything is emitted.
                    scope.getClass();
                    // The second argument is false only when bit 0x80 of changed is set and bit
                    // 0x01 is clear: 0x80 gives 0x80 & 0x81 = 128, so false, while 0x81 or 0 give
                    // true. When the Composer declines, skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((intValue2 & 1), (intValue2 & 0x81) != 128)) {
                        Modifier chain = Modifier.Companion;
                        Modifier fill = ModifierWrappers.fillMaxWidth(chain, 1.0f);
                        ColorKey colorsKey = ThemeLocals.colors;
                        Modifier background = UiHelpers.background(fill, ((AppColors) composer.readLocal(colorsKey)).backgroundColor, RectangleShapeKt.getRectangleShape());
                        // Remember slot: the first composition finds the empty marker and stores a
                        // new click action; later passes read the same instance back, which works
                        // only while the remember calls keep the same order.
                        Object rememberedValue = composer.rememberedValue();
                        EmptySlot emptyState = Composer.Companion.getEmpty();
                        if (rememberedValue == emptyState) {
                            rememberedValue = new ClickActionLambda((byte) 27);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier clickable = ModifierWrappers.clickable(background, false, null, null, (Function0) rememberedValue, 14);
                        // Column policy stacking children from the top, aligned to the start edge.
                        MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // Folds the 64-bit composite key into an int as high half XOR low half,
                        // e.g. 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier outer = ComposedModifierKt.materializeModifier(composer, clickable);
                        // Opens the column node: a new node is built only while the Composer is
                        // inserting, otherwise the existing one is reused. It stays open until the
                        // second endNode below, so everything emitted up to there becomes its
                        // child.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, local map, key hash and modifier are applied to the
                        // current node; the same setter objects are reused for the inner box.
                        NodeSetter setPolicy = NodeSetters.measurePolicySetter;
                        AppCompositionUtils.applySetter(setPolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.localMapSetter;
                        AppCompositionUtils.applySetter(setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeSetters.keyHashSetter;
                        AppCompositionUtils.applySetter(setKeyHash, composer, integer);
                        AppCompositionUtils.finishKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.modifierSetter;
                        AppCompositionUtils.applySetter(setModifier, composer, outer);
                        UiHelpers.sectionHeader(StringResources.getString(2131820948, composer), composer, 0);
                        // The cast requires the state to be a ListContentState at runtime; any
                        // other ContentState fails here with ClassCastException.
                        ListContentState loadedState = (ListContentState) state;
                        boolean loading = loadedState.loading;
                        ShareUrl shareUrl = loadedState.shareUrl;
                        // Exactly one of three replace groups runs, each with its own key, so
                        // switching between loading, empty and filled replaces the previous
                        // subtree. Loading wins even when items exist, and the flow row appears
                        // only for a loaded, non-empty list.
                        if (loading) {
                            composer.startReplaceGroup(1494551989);
                            Modifier textPadding = PaddingModifiers.paddingEach(ModifierWrappers.heightIn(chain, 54.0f, 2), 16.0f, 4.0f, 16.0f, 24.0f);
                            TextComponents.text(StringResources.getString(2131820945, composer), textPadding, ColorValue.withAlpha(0.5f, ((ColorHolder) composer.readLocal(ContentColorLocals.local)).value()), TextUnits.sp(14), null, null, 0L, null, null, TextUnits.sp(17), 0, false, 0, 0, null, composer, 3072, 6, 130032);
                            composer.endReplaceGroup();
                        } else if (loadedState.items.isEmpty()) {
                            composer.startReplaceGroup(1495465528);
                            Modifier textPadding = PaddingModifiers.paddingEach(ModifierWrappers.heightIn(chain, 54.0f, 2), 16.0f, 4.0f, 16.0f, 24.0f);
                            TextComponents.text(StringResources.getString(2131820952, composer), textPadding, ColorValue.withAlpha(0.5f, ((ColorHolder) composer.readLocal(ContentColorLocals.local)).value()), TextUnits.sp(14), null, null, 0L, null, null, TextUnits.sp(17), 0, false, 0, 0, null, composer, 3072, 6, 130032);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1496336845);
                            // Items come from a composable lambda capturing the state and
                            // onDismiss; it uses the same padded, minimum-height modifier as the
                            // two text branches.
                            FlowLayouts.flowRow(PaddingModifiers.paddingEach(ModifierWrappers.heightIn(chain, 54.0f, 2), 16.0f, 4.0f, 16.0f, 24.0f), null, null, 4.0f, 4.0f, 0, ComposeRuntimeKt.composableLambda(-140623546, new ContentLambda5(state, onDismiss, (byte) 22), composer), composer, 1600512, 38);
                            composer.endReplaceGroup();
                        }
                        // With a share URL the header text is formatted from the URL rendered
                        // against the current Context; otherwise a fixed string is used.
                        if (shareUrl != null) {
                            composer.startReplaceGroup(-1475704367);
                            UiHelpers.sectionHeader(StringResources.getFormattedString(2131820947, new Object[]{shareUrl.toDisplayText((Context) composer.readLocal(AndroidLocals.context))}, composer), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1475698507);
                            UiHelpers.sectionHeader(StringResources.getString(2131820946, composer), composer, 0);
                            composer.endReplaceGroup();
                        }
                        Modifier padded = PaddingModifiers.paddingSymmetric(ModifierWrappers.fillMaxWidth(chain, 1.0f), 12.0f, 8.0f);
                        NodeMeasurePolicy policy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());

                        LocalValueMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        // Box node opened inside the still-open column, so the search field
                        // becomes the column's last child.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        AppCompositionUtils.applySetter(setPolicy, composer, policy);
                        AppCompositionUtils.applySetter(setLocalMap, composer, boxLocalMap);
                        CompositionHelpers.setKeyHash(boxHashCode, composer, setKeyHash, composer);
                        AppCompositionUtils.applySetter(setModifier, composer, boxModifier);
                        // The wrapper is rebuilt whenever confirm changes between recompositions,
                        // not only on first composition, so onClick keeps pointing at the current
                        // callback.
                        boolean confirmChanged = composer.changed(confirm);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (confirmChanged || rememberedValue2 == emptyState) {
                            rememberedValue2 = new AboutLinkAction(confirm, (byte) 14);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onClick = (Function0) rememberedValue2;
                        SearchFields.searchField(title, null, confirm, onClick, composer, 0);
                        // The first endNode closes the box, the second closes the column; each
                        // must match one startNode above.
                        composer.endNode();
                        composer.endNode();
                        // Emitted after the column closes: an 8-unit-tall full-width strip whose
                        // vertical gradient runs from the background color to that same color at
                        // alpha 0.
                        Modifier spaced = ModifierWrappers.height(ModifierWrappers.fillMaxWidth(chain, 1.0f), 8.0f);
                        ColorValue[] colors = new ColorValue[2];
                        long startColor = ((AppColors) composer.readLocal(colorsKey)).backgroundColor;
                        colors[0] = new ColorValue(startColor);
                        long endColor = ColorValue.withAlpha(0.0f, ((AppColors) composer.readLocal(colorsKey)).backgroundColor);
                        colors[1] = new ColorValue(endColor);
                        BoxLayouts.box(UiHelpers.backgroundBrush(spaced, GradientHelper.verticalGradient(ArrayUtils.asList(colors), 0.0f, 14)), composer, 0);
                    } else {
                        // Skipped composition still returns Unit.INSTANCE below.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ObservableState count = (ObservableState) content;
                    Function0 action = (Function0) onConfirm;
                    ItemScope scope = (ItemScope) scopeObj;
                    int intValue = (Integer) indexObj;
                    Composer composer = (Composer) composerObj;
                    int intValue2 = (Integer) changedObj;
                    scope.getClass();
                    // Same skip test as kind 0, on this branch's changed bitmask.
                    if (composer.shouldExecute((intValue2 & 1), (intValue2 & 0x81) != 128)) {
                        Modifier chain = Modifier.Companion;
                        Modifier fill = ModifierWrappers.fillMaxWidth(SizeModifiers.sizeFraction(chain, 1.0f), 1.0f);
                        ColorKey colorsKey = ThemeLocals.colors;
                        Modifier background = UiHelpers.background(fill, ((AppColors) composer.readLocal(colorsKey)).palette.containerColor(), RectangleShapeKt.getRectangleShape());
                        Object rememberedValue = composer.rememberedValue();
                        EmptySlot emptyState = Composer.Companion.getEmpty();
                        // Stores the shared pointer handler once; pointerInput is keyed on the
                        // constant Unit.INSTANCE, so the key itself never changes between
                        // recompositions.
                        if (rememberedValue == emptyState) {
                            rememberedValue = PointerHandlers.handler;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier padded = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingWithDefaults(PointerInputs.pointerInput(background, Unit.INSTANCE, (PointerInputEventHandler) rememberedValue), 0.0f, 16.0f, 0.0f, 0.0f, 13), 12.0f, 8.0f);
                        NodeMeasurePolicy policy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier outer = ComposedModifierKt.materializeModifier(composer, padded);
                        // Single box node, closed before the tab row, so the tab row is emitted
                        // after the box rather than inside it.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        AppCompositionUtils.applySetter(NodeSetters.measurePolicySetter, composer, policy);
                        AppCompositionUtils.applySetter(NodeSetters.localMapSetter, composer, localMap);
                        Integer integer = hashCode;
                        AppCompositionUtils.applySetter(NodeSetters.keyHashSetter, composer, integer);
                        AppCompositionUtils.finishKeyHash(composer);
                        AppCompositionUtils.applySetter(NodeSetters.modifierSetter, composer, outer);
                        // Each wrapper is recreated when its wrapped callback changes; the two
                        // remember slots are read in this fixed order, dismiss first.
                        boolean dismissChanged = composer.changed(onDismiss);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (dismissChanged || rememberedValue2 == emptyState) {
                            rememberedValue2 = new DismissLambda(onDismiss, (byte) 14);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 dismiss = (Function1) rememberedValue2;
                        boolean actionChanged = composer.changed(action);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (actionChanged || rememberedValue3 == emptyState) {
                            rememberedValue3 = new DelegatingInvoker(action, (byte) 14);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 onAction = (Function0) rememberedValue3;
                        UiComponents.searchBar(title, dismiss, onAction, composer, 0);
                        composer.endNode();
                        Modifier tabPadding = PaddingModifiers.paddingWithDefaults(chain, 0.0f, 0.0f, 0.0f, 4.0f, 7);
                        // The observable's current value must be a Number and is passed as an int;
                        // the composable lambda also captures count itself.
                        TabRows.tabRow(((Number) count.getValue()).intValue(), tabPadding, ((AppColors) composer.readLocal(colorsKey)).palette.containerColor(), ((AppColors) composer.readLocal(colorsKey)).palette.contentColor(), null, null, ComposeRuntimeKt.composableLambda(-736113320, new ValueLabelLambda(count, (byte) 3), composer), composer, 1572912, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
