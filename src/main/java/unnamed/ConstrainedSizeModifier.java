/*
 * Layout node that keeps its child within optional size limits. Left and top act as minimum width
 * and height, right and bottom as maximum width and height, all converted with roundToPx, and NaN
 * means unset. resolveConstraints packs the four limits into pixel constraints. measure merges
 * those with the incoming constraints, measures the child once and takes the child's size as its
 * own. The four intrinsic queries reuse the same resolved constraints, so their answers agree with
 * measurement.
 */
package unnamed;

public final class ConstrainedSizeModifier extends ModifierNodeBase implements MeasureNode {
    public float left;
    public float top;
    public float right;
    public float bottom;
    /**
     * When true, measure passes the incoming constraints through InsetsFactory.constrain with the
     * resolved ones instead of letting each set limit replace its incoming counterpart, and
     * intrinsic queries forward the other dimension untouched.
     */
    public boolean reverseDirection;

    // Converts the configured sizes into packed constraints; NaN means unspecified.
    public final long resolveConstraints(RequestFactory scope) {
        // Unset maxima stay Integer.MAX_VALUE and unset minima stay 0; every rounded value is
        // raised to at least 0.
        int maxWidth = Integer.MAX_VALUE;
        int minWidth = 0;
        if (!Float.isNaN(this.right)) {
            int rounded = scope.roundToPx(this.right);
            if (rounded < 0) {
                rounded = 0;
            }
            maxWidth = rounded;
        }
        int maxHeight = Integer.MAX_VALUE;
        if (!Float.isNaN(this.bottom)) {
            int rounded = scope.roundToPx(this.bottom);
            if (rounded < 0) {
                rounded = 0;
            }
            maxHeight = rounded;
        }
        if (!Float.isNaN(this.left)) {
            int rounded = scope.roundToPx(this.left);
            if (rounded < 0) {
                rounded = 0;
            }
            // A minimum is capped at its maximum so the pair stays ordered; e.g. left rounding to
            // 120 with right at 100 yields a min and max width of 100 each.
            if (rounded > maxWidth) {
                rounded = maxWidth;
            }
            // A minimum still equal to Integer.MAX_VALUE, possible only when the maximum is
            // unbounded, is dropped and left at 0.
            if (rounded != Integer.MAX_VALUE) {
                minWidth = rounded;
            }
        }
        int minHeight = 0;
        if (!Float.isNaN(this.top)) {
            int rounded = scope.roundToPx(this.top);
            if (rounded < 0) {
                rounded = 0;
            }
            if (rounded > maxHeight) {
                rounded = maxHeight;
            }
            if (rounded != Integer.MAX_VALUE) {
                minHeight = rounded;
            }
        }
        return InsetsFactory.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final SizedSurface measure(RequestFactory requestFactory, MeasurableItem measurable, long j) {
        long resolveConstraints = resolveConstraints(requestFactory);
        long constraints;
        if (this.reverseDirection) {
            constraints = InsetsFactory.constrain(j, resolveConstraints);
        } else {
            // A set limit comes from the modifier; an unset one comes from the incoming
            // constraints, kept consistent with the modifier's other limit. E.g. with left unset,
            // an incoming min width of 30 and a modifier max width of 20 give a min width of 20.
            int minWidth = !Float.isNaN(this.left) ? PackedConstraints.minWidth(resolveConstraints) : Math.min(PackedConstraints.minWidth(j), PackedConstraints.maxWidth(resolveConstraints));
            int maxWidth = !Float.isNaN(this.right) ? PackedConstraints.maxWidth(resolveConstraints) : Math.max(PackedConstraints.maxWidth(j), PackedConstraints.minWidth(resolveConstraints));
            int minHeight = !Float.isNaN(this.top) ? PackedConstraints.minHeight(resolveConstraints) : Math.min(PackedConstraints.minHeight(j), PackedConstraints.maxHeight(resolveConstraints));
            int maxHeight = !Float.isNaN(this.bottom) ? PackedConstraints.maxHeight(resolveConstraints) : Math.max(PackedConstraints.maxHeight(j), PackedConstraints.minHeight(resolveConstraints));
            constraints = InsetsFactory.constraints(minWidth, maxWidth, minHeight, maxHeight);
        }
        MeasuredChild child = measurable.measure(constraints);
        return requestFactory.createWithDefaults(child.width, child.height, PlacementOrigin.INSTANCE, new ChildPlacer(child, (byte) 15));
    }

    @Override
    public final int minIntrinsicWidth(DensityHost densityHost, MeasurableItem measurable, int height) {
        long resolveConstraints = resolveConstraints(densityHost);
        // A fixed resolved width answers the query without consulting the child.
        if (PackedConstraints.hasFixedWidth(resolveConstraints)) {
            return PackedConstraints.maxWidth(resolveConstraints);
        }
        // Otherwise the height handed to the child is first fitted to the resolved height range,
        // unless reverseDirection is set, and the child's answer is then fitted to the resolved
        // width range.
        return InsetsFactory.constrainWidth(measurable.minIntrinsicWidth(!this.reverseDirection ? InsetsFactory.constrainHeight(height, resolveConstraints) : height), resolveConstraints);
    }

    @Override
    public final int maxIntrinsicHeight(DensityHost densityHost, MeasurableItem measurable, int width) {
        long resolveConstraints = resolveConstraints(densityHost);
        // Height queries mirror the width ones with the axes swapped.
        if (PackedConstraints.hasFixedHeight(resolveConstraints)) {
            return PackedConstraints.maxHeight(resolveConstraints);
        }
        return InsetsFactory.constrainHeight(measurable.maxIntrinsicHeight(!this.reverseDirection ? InsetsFactory.constrainWidth(width, resolveConstraints) : width), resolveConstraints);
    }

    @Override
    public final int maxIntrinsicWidth(DensityHost densityHost, MeasurableItem measurable, int height) {
        long resolveConstraints = resolveConstraints(densityHost);
        if (PackedConstraints.hasFixedWidth(resolveConstraints)) {
            return PackedConstraints.maxWidth(resolveConstraints);
        }
        return InsetsFactory.constrainWidth(measurable.maxIntrinsicWidth(!this.reverseDirection ? InsetsFactory.constrainHeight(height, resolveConstraints) : height), resolveConstraints);
    }

    @Override
    public final int minIntrinsicHeight(DensityHost densityHost, MeasurableItem measurable, int width) {
        long resolveConstraints = resolveConstraints(densityHost);
        if (PackedConstraints.hasFixedHeight(resolveConstraints)) {
            return PackedConstraints.maxHeight(resolveConstraints);
        }
        return InsetsFactory.constrainHeight(measurable.minIntrinsicHeight(!this.reverseDirection ? InsetsFactory.constrainWidth(width, resolveConstraints) : width), resolveConstraints);
    }
}
