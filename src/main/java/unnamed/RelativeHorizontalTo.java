/*
 * Value type holding one float offset dx, with equality, hash and toString based on dx alone.
 */
package unnamed;

public final class RelativeHorizontalTo extends eh5 {

    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeHorizontalTo)) return false;
        final RelativeHorizontalTo o = (RelativeHorizontalTo)other;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, matching
        // Float.hashCode.
        return Float.compare(this.dx, o.dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public String toString() {
        return ColorUtils.concat("RelativeHorizontalTo(dx=", this.dx, ")");
    }
}
