/*
 * A serializable settings model that holds a single ArrivalsAndDepartures value; its equality,
 * hash and text form all come from that value alone.
 */
package unnamed;

@SerializableModel
public final class Limits {
    public static final PreferenceSerializerHolder2 Companion = new PreferenceSerializerHolder2();
    public final ArrivalsAndDepartures arrivalsAndDepartures;

    /**
     * Bit 0 of i says whether arrivalsAndDepartures was supplied. With i = 0 the argument is
     * ignored and a fresh default is made; with i = 1 the argument is kept as it is.
     */
    public Limits(int i, ArrivalsAndDepartures arrivalsAndDepartures) {
        if ((i & 1) == 0) {
            this.arrivalsAndDepartures = new ArrivalsAndDepartures();
        } else {
            this.arrivalsAndDepartures = arrivalsAndDepartures;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Limits)) {
            return false;
        }
        Limits limits = (Limits) other;
        return UtilityHelpers.safeEquals(this.arrivalsAndDepartures, limits.arrivalsAndDepartures);
    }

    public final int hashCode() {
        // The field is dereferenced directly, so this works as long as a supplied value was
        // non-null.
        return this.arrivalsAndDepartures.hashCode();
    }

    public final String toString() {
        return "Limits(arrivalsAndDepartures=" + this.arrivalsAndDepartures + ')';
    }

    public Limits() {
        ArrivalsAndDepartures arrivalsAndDepartures = new ArrivalsAndDepartures();
        this.arrivalsAndDepartures = arrivalsAndDepartures;
    }
}
