/*
 * Value type for a path segment holding one end point (x, y), with 1 passed to the PathSegment
 * constructor. Equality, hashing and the text form come from the two coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends unnamed.PathSegment {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof unnamed.ReflectiveQuadTo)) {
            return false;
        }
        unnamed.ReflectiveQuadTo reflectiveQuadTo = (unnamed.ReflectiveQuadTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Float.compare(this.x, reflectiveQuadTo.x) == 0 && Float.compare(this.y, reflectiveQuadTo.y) == 0;
    }

    public int hashCode() {
        // Example: hashes 2 for x and 5 for y give 2*31+5 = 67.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public String toString() {
        return unnamed.ColorUtils.concat("ReflectiveQuadTo(x=", this.x, ", y=", this.y, ")");
    }
}
