/*
 * Wraps two ints packed into one long, the first in the high 32 bits and the second in the low 32
 * bits, and offers static helpers that work on the raw long. Example: high 5 and low 2 give min 2,
 * max 5, length 3, reversed true and collapsed false.
 */
package unnamed;

public final class TextRange {
    public static final int STARTING_INDEX = 0;
    public static final long ZERO = UiHelpers.packRange(0, 0);
    public final long packedRange;

    public TextRange(long j) {
        this.packedRange = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        return (int) (j >> 32) == (int) (j & 4294967295L);
    }

    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return (int) (j >> 32) > (int) (j & 4294967295L);
    }

    public static String toStringImpl(long j) {
        return HashUtil.newBuilder((int) (j >> 32), (int) (j & 4294967295L), "TextRange(", ", ", ")").toString();
    }

    public final boolean equals(Object obj) {
        return equalsImpl(this.packedRange, obj);
    }

    public final int hashCode() {
        return Long.hashCode(this.packedRange);
    }

    public final String toString() {
        return toStringImpl(this.packedRange);
    }

    /**
     * Two ranges are equal only when their packed longs match bit for bit, so a reversed range and
     * a forward range over the same span are not equal.
     */
    public static boolean equalsImpl(long j, Object obj) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        if (j != ((TextRange) obj).packedRange) {
            return false;
        }
        return true;
    }
}
