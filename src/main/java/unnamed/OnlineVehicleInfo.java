package unnamed;

import transit.model.ids.RouteId;
import transit.model.ids.TripId;
import transit.model.ids.TripIdAndServiceDate;

/**
 * The trip a vehicle runs now, from the vehicle details (OnlineVehicleSerializer reads it): route
 * badge, headsign, route, trip and service date, and its position. tripInfo is set only when both
 * the trip id and the service date are present.
 */
public final class OnlineVehicleInfo {
    public final RouteBadge routeBadge;
    public final String headsign;
    public final RouteId routeId;
    public final TripId tripId;
    public final String serviceDate;
    public final Double latitude;
    public final Double longitude;
    public final TripIdAndServiceDate tripInfo;

    public OnlineVehicleInfo(int seenMask, RouteBadge routeBadge, String headsign, RouteId routeId, TripId tripId,
            String serviceDate, Double latitude, Double longitude) {
        this.routeBadge = (seenMask & 1) != 0 ? routeBadge : null;
        this.headsign = (seenMask & 2) != 0 ? headsign : null;
        this.routeId = (seenMask & 4) != 0 ? routeId : null;
        this.tripId = (seenMask & 8) != 0 ? tripId : null;
        this.serviceDate = (seenMask & 16) != 0 ? serviceDate : null;
        this.latitude = (seenMask & 32) != 0 ? latitude : null;
        this.longitude = (seenMask & 64) != 0 ? longitude : null;
        this.tripInfo = this.tripId != null && this.serviceDate != null
                ? new TripIdAndServiceDate(this.tripId.getFeedId(), this.tripId.getEntityId(), this.serviceDate) : null;
    }
}
