package unnamed;

import transit.model.PathInfo;
import transit.model.Place;

/**
 * What opens one planned trip (Screen.ITINERARY, ShareRouteFragment): the region, the path, the
 * origin and destination the search was made for, the services searched (null: the region has no
 * choice) and the departure or arrival time of the search in epoch seconds (at most one is set).
 */
public final class ResultScreenState extends ScreenRequest {
    public final String regionId;
    public final PathInfo path;
    public final Place origin;
    public final Place destination;
    public final TravelFilter mode;
    public final Long departAt;
    public final Long arriveBy;

    public ResultScreenState(String regionId, PathInfo path, Place origin, Place destination, TravelFilter mode, Long departAt, Long arriveBy) {
        super(Screen.ITINERARY);
        this.regionId = regionId;
        this.path = path;
        this.origin = origin;
        this.destination = destination;
        this.mode = mode;
        this.departAt = departAt;
        this.arriveBy = arriveBy;
    }
}
