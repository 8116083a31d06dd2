/*
 * Immutable float rectangle given by left, top, right and bottom edges, with geometry helpers.
 * Helpers exchange points, sizes and offsets as one long holding two floats' raw bits: x, width or
 * dx in the high 32 bits and y, height or dy in the low 32 bits.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean contains(long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        // The mask 4294967295L keeps only the low 32 bits, which hold y.
        float y = Float.intBitsToFloat((int) (j & 4294967295L));
        // The test is half-open: left and top are inclusive, right and bottom exclusive. For
        // example, (0,0,10,10) contains (0,0) but not (10,5).
        return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(this.left, rect2.left) != 0 || Float.compare(this.top, rect2.top) != 0 || Float.compare(this.right, rect2.right) != 0 || Float.compare(this.bottom, rect2.bottom) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashUtil.combine(this.right, HashUtil.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final boolean isEmpty() {
        // Zero or negative width or height counts as empty. For example, (5,0,5,10) is empty. A
        // NaN edge makes both comparisons false, so such a rectangle is not empty.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public final long center() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        // Midpoint per axis is half the span plus the near edge. For example, left 2 and right 10
        // give x 6.
        return ((long) Float.floatToRawIntBits((right - left) / 2.0f + left) << 32) | (Float.floatToRawIntBits((bottom - top) / 2.0f + top) & 4294967295L);
    }

    public final long size() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        // Width and height are packed as they are, so an inverted rectangle yields negative
        // values.
        return ((long) Float.floatToRawIntBits(right - left) << 32) | (Float.floatToRawIntBits(bottom - top) & 4294967295L);
    }

    public final long packTopLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    public final Rect2 intersect(Rect2 rect2) {
        // Disjoint rectangles give an inverted result. For example, (0,0,5,5) with (10,10,20,20)
        // gives (10,10,5,5), which isEmpty reports as empty.
        return new Rect2(Math.max(this.left, rect2.left), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }

    @Override
    public final String toString() {
        String leftText = ComposeUtils2.formatFloat(this.left);
        String topText = ComposeUtils2.formatFloat(this.top);
        String rightText = ComposeUtils2.formatFloat(this.right);
        String bottomText = ComposeUtils2.formatFloat(this.bottom);
        StringBuilder builder = BoolHashCombiner.startBuilder("Rect.fromLTRB(", leftText, ", ", topText, ", ");
        return BoolHashCombiner.appendToString(builder, rightText, ", ", bottomText, ")");
    }

    public final boolean overlaps(Rect2 rect2) {
        float left = this.left;
        float otherRight = rect2.right;
        // The comparisons are strict, so rectangles that only touch along an edge do not overlap.
        return (left < otherRight) & (rect2.left < this.right) & (this.top < rect2.bottom) & (rect2.top < this.bottom);
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    /**
     * Unpacks dx and dy in the same high and low layout that contains reads, then shifts all four
     * edges.
     */
    public final Rect2 translatePacked(long j) {
        float dx = Float.intBitsToFloat((int) (j >> 32));
        float dy = Float.intBitsToFloat((int) (j & 4294967295L));
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }
}
