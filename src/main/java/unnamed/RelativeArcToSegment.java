/*
 * Immutable value for a relative arc path command. It holds two ellipse radii, the rotation theta,
 * two arc flags and the arcStartDx/arcStartDy offsets, with field-by-field equality, hashing and a
 * readable string.
 */
package unnamed;

public final class RelativeArcToSegment extends PathSegment {
    public final float arcStartDx;
    public final float arcStartDy;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;
    public final float horizontalEllipseRadius;

    /**
     * The argument order differs from the field declaration order: both radii, theta, the two
     * flags, then dx and dy.
     */
    public RelativeArcToSegment(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcStartDx = f4;
        this.arcStartDy = f5;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * matches the Float hashing used in hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcToSegment)) {
            return false;
        }
        RelativeArcToSegment relativeArcToSegment = (RelativeArcToSegment) obj;
        if (Float.compare(this.horizontalEllipseRadius, relativeArcToSegment.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, relativeArcToSegment.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, relativeArcToSegment.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != relativeArcToSegment.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != relativeArcToSegment.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, relativeArcToSegment.arcStartDx) != 0) {
            return false;
        }
        return Float.compare(this.arcStartDy, relativeArcToSegment.arcStartDy) == 0;
    }

    public final int hashCode() {
        // Folds every field that equals compares, in constructor order, with multiplier 31, so
        // equal segments hash alike.
        return Float.hashCode(this.arcStartDy) + HashUtil.hashFloat(this.arcStartDx, BoolHashCombiner.hashBoolean(BoolHashCombiner.hashBoolean(HashUtil.hashFloat(this.theta, HashUtil.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    public final String toString() {
        // Fields appear in constructor order, each labelled with its name.
        StringBuilder sb = ColorUtils.startBuilder("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        sb.append(this.arcStartDy);
        sb.append(")");
        return sb.toString();
    }
}
