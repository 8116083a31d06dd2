/*
 * Immutable pairing of matched text with its IndexRange. Two groups are equal only when both the
 * value and the range are equal.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatchGroup) {
                MatchGroup group = (MatchGroup) other;
                if (value.equals(group.value) && range.equals(group.range)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the value's hash plus the range's hash, from the same two fields
        // equals uses, so equal groups hash alike.
        int hash = value.hashCode() * 31;
        return range.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
