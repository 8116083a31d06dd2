package unnamed;

import java.util.List;
import java.util.Objects;

/** The routes list screen's request: the region, the stops chosen on the stops list (null: all routes), the filter to start with. */
public final class RoutesListArgs extends ScreenRequest {
    public final String regionId;
    public final List stopIds;
    public final String defaultFilter;

    public RoutesListArgs(String regionId, List stopIds, String defaultFilter) {
        super(Screen.ROUTES_LIST);
        this.regionId = regionId;
        this.stopIds = stopIds;
        this.defaultFilter = defaultFilter;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RoutesListArgs other && Objects.equals(regionId, other.regionId)
                && Objects.equals(stopIds, other.stopIds) && Objects.equals(defaultFilter, other.defaultFilter));
    }

    @Override
    public int hashCode() {
        return Objects.hash(regionId, stopIds, defaultFilter);
    }
}
