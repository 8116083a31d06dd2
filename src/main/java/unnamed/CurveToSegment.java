/*
 * Immutable path segment holding three coordinate pairs, with value equality, a matching hash and
 * a readable string form.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CurveToSegment)) {
            return false;
        } else {
            CurveToSegment other = (CurveToSegment) o;
            // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, which
            // agrees with Float.hashCode, so equal segments always hash alike.
            if (Float.compare(x1, other.x1) != 0) {
                return false;
            } else if (Float.compare(y1, other.y1) != 0) {
                return false;
            } else if (Float.compare(x2, other.x2) != 0) {
                return false;
            } else if (Float.compare(y2, other.y2) != 0) {
                return false;
            } else if (Float.compare(x3, other.x3) != 0) {
                return false;
            } else {
                return Float.compare(y3, other.y3) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; the last field, y3, is added
        // to the running result without a further multiply.
        int result = Float.hashCode(x1) * 31;
        result = HashUtil.combineFloat(y1, result, 31);
        result = HashUtil.combineFloat(x2, result, 31);
        result = HashUtil.combineFloat(y2, result, 31);
        result = HashUtil.combineFloat(x3, result, 31);
        result = Float.hashCode(y3) + result;
        return result;
    }

    @Override
    public final String toString() {
        // Produces text of the form "CurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0, x3=5.0, y3=6.0)".
        return ColorUtils.buildPrefix("CurveTo(x1=", x1, ", y1=", y1,
                ", x2=").append(x2).append(", y2=")
                .append(y2).append(", x3=").append(x3).append(", y3=").append(y3).append(")").toString();
    }
}
