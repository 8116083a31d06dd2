package unnamed;

/**
 * The shrinker's merged static helpers for data-class hashCode: one int step {@code (hash + value) * multiplier}
 * (Integer.hashCode of an int is the int), called as (value, hash, multiplier).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
