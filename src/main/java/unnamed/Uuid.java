/*
 * Immutable 128-bit identifier held as two longs, high half first. Ordering compares the high
 * halves and then the low halves as unsigned values, while equality and hashing use both halves.
 * The text form is 36 bytes: groups of 8, 4, 4, 4 and 12 characters split by dashes, with the
 * first three groups written from the high half and the last two from the low half.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {

    /**
     * Both halves are zero; it is assigned in the static initializer.
     */
    public static final Uuid NIL;
    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final int compareTo(Object other) {
        // A non-Uuid argument throws ClassCastException.
        Uuid that = (Uuid) other;
        long own = mostSignificantBits;
        long theirs = that.mostSignificantBits;
        int result;
        if (own != theirs) {
            // XOR with MIN_VALUE flips the sign bit so that a signed compare gives unsigned order.
            // For example, 0x8000000000000000 becomes 0 while 1 becomes negative, so the first
            // ranks higher.
            result = Long.compare(own ^ Long.MIN_VALUE, theirs ^ Long.MIN_VALUE);
        } else {
            own = leastSignificantBits;
            theirs = that.leastSignificantBits;
            result = Long.compare(own ^ Long.MIN_VALUE, theirs ^ Long.MIN_VALUE);
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return same;
        } else if (!(other instanceof Uuid)) {
            return false;
        } else {
            Uuid that = (Uuid) other;
            long own = mostSignificantBits;
            long theirs = that.mostSignificantBits;
            boolean different = false;
            if (own == theirs) {
                own = leastSignificantBits;
                theirs = that.leastSignificantBits;
                if (own == theirs) {
                    return same;
                }
            }

            return different;
        }
    }

    @Override
    public final int hashCode() {
        // Equal values always hash alike; halves that XOR to the same long also collide.
        long mixed = mostSignificantBits ^ leastSignificantBits;
        return Long.hashCode(mixed);
    }

    @Override
    public final String toString() {
        byte dash = 45;
        // 45 is the ASCII dash, placed at indices 8, 13, 18 and 23 between the groups that jy6.h
        // fills.
        byte[] bytes = new byte[36];
        long bits = mostSignificantBits;
        jy6.h(bits, bytes, 0, 0, 4);
        bytes[8] = dash;
        jy6.h(bits, bytes, 9, 4, 6);
        bytes[13] = dash;
        jy6.h(bits, bytes, 14, 6, 8);
        bytes[18] = dash;
        bits = leastSignificantBits;
        jy6.h(bits, bytes, 19, 0, 2);
        bytes[23] = dash;
        jy6.h(bits, bytes, 24, 2, 8);
        String result = ha7.M(bytes);

        return result;
    }

    static {
        // Assigned before any use of NIL, since it runs in the class's static initialization.
        Uuid nil = new Uuid(0L, 0L);
        NIL = nil;
    }
}
