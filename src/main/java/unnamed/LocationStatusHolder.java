package unnamed;

/**
 * The route planner's current-location states without a stop: no valid position (offline or
 * online), or no stop within 3 km.
 */
public enum LocationStatusHolder implements LocationStatus {
    LOCATION_UNAVAILABLE_OFFLINE,
    LOCATION_UNAVAILABLE_ONLINE,
    NO_NEARBY_STOP
}
