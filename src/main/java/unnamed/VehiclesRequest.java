package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A request for vehicle positions from the online transit API: of the given trips
 * (TripIdAndServiceDate), else of the given routes (RouteId), else within a box around a point;
 * ifModifiedSince (epoch ms, 0: none) lets the server answer "not modified".
 */
public final class VehiclesRequest extends EqualityBase {
    public final List tripIds;
    public final List routeIds;
    public final double latitude;
    public final double longitude;
    public final double latitudeSpan;
    public final double longitudeSpan;
    public final long ifModifiedSince;

    public VehiclesRequest(List tripIds, List routeIds, double latitude, double longitude, double latitudeSpan,
                           double longitudeSpan, long ifModifiedSince) {
        this.tripIds = tripIds;
        this.routeIds = routeIds;
        this.latitude = latitude;
        this.longitude = longitude;
        this.latitudeSpan = latitudeSpan;
        this.longitudeSpan = longitudeSpan;
        this.ifModifiedSince = ifModifiedSince;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VehiclesRequest)) {
            return false;
        }
        VehiclesRequest that = (VehiclesRequest) other;
        return Objects.equals(tripIds, that.tripIds) && Objects.equals(routeIds, that.routeIds)
                && latitude == that.latitude && longitude == that.longitude && latitudeSpan == that.latitudeSpan
                && longitudeSpan == that.longitudeSpan && ifModifiedSince == that.ifModifiedSince;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tripIds, routeIds, latitude, longitude, latitudeSpan, longitudeSpan, ifModifiedSince);
    }
}
