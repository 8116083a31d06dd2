/*
 * Implements a tagged dispatcher for three-argument composable callbacks. invokeUnreached reads
 * kind and picks one of nine branches, and each branch casts capture0 to capture2 and the three
 * call arguments to its own types. Branch 0 returns a Modifier built inside a replaceable group.
 * Every other branch emits UI through the Composer and returns Unit, except that branch 4 returns
 * null when it meets an unexpected segment ordinal. Several branches share one Compose pattern:
 * read the change bits to run or skip, open a reusable layout node, push measure policy,
 * composition locals, key hash and modifier into it, emit children, then close the node.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.RowKt;

/**
 * The kinds of ComposableSwitchLambda2 that nothing the program runs builds (0-7: modifier factories, rows and screen
 * bodies of other screens; above 10: a sheet's content), moved verbatim; kept out of the build (build/excluded.txt, README).
 */
abstract class ComposableSwitchLambda2Unreached {
    /**
     * Selects the branch in invokeUnreached: 0 to 7 match their own case, and any other value
     * falls to the default branch.
     */
    public byte kind;
    /**
     * The first captured value; its runtime type depends on kind and is cast in each branch, so a
     * value of the wrong type throws ClassCastException there.
     */
    public Object capture0;
    /**
     * The second captured value, cast per branch like capture0.
     */
    public Object capture1;
    /**
     * The third captured value, cast per branch like capture0.
     */
    public Object capture2;

    /**
     * Runs the branch chosen by kind. obj is the receiver or scope (a Modifier, layout scope or
     * content lambda), obj2 is the Composer, and obj3 is the boxed change-flag int that the
     * Compose calling convention passes.
     */
    final Object invokeUnreached(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Stays null except on the branch-4 path that meets an unknown ordinal, which returns it
        // as is.
        Unit result = null;
        // Empty modifier chain root that the branches extend with padding, fill and size calls.
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        // Factory handed to createNode whenever the composer is inserting a fresh layout node.
        NodeFactory nodeFactory = NodeSetters.nodeFactory;
        // Sentinel that rememberedValue returns when the slot holds nothing yet, so each
        // comparison against it means first composition of that slot.
        EmptyMarker empty = EmptyMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        Object capture0 = this.capture0;
        boolean alwaysFalse = false;
        switch (kind) {
            case 0:
                {
                    LayerMode layerMode = (LayerMode) capture0;
                    LifecycleHandler handler = (LifecycleHandler) capture1;
                    LifecycleConfig config = (LifecycleConfig) capture2;
                    Modifier receiver = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    receiver.getClass();
                    // The start/end pair brackets the lifecycle lookup in its own replaceable
                    // group so that the slot table stays aligned across recompositions.
                    composer.startReplaceableGroup(126567020);
                    // Combines the three captured values with the Lifecycle read from the owner
                    // composition local, so the element follows whichever owner is current at this
                    // point in the tree.
                    Modifier element = new LifecycleElement<>(layerMode, handler, config,
                            ((LifecycleSource) composer.consume(LifecycleLocals.OWNER)).getLifecycle());
                    // Only LAYERED mode wraps the element in a graphics layer followed by
                    // LayerClip. Any other mode returns the bare element.
                    Modifier layered = layerMode == LayerModes.LAYERED
                            ? GraphicsLayers.graphicsLayer(element, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L,
                                    1048575).then(LayerClip.INSTANCE) : element;
                    composer.endReplaceableGroup(false);
                    return layered;
                }
            case 1:
                {
                    MenuActionHandler menuActionHandler = (MenuActionHandler) capture0;
                    ValueHolder showCaption = (MutableValueHolder) capture1;
                    ValueHolder captionEnabled = (MutableValueHolder) capture2;
                    ScreenMetrics scope = (ScreenMetrics) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // Bits 0 and 4 of the flags decide whether to run. For example, flags 16 give
                    // (16 & 0x11) == 16, so the comparison is false and the composer may skip.
                    // Flags 17 set the force bit, which gives 17 != 16, so the body runs.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Modifier fillWidth = ModifierWrappers.fillMaxWidth(modifier, 1.0F);
                        VerticalAlign alignment = Alignment.Companion.getCenterVertically();
                        // The row lays children out with 8 dp spacing and centres them vertically.
                        // The last argument passes change flags for the arrangement and alignment.
                        RowPolicy policy = RowKt.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new ArrangementAlign((byte) 3)), alignment, composer, 54);
                        // The composite key hash is folded to an int here and always written to
                        // the node below. Branches 2 and 7 instead write it only when it differs
                        // from the remembered one.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materializeModifier(composer, fillWidth);
                        UiNodeHost.COMPANION.getClass();
                        // On first composition a new node is created from nodeFactory. On later
                        // passes the existing node is reused, and the setters below only push
                        // values into it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(NodeSetters.SET_HASH, composer, integer);
                        NodeUpdater.afterKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The caption appears only when both holders are true. The else branch
                        // opens and closes an empty group with a different key, so each outcome
                        // keeps its own slot-table position when the flags flip.
                        if ((Boolean) showCaption.getValue() && (Boolean) captionEnabled.getValue()) {
                            composer.startReplaceableGroup(1294368316);
                            Modifier padded = Paddings.paddingSymmetric(modifier, 16.0F, 2.0F);
                            // The caption text comes from a string resource, and its colour comes
                            // from the typography composition local.
                            String caption = ResString.resolveString(2131820592, composer);
                            long fontSize = TextUnits.sp(13);
                            long lineHeight = TextUnits.sp(13);
                            long letterSpacing = TextUnits.em(0.4);
                            TextViews.text(caption, padded,
                                    ((TypographyHolder) composer.consume(ThemeTokens.LocalTypography)).subtitleColor,
                                    fontSize, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null,
                                    composer, 12586032, 6, 129904);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1294825473);
                            composer.endReplaceableGroup(false);
                        }
                        // A weight-1 spacer takes up the leftover width, which pushes the button
                        // to the trailing edge of the full-width row.
                        Spacers.spacer(composer, new WeightModifier(1.0F, true));
                        Modifier buttonModifier = Paddings.paddingSymmetricDefaults(modifier, 8.0F, 0.0F, 2);
                        // The method reference on the handler is cached. It is rebuilt only when a
                        // different handler instance is captured or when the slot is empty, so the
                        // button keeps a stable onClick across recompositions.
                        boolean changed = composer.changedInstance(menuActionHandler);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            MethodReference reference = new MethodReference(0, menuActionHandler, MenuActionHandler.class,
                                    "onRemoveAdsClick", "onRemoveAdsClick()V", 0, (byte) 0);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        FunctionReference onClick = (FunctionReference) remembered;
                        ButtonPadding defaultPadding = ButtonStyles.DEFAULT_PADDING;
                        // Button colours use the theme's primary colour. The zero longs leave the
                        // other colour slots to their defaults as flagged by the final mask.
                        ButtonColorSet colors = ButtonStyles.colors(0L,
                                ((AppColors) composer.consume(ThemeTokens.localColors)).primary, 0L, composer, 5);
                        ButtonPadding contentPadding = ButtonStyles.CONTENT_PADDING;
                        Buttons.button((Function0) onClick, buttonModifier, false, null, null, colors, contentPadding,
                                UiSupport.BUTTON_CONTENT, composer, 805330992, 108);
                        // Closes the row node opened with startReusableNode. Every
                        // endReplaceableGroup(true) in this method follows such a start.
                        composer.endReplaceableGroup(true);
                    } else {
                        // When the inputs are unchanged and no force bit is set, the composer
                        // reuses the previously emitted content as is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    Function2 setHash = NodeSetters.SET_HASH;
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    Function2 navigationIcon = (Function2) capture0;
                    ComposableContent title = (ComposableContent) capture1;
                    TriInvoker actions = (TriInvoker) capture2;
                    RowItemScope scope = (RowItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    HorizontalArrangement arrangement = Arrangement.INSTANCE.getStart();
                    VerticalAlign alignment = Alignment.Companion.getBottom();
                    // If the caller left bits 1 and 2 unset, the scope's state is unknown, so the
                    // composer is asked: 4 means it changed and 2 means it is the same. For
                    // example, flags 16 with an unchanged scope become 18, and (18 & 0x13) == 18,
                    // so the body may be skipped.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // With no navigation icon, a fixed spacer stands in for the icon slot so
                        // that the title still starts at a consistent offset. The two arms use
                        // distinct group keys.
                        if (navigationIcon == null) {
                            composer.startReplaceableGroup(-1394361313);
                            Spacers.spacer(composer, HeaderModifiers.EMPTY_SPACER);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1394295686);
                            Modifier iconRow = HeaderModifiers.ICON_ROW;
                            RowPolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 48);
                            // The hash is written only on insertion or when it differs from the
                            // remembered value, which avoids redundant node updates on
                            // recomposition.
                            int hash = ScaffoldUtils.getCompositeKeyHash(composer);
                            LocalsMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposeNodes.materializeModifier(composer, iconRow);
                            UiNodeHost.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, policy);
                            NodeUpdater.set(setLocals, composer, locals);
                            if (composer.getInserting() || !ComposeCore.areEqual(composer.rememberedValue(), hash)) {
                                CompositeHashes.update(hash, composer, hash, setHash);
                            }
                            NodeUpdater.set(setModifier, composer, materialized);
                            ProvidableLocal alphaLocal = ContentAlphaLocals.ALPHA;
                            long contentColor = ((ContentColor) composer.consume(ContentColorLocals.CURRENT)).value;
                            // The icon's content alpha is 1.0 when the content colour contrasts
                            // with the theme, otherwise 0.87. In a dark theme the luminance must
                            // exceed 0.5, and in a light theme it must be below 0.5. For example,
                            // a light theme with luminance 0.2 gives 1.0.
                            LocalProviders.provide(alphaLocal.provides((((MutableState) composer.consume(ThemeSettingsLocals.CURRENT)).isDark()
                                    ? UiSupport.luminance(contentColor) > 0.5 : UiSupport.luminance(contentColor) < 0.5) ? 1.0F : 0.87F),
                                    navigationIcon, composer, 8);
                            // The true call closes the icon row node. The following false call
                            // closes the replaceable group opened for the non-null icon arm.
                            composer.endReplaceableGroup(true);
                            composer.endReplaceableGroup(false);
                        }
                        // The title row takes the remaining width through the row scope's weight
                        // and fills the available size, so the actions that follow sit after it.
                        Modifier titleModifier = scope.weighted(ModifierWrappers.fillMaxSize(modifier, 1.0F), true);
                        RowPolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 48);
                        int hash = ScaffoldUtils.getCompositeKeyHash(composer);
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materializeModifier(composer, titleModifier);
                        UiNodeHost.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, policy);
                        NodeUpdater.set(setLocals, composer, locals);
                        if (composer.getInserting() || !ComposeCore.areEqual(composer.rememberedValue(), hash)) {
                            CompositeHashes.update(hash, composer, hash, setHash);
                        }
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The captured title content is wrapped in a keyed composable lambda and
                        // rendered under the title text style from the current composition local.
                        TextViews.provideTextStyle(((TextStyles) composer.consume(TextStyleLocals.CURRENT)).title,
                                ComposeCore.composableLambda(1206983395, new ContentSlot(title, (byte) 0), composer), composer, 48);
                        composer.endReplaceableGroup(true);
                        ProvidableLocal alphaLocal = ContentAlphaLocals.ALPHA;
                        long contentColor = ((ContentColor) composer.consume(ContentColorLocals.CURRENT)).value;
                        // The actions are emitted directly in the outer row after the title node
                        // has closed. Their alpha is 0.74 when the content colour contrasts with
                        // the theme by the same luminance test as above, otherwise 0.6.
                        LocalProviders.provide(alphaLocal.provides((((MutableState) composer.consume(ThemeSettingsLocals.CURRENT)).isDark()
                                ? UiSupport.luminance(contentColor) > 0.5 : UiSupport.luminance(contentColor) < 0.5) ? 0.74F : 0.6F),
                                ComposeCore.composableLambda(-1033635954, new ScopedSlot(actions, (byte) 4), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ComposableContent content = (ComposableContent) capture0;
                    Modifier rowModifier = (Modifier) capture1;
                    Function2 trailing = (Function2) capture2;
                    ColumnItemScope scope = (ColumnItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // All layout is delegated. The branch only forwards the three captured
                        // values and decides whether to run or skip.
                        ComposeNodes.row(content, rowModifier, trailing, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    List list = (List) capture0;
                    TransitSegment selectedSegment = (TransitSegment) capture1;
                    ValueAction onSelect = (ValueAction) capture2;
                    LazyItemScope scope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if ((intValue & 6) == 0) {
                        // Bit 8 of the flags picks the comparison: when it is clear the scope is
                        // compared with changed, and when it is set it is compared by instance.
                        // The result is then recorded as 4 for changed or 2 for same.
                        intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // Emits one filter chip per segment in list order, and an empty list emits
                        // nothing. Each iteration uses its own sequence of remembered slots.
                        for (TransitSegment segment : (List<TransitSegment>) list) {
                            int ordinal = segment.ordinal();
                            int labelId;
                            // Maps ordinal 0, 1 and 2 to three different label resources. Any
                            // other ordinal calls Failures.unreachable and returns null
                            // immediately, leaving the remaining segments unemitted.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Failures.unreachable();
                                        return result;
                                    }
                                    labelId = 2131821562;
                                } else {
                                    labelId = 2131821560;
                                }
                            } else {
                                labelId = 2131821561;
                            }
                            String label = ResString.resolveString(labelId, composer);
                            // True for every segment except the captured selected one, and passed
                            // as the chip's third argument.
                            boolean isOther = segment != selectedSegment;
                            // The selection callback is keyed on both the onSelect action and the
                            // segment's ordinal. The non-short-circuit | makes both change checks
                            // run, so the composer records both inputs every pass.
                            boolean changed = composer.changed(onSelect) | composer.changedInt(segment.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SegmentSelection(onSelect, segment, (byte) 27);
                                composer.updateRememberedValue(remembered);
                            }
                            // The scope's change bits (intValue & 0xe) are passed on to the chip
                            // together with fixed flag bits 0x6000.
                            ComposeFunctionBase.filterChip(scope, null, isOther, (Function0) remembered, Effects.CHIP_STYLE, label,
                                    composer, intValue & 0xe | 0x6000, 1);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 5:
                {
                    FlagsAndMapUtils item = (FlagsAndMapUtils) capture0;
                    Function2 onShare = (Function2) capture1;
                    Function2 onShowMap = (Function2) capture2;
                    LazyItemScope scope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        PointData point = item.point;
                        String name = item.name;
                        // Only the scope's change bits, masked from bits 1 to 3, are forwarded to
                        // the header and action calls.
                        int scopeFlags = intValue & 0xe;
                        // A null item name is shown as the literal "??" rather than being passed
                        // on as null.
                        ComposeFunctionBase.header(scope, null, point, name == null ? "??" : name, composer, scopeFlags);
                        // The share action appears only while the item's share state holds a
                        // value. The empty else group keeps the slot layout separate for the two
                        // outcomes.
                        if (item.shareState.peek() != null) {
                            composer.startReplaceableGroup(1434777465);
                            ImagePainter sharePainter = Painters.painterResource(2131165881, composer, 0);
                            String shareLabel = ResString.resolveString(2131821306, composer);
                            // Each action's click lambda is keyed on its callback and on the item
                            // instance, and both checks run because of the non-short-circuit |.
                            // The byte tag 0 or 1 tells the two RouteItemLambda uses apart.
                            boolean changed = composer.changed(onShare) | composer.changedInstance(item);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new RouteItemLambda(onShare, item, (byte) 0);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeFunctionBase.actionItem(scope, null, false, (Function0) remembered, sharePainter, shareLabel,
                                    composer, scopeFlags | 0x8000, 3);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1435107646);
                            composer.endReplaceableGroup(false);
                        }
                        // The show-map action is emitted unconditionally after the optional share
                        // action.
                        ImagePainter mapPainter = Painters.painterResource(2131165648, composer, 0);
                        String mapLabel = ResString.resolveString(2131821298, composer);
                        boolean changed = composer.changed(onShowMap) | composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new RouteItemLambda(onShowMap, item, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeFunctionBase.actionItem(scope, null, false, (Function0) remembered, mapPainter, mapLabel,
                                composer, scopeFlags | 0x8000, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    WalkSegment walkSegment = (WalkSegment) capture0;
                    ValueAction onChange = (ValueAction) capture1;
                    Function2 content = (Function2) capture2;
                    ScreenMetrics scope = (ScreenMetrics) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        composer.startReplaceableGroup(496430662);
                        // One 8 dp rounded shape is used for both the clip and the border, so the
                        // 1 dp border follows the clipped corners.
                        RoundedShape shape = Shapes.rounded(8.0F);
                        // The modifier chain is applied inside out: full width, then paddings of
                        // 44, 6, 12 and 6 dp, then the clip to the shape, then a border in the
                        // typography border colour.
                        Cards.card(Borders.border(ModifierOps.clip(Paddings.paddingEach(
                                ModifierWrappers.fillMaxWidth(modifier, 1.0F), 44.0F, 6.0F, 12.0F, 6.0F), shape),
                                1.0F, ((TypographyHolder) composer.consume(ThemeTokens.LocalTypography)).borderColor, shape),
                                null, 0L, 0L, 0.0F,
                                ComposeCore.composableLambda(1916455038, new WalkContent(walkSegment, onChange, content, (byte) 12), composer),
                                composer, 1572864, 62);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ArrayList arrayList = (ArrayList) capture0;
                    RequestState requestState = (RequestState) capture1;
                    String str = (String) capture2;
                    Function2 content = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Here the content lambda itself is the tracked parameter, compared by
                    // instance, and recorded as 4 for changed or 2 for same.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        int delay;
                        // The entrance starts at once when the list holds exactly one element and
                        // after 75 ms otherwise. For example, size 1 gives delay 0, and size 3
                        // gives delay 75. Both tweens last 150 ms.
                        if (ListUtils.asList(arrayList).size() != 1) {
                            delay = 75;
                        } else {
                            delay = 0;
                        }
                        CubicEasing standard = Easings.STANDARD;
                        TweenAnimation alphaSpec = new TweenAnimation(150, delay, standard);
                        boolean callbackChanged = composer.changedInstance(null) | composer.changedInstance(requestState);
                        Object callback = composer.rememberedValue();
                        // The finished callback on the request state is cached and rebuilt only
                        // when the request state instance changes or the slot is empty.
                        if (callbackChanged || callback == empty) {
                            callback = new StateCallback(requestState, (byte) 18);
                            composer.updateRememberedValue(callback);
                        }
                        Function0 onFinished = (Function0) callback;
                        Object alphaRemembered = composer.rememberedValue();
                        // Alpha starts from 0 and is created only once, on the first pass. Later
                        // recompositions reuse the same animatable, so its progress survives.
                        if (alphaRemembered == empty) {
                            alphaRemembered = Animatables.create(0.0F);
                            composer.updateRememberedValue(alphaRemembered);
                        }
                        AnimatedFloat alpha = (AnimatedFloat) alphaRemembered;
                        Boolean alphaKey = true;
                        // The alpha effect is rebuilt when the animatable, the tween spec or the
                        // finished callback changes. Because alphaSpec is a new object on every
                        // pass, its instance check registers a change each time.
                        boolean alphaChanged = composer.changedInstance(alpha) | composer.changedBoolean(true)
                                | composer.changedInstance(alphaSpec) | composer.changed(onFinished);
                        Object alphaEffect = composer.rememberedValue();
                        if (alphaChanged || alphaEffect == empty) {
                            alphaEffect = new AnimateToEffect(alpha, true, alphaSpec, onFinished, null);
                            composer.updateRememberedValue(alphaEffect);
                        }
                        // The key passed is the constant true, so the key itself never changes
                        // between recompositions.
                        Effects.launchedEffect((Function2) alphaEffect, composer, alphaKey);
                        AnimationState alphaState = alpha.state;
                        EasingCurve linear = Easings.LINEAR;
                        TweenAnimation scaleSpec = new TweenAnimation(150, delay, linear);
                        Object scaleRemembered = composer.rememberedValue();
                        if (scaleRemembered == empty) {
                            // Scale starts at 0.8 and uses a linear tween with the same duration
                            // and delay as alpha. Its effect passes no finished callback.
                            scaleRemembered = Animatables.create(0.8F);
                            composer.updateRememberedValue(scaleRemembered);
                        }
                        AnimatedFloat scale = (AnimatedFloat) scaleRemembered;
                        Boolean scaleKey = true;
                        boolean scaleChanged = composer.changedInstance(scale) | composer.changedBoolean(true)
                                | composer.changedInstance(scaleSpec);
                        Object scaleEffect = composer.rememberedValue();
                        if (scaleChanged || scaleEffect == empty) {
                            scaleEffect = new AnimateEffect(scale, true, scaleSpec, null);
                            composer.updateRememberedValue(scaleEffect);
                        }
                        Effects.launchedEffect((Function2) scaleEffect, composer, scaleKey);
                        AnimationState scaleState = scale.state;
                        // The current scale value is used for both x and y, and the current alpha
                        // value sets opacity. Each recomposition reads the animation's latest
                        // frame values.
                        Modifier layered = GraphicsLayers.graphicsLayerOf(((Number) scaleState.current.getValue()).floatValue(),
                                ((Number) scaleState.current.getValue()).floatValue(),
                                ((Number) alphaState.current.getValue()).floatValue(), 0.0F, null, 131064);
                        boolean labelChanged = composer.changedBoolean(true) | composer.changed(str);
                        // The semantics block is keyed on the label string and rebuilt when it
                        // changes, which attaches str to the animated box for accessibility.
                        boolean blockChanged = composer.changedInstance(null) | labelChanged;
                        Object block = composer.rememberedValue();
                        if (blockChanged || block == empty) {
                            block = new SemanticsBlock(true, str, (byte) 4);
                            composer.updateRememberedValue(block);
                        }
                        Modifier withSemantics = Semantics.semantics(layered, false, (ValueAction) block);
                        // The box aligns children to the top start and does not propagate minimum
                        // constraints. The same box policy is used in the default branch.
                        BoxPolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hash = ScaffoldUtils.getCompositeKeyHash(composer);
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materializeModifier(composer, withSemantics);
                        UiNodeHost.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Function2 setHash = NodeSetters.SET_HASH;
                        if (composer.getInserting() || !ComposeCore.areEqual(composer.rememberedValue(), hash)) {
                            CompositeHashes.update(hash, composer, hash, setHash);
                        }
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The caller's content is emitted inside the animated box, and its own
                        // change bits (intValue & 0xe) are forwarded.
                        content.invoke(composer, intValue & 0xe);
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Bundle bundle = (Bundle) capture0;
                    ValueAction onResult = (ValueAction) capture1;
                    SheetController controller = (SheetController) capture2;
                    SheetContentScope scope = (SheetContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The same modifier instance is reused for the outer box, the screen
                        // content and the observing box, so all three share one sizing.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        BoxPolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materializeModifier(composer, fillMaxSize);
                        UiNodeHost.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        // As in branch 1, the hash is written on every pass and followed by
                        // afterKeyHash. This differs from the conditional write in branches 2 and
                        // 7.
                        NodeUpdater.set(NodeSetters.SET_HASH, composer, integer);
                        NodeUpdater.afterKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The screen content is emitted first, with the captured bundle and result
                        // action, so it sits beneath the observing box in the stack.
                        ScreenHost.content(fillMaxSize, bundle, onResult, composer, 6);
                        // The sheet callback is cached per controller and rebuilt only when a
                        // different controller is captured or the slot is empty.
                        boolean changed = composer.changed(controller);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new SheetCallback(controller, (byte) 27);
                            composer.updateRememberedValue(remembered);
                        }
                        // The second box observes through the remembered sheet callback. It is
                        // drawn over the whole area after the screen content.
                        BoxKt.Box(ModifierOps.observe(fillMaxSize, (ValueAction) remembered), composer, 0);
                        // Closes the outer box node, after which the branch returns Unit.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
