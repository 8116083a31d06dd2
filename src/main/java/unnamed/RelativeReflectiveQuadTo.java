/*
 * Path segment holding a relative reflective quadratic offset dx, dy, and passing 1 to
 * PathSegment. Equality uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo segment = (RelativeReflectiveQuadTo) other;
        if (Float.compare(dx, segment.dx) != 0) {
            return false;
        }
        return Float.compare(dy, segment.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode follows the same bits as Float.compare, so equal segments hash alike; the
        // result is 31 × hash(dx) + hash(dy).
        int hash = Float.hashCode(dx) * 31;
        return Float.hashCode(dy) + hash;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("RelativeReflectiveQuadTo(dx=", dx, ", dy=", dy, ")");
    }
}
