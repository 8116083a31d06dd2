package unnamed;

import transit.model.PathInfo;

/**
 * Hears a trip search session (RouteListener; TransitRouteHandler online): it started, a route was
 * found, it finished with a status (0 done; otherwise why no route: 10/11/12 from/to/both unknown,
 * 15/16/17 origin/destination/both invalid, 20 no transit times, 100 failed, 101 network, 1 canceled).
 */
public interface SearchResultCallback {
    void onSearchStarted(RouteListener listener);

    void onSearchResult(RouteListener listener, PathInfo info);

    void onSearchFinished(RouteListener listener, int status);
}
