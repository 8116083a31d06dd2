package unnamed;

import transit.model.PathInfo;

/**
 * One row of the trip planner's result list (RoutePlannerViewModel.listFlow): the row's list key, the found
 * path, and whether the path is walking only.
 */
public final class PathItem {
    public final String key;
    public final PathInfo path;
    public final boolean walkOnly;

    public PathItem(String key, PathInfo path, boolean walkOnly) {
        this.key = key;
        this.path = path;
        this.walkOnly = walkOnly;
    }
}
