package unnamed;

import transit.impl.vegas.model.NativeRoute;

/** The related routes row of the schedule screen: the routes that also serve the stop. */
public final class RouteSelection {
    public NativeRoute[] routes;
}
