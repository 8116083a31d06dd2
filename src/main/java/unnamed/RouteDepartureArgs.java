package unnamed;

import transit.model.PathSegment;
import transit.model.ids.RouteId;
import transit.model.ids.StopId;
import transit.model.ids.TripIdAndServiceDate;

/**
 * The trip detail screen request (Screen.TRIP_DETAIL, RouteDetailFragment and its ExportState view
 * model): the region, the trip's route, the trip with its service date, the stop the trip was opened
 * from (null: none), that stop's place in the trip as the caller knows it (null: unknown), the
 * trip's first path segment (null: the screen looks it up) and a last value every caller leaves null.
 */
public final class RouteDepartureArgs extends ScreenRequest {
    public final String regionId;
    public final RouteId routeId;
    public final TripIdAndServiceDate tripId;
    public final StopId stopId;
    public final Integer stopSequence;
    public final PathSegment pathSegment;
    public final Object extra;

    public RouteDepartureArgs(String regionId, RouteId routeId, TripIdAndServiceDate tripId, StopId stopId,
            Integer stopSequence, PathSegment pathSegment, Object extra) {
        super(Screen.TRIP_DETAIL);
        this.regionId = regionId;
        this.routeId = routeId;
        this.tripId = tripId;
        this.stopId = stopId;
        this.stopSequence = stopSequence;
        this.pathSegment = pathSegment;
        this.extra = extra;
    }
}
