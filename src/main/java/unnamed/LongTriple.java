/*
 * Immutable holder of three long values with value equality. equals accepts only another
 * LongTriple and compares each pair of values through PackedLongs.areEqual. hashCode mixes all
 * three values, so equal triples should also compare equal through that helper.
 */
package unnamed;

public final class LongTriple {

    public final long firstValue, secondValue;
    public final long thirdValue;

    public LongTriple(long first, long second, long third) {
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LongTriple.class != obj.getClass()) {
            return false;
        }
        LongTriple other = (LongTriple) obj;
        if (!PackedLongs.areEqual(this.firstValue, other.firstValue)
                || !PackedLongs.areEqual(this.secondValue, other.secondValue)
                || !PackedLongs.areEqual(this.thirdValue, other.thirdValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the first value's hash times 31, folds in the second value through
        // HashUtils.hashLong, and then adds the third value's hash.
        return Long.hashCode(this.thirdValue) + HashUtils.hashLong(Long.hashCode(this.firstValue) * 31, this.secondValue, 31);
    }
}
