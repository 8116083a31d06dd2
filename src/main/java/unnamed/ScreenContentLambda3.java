/*
 * Holds many small composable bodies behind one three-argument invoke, and the variant byte fixed
 * at construction picks which body runs. The first argument is a receiver, which may be a screen
 * delegate, a lazy item scope, a string or null depending on the variant. The second is the
 * Composer and the third is the boxed changed flags. Each body tests the flags with
 * composer.shouldExecute and then either emits its UI or calls skipToGroupEnd, and returns
 * Unit.INSTANCE; only variant 16 with a non-null receiver returns null. Several bodies build a
 * layout node by hand, so startNode and endNode must stay paired.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ScreenContentLambda3 implements TriInvoker {
    /**
     * Selects the branch in invoke. Bytes 0 to 28 each have their own branch, and every other
     * value, negatives included, falls to the default branch. The receiver passed as obj must
     * match the type that branch casts to, or the cast throws ClassCastException.
     */
    public final byte variant;

    public ScreenContentLambda3(byte variant) {
        this.variant = variant;
    }

    /**
     * obj2 must be the Composer and obj3 a boxed Integer holding the changed flags; a null obj3
     * throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each variant is a separate composable body sharing this class.
        switch (variant) {
            case 0: {
                final ScreenDelegate dashboardImpl = (ScreenDelegate) obj;
                final Composer composer = (Composer) obj2;
                final int $dirty = ((Integer) obj3).intValue();

                // getClass() only forces a NullPointerException on a null receiver; this branch
                // makes no other use of the receiver.
                dashboardImpl.getClass();

                // The body may be skipped only when bits 0x11 of the flags read exactly 16, that
                // is with bit 4 set and bit 0 clear. Flags of 16 pass false and 0 to
                // shouldExecute, which lets the composer skip, while 0 or 17 pass true and force
                // the body to run. Most branches below repeat this test.
                if (composer.shouldExecute(($dirty & 0x11) != 16, 1 & $dirty)) {
                    CardKt.Card(StringResources.stringResource(2131820731, composer),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070);
                } else {
                    // On a skip, skipToGroupEnd moves past this group and keeps what was composed
                    // last time.
                    composer.skipToGroupEnd();
                }

                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            case 1: {
                ScreenDelegate dashboardImpl2 = (ScreenDelegate) obj;
                Composer composer2 = (Composer) obj2;
                final int $dirty2 = ((Integer) obj3).intValue();

                dashboardImpl2.getClass();

                if (composer2.shouldExecute(($dirty2 & 0x11) != 16, 1 & $dirty2)) {
                    Painter painterInt = ParcelReader2.painterResource(2131165955,
                        composer2, 0);

                    String str = StringResources.stringResource(2131821266, composer2);

                    // The icon tint is the contentColor of the Op read from
                    // ThemeTokens.LocalColors, so it follows whatever that local provides at this
                    // point in the tree.
                    Op colors = (Op) composer2.consume(ThemeTokens.LocalColors);

                    long j = colors.contentColor;

                    IconKt.Icon(painterInt, str,
                        null, j, composer2, 8, 4);
                } else {
                    composer2.skipToGroupEnd();
                }

                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }

            case 2: {
                DefaultHolder storesScreen = (DefaultHolder) obj;
                Composer composer3 = (Composer) obj2;
                int $dirty3 = ((Integer) obj3).intValue();
                storesScreen.getClass();
                if (composer3.shouldExecute(($dirty3 & 0x11) != 16, 1 & $dirty3)) {
                    // Home and Work each get a separately built combined state, made by combineAll
                    // from an empty StateFlow array and wrapped in a StateLambda; both chips pass
                    // 6 as their flags.
                    CombinedState homeState = ComposeUtils5.combineAll(Arrays.copyOf(new StateFlow[0], 0));
                    EffectKt.Chip(
                        "Home",
                        new StateLambda(homeState),
                        null, false, null, 0, composer3, 6);
                    CombinedState workState = ComposeUtils5.combineAll(Arrays.copyOf(new StateFlow[0], 0));
                    EffectKt.Chip(
                        "Work",
                        new StateLambda(workState),
                        null, false, null, 0, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            }
            case 3: {
                final ContentHolder devToolsImpl = (ContentHolder) obj;
                Composer composer4 = (Composer) obj2;
                final int $dirty4 = ((Integer) obj3).intValue();
                devToolsImpl.getClass();

                if (composer4.shouldExecute(($dirty4 & 0x11) != 16, $dirty4 & 1)) {
                    // One Spacing instance fills all four corner slots of CornerSizes, so every
                    // corner gets the same 12.0f setting. MaterialTheme is composed before
                    // ComposeRenderer.render in this branch.
                    Spacing spacing = new Spacing(12.0f, 2);
                    ThemeKt.MaterialTheme(new CornerSizes(spacing, spacing, spacing, spacing),
                        null, 0, composer4, 6);
                    ComposeRenderer.render(null, 1, composer4, 3072);
                } else {
                    composer4.skipToGroupEnd();
                }

                Unit unit5 = Unit.INSTANCE;
                return unit5;
            }

            case 4: {
                LazyItemScope catchPayment = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int $dirty5 = ((Integer) obj3).intValue();

                catchPayment.getClass();
                // Variants 4 and 6 both show SubtitleText with a resource string. They differ in
                // the boolean, in the flags (384 or 0) and in the last argument (1 or 5).
                if (composer5.shouldExecute(($dirty5 & 0x11) != 16, 1 & $dirty5)) {
                    RegionUiUtils.SubtitleText(null,
                        StringResources.stringResource(2131821803, composer5),
                        true, composer5, 384, 1);
                } else {
                    composer5.skipToGroupEnd();
                }
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            }

            case 5: {
                LazyItemScope pickupPointScope = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;

                int $dirty6 = ((Integer) obj3).intValue();
                pickupPointScope.getClass();

                if (composer6.shouldExecute(($dirty6 & 0x11) != 16, $dirty6 & 1)) {
                    // Builds a full-width column node by hand. The modifier and a top-aligned
                    // column measure policy are prepared first; then the node is opened,
                    // configured, given a Button as its only child and closed.
                    Modifier modifier2 = ModifierWrappers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f);
                    MeasurePolicy imageMeasurePolicy = ColumnKt.columnMeasurePolicy(CoroutineKeys.TOP, false);

                    // Long.hashCode folds the 64-bit composite key into an int as (int)(x ^ (x >>>
                    // 32)); for example, a key of 0x0000000100000002 becomes 3.
                    int i6 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap imageMatcher = composer6.getCurrentCompositionLocalMap();

                    // Checks.materialize receives the composer and the fill-width modifier, and
                    // its result is handed to the node further down.
                    Modifier specPrices = Checks.materialize(composer6, modifier2);

                    // Emit the layout node that hosts the button.
                    ComposeUiNode.Constructor.getClass();

                    // startNode must be matched by the endNode below, and the Button composed
                    // between them becomes this node's child.
                    composer6.startNode();

                    // getInserting is true when this slot is composed for the first time, so a new
                    // node is made from NodeSetters.nodeFactory; on recomposition, useNode reuses
                    // the node already in place.
                    if (composer6.getInserting()) {
                        composer6.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer6.useNode();
                    }

                    // Values reach the node in a fixed order. The measure policy, composition
                    // locals and key hash go through updateIfChanged first, then
                    // initCompositionState runs, and only then is the materialized modifier
                    // passed.
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer6,
                        imageMeasurePolicy);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer6,
                        imageMatcher);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer6,
                        Integer.valueOf(i6));
                    AppCompositionUtils.initCompositionState(composer6);

                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer6,
                        specPrices);

                    // The arguments 5, 24.0f, 12.0f and the flags 27648 are the same in variant 7,
                    // which differs only in the label resource.
                    ButtonUtils.Button(null,
                        StringResources.stringResource(2131821478, composer6),
                        5, 24.0f, 12.0f, composer6, 27648, 1);

                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            }
            case 6: {
                LazyItemScope adView = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int $dirty7 = ((Integer) obj3).intValue();

                adView.getClass();

                if (composer7.shouldExecute(($dirty7 & 0x11) != 16, 1 & $dirty7)) {
                    RegionUiUtils.SubtitleText(null,
                        StringResources.stringResource(2131821871,
                        composer7), false, composer7, 0, 5);
                } else {
                    composer7.skipToGroupEnd();
                }

                Unit unit9 = Unit.INSTANCE;
                return unit9;
            }

            case 7: {
                LazyItemScope composables7 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int $dirty8 = ((Integer) obj3).intValue();

                composables7.getClass();
                if (composer8.shouldExecute(($dirty8 & 0x11) != 16, $dirty8 & 1)) {
                    // Builds the same hand-made column as variant 5; only the Button's string
                    // resource differs.
                    Modifier modifier3 =
                        ModifierWrappers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f);
                    MeasurePolicy imageMeasurePolicy2 = ColumnKt.columnMeasurePolicy(CoroutineKeys.TOP, false);

                    int i7 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap imageManager2 = composer8.getCurrentCompositionLocalMap();

                    Modifier specDropOff = Checks.materialize(composer8, modifier3);

                    ComposeUiNode.Constructor.getClass();
                    composer8.startNode();

                    if (composer8.getInserting()) {
                        composer8.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer8.useNode();
                    }

                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer8,
                        imageMeasurePolicy2);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer8,
                        imageManager2);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer8,
                        Integer.valueOf(i7));
                    AppCompositionUtils.initCompositionState(composer8);

                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer8,
                        specDropOff);

                    ButtonUtils.Button(null,
                        StringResources.stringResource(2131821497, composer8),
                        5, 24.0f, 12.0f, composer8, 27648, 1);

                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            }

            case 8: {
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int $dirty9 = ((Integer) obj3).intValue();

                itemScope2.getClass();
                if (composer9.shouldExecute(($dirty9 & 0x11) != 16, $dirty9 & 1)) {
                    // Shows only the progress icon, passing flags 0 and 1.
                    FlagsAndMapUtils.showProgressIcon(null, composer9, 0, 1);
                } else {
                    composer9.skipToGroupEnd();
                }

                Unit unit12 = Unit.INSTANCE;
                return unit12;
            }

            case 9: {
                LazyItemScope unused9 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int $dirty10 = ((Integer) obj3).intValue();
                unused9.getClass();

                // When bits 1 and 2 say nothing yet about the receiver, the composer is asked
                // whether the scope changed. It sets 4 if the scope changed and 2 if it did not.
                if (($dirty10 & 6) == 0) {
                    $dirty10 |= composer10.changed(unused9) ? 4 : 2;
                }

                // With receiver bits in play, the mask widens to 0x13 and the skip value to 18.
                // Flags of 16 with an unchanged scope become 18, which allows a skip. A changed
                // scope gives 20, which masks to 16 and forces the body to run.
                if (composer10.shouldExecute(($dirty10 & 0x13) != 18, $dirty10 & 1)) {
                    // The modifier is built from the inside out: full width first, then
                    // ItemScope.withScope with the receiver, then withWidth 40.0f, then
                    // ModifierDecorations.decorate.
                    Modifier innerModifier11 = ModifierDecorations.decorate(
                        ObjectEncoderBase.withWidth(ItemScope.withScope(unused9,
                            ModifierWrappers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f)), 40.0f));

                    // Unlike variants 5 and 7, this column is centered. Its node is set up in the
                    // same order and hosts an IconButton that gets 0.0f for both float arguments
                    // and flags 0 and 7.
                    MeasurePolicy imageMeasurePolicy = ColumnKt.columnMeasurePolicy(CoroutineKeys.CENTER, false);

                    int i11 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap currentImageMatcher = composer10.getCurrentCompositionLocalMap();

                    Modifier specInputs = Checks.materialize(composer10, innerModifier11);

                    ComposeUiNode.Constructor.getClass();

                    composer10.startNode();

                    if (composer10.getInserting()) {
                        composer10.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer10.useNode();
                    }

                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer10,
                        imageMeasurePolicy);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer10,
                        currentImageMatcher);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer10,
                        Integer.valueOf(i11));
                    AppCompositionUtils.initCompositionState(composer10);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer10,
                        specInputs);

                    ButtonUtils.IconButton(null, 0.0f, 0.0f,
                        composer10, 0, 7);

                    composer10.endNode();
                } else {
                    composer10.skipToGroupEnd();
                }

                Unit unit14 = Unit.INSTANCE;
                return unit14;
            }

            case 10: {
                LazyItemScope unused10 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int $dirty11 = ((Integer) obj3).intValue();
                unused10.getClass();

                // The flags are copied into state2 and get the same receiver bits as in variant 9
                // before the 0x13 test.
                int state2 = $dirty11;
                if ((state2 & 6) == 0) {
                    int $changed2 = composer11.changed(unused10) ? 4 : 2;
                    state2 |= $changed2;
                }

                if (composer11.shouldExecute((state2 & 0x13) != 18, state2 & 1)) {
                    BaseModifier layoutModifiers = BaseModifier.INSTANCE;
                    Modifier innerModifier12 = ModifierDecorations.decorate(
                        ObjectEncoderBase.withWidth(ItemScope.withScope(unused10,
                            ModifierWrappers.fillMaxWidth(layoutModifiers, 1.0f)), 40.0f));

                    MeasurePolicy imageMeasurePolicy = ColumnKt.columnMeasurePolicy(CoroutineKeys.CENTER, false);

                    int i12 = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionLocalMap modifier6 = composer11.getCurrentCompositionLocalMap();

                    Modifier specInputs3 = Checks.materialize(composer11, innerModifier12);

                    ComposeUiNode.Constructor.getClass();
                    composer11.startNode();

                    if (composer11.getInserting()) {
                        composer11.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer11.useNode();
                    }

                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer11,
                        imageMeasurePolicy);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer11,
                        modifier6);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer11,
                        Integer.valueOf(i12));
                    AppCompositionUtils.initCompositionState(composer11);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer11,
                        specInputs3);

                    // The 24.0f padding is built from the bare BaseModifier and applied to the
                    // Card alone, not to the centered column around it.
                    Modifier element2 =
                        FlagsAndMapUtils.paddingAll(layoutModifiers, 24.0f);

                    // Unlike the other Card calls in this class, this one passes a modifier and a
                    // DashPathEffect(3), with flags 48 and 130556.
                    CardKt.Card(
                        StringResources.stringResource(2131821747, composer11),
                        element2, 0L, 0L, null, null, 0L, null,
                        new DashPathEffect(3), 0L, 0, false, 0, 0,
                        null, composer11, 48, 0, 130556);

                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }

                Unit unit12 = Unit.INSTANCE;
                return unit12;
            }

            case 11: {
                String string = (String) obj;
                Composer composer12 = (Composer) obj2;
                int $dirty12 = ((Integer) obj3).intValue();
                string.getClass();

                if (composer12.shouldExecute(($dirty12 & 0x11) != 16, 1 & $dirty12)) {
                    Painter painterInt2 = ParcelReader2.painterResource(2131165714,
                        composer12, 0);

                    String str2 = StringResources.stringResource(2131821738, composer12);
                    // The tint is the color field of the ColorValue read from
                    // ColorLocals.LocalColor, not the theme's Op colors used in variant 1.
                    long j = ((ColorValue) composer12.consume(ColorLocals.LocalColor)).color;

                    IconKt.Icon(painterInt2, str2,
                        null, j, composer12, 8, 4);
                } else {
                    composer12.skipToGroupEnd();
                }

                Unit unit13 = Unit.INSTANCE;
                return unit13;
            }

            case 12: {
                LazyItemScope paymentModifiers = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int $dirty13 = ((Integer) obj3).intValue();
                paymentModifiers.getClass();

                if (composer13.shouldExecute(($dirty13 & 0x11) != 16, 1 & $dirty13)) {
                    // Variants 12, 13 and 14 are identical except for the resource id passed to
                    // showSectionTitle.
                    TransitComposables.showSectionTitle(2131821740,
                        composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            }

            case 13: {
                LazyItemScope screensModifiers = (LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int $dirty14 = ((Integer) obj3).intValue();

                screensModifiers.getClass();
                if (composer14.shouldExecute(($dirty14 & 0x11) != 16, 1 & $dirty14)) {
                    TransitComposables.showSectionTitle(
                        2131821741,
                        composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }

                Unit unit15 = Unit.INSTANCE;
                return unit15;
            }

            case 14: {
                LazyItemScope routingModifiers = (LazyItemScope) obj;
                Composer composer15 = (Composer) obj2;
                int $dirty15 = ((Integer) obj3).intValue();
                routingModifiers.getClass();

                if (composer15.shouldExecute(($dirty15 & 0x11) != 16, 1 & $dirty15)) {
                    TransitComposables.showSectionTitle(
                        2131821742,
                        composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            }

            case 15: {
                LazyItemScope stationsModifiers2 = (LazyItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int $dirty16 = ((Integer) obj3).intValue();
                stationsModifiers2.getClass();

                if (composer16.shouldExecute(($dirty16 & 0x11) != 16, 1 & $dirty16)) {
                    BaseModifier bothImageConfigs = BaseModifier.INSTANCE;

                    // Two containers are drawn one after the other. The first starts from
                    // BaseModifier, goes through b.c with 1.0f, then through withWidth 40.0f.
                    Modifier withImage = androidx.compose.foundation.layout
                        .b.c(bothImageConfigs, 1.0f);
                    withImage = ObjectEncoderBase.withWidth(withImage, 40.0f);

                    UiComponents.drawContainer(composer16, withImage);
                    Modifier innerModifier = androidx.compose.foundation
                        .layout.b.c(bothImageConfigs, 1.0f);

                    WeakHashMap colors2 = ViewCache.cache;
                    // The second container starts from the same b.c call but takes the current
                    // theme's colors through ComposeUtils2.applyModifier instead of a width.
                    innerModifier = ComposeUtils2.applyModifier(
                        innerModifier, ThemeKt.current(composer16).colors);

                    UiComponents.drawContainer(composer16, innerModifier);
                } else {
                    composer16.skipToGroupEnd();
                }
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            }

            case 16:
                // This branch composes only for a null receiver. Any other receiver skips
                // composition entirely and, after the call below, returns null rather than Unit.
                if (obj == null) {
                    Composer composer17 = (Composer) obj2;
                    int $dirty17 = ((Integer) obj3).intValue();

                    int i17 = $dirty17;
                    if ((i17 & 6) == 0) {
                        // Bit 8 chooses changedInstance over changed, and both are asked about
                        // null; the answer then adds 4 or 2, as in the receiver-aware branches.
                        i17 |= ((i17 & 8) == 0 ? composer17.changed(null) : composer17.changedInstance(null)) ? 4 : 2;
                    }
                    if (composer17.shouldExecute((i17 & 0x13) != 18, i17 & 1)) {
                        // i17 & 0xe forwards bits 1 to 3 as the surface's flags; for example, 20 &
                        // 14 gives 4.
                        ComposeHelpers2.ShowThemedSurface(null, null, 0L, 0L,
                            0L, 0.0f, composer17, i17 & 0xe);
                    } else {
                        composer17.skipToGroupEnd();
                    }

                    Unit unit18 = Unit.INSTANCE;
                    return unit18;
                }

                io.sentry.c2.g();
                return null;

            case 17: {
                String str = (String) obj;
                Composer composer18 = (Composer) obj2;
                int $dirty18 = ((Integer) obj3).intValue();
                str.getClass();

                if (composer18.shouldExecute(($dirty18 & 0x11) != 16, $dirty18 & 1)) {
                    // Variant 17 and the default branch draw the same icon and text, using the b.c
                    // modifier and flags 3464 with 0. Variant 19 draws the same icon with no
                    // modifier and flags 3080 with 4.
                    FillElement imgModifier = androidx.compose.foundation.layout.b.c;
                    Painter painter3 = ParcelReader2.painterResource(
                        2131165530, composer18, 0);
                    String result = StringResources.stringResource(2131821788, composer18);

                    long imageColor = ColorValue.DEFAULT;
                    IconKt.Icon(painter3, result, imgModifier, imageColor, composer18, 3464, 0);
                } else {
                    composer18.skipToGroupEnd();
                }

                Unit unit18 = Unit.INSTANCE;
                return unit18;
            }

            case 18: {
                Modifier3 activityViewModel = (Modifier3) obj;
                Composer composer19 = (Composer) obj2;
                int $dirty19 = ((Integer) obj3).intValue();
                activityViewModel.getClass();

                // Composes nothing; the only effect is the call to skipToGroupEnd when the check
                // fails.
                if (!composer19.shouldExecute(($dirty19 & 0x11) != 16, $dirty19 & 1)) {
                    composer19.skipToGroupEnd();
                }

                Unit unit18 = Unit.INSTANCE;
                return unit18;
            }

            case 19: {
                String str2 = (String) obj;
                Composer composer20 = (Composer) obj2;
                int $dirty20 = ((Integer) obj3).intValue();
                str2.getClass();

                if (composer20.shouldExecute(($dirty20 & 0x11) != 16, $dirty20 & 1)) {
                    Painter painter4 = ParcelReader2.painterResource(
                        2131165530, composer20, 0);
                    String statusIconString = StringResources.stringResource(2131821788, composer20);

                    long statusColor = ColorValue.DEFAULT;
                    // 8 | 3072 is 3080, which is passed as the changed flags to the Icon call
                    // below.
                    int changedFlag = 8 | 3072;

                    IconKt.Icon(painter4, statusIconString, null, statusColor, composer20,
                        changedFlag, 4);
                } else {
                    composer20.skipToGroupEnd();
                }
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            }

            case 20: {
                LazyItemScope specInputs4 = (LazyItemScope) obj;
                Composer composer21 = (Composer) obj2;
                int $dirty21 = ((Integer) obj3).intValue();

                int i20 = $dirty21;

                specInputs4.getClass();
                // The receiver is passed to composer.changed, which adds 4 if it reports a change
                // and 2 otherwise, the same as in variant 9.
                if ((i20 & 6) == 0) {
                    i20 |= composer21.changed(specInputs4) ? 4 : 2;
                }

                if (composer21.shouldExecute((i20 & 0x13) != 18, i20 & 1)) {
                    // Variants 20, 25 and 27 build the same aligned text row from ItemScopes.align
                    // with 7. This one passes 3 as the last argument to InitCallback.asModifier,
                    // while the other two pass 2.
                    Modifier alignModifier = InitCallback.asModifier(ItemScopes.align(specInputs4, 7), false, 3);
                    String autoLabel = StringResources.stringResource(2131821797, composer21);

                    ComposeUtils4.DisplayTextRow(alignModifier, autoLabel, null, composer21, 0, 4);
                } else {
                    composer21.skipToGroupEnd();
                }

                Unit unit18 = Unit.INSTANCE;
                return unit18;
            }

            case 21: {
                final ScreenDelegate delegate = (ScreenDelegate) obj;
                Composer screenComposer = (Composer) obj2;

                int state8 = ((Integer) obj3).intValue();
                delegate.getClass();

                // composer21Executes runs the same 0x11 and 16 test that the inline branches use.
                if (composer21Executes(screenComposer, state8)) {
                    String str3 = StringResources.stringResource(2131821775, screenComposer);
                    // The Card's colors are resolved from StatementEvaluator roles 14 and 17, and
                    // role 0 is passed straight through. Variants 22, 24 and 26 repeat this Card
                    // with other labels.
                    long border2 = ThemeTokens.resolveColor(StatementEvaluator.role(14), screenComposer);

                    long icon22 = ThemeTokens.resolveColor(StatementEvaluator.role(17), screenComposer);

                    CardKt.Card(str3, null, 0L, border2,
                        null, null, StatementEvaluator.role(0), null, null, icon22,
                        0, false, 0, 0, null, screenComposer, 12582912, 0, 129910);

                    // The trailing icon gets 4.0f of padding on its first edge only; the other
                    // edges are given as 0.0f, with 14 as the final argument.
                    Modifier cartIconPadding = FlagsAndMapUtils.paddingFromEdgesOrDefaults(
                        BaseModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14);

                    Painter cartIconPainter = ParcelReader2.painterResource(
                        2131165662, screenComposer, 0);

                    String cartIconString = StringResources.stringResource(2131821775, screenComposer);

                    // The icon's tint is the tintColor of the theme's Op, and the same string
                    // resource used as the Card label serves as its description.
                    long cartIconColor = ((Op) screenComposer.consume(ThemeTokens.LocalColors)).tintColor;

                    IconKt.Icon(cartIconPainter, cartIconString, cartIconPadding, cartIconColor,
                        screenComposer, 392, 0);
                } else {
                    screenComposer.skipToGroupEnd();
                }
                Unit unit19 = Unit.INSTANCE;
                return unit19;
            }

            case 22: {
                final ScreenDelegate cartScreen = (ScreenDelegate) obj;
                Composer test = (Composer) obj2;
                int $dirty23 = ((Integer) obj3).intValue();
                cartScreen.getClass();

                // Sets up the Card exactly as variant 21 does, with another label and no trailing
                // icon.
                if (test.shouldExecute(($dirty23 & 0x11) != 16, $dirty23 & 1)) {
                    String cartLabel = StringResources.stringResource(2131821777, test);

                    long border3 = ThemeTokens.resolveColor(StatementEvaluator.role(14), test);

                    long icon32 = ThemeTokens.resolveColor(StatementEvaluator.role(17), test);

                    CardKt.Card(cartLabel, null, 0L, border3,
                        null, null, StatementEvaluator.role(0), null, null, icon32,
                        0, false, 0, 0, null, test, 12582912, 0, 129910);
                } else {
                    test.skipToGroupEnd();
                }

                Unit unit20 = Unit.INSTANCE;
                return unit20;
            }

            case 23: {
                LazyItemScope warrantyHelpModifiers = (LazyItemScope) obj;
                Composer test2 = (Composer) obj2;
                int $dirty25 = ((Integer) obj3).intValue();

                warrantyHelpModifiers.getClass();

                if (($dirty25 & 6) == 0) {
                    $dirty25 |= test2.changed(warrantyHelpModifiers) ? 4 : 2;
                }
                if (test2.shouldExecute(($dirty25 & 0x13) != 18, $dirty25 & 1)) {
                    // The modifier is chained in this order: align with 7, full width, background
                    // in the theme's textColor with StationListKt.shape, then paddingXy with 16.0f
                    // and 48.0f.
                    Modifier cartItemModifier = ModifierWrappers.fillMaxWidth(
                        ItemScopes.align(warrantyHelpModifiers, 7), 1.0f);

                    cartItemModifier = MathUtils.background(cartItemModifier,
                        ((Op) test2.consume(ThemeTokens.LocalColors)).textColor, StationListKt.shape);

                    cartItemModifier = FlagsAndMapUtils.paddingXy(cartItemModifier, 16.0f, 48.0f);
                    // The centered column node is set up in the same order as in variant 5 and
                    // hosts a CircularProgressIndicator with all defaults.
                    MeasurePolicy handleSelection = ColumnKt.columnMeasurePolicy(CoroutineKeys.CENTER, false);

                    int i26 = Long.hashCode(test2.getCompositeKeyHashCode());
                    CompositionLocalMap cartModifiers = test2.getCurrentCompositionLocalMap();
                    Modifier specCart2 = Checks.materialize(test2, cartItemModifier);

                    ComposeUiNode.Constructor.getClass();
                    test2.startNode();
                    if (test2.getInserting()) {
                        test2.createNode(NodeSetters.nodeFactory);
                    } else {
                        test2.useNode();
                    }

                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, test2,
                        handleSelection);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, test2,
                        cartModifiers);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, test2,
                        Integer.valueOf(i26));
                    AppCompositionUtils.initCompositionState(test2);

                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, test2,
                        specCart2);

                    ProgressKt.CircularProgressIndicator(null, 0L, 0.0f, 0L,
                        0, test2, 0, 31);

                    test2.endNode();
                } else {
                    test2.skipToGroupEnd();
                }

                Unit unit22 = Unit.INSTANCE;
                return unit22;
            }

            case 24: {
                final ScreenDelegate payScreen = (ScreenDelegate) obj;
                Composer composer25 = (Composer) obj2;
                int $dirty27 = ((Integer) obj3).intValue();

                payScreen.getClass();

                if (composer25.shouldExecute(($dirty27 & 0x11) != 16, $dirty27 & 1)) {
                    String str4 = StringResources.stringResource(2131821776, composer25);
                    long border5 = ThemeTokens.resolveColor(StatementEvaluator.role(14), composer25);

                    long icon5 = ThemeTokens.resolveColor(StatementEvaluator.role(17), composer25);

                    CardKt.Card(str4, null, 0L, border5,
                        null, null, StatementEvaluator.role(0), null, null, icon5,
                        0, false, 0, 0, null, composer25, 12582912, 0, 129910);

                    Modifier cartItemModifier8 =
                        FlagsAndMapUtils.paddingFromEdgesOrDefaults(BaseModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14);

                    // Unlike variant 21, this trailing icon passes null as its description and
                    // flags 440.
                    Painter painter8 = ParcelReader2.painterResource(
                        2131165658, composer25, 0);

                    long cartIconTint4 = ((Op) composer25.consume(ThemeTokens.LocalColors)).tintColor;

                    IconKt.Icon(painter8, null, cartItemModifier8, cartIconTint4,
                        composer25, 440, 0);
                } else {
                    composer25.skipToGroupEnd();
                }

                Unit unit23 = Unit.INSTANCE;
                return unit23;
            }

            case 25: {
                LazyItemScope modifiers10 = (LazyItemScope) obj;
                Composer modMapRow = (Composer) obj2;
                int $dirty29 = ((Integer) obj3).intValue();
                modifiers10.getClass();

                if (($dirty29 & 6) == 0) {
                    $dirty29 |= modMapRow.changed(modifiers10) ? 4 : 2;
                }
                if (modMapRow.shouldExecute(($dirty29 & 0x13) != 18, $dirty29 & 1)) {
                    int nameFallbackFlags = 2;
                    Modifier subtitleModifier3 = InitCallback.asModifier(ItemScopes.align(modifiers10, 7), false,
                        nameFallbackFlags);

                    String searchLabel = StringResources.stringResource(
                        2131821785, modMapRow);

                    ComposeUtils4.DisplayTextRow(subtitleModifier3, searchLabel, null,
                        modMapRow, 0, 4);
                } else {
                    modMapRow.skipToGroupEnd();
                }
                Unit unit25 = Unit.INSTANCE;
                return unit25;
            }

            case 26: {
                ScreenDelegate filtersDefaults = (ScreenDelegate) obj;
                Composer mapComposer3 = (Composer) obj2;

                int $dirty31 = ((Integer) obj3).intValue();
                filtersDefaults.getClass();

                if (mapComposer3.shouldExecute(($dirty31 & 0x11) != 16, $dirty31 & 1)) {
                    String searchChipString = StringResources.stringResource(
                        2131821786, mapComposer3);

                    long selectedText2 = ThemeTokens.resolveColor(StatementEvaluator.role(14), mapComposer3);

                    long selectedLabel2 = ThemeTokens.resolveColor(StatementEvaluator.role(17), mapComposer3);

                    CardKt.Card(searchChipString, null, 0L, selectedText2,
                        null, null, StatementEvaluator.role(0), null, null, selectedLabel2,
                        0, false, 0, 0, null, mapComposer3, 12582912, 0, 129910);

                    Modifier checkIconModifier = FlagsAndMapUtils.paddingFromEdgesOrDefaults(
                        BaseModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14);

                    Painter checkIconPainter = ParcelReader2.painterResource(
                        2131165659, mapComposer3, 0);

                    long checkIconColor11 = ((Op) mapComposer3.consume(ThemeTokens.LocalColors)).tintColor;

                    // 56 | 384 is 440, the same flags that variant 24 passes as a literal.
                    int changedFlag11 = 56 | 384;
                    IconKt.Icon(checkIconPainter, null, checkIconModifier, checkIconColor11,
                        mapComposer3, changedFlag11, 0);
                } else {
                    mapComposer3.skipToGroupEnd();
                }

                Unit unit26 = Unit.INSTANCE;
                return unit26;
            }

            case 27: {
                LazyItemScope mapMarkersJsonDirty = (LazyItemScope) obj;
                Composer modMapRow2 = (Composer) obj2;
                int $dirty33 = ((Integer) obj3).intValue();

                int i33 = $dirty33;
                mapMarkersJsonDirty.getClass();

                if ((i33 & 6) == 0) {
                    i33 |= modMapRow2.changed(mapMarkersJsonDirty) ? 4 : 2;
                }

                if (modMapRow2.shouldExecute((i33 & 0x13) != 18, i33 & 1)) {
                    // Same as variant 25, with another label resource.
                    Modifier subtitleModifier4 = InitCallback.asModifier(ItemScopes.align(mapMarkersJsonDirty, 7),
                        false, 2);

                    String unselectAllLabel = StringResources.stringResource(
                        2131821787, modMapRow2);

                    ComposeUtils4.DisplayTextRow(subtitleModifier4, unselectAllLabel, null, modMapRow2,
                        0, 4);
                } else {
                    modMapRow2.skipToGroupEnd();
                }
                Unit unit28 = Unit.INSTANCE;
                return unit28;
            }

            case 28: {
                LazyItemScope favoutitesDirty2 = (LazyItemScope) obj;
                Composer modMapRow3 = (Composer) obj2;

                int $dirty35 = ((Integer) obj3).intValue();
                int i35 = $dirty35;

                favoutitesDirty2.getClass();
                if ((i35 & 6) == 0) {
                    i35 |= modMapRow3.changed(favoutitesDirty2) ? 4 : 2;
                }

                if (modMapRow3.shouldExecute((i35 & 0x13) != 18, i35 & 1)) {
                    // Builds a divider: b.c on the aligned scope with 1.0f, then height 48.0f,
                    // then InitCallback.asDividerModifier with true and false, drawn through
                    // UiComponents.drawContainer.
                    Modifier dividerModifier = androidx.compose.foundation.layout
                        .b.c(ItemScopes.align(favoutitesDirty2, 7), 1.0f);
                    dividerModifier = ModifierWrappers.height(dividerModifier, 48.0f);

                    UiComponents.drawContainer(modMapRow3,
                        InitCallback.asDividerModifier(dividerModifier, true, false));
                } else {
                    modMapRow3.skipToGroupEnd();
                }
                Unit unit29 = Unit.INSTANCE;
                return unit29;
            }

            default: {
                // Reached for every variant without its own case, including 29 and above and
                // negative bytes; it draws the same info icon as variant 17.
                String statsString = (String) obj;
                Composer favorites2 = (Composer) obj2;

                int $dirty38 = ((Integer) obj3).intValue();
                int i37 = $dirty38;

                statsString.getClass();
                if (favorites2.shouldExecute((i37 & 0x11) != 16, i37 & 1)) {
                    FillElement infoIconModifier = androidx.compose.foundation.layout.b.c;
                    Painter monoInfoPainter = ParcelReader2.painterResource(
                        2131165530, favorites2, 0);

                    String monoInfoString = StringResources.stringResource(
                        2131821788, favorites2);

                    long monoInfoColor = ColorValue.DEFAULT;

                    IconKt.Icon(monoInfoPainter, monoInfoString, infoIconModifier, monoInfoColor,
                        favorites2, 3464, 0);
                } else {
                    favorites2.skipToGroupEnd();
                }

                Unit unit39 = Unit.INSTANCE;
                return unit39;
            }
        }
    }

    /**
     * Holds the same skip test that the other branches write inline; only variant 21 calls it.
     */
    private static boolean composer21Executes(Composer screenComposer, int state8) {
        return screenComposer.shouldExecute((state8 & 0x11) != 16, state8 & 1);
    }
}
