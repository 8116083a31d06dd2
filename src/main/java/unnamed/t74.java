/*
 * Inclusive long range with step 1; every empty range (start above end) equals every other and
 * hashes to -1, and d holds the empty range 1..0.
 */
package unnamed;

public final class t74 extends r74 {
    public static final t74 d = new t74(1L, 0L);

    public t74(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof t74) {
            // When both ranges are empty their bounds are ignored, so 5..2 equals 1..0; otherwise
            // both bounds must match.
            if (!isEmpty() || !((t74) obj).isEmpty()) {
                t74 other = (t74) obj;
                if(this.a != other.a || this.b != other.b) {
                    return false;
                }
            }

        } else {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Long.hashCode(this.a) * 31 + Long.hashCode(this.b);
    }

    @Override
    public final boolean isEmpty() {
        return a > b;
    }

    @Override
    public final String toString() {
        return a + ".." + b;
    }
}
