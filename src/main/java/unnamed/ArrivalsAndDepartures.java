/*
 * Serializable pair of limits, maxLimit and maxMinutes, that falls back to 1000 and 1440 when
 * values are not supplied.
 */
package unnamed;

@SerializableType
public final class ArrivalsAndDepartures {
    public static final ArrivalsAndDeparturesCompanion Companion = new ArrivalsAndDeparturesCompanion();
    public final int maxLimit;
    public final int maxMinutes;

    public ArrivalsAndDepartures() {
        // Mask 0 marks both values as absent, so the numbers passed are ignored and the defaults
        // apply.
        this(0, 1000, 1440);
    }

    // Bits of the mask say which values were given; missing ones take the defaults.
    public ArrivalsAndDepartures(int mask, int maxLimit, int maxMinutes) {
        // Bit 1 covers maxLimit and bit 2 covers maxMinutes. For example, mask 2 with (5, 30)
        // gives maxLimit 1000 and maxMinutes 30.
        if (1 == (mask & 1)) {
            this.maxLimit = maxLimit;
        } else {
            this.maxLimit = 1000;
        }
        if (2 == (mask & 2)) {
            this.maxMinutes = maxMinutes;
        } else {
            this.maxMinutes = 1440;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrivalsAndDepartures)) {
            return false;
        }
        ArrivalsAndDepartures arrivalsAndDepartures = (ArrivalsAndDepartures) obj;
        // Equality compares only the two limits, so objects built from different masks are equal
        // when they end with the same values.
        return this.maxLimit == arrivalsAndDepartures.maxLimit && this.maxMinutes == arrivalsAndDepartures.maxMinutes;
    }

    public final int hashCode() {
        return (Integer.hashCode(this.maxLimit) * 31) + Integer.hashCode(this.maxMinutes);
    }

    public final String toString() {
        return Strings.formatPair(this.maxLimit, this.maxMinutes, "ArrivalsAndDepartures(maxLimit=", ", maxMinutes=", ")");
    }
}
