/*
 * Immutable key that pairs a one-byte type with an optional value; two keys are equal when both
 * parts match, and two null values count as equal.
 */
package unnamed;

public final class CacheKey {
    public final byte type;
    public final CacheValue value;

    public CacheKey(int i, CacheValue value) {
        // The int is narrowed to a byte, so only its low 8 bits are kept; for example, 257 and 1
        // give the same type.
        this.type = (byte) i;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && CacheKey.class == obj.getClass()) {
                CacheKey other = (CacheKey) obj;
                if (this.type == other.type) {
                    if (this.value != null) {
                        return this.value.equals(other.value);
                    }
                    if (other.value == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value adds 0 to the hash, which agrees with equals treating two null values as
        // equal.
        return (this.type * 31) + (this.value != null ? this.value.hashCode() : 0);
    }
}
