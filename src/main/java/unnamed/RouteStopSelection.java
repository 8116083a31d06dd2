package unnamed;

/** A row picked in the route's stop list (RouteStopsFragment): its item, the route stop (NativeRouteStop). */
public final class RouteStopSelection {
    public final Object item;

    public RouteStopSelection(Object item) {
        this.item = item;
    }
}
