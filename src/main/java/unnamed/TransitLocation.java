/*
 * Serializable pair of coordinates with value equality. The constructor takes a presence bitmask:
 * bit 0x1 marks lat as present and bit 0x2 marks lon. A field that is not present is set to 0.0.
 */
package unnamed;

@SerializableType
public final class TransitLocation {
    public static final TransitLocationCompanion Companion;
    public final double lat;
    public final double lon;

    static {
        Companion = new TransitLocationCompanion();
    }

    public TransitLocation(final int n, final double lat, final double lon) {
        // Example: n 2 keeps lon but sets lat to 0.0, whatever lat value was passed.
        if ((n & 0x1) == 0x0) {
            this.lat = 0.0;
        } else {
            this.lat = lat;
        }
        if ((n & 0x2) == 0x0) {
            this.lon = 0.0;
        } else {
            this.lon = lon;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransitLocation)) {
            return false;
        }
        final TransitLocation transitLocation = (TransitLocation) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        return Double.compare(this.lat, transitLocation.lat) == 0 && Double.compare(this.lon, transitLocation.lon) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(lat) + hash(lon).
        return Double.hashCode(this.lon) + Double.hashCode(this.lat) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder s = BoolHashCombiner.builderOf("TransitLocation(lat=", this.lat, ", lon=");
        s.append(this.lon);
        s.append(")");
        return s.toString();
    }
}
