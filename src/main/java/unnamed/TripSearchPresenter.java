/*
 * Runs trip searches for one feed and tracks their results for the UI. A route handler bound to
 * the feed's database serves as the search session and holds this presenter weakly as its
 * listener. The search callbacks update results, status and the searching flag under lock, and
 * post tasks to resultScope on the main dispatcher. start loads planner settings through reset if
 * they are not yet loaded, then launches the search task on searchScope. stop launches a task on
 * walk-only path tokens once a search has results. destroy releases the session and cancels and
 * nulls both scopes, after which no task is posted.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.SharedPreferences;

import hu.torsalor.menetrend.App;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import transit.impl.vegas.Database;
import transit.model.PathInfo;
import transit.model.Place;

public final class TripSearchPresenter implements Searchable, SearchResultCallback {
    public final String feedId;
    public final TypedHolder settings;
    public final RouteListener searchSession;
    /**
     * Guards results, status and searching in the search callbacks, hasResults and getSubtitle.
     */
    public final Object lock;
    public ScopeImpl searchScope;
    public ScopeImpl resultScope;
    public boolean searching;
    /**
     * Null until the first onSearchStarted; each new search replaces it with an empty list.
     */
    public ArrayList results;
    public int status;
    public boolean settingsLoaded;

    public TripSearchPresenter(String feedId, TypedHolder settings) {
        if (feedId == null) throw new NullPointerException();
        this.feedId = feedId;
        this.settings = settings;

        Database database = RegionDatabases.requireDatabase(feedId);
        if (feedId == null) throw new NullPointerException();
        TransitRouteHandler handler = new TransitRouteHandler();
        handler.configName = feedId;
        handler.database = database;
        // Weak, so the handler does not keep this presenter from being collected.
        handler.listenerRef = new WeakReference(this);
        String uuid = UUID.randomUUID().toString();
        if (uuid == null) throw new NullPointerException();
        handler.extra = uuid;
        this.searchSession = handler;

        this.lock = new Object();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext job = EmptyCoroutineContext.INSTANCE;
        // The search scope is built on an empty context, while results are posted on the main
        // dispatcher.
        this.searchScope = new ScopeImpl(job);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.resultScope = new ScopeImpl(mainDispatcher);
    }

    @Override
    public final boolean isRunning() {
        return this.searching;
    }

    /**
     * Gives the status text only when a finished search found no paths. It returns null while
     * searching, before any search, or when paths exist. Calling hasResults inside the lock works
     * because Java monitors are reentrant.
     */
    @Override
    public final String getSubtitle(App app) {
        synchronized (this.lock) {
            String summary = null;
            if (this.hasResults()) {
                ArrayList results = this.results;
                if (results == null) throw new NullPointerException();
                if (results.isEmpty()) {
                    summary = ObjectEncoderBase.getStatusText(app.getResources(), this.status, false);
                }
            }
            return summary;
        }
    }

    @Override
    public final void onSearchFinished(RouteListener listener, int status) {
        synchronized (this.lock) {
            this.status = status;
            this.searching = false;
            ScopeImpl scope = this.resultScope;
            if (scope != null) {
                // After destroy the scope is null, so the status is recorded but no notification
                // is posted.
                AppHelpers5.startCoroutineDefault(scope, null, null, new StatusNotifyTask(this, status, null, (byte) 2), 3);
            }
        }
    }

    /**
     * True only once a search has started and then finished.
     */
    @Override
    public final boolean hasResults() {
        boolean result;
        synchronized (this.lock) {
            result = !this.searching && this.results != null;
        }
        return result;
    }

    @Override
    public final void destroy() {
        this.searchSession.release();
        ScopeImpl resultScope = this.resultScope;
        if (resultScope != null) {
            resultScope.job.cancel(null);
        }
        ScopeImpl searchScope = this.searchScope;
        if (searchScope != null) {
            searchScope.job.cancel(null);
        }
        // Nulling both scopes makes later callbacks skip posting, and makes start report an error
        // instead of launching.
        this.resultScope = null;
        this.searchScope = null;
    }

    @Override
    public final void onSearchResult(RouteListener listener, PathInfo info) {
        synchronized (this.lock) {
            ArrayList results = this.results;
            // onSearchStarted must run first, since it creates the results list.
            if (results == null) {
                throw new AssertionError("onSearchResult is called but results list is not initialized");
            }
            results.add(info);
            // The task gets a snapshot copy, so later appends do not change the list it reads.
            ArrayList copy = new ArrayList(results);
            ScopeImpl scope = this.resultScope;
            if (scope != null) {
                AppHelpers5.startCoroutineDefault(scope, null, null, new PathLoadTask(this, copy, null, (byte) 1), 3);
            }
        }
    }

    @Override
    public final void reset() {
        App app = App.instance;
        PreferenceStore prefs = AdEventFactory.getApp().preferences;
        PreferenceStore preferences = prefs;
        if (preferences == null) throw new NullPointerException();
        SharedPreferences sp = preferences.sharedPreferences;
        // Defaults are 600, 5.0 and 120; a stored value that does not parse throws
        // NumberFormatException.
        String walkDistStr = sp.getString("planner_max_walk_distance", "600");
        walkDistStr.getClass();
        int maxWalkDist = Integer.parseInt(walkDistStr);
        String walkSpeedStr = sp.getString("planner_walk_speed", "5.0");
        walkSpeedStr.getClass();
        float walkSpeed = Float.parseFloat(walkSpeedStr);
        String transferDelayStr = sp.getString("planner_transfer_delay", "120");
        transferDelayStr.getClass();
        int transferDelay = Integer.parseInt(transferDelayStr);
        // Accessible-only applies only when the region has wheelchair data and the user preference
        // is set.
        boolean accessibleOnly = AppContainer.INSTANCE.getRegions().getDataForRegion(this.feedId)
                .getFeatures()
                .getHasWheelchairData();
        if (accessibleOnly) {
            accessibleOnly = sp.getBoolean("planner_accessible_only", false);
        }
        // Arguments go in the order walk distance, walk speed, accessible-only, transfer delay.
        this.searchSession.configure(maxWalkDist, walkSpeed, accessibleOnly, transferDelay);
        this.settingsLoaded = true;
    }

    @Override
    public final void start(long time, MapState mapState, Place user, Place destination, MapTheme theme) {
        if (mapState == null) throw new NullPointerException();
        if (theme == null) throw new NullPointerException();

        // Settings are loaded on the first start after construction, unless reset was already
        // called.
        if (!this.settingsLoaded) {
            this.reset();
        }

        ScopeImpl scope = this.searchScope;
        if (scope != null) {
            // User and destination places may be null and are handed to the task unchecked.
            AppHelpers5.startCoroutineDefault(scope, null, null,
                    new RouteSearchTask(this, theme, time, mapState, user, destination, null, (byte) 1), 3);
        } else {
            Logger3.reportError("startSearch is called but no presenter is attached");
        }
    }

    @Override
    public final void stop() {
        // Nothing happens during a search or when no paths were found.
        if (this.searching) return;

        ArrayList results = this.results;
        if (results == null || results.isEmpty()) return;

        ArrayList collection = new ArrayList();
        Iterator iterator = results.iterator();
        if (iterator == null) throw new NullPointerException();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) throw new NullPointerException();
            PathInfo info = (PathInfo) next;
            // Keeps only walk-only RoutePathInfo entries that have a token; a null element throws
            // a NullPointerException.
            if (!info.isWalkOnly() || !(info instanceof RoutePathInfo)) continue;
            String token = ((RoutePathInfo) info).token;
            if (token != null) {
                collection.add(token);
            }
        }
        if (collection.isEmpty()) return;

        ScopeImpl scope = this.searchScope;
        if (scope != null) {
            // The task receives both the token list and the full results list.
            AppHelpers5.startCoroutineDefault(scope, null, null,
                    new Block(this, collection, results, null, (byte) 25), 3);
        }
    }

    @Override
    public final void onSearchStarted(RouteListener listener) {
        // Starts a fresh result list with status 0 and marks the search running before notifying
        // on the main scope.
        synchronized (this.lock) {
            this.results = new ArrayList();
            this.status = 0;
            this.searching = true;
            ScopeImpl scope = this.resultScope;
            if (scope != null) {
                AppHelpers5.startCoroutineDefault(scope, null, null,
                        new BackgroundTaskCoroutine(this, null, (byte) 10), 3);
            }
        }
    }
}
