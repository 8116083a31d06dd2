package unnamed;

import transit.model.RouteLine;
import transit.model.Stop;

/**
 * The lines a route timetable page shows (RouteLinesFragment.lineSet: those running on the day
 * shown) and the stop the page is at (null when none was found).
 */
public final class RouteDetails {
    public final RouteLine[] routeLines;
    public final Stop stop;

    public RouteDetails(RouteLine[] routeLines, Stop stop) {
        this.routeLines = routeLines;
        this.stop = stop;
    }
}
