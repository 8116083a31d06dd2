/*
 * Immutable path segment holding three relative offset pairs of a curve command, with value
 * equality, hashing and a text form over all six floats.
 */
package unnamed;

// Data Class
public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(final float dx1, final float dy1, final float dx2, final float dy2, final float dx3, final float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo other = (RelativeCurveTo) obj;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.dx1, other.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, other.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, other.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, other.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, other.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order starting from dx1; adding a field to equals needs
        // a matching step here so that equal segments keep equal hashes.
        int result = Float.hashCode(this.dx1);
        result = HashUtil.combine(this.dy1, result * 31, 31);
        result = HashUtil.combine(this.dx2, result, 31);
        result = HashUtil.combine(this.dy2, result, 31);
        result = HashUtil.combine(this.dx3, result, 31);
        return result + Float.hashCode(this.dy3);
    }

    @Override
    public final String toString() {
        // buildPrefix supplies the text up to and including the dx2= label; the remaining values
        // and labels follow in field order.
        var builder = ColorUtils.buildPrefix("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        builder.append(this.dy2);
        builder.append(", dx3=");
        builder.append(this.dx3);
        builder.append(", dy3=");
        builder.append(this.dy3);
        builder.append(")");
        return builder.toString();
    }
}
