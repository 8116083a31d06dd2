package unnamed;

import transit.impl.vegas.Database;
import transit.impl.vegas.PathFinder;
import transit.impl.vegas.model.NativePathInfo;
import transit.model.Place;

/**
 * The offline trip search of JourneySearchPresenter over the region's database: each search makes
 * a PathFinder, prepares it with the time, the transfer delay (s) and the walking speed (km/h) of
 * the planner settings (flag 1: wheelchair-accessible trips only) and runs it; the callbacks hear
 * onSearchInitialized, one onSearchResult per journey found, then onSearchStarted with the number
 * of journeys (the presenter's end of a search). cancel/release interrupt a running search. The
 * walking distance limit and the regional mode have no parameter in the engine and are not passed.
 */
public final class RouteSearchEngine implements RouteListener {
    public final Database database;
    public final SearchCallbacks callbacks;
    public int maxWalkDistance;
    public float walkSpeed = 5.0f;
    public boolean accessibleOnly;
    public int transferDelay = 120;
    private PathFinder running;

    public RouteSearchEngine(Database database, SearchCallbacks callbacks) {
        this.database = database;
        this.callbacks = callbacks;
    }

    @Override
    public synchronized void cancelMatchingJobs() {
        if (running != null) {
            running.interrupt();
        }
    }

    @Override
    public void onSettingsChanged(int maxWalkDistance, float walkSpeed, boolean accessibleOnly, int transferDelay) {
        this.maxWalkDistance = maxWalkDistance;
        this.walkSpeed = walkSpeed;
        this.accessibleOnly = accessibleOnly;
        this.transferDelay = transferDelay;
    }

    @Override
    public void onPlacesChanged(long date, boolean arriveBy, Place origin, Place destination, int regionalMode, int unused) {
        callbacks.onSearchInitialized(this);
        PathFinder finder = database.createPathFinder();
        synchronized (this) {
            running = finder;
        }
        int flags = accessibleOnly ? 1 : 0;
        finder.prepare(date, transferDelay, walkSpeed, flags);
        int found = finder.run(new PathSearchCallback() {
            @Override
            public boolean handleSearchResult(NativePathInfo pathInfo) {
                callbacks.onSearchResult(RouteSearchEngine.this, pathInfo);
                return true;
            }
        }, date, arriveBy, origin, destination, flags);
        synchronized (this) {
            if (running == finder) {
                running = null;
            }
        }
        callbacks.onSearchStarted(this, found);
    }
}
