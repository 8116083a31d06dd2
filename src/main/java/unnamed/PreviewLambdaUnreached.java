/*
 * Holds the arguments of one of several composable screens and, as a Compose content lambda taking
 * a Composer and its changed flags, draws the one its variant byte selects. The shown constructor
 * sets variant 3, which invoke sends through the default branch to ComposeRenderer.render.
 * Variants 0 to 2 read the same Object fields as a title, a message, a Bundle and an action.
 * Variant 0 draws a Surface around a PreviewLambda of variant 2 built from the same values.
 * Variant 1 hands everything to ComposeHelpers.screen. Variant 2 lays out a full-size column: a
 * header surface, a weighted box holding a hosted fragment, an image and an optional message
 * bubble, then a footer surface.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import unnamed.outlined.AppCompositionUtils;

/**
 * Members that the shrinker merged into PreviewLambda and that nothing the program runs reaches (no caller builds
 * it through these constructors: ComposeScreens' PreviewLambda(callback, 17) names another class; the variants'
 * bodies and the variant-3 constructor); kept out of the build (build/excluded.txt, README).
 */
public final class PreviewLambdaUnreached implements Function2 {
    // Selects which composable body invoke() runs; the Object fields hold different values per variant.
    public final byte variant;
    /**
     * Variant 3 stores a Modifier here; cases 0 to 2 cast it to the String title.
     */
    public final Object first;
    public final boolean flag;
    public final Function0 primaryAction;
    /**
     * A List for variant 3; cases 0 to 2 cast it to a Bundle, which case 2 passes to the hosted
     * fragment.
     */
    public final Object third;
    public final Function1 callback;
    /**
     * A LocationListState for variant 3; cases 0 to 2 cast it to the String message shown in the
     * bubble.
     */
    public final Object second;
    public final Function0 secondaryAction;
    /**
     * A List for variant 3; cases 0 to 2 cast it to the Function0 action handed on to the nested
     * content or screen.
     */
    public final Object fourth;

    /**
     * The parameters come in the order first, second, fourth, third, and each lands in the field
     * of its own name. The default branch of invoke passes fourth before third to render, which
     * keeps that same order.
     */
    public PreviewLambdaUnreached(Modifier first, LocationListState second, List fourth, List third, boolean flag,
            Function0 primaryAction, Function0 secondaryAction, Function1 callback, int marker) {
        // Fixes the branch invoke takes: 3 matches no case label, so the default branch runs.
        variant = 3;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flag = flag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each field is read once into a local, and each branch then casts the locals to the types
        // that variant stores.
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    String title = (String) first;
                    Bundle bundle = (Bundle) third;
                    String message = (String) second;
                    Function0 action = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    // Unboxing fails with a NullPointerException if the changed argument is null.
                    int changed = (Integer) changedArg;
                    // This is the Compose skip check. When the low two bits of changed equal 2 and
                    // the composer may skip, the body is skipped and the else branch calls
                    // skipToGroupEnd.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Surfaces.surface(null, null, ((ColorProvider) composer.consume(LocalContentColor.local)).color(), 0L, 0.0F,
                                UtilityHelpers.composableLambda(-124916160, new PreviewLambda(title, this.flag, this.primaryAction, bundle, this.callback, message, secondaryAction, action, (byte) 2), composer),
                                composer, 1572864, 59);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String title = (String) first;
                    String message = (String) second;
                    Bundle bundle = (Bundle) third;
                    Function0 action = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The changed value handed to screen comes from interleaveBits(1), not from
                    // changedArg. The argument itself is only null-checked on the line above.
                    int changed = AppUtils.interleaveBits(1);
                    ComposeHelpers.screen(this.flag, title, message, bundle, this.callback, this.primaryAction, secondaryAction, action, composer, changed);
                    return unit;
                }
            case 2:
                {
                    String title = (String) first;
                    Bundle bundle = (Bundle) third;
                    String message = (String) second;
                    Function0 action = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Read before the skip check because both the placeholder box and the image
                    // use it.
                    AlignmentValue center = CoroutineKeys.centerAlignment;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This fill-max-size element serves as the column's modifier, the fragment
                        // host's modifier and the base of the placeholder background.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), CoroutineKeys.columnAlignment, composer, 0);
                        // The composite key hash, local map and materialized modifier are read
                        // before the node starts. The setters below then write them to the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = Checks.materialize(composer, fillMaxSize);
                        ComposeNode.Companion.getClass();
                        // Each startReusableNode must be matched by an endNode. The setters in
                        // between apply to the node it opens: a new one created from the factory
                        // while inserting, or the existing one reused on recomposition.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        // A single factory serves all three nodes opened in this branch: the
                        // column, the weighted box and the placeholder box.
                        NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = CoreHelpers.bytesNine;
                        AppCompositionUtils.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = CoreHelpers.bytesEight;
                        AppCompositionUtils.set(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = CoreHelpers.bytesTen;
                        AppCompositionUtils.set(setKeyHash, composer, keyHash);
                        AppCompositionUtils.finishKeyHash(composer);
                        NodeSetter setModifier = CoreHelpers.bytesSeven;
                        AppCompositionUtils.set(setModifier, composer, columnModifier);
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // Assigned inside the HeaderContent call below and reused for the footer's
                        // FooterContent.
                        boolean flag;
                        Surfaces.surface(Surfaces.zIndex(ModifierWrappers.fillMaxWidth(emptyModifier, 1.0F), 1.0F), null, CoreHelpers.colorScheme(composer).surface(), 0L,
                                2.0F, UtilityHelpers.composableLambda(-1197825294, new HeaderContent(title, this.primaryAction, flag = this.flag, (byte) 0), composer), composer, 1769478,
                                26);
                        // A weight of 1 with fill makes this box take the column height left over
                        // after the header and footer surfaces.
                        Modifier weighted = ModifierWrappers.fillMaxWidth(emptyModifier, 1.0F).then(new WeightElement(1.0F, true));
                        MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(CoroutineKeys.contentAlignment, false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = Checks.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        AppCompositionUtils.set(setMeasurePolicy, composer, boxPolicy);
                        AppCompositionUtils.set(setLocalMap, composer, localMap1);
                        NodeUpdates.setCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
                        AppCompositionUtils.set(setModifier, composer, boxModifier);
                        // LocalInspectionMode is true under preview tooling. There a placeholder
                        // is drawn instead of the hosted fragment.
                        if (!(Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())) {
                            // Each branch opens a replace group with its own key, so Compose tells
                            // the two layouts apart when the mode changes.
                            composer.startReplaceGroup(241104429);
                            Function1 callback = this.callback;
                            boolean callbackChanged = composer.changed(callback);
                            Object remembered = composer.rememberedValue();
                            // EMPTY marks a slot with nothing remembered yet. The CallbackLambda
                            // is rebuilt only then or when callback changes, so hostFragment
                            // receives the same instance across recompositions.
                            if (callbackChanged || remembered == EmptyMarker.EMPTY) {
                                remembered = new CallbackLambda(callback, (byte) 2);
                                composer.updateRememberedValue(remembered);
                            }
                            TabRowKt.hostFragment(DripIconsKt.class, fillMaxSize, null, bundle, null, (Function1) remembered, composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(241515396);
                            // The placeholder fills the box with onSurface at 10% alpha on a
                            // rectangle.
                            Modifier background = MathUtils.background(fillMaxSize, ColorValue.withAlpha(0.1F, CoreHelpers.colorScheme(composer).onSurface()), RectangleShapeKt.getRectangleShape());
                            MeasurePolicy centerPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            LocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                            Modifier placeholderModifier = Checks.materialize(composer, background);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            AppCompositionUtils.set(setMeasurePolicy, composer, centerPolicy);
                            AppCompositionUtils.set(setLocalMap, composer, localMap2);
                            NodeUpdates.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
                            AppCompositionUtils.set(setModifier, composer, placeholderModifier);
                            CardKt.text("Map preview is not available in Android Studio", null, ColorValue.withAlpha(0.5F, CoreHelpers.colorScheme(composer).onSurface()),
                                    0L, null, null, 0L, null, new DashPathEffect(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 130554);
                            // Closes the placeholder box inside its replace group, so the group's
                            // node structure stays balanced.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // The image is aligned to the box centre. Being emitted after the fragment
                        // or placeholder, it is drawn above them.
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        Modifier centered = boxScope.align(emptyModifier, center);
                        ImagePainter painter;
                        // The palette's dark flag picks between two drawable resources.
                        if (ThemeTokens.current(composer).palette.isDark()) {
                            composer.startReplaceGroup(-1239106837);
                            painter = ParcelReader2.painterResource(2131166216, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1239104150);
                            painter = ParcelReader2.painterResource(2131166215, composer, 0);
                            composer.endReplaceGroup();
                        }
                        InitCallback.image(painter, null, centered, null, null, 0.0F, null, composer, 56, 120);
                        // The bubble appears only for a non-null, non-empty message. The else
                        // branch opens an empty group, so both outcomes keep the same group
                        // structure.
                        if (message != null && message.length() != 0) {
                            composer.startReplaceGroup(242726194);
                            // The bubble is at most 400 dp wide and aligned by bubbleAlignment.
                            // Outer padding sits around a 12 dp rounded background, and padding of
                            // 12 and 8 lies inside it.
                            Modifier bubble = FlagsAndMapUtils.paddingXY(MathUtils.background(FlagsAndMapUtils.padding(boxScope.align(ModifierWrappers.widthIn(emptyModifier, 0.0F, 400.0F, 1),
                                    CoroutineKeys.bubbleAlignment), 24.0F, 16.0F, 72.0F, 0.0F, 8), ThemeTokens.current(composer).bubbleBackground, Shapes.rounded(12.0F)), 12.0F, 8.0F);
                            // The bubble text uses 16 sp type, a 19 sp line height and 0.25 em
                            // letter spacing.
                            long fontSize = StatementEvaluator.sp(16);
                            long lineHeight = StatementEvaluator.sp(19);
                            long letterSpacing = StatementEvaluator.em(0.25);
                            CardKt.text(message, bubble, ThemeTokens.current(composer).bubbleText, fontSize, null, null, letterSpacing, null, new DashPathEffect(3), lineHeight, 0, false, 0, 0, null,
                                    composer, 12585984, 6, 129392);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(243536038);
                            composer.endReplaceGroup();
                        }
                        // Closes the weighted box, so the footer surface becomes the column's next
                        // child rather than part of the box.
                        composer.endNode();
                        Surfaces.surface(Surfaces.zIndex(ModifierWrappers.fillMaxWidth(emptyModifier, 1.0F), 1.0F), null, CoreHelpers.colorScheme(composer).surface(), 0L,
                                2.0F, UtilityHelpers.composableLambda(-1756619095, new FooterContent(secondaryAction, flag, title, action), composer), composer, 1769478, 26);
                        // Closes the column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for variant 3 and any other value outside 0 to 2. The casts assume
                    // the types the shown constructor stores.
                    Modifier chain = (Modifier) first;
                    LocationListState state = (LocationListState) second;
                    List list = (List) fourth;
                    List list1 = (List) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // As in case 1, the changed bits passed on come from interleaveBits(1), while
                    // changedArg is only null-checked.
                    int changed = AppUtils.interleaveBits(1);
                    // The lists go in the order fourth, third, matching the constructor's
                    // parameter order.
                    ComposeRenderer.render(chain, state, list, list1, this.flag, this.primaryAction, secondaryAction, this.callback, composer, changed);
                    return unit;
                }
        }
    }
}
