package unnamed;

import transit.model.PathInfo;

/**
 * What the offline journey search reports to its presenter (JourneySearchPresenter): a new search
 * began, the search started at a result offset, the results were cleared, one path was found.
 */
public interface SearchCallbacks {
    void onSearchInitialized(RouteListener engine);

    void onSearchStarted(RouteListener engine, int resultOffset);

    void onSearchCleared();

    void onSearchResult(RouteListener engine, PathInfo result);
}
