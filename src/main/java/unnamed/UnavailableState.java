/*
 * Singleton state for the unavailable case: any two UnavailableState objects are equal, hash to
 * the same constant and print as Unavailable.
 */
package unnamed;

public final class UnavailableState extends NearbyScreenKt {

    public static final UnavailableState INSTANCE = new UnavailableState();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other UnavailableState counts as equal, not only INSTANCE.
        if (!(other instanceof UnavailableState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed value, so equal objects always give the same hash.
        return -787778726;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Unavailable";
    }
}
