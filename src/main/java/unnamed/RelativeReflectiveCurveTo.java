/*
 * Immutable path segment holding two relative offset pairs, dx1/dy1 and dx2/dy2, with value
 * equality, hashing and text over all four.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {

    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public RelativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RelativeReflectiveCurveTo) {
            RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
            // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike
            // ==.
            if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0 || Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0 || Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) != 0 || Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Feeds dx1's hash times 31 through HashUtil.combine with dy1, then with dx2, and adds
        // dy2's hash last.
        return Float.hashCode(this.dy2) + HashUtil.combine(this.dx2, HashUtil.combine(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // buildString receives the first two fields with their labels; the remaining two are
        // appended here.
        StringBuilder g = ColorUtils.buildString("RelativeReflectiveCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        g.append(this.dx2);
        g.append(", dy2=");
        g.append(this.dy2);
        g.append(")");
        return g.toString();
    }
}
