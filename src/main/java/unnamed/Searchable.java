package unnamed;

import hu.torsalor.menetrend.App;

import transit.model.Place;

/**
 * One search module of the route planner (the custom region's trip search, the realtime trip
 * search, the offline journey search). RoutePlannerViewModel resets each before a refresh,
 * starts them all with the same time and endpoints, stops them when they already hold results,
 * and destroys them with itself.
 */
public interface Searchable {
    void start(long time, MapState mapState, Place origin, Place destination, MapTheme mapTheme);

    boolean hasResults();

    boolean isRunning();

    /** The line shown under the module's results (a summary, or why there are none). */
    String getSubtitle(App app);

    void destroy();

    /** Reloads the module's settings before the next search. */
    void reset();

    /** Settles the results already found instead of searching again. */
    default void stop() {
    }
}
