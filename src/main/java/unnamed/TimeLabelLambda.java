/*
 * Compose lambda that takes a composer and a changed-flags integer and runs one of two renderings,
 * picked by the tag its constructor sets. With tag 0 it passes its modifier, index and approximate
 * flag to TransitComposables.showTimeDelta. With tag 1 it emits a box layout node holding an icon
 * painted from the index. Next to the icon it shows either a small progress indicator, while the
 * TimeResult equals EmptyData.a, or a text label. The label is the formatted time of a
 * SuccessResult, a "-" placeholder otherwise, and gets a "~" prefix when approximate.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

public final class TimeLabelLambda implements Function2 {

    /**
     * 0 for the modifier constructor and 1 for the TimeResult constructor; invoke sends any value
     * other than 0 to the box rendering.
     */
    public final byte tag;

    /**
     * Passed to showTimeDelta in mode 0 and used to load the icon painter through gk1.S in mode 1.
     */
    public final int index;
    public final Object source;
    public final boolean approximate;

    public TimeLabelLambda(int index, TimeResult delta, boolean approximate) {
        tag = 1;
        this.index = index;
        source = delta;
        this.approximate = approximate;
    }

    /**
     * The flags argument is not stored and has no effect.
     */
    public TimeLabelLambda(Modifier modifier, int index, boolean approximate, int flags) {
        tag = 0;
        source = modifier;
        this.index = index;
        this.approximate = approximate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        boolean approximate = this.approximate;
        Object source = this.source;
        int index = this.index;
        switch (tag) {
            case 0 -> {
                Modifier modifier = (Modifier) source;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The incoming changed value is only unboxed, and a fixed updateChangedFlags(7) is
                // passed in its place.
                TransitComposables.showTimeDelta(modifier, index, approximate, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            default -> {
                TimeResult state = (TimeResult) source;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                qc0 textAlignment = AlignmentValues.g;
                // When shouldExecute returns false, the whole node is skipped through
                // skipToGroupEnd. The second argument is false exactly when the low two bits equal
                // 2; for example, changed 2 gives false and bit 0.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ni4 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentValues.b_2, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    hi5 localMap = composer.getCurrentCompositionLocalMap();
                    wp4 baseModifier = wp4.a;
                    Modifier materialized = MaterializeCalls.J(composer, baseModifier);
                    c01.Ro.getClass();
                    // startReusableNode must be paired with endNode at the end of this branch. A
                    // new node is created while the composer is inserting, and the existing one is
                    // reused otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    // Sets the measure policy, locals and key hash, runs UpdaterCalls.g, and only
                    // then applies the materialized modifier.
                    UpdaterCalls.h(UiNodeSetters.l, composer, measurePolicy);
                    UpdaterCalls.h(UiNodeSetters.k, composer, localMap);
                    Integer hashKey = compositeKeyHash;
                    UpdaterCalls.h(UiNodeSetters.m, composer, hashKey);
                    UpdaterCalls.g(composer);
                    UpdaterCalls.h(UiNodeSetters.j, composer, materialized);
                    qc0 iconAlignment = AlignmentValues.e;
                    hh0 boxScope = hh0.a;
                    // The icon sits at alignment AlignmentValues.e with 10 padding, while the
                    // spinner and text share textAlignment with 8 padding.
                    Modifier iconModifier = PaddingCalls.E(boxScope.a(baseModifier, iconAlignment), 10.0F);
                    he5 painter = gk1.S(index, composer, 0);
                    xu1 colorsLocal = ThemeTokens.c;
                    IconCalls.a(painter, null, iconModifier, ((TypographyHolder) composer.k(colorsLocal)).m, composer, 56, 0);
                    EmptyData loading = EmptyData.a;
                    if (xd3.j(state, loading)) {
                        // The two branches use distinct replace-group keys, 61639 and 374181, so
                        // switching between loading and text swaps one group for the other.
                        composer.startReplaceGroup(61639);
                        ProgressIndicatorCalls.b(ModifierWrappers.size(PaddingCalls.E(boxScope.a(baseModifier, textAlignment), 8.0F), 16.0F),
                                0L, 2.0F, 0L, 0, composer, 384, 26);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(374181);
                        // "-" stays for null and NoResult.a; loading never reaches here because
                        // the outer branch handles it.
                        String text = "-";
                        if (state != null && !state.equals(loading) && !state.equals(NoResult.a)) {
                            // Any state that is not a SuccessResult calls nl3.c() and returns null
                            // instead of Unit.
                            if (!(state instanceof SuccessResult)) {
                                nl3.c();
                                return null;
                            }
                            int seconds = ((SuccessResult) state).a.c;
                            // Multiplying by 1000L keeps the arithmetic in long. For example,
                            // 3,000,000 seconds gives 3,000,000,000 milliseconds, which is past
                            // the int range.
                            text = DateFormatter.d(seconds * 1000L);
                            // Zero seconds never gets the prefix; with approximate set, 90 seconds
                            // becomes "~" followed by the formatted 90000 milliseconds.
                            if (approximate && seconds != 0) {
                                text = "~".concat(text);
                            }
                        }

                        Modifier textModifier = PaddingCalls.E(boxScope.a(baseModifier, textAlignment), 8.0F);
                        // The 14 sp size and the 17 sp size both pass through ThemeTokens.d, while
                        // the zero size is used as given.
                        long textSize = ThemeTokens.d(SpUnits.l(14), composer);
                        long largerSize = ThemeTokens.d(SpUnits.l(17), composer);
                        long zeroSize = SpUnits.l(0);
                        TextCalls.b(text, textModifier, ((TypographyHolder) composer.k(colorsLocal)).m, textSize, null, null, zeroSize, null,
                                null, largerSize, 0, false, 0, 0, null, composer, 12582912, 0, 129904);
                        composer.endReplaceGroup();
                    }

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
