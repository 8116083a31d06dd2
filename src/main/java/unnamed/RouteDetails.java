package unnamed;

import transit.model.RouteLine;
import transit.model.Stop;

/**
 * The lines a route timetable page shows (RouteLinesFragment.lineSet: those running on the day
 * shown), where each heads (directions, one a line in the same order; null where the database
 * gives none) and the stop the page is at (null when none was found).
 */
public final class RouteDetails {
    public final RouteLine[] routeLines;
    public final Stop stop;
    public final String[] directions;

    public RouteDetails(RouteLine[] routeLines, Stop stop, String[] directions) {
        this.routeLines = routeLines;
        this.stop = stop;
        this.directions = directions;
    }
}
