/*
 * Route filter that accepts a progress update only when the next milestone found for the current
 * distance is new. The first non-null milestone is always accepted; later a milestone is accepted
 * only if it differs from the stored one and lies at or beyond the current distance, and each
 * accepted milestone replaces the stored one.
 */
package unnamed;

public final class LocationChangeFilter extends RouteFilter {
    public RouteMilestone lastLocation;

    @Override
    public final boolean accept(RouteProgress routeProgress) {
        double distance = routeProgress.toRouteProgress().getPosition().distance;
        RouteMilestone next = ConfigKey.findNext(routeProgress.toRouteProgress().getMilestones(), distance);
        RouteMilestone last = this.lastLocation;
        // Example: stored milestone A, next A gives false; next B at 500 with distance 480 gives
        // true and stores B.
        boolean unchanged = last != null && last.equals(next);
        boolean advanced = next != null && !unchanged && next.distance >= distance;
        if (this.lastLocation == null && next != null || advanced) {
            this.lastLocation = next;
            return true;
        }
        return false;
    }
}
