package unnamed;

import java.util.List;

/** The routes row of the schedule screen: the routes it shows as chips. */
public final class RouteIdsItem {
    public final List routes;

    public RouteIdsItem(List routes) {
        this.routes = routes;
    }
}
