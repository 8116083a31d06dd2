/*
 * Wraps one int so it can act as a key whose equality and hash both come from that value alone.
 */
package unnamed;

public final class IndexKey {
    public final int value;

    public IndexKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IndexKey)) {
            return false;
        } else {
            int otherValue = ((IndexKey)other).value;
            return this.value == otherValue;
        }
    }

    @Override
    public final int hashCode() {
        // The value is the hash, so IndexKey(7) hashes to 7 and equal keys always share a bucket.
        return this.value;
    }
}
