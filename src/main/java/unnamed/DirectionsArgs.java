package unnamed;

import transit.model.Place;

/**
 * What opens the trip planner (Screen.DIRECTIONS, PlanTripFragment): the region, the origin and
 * destination when known, the services to use (null: the region decides) and a departure or an
 * arrival time in epoch milliseconds (null: leave now).
 */
public final class DirectionsArgs extends ScreenRequest {
    public final String regionId;
    public final Place source;
    public final Place destination;
    public final TravelFilter mode;
    public final Long departAtMillis;
    public final Long arriveByMillis;

    public DirectionsArgs(String regionId, Place source, Place destination, TravelFilter mode, Long departAtMillis, Long arriveByMillis) {
        super(Screen.DIRECTIONS);
        this.regionId = regionId;
        this.source = source;
        this.destination = destination;
        this.mode = mode;
        this.departAtMillis = departAtMillis;
        this.arriveByMillis = arriveByMillis;
    }
}
