/*
 * Compose content lambdas that share one list of ColorValue items, a long value and a click
 * callback, with the branch chosen by variant. Variant 1 renders AppUtils.ListSection. Variant 0
 * wraps variant 2 in a surface. Variant 2 lays out a padded column holding a title and a centered
 * column filled by variant 3. Variant 3 emits one tile per item, choosing the tile kind by whether
 * the item matches ColorValue.DEFAULT. items, time and onAction pass unchanged into every nested
 * lambda.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.outlined.AppCompositionUtils;

public final class TripLegLambda implements Function2 {
    /**
     * Selects the switch branch that invoke runs; invoke itself creates variants 2 and 3 for
     * nested content.
     */
    public final byte variant;
    public final ArrayList items;
    public final Function1 onAction;
    /**
     * Matched against each item's value with ColorEquality.matches to decide which tile is marked
     * selected.
     */
    public final long time;

    /**
     * The int argument is ignored, and this constructor always yields variant 1.
     */
    public TripLegLambda(ArrayList arrayList, long j, Function1 callback, int i) {
        this.variant = 1;
        this.items = arrayList;
        this.time = j;
        this.onAction = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // In Compose's changed-flags convention, a value of 2 in the low two bits allows
                // skipping when the composer agrees. A skipped group jumps to its end without
                // emitting content.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    SurfaceCalls.a(null, null, ((AppColors) composer.consume(ThemeTokens.localColorScheme)).surface, 0L, 0.0f,
                            UtilityHelpers.composableLambda(1249622325, new TripLegLambda(this.items, this.time, this.onAction, (byte) 2), composer), composer, 1572864, 59);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // interleaveBits(1) supplies the flags argument for ListSection, while the
                // incoming Integer is only null-checked.
                int interleaveBits = AppUtils.interleaveBits(1);
                ArrayList arrayList2 = this.items;
                long j2 = this.time;
                AppUtils.ListSection(arrayList2, j2, this.onAction, composer2, interleaveBits);
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier paddingXy = FlagsAndMapUtils.paddingXy(emptyModifier, 12.0f, 12.0f);
                    // A Column expanded by hand. The node is created or reused, then its measure
                    // policy, locals, key hash and modifier are set through updateIfChanged.
                    // Children are emitted after that, and endNode closes the node.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(StationListKt.arrangementTop, Alignment.Companion.getStart(), composer3, 0);
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = Checks.materialize(composer3, paddingXy);
                    ComposeUiNode.Companion.getClass();
                    composer3.startReusableNode();
                    // On first composition a new layout node must be constructed; on recomposition
                    // the existing node is reused instead.
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(NodeSetters.measurePolicySetter, composer3, measurePolicy);
                    AppCompositionUtils.updateIfChanged(NodeSetters.localMapSetter, composer3, localMap);
                    Integer integer = keyHash;
                    AppCompositionUtils.updateIfChanged(NodeSetters.keyHashSetter, composer3, integer);
                    AppCompositionUtils.initCompositionState(composer3);
                    AppCompositionUtils.updateIfChanged(NodeSetters.modifierSetter, composer3, materialized);
                    Modifier paddingFromEdges = FlagsAndMapUtils.paddingFromEdges(emptyModifier, 2.0f, 4.0f, 2.0f, 12.0f);
                    String str = StringResources.stringResource(R.string.trip_leg_label, composer3);
                    // The title uses 19sp text with a 21sp line height and medium weight, coloured
                    // with the theme's titleColor.
                    long fontSize = StatementEvaluator.sp(19);
                    long lineHeight = StatementEvaluator.sp(21);
                    TextViews.text(str, paddingFromEdges, ((AppColors) composer3.consume(ThemeTokens.localColorScheme)).titleColor, fontSize, null, FontWeight.Companion.getMedium(), 0L, null, null, lineHeight, 0, false, 0, 0, null,
                            composer3, 199680, 6, 130000);
                    // Nested content is variant 3, which renders the tiles for every item.
                    RegionUiUtils.CenteredColumn(null, null, null, UtilityHelpers.composableLambda(-1844153284, new TripLegLambda(this.items, this.time, this.onAction, (byte) 3), composer3), composer3,
                            1572912);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        // Each item's packed long value is compared against ColorValue.DEFAULT to
                        // pick between the two tile kinds.
                        long j5 = ((ColorValue) iterator.next()).value;
                        boolean isDefault = ColorEquality.matches(j5, ColorValue.DEFAULT);
                        long time = this.time;
                        Function1 onAction = this.onAction;
                        Object empty = Composer.Companion.getEmpty();
                        // The two kinds use separate replace groups, so an item switching kind
                        // does not reuse the other kind's slots.
                        if (isDefault) {
                            composer5.startReplaceGroup(-107134912);
                            boolean a2 = ColorEquality.matches(time, j5);
                            // The bitwise or evaluates both changed calls, so each records its
                            // value in the slot table every time. The click lambda is rebuilt only
                            // when onAction or the value changes, or when the remembered slot is
                            // empty.
                            boolean g = composer5.changed(onAction) | composer5.changed(j5);
                            Object L = composer5.rememberedValue();
                            if (g || L == empty) {
                                L = new ColorOptionClick((byte) 0, j5, onAction);
                                composer5.updateRememberedValue(L);
                            }
                            AppUtils.SelectableTile(a2, (Function0) L, composer5, 0);
                            composer5.endReplaceGroup();
                        } else {
                            // Ordinary items render a SkeletonItem, and ColorOptionClick receives
                            // byte 1 here instead of 0.
                            composer5.startReplaceGroup(-106824137);
                            boolean a3 = ColorEquality.matches(j5, time);
                            boolean g2 = composer5.changed(onAction) | composer5.changed(j5);
                            Object L2 = composer5.rememberedValue();
                            if (g2 || L2 == empty) {
                                L2 = new ColorOptionClick((byte) 1, j5, onAction);
                                composer5.updateRememberedValue(L2);
                            }
                            AppUtils.SkeletonItem(j5, a3, (Function0) L2, composer5, 0);
                            composer5.endReplaceGroup();
                        }
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Nested lambdas share the parent's list and callback references rather than copies.
     */
    public TripLegLambda(ArrayList arrayList, long j, Function1 callback, byte variant) {
        this.variant = variant;
        this.items = arrayList;
        this.time = j;
        this.onAction = callback;
    }
}
