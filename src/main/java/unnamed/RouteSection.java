package unnamed;

import java.util.List;

import transit.model.RouteCategory;

/** One category's routes on a routes-list page, with the notices (tags) shown above them. */
public final class RouteSection {
    public final RouteCategory category;
    public final List tags;
    public final List routes;

    public RouteSection(RouteCategory category, List tags, List routes) {
        this.category = category;
        this.tags = tags;
        this.routes = routes;
    }
}
