package unnamed;

/**
 * Where the route planner's "current location" stands (RoutePlannerViewModel.resultFlow): one of
 * the LocationStatusHolder cases, or a NearbyStopStatus with the stop the trip can start from.
 */
public interface LocationStatus {
}
