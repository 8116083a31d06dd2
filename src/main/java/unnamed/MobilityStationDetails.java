/*
 * A request for the mobility station details screen, identified by a region id and a station id.
 * Equality, hashing and toString all use both fields.
 */
package unnamed;

public final class MobilityStationDetails extends ScreenRequest {
    public final String regionId;
    public final String stationId;

    public MobilityStationDetails(String regionId, String stationId) {
        super(Screen.MOBILITY_STATION_DETAILS);
        this.regionId = regionId;
        this.stationId = stationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobilityStationDetails)) return false;
        MobilityStationDetails that = (MobilityStationDetails) other;
        // Two requests are equal only when both regionId and stationId match.
        if (!UtilityHelpers.safeEquals(this.regionId, that.regionId)) return false;
        return UtilityHelpers.safeEquals(this.stationId, that.stationId);
    }

    @Override
    public final int hashCode() {
        // The hash is regionId.hashCode() * 31 + stationId.hashCode(), over the same fields as
        // equals; both fields are dereferenced, so they must be non-null here.
        return this.stationId.hashCode() + (this.regionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MobilityStationDetails(regionId=" + this.regionId + ", stationId=" + this.stationId + ")";
    }
}
