package unnamed;

import hu.torsalor.menetrend.api.entities.RouteInfo;

import java.util.List;
import java.util.Set;

/**
 * The favourite alerts screen's content state (FavoriteWatcherViewModel.e, which ContentLambda5 kind 21 hands to
 * the screen): the routes alerts can be set for, and the region's choice (every route, or the selected ids).
 */
public final class WatcherUiState {
    public final List<RouteInfo> routes;
    public final boolean allRoutes;
    public final Set<String> selected;

    public WatcherUiState(List<RouteInfo> routes, boolean allRoutes, Set<String> selected) {
        this.routes = routes;
        this.allRoutes = allRoutes;
        this.selected = selected;
    }
}
