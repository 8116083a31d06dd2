/*
 * Describes a murmur3 128-bit hash function with seed 0. All instances are equal to each other,
 * share the class hash code and print the same string.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur128HashFunction extends ColorTimeUtils implements Serializable {
    public static final int SEED;

    static {
        SEED = 0;
        int defaultValue = HashingDefaults.defaultValue;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality depends only on the type, because the seed is a fixed constant.
        return o instanceof Murmur128HashFunction;
    }

    @Override
    public final int hashCode() {
        return Murmur128HashFunction.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
