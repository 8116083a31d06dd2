/*
 * Layout node that insets its one child by PaddingSpec values. It shrinks the incoming constraints
 * by the padding totals, measures the child, sizes itself to child plus padding within the
 * constraints, and places the child at the start and top offsets.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class PaddingModifier extends Modifier.Node implements MeasuringNode {

    public PaddingSpec paddingValues;

    @Override
    public final SizedSurface measure(final RequestFactory scope, final ChildMeasurable measurable,
            final long constraints) {
        final float start = this.paddingValues.startPadding(scope.getLayoutDirection());
        final float top = this.paddingValues.topPadding();
        final float end = this.paddingValues.endPadding(scope.getLayoutDirection());
        final float bottom = this.paddingValues.bottomPadding();

        // All four sides must be non-negative. Start and end are first resolved against the
        // scope's layout direction.
        final boolean nonNegative = DpMath.compare(start, 0.0f) >= 0 & DpMath.compare(top, 0.0f) >= 0
                & DpMath.compare(end, 0.0f) >= 0 & DpMath.compare(bottom, 0.0f) >= 0;
        if (!nonNegative) {
            LayoutChecks.fail("Padding must be non-negative");
        }

        final int startPadding = scope.roundToPx(start);
        // Horizontal and vertical padding totals. For example, start 16 px and end 8 px give
        // innerWidth 24, so a child measured 100 px wide yields 124 before clamping to the
        // constraints.
        final int innerWidth = scope.roundToPx(end) + startPadding;
        final int topPadding = scope.roundToPx(top);
        final int innerHeight = scope.roundToPx(bottom) + topPadding;
        final MeasuredChild placeable = measurable.measure(InsetsFactory.offset(-innerWidth, constraints, -innerHeight));
        final int width = InsetsFactory.constrainWidth(placeable.width + innerWidth, constraints);
        final int height = InsetsFactory.constrainHeight(placeable.height + innerHeight, constraints);
        // The child's offset is (startPadding, topPadding).
        final AlignmentLambda lambda = new AlignmentLambda(placeable, startPadding, topPadding, (byte) 2);
        return scope.createWithDefaults(width, height, EmptyMaps.INSTANCE, lambda);
    }
}
