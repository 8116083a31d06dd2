/*
 * Immutable record of one stop in a transit trip plan: name, stop id, longitude, latitude,
 * arrival, departure and an optional link. It is built from a presence bitmask plus values.
 * Equality, hashing and printing all use the seven instance fields in declaration order.
 */
package unnamed;

@SerializableType
public final class TransitTripPlanStop {
    public static final TripPlanStopCompanion Companion = new TripPlanStopCompanion();
    public final String name;
    public final String stopId;
    public final double lon;
    public final double lat;
    public final long arrival;
    public final long departure;
    public final TransitSimpleLink usefulLink;

    /**
     * Each bit of i marks one argument as present: name=1, stopId=2, lon=4, lat=8, arrival=16,
     * departure=32, usefulLink=64. An unset bit gives null or zero even when a value is passed.
     * For example, i=3 keeps name and stopId and leaves lon and lat at 0.0, both times at 0 and
     * usefulLink null.
     */
    public TransitTripPlanStop(int i, String str, String str2, double d, double d2, long j, long j2, TransitSimpleLink link) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.stopId = null;
        } else {
            this.stopId = str2;
        }
        if ((i & 4) == 0) {
            this.lon = 0.0d;
        } else {
            this.lon = d;
        }
        if ((i & 8) == 0) {
            this.lat = 0.0d;
        } else {
            this.lat = d2;
        }
        if ((i & 16) == 0) {
            this.arrival = 0;
        } else {
            this.arrival = j;
        }
        if ((i & 32) == 0) {
            this.departure = 0;
        } else {
            this.departure = j2;
        }
        if ((i & 64) == 0) {
            this.usefulLink = null;
        } else {
            this.usefulLink = link;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitTripPlanStop)) {
            return false;
        }
        TransitTripPlanStop transitTripPlanStop = (TransitTripPlanStop) obj;
        // Coordinates are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 count
        // as different.
        if (!UtilityHelpers.safeEquals(this.name, transitTripPlanStop.name) || !UtilityHelpers.safeEquals(this.stopId, transitTripPlanStop.stopId) || Double.compare(this.lon, transitTripPlanStop.lon) != 0 || Double.compare(this.lat, transitTripPlanStop.lat) != 0 || this.arrival != transitTripPlanStop.arrival || this.departure != transitTripPlanStop.departure || !UtilityHelpers.safeEquals(this.usefulLink, transitTripPlanStop.usefulLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.name;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Fields are folded in declaration order with multiplier 31, and null references
        // contribute 0. The last field is added without a further multiply.
        int i3 = i * 31;
        String str2 = this.stopId;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        int lonHash = HashUtil.hashDouble(this.lon, i4, 31);
        int l = BoolHashCombiner.hashLong(BoolHashCombiner.hashLong(HashUtil.hashDouble(this.lat, lonHash, 31), this.arrival, 31), this.departure, 31);
        TransitSimpleLink link = this.usefulLink;
        return l + (link != null ? link.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text of the form TransitTripPlanStop(name=…, stopId=…, lon=…, lat=…, arrival=…,
        // departure=…, usefulLink=…).
        StringBuilder t = BoolHashCombiner.builderOf("TransitTripPlanStop(name=", this.name, ", stopId=", this.stopId, ", lon=");
        t.append(this.lon);
        BoolHashCombiner.appendDouble(t, ", lat=", this.lat, ", arrival=");
        t.append(this.arrival);
        ListAppenders.appendLong(t, ", departure=", this.departure, ", usefulLink=");
        t.append(this.usefulLink);
        t.append(")");
        return t.toString();
    }
}
