/*
 * Runs route searches for one city on a single background thread and relays engine callbacks to
 * the main thread. Planner settings are read from preferences into the engine on the first start,
 * or whenever reset is called, and start then launches the search on searchScope. Engine callbacks
 * update the shared results, offset and searching flag under lock and post a coroutine on
 * resultScope; onSearchInitialized must run before onSearchResult because it creates the list.
 * destroy cancels the engine and both scopes and nulls them, so later starts and callbacks launch
 * nothing.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.SharedPreferences;

import hu.torsalor.menetrend.App;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import transit.impl.vegas.Database;
import transit.model.PathInfo;
import transit.model.Place;

public final class JourneySearchPresenter implements Searchable, SearchCallbacks {
    /**
     * Guarded by lock; null until the first onSearchInitialized, which replaces it with a fresh
     * list for each search.
     */
    public ArrayList<PathInfo> results;
    public ScopeImpl resultScope;
    public boolean searching;
    public ScopeImpl searchScope;
    public final RouteListener searchEngine;
    public final Object lock;
    public final String cityKey;
    public int resultOffset;
    /**
     * Once true, later starts keep the engine's settings; calling reset again is what picks up
     * changed preferences.
     */
    public boolean searchStarted;
    public final ExecutorService executor;
    public final MultiRoleDelegate listener;

    public JourneySearchPresenter(String cityKey, MultiRoleDelegate listener) {
        this.cityKey = cityKey;
        this.listener = listener;
        Database database = RegionDatabases.requireDatabase(cityKey);
        this.searchEngine = new RouteSearchEngine(database, this);
        this.lock = new Object();
        // One thread, so searches submitted here run one at a time in order.
        this.executor = Executors.newSingleThreadExecutor();
        this.searchScope = new ScopeImpl(ExecutorsKt.from(this.executor));
        // the default dispatcher is read before the main-thread one is taken
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.resultScope = new ScopeImpl(mainDispatcher);
    }

    @Override
    public void reset() {
        App app = App.instance;
        PreferenceStore store = AdEventFactory.getApp().preferences;
        SharedPreferences preferences = store.preferences;
        // The preferences hold these numbers as strings, so they are parsed here; a stored value
        // that is not numeric throws NumberFormatException.
        int maxWalkDistance = Integer.parseInt(preferences.getString("planner_max_walk_distance", "600"));
        float walkSpeed = Float.parseFloat(preferences.getString("planner_walk_speed", "5.0"));
        int transferDelay = Integer.parseInt(preferences.getString("planner_transfer_delay", "120"));
        // Accessible-only applies only where the region has wheelchair data; otherwise it stays
        // false whatever the user chose.
        boolean onlyAccessible = AppContainer.INSTANCE.getRegions().getDataForRegion(this.cityKey).getFeatures().getHasWheelchairData() && preferences.getBoolean("planner_accessible_only", false);
        this.searchEngine.configure(maxWalkDistance, walkSpeed, onlyAccessible, transferDelay);
        this.searchStarted = true;
    }

    @Override
    public void start(long requestId, MapState mapState, Place source, Place target, MapTheme options) {
        if (!this.searchStarted) {
            reset();
        }
        ScopeImpl dispatcher = this.searchScope;
        if (dispatcher != null) {
            // Launched on searchScope, so the search body runs on the executor thread.
            AppHelpers5.launch(dispatcher, null, null, new SearchStartCoroutine(this, options, requestId, mapState, source, target, null, (byte) 0), 3);
            return;
        }
        Logger3.warn("startSearch is called but no presenter is attached");
    }

    @Override
    public void destroy() {
        this.searchEngine.cancel();
        ScopeImpl dispatcher = this.resultScope;
        if (dispatcher != null) {
            dispatcher.job.cancel(null);
        }
        ScopeImpl dispatcher2 = this.searchScope;
        if (dispatcher2 != null) {
            dispatcher2.job.cancel(null);
        }
        // With the scopes nulled, later callbacks and starts find null and skip their launches.
        this.resultScope = null;
        this.searchScope = null;
        // shutdown accepts no new tasks but lets queued ones finish.
        this.executor.shutdown();
    }

    @Override
    public void onSearchInitialized(RouteListener instance) {
        synchronized (this.lock) {
            // Each new search gets a new list so old results are not mixed in; searching stays
            // true until onSearchStarted clears it.
            this.results = new ArrayList<>();
            this.resultOffset = 0;
            this.searching = true;
            ScopeImpl dispatcher = this.resultScope;
            if (dispatcher != null) {
                AppHelpers5.launch(dispatcher, null, null, new BackgroundTaskCoroutine(this, null, (byte) 9), 3);
            }
        }
    }

    @Override
    public void onSearchStarted(RouteListener engine, int resultOffset) {
        synchronized (this.lock) {
            this.resultOffset = resultOffset;
            this.searching = false;
            ScopeImpl dispatcher = this.resultScope;
            if (dispatcher != null) {
                AppHelpers5.launch(dispatcher, null, null, new OnSearchStartedCoroutine(this, resultOffset, null, (byte) 1), 3);
            }
        }
    }

    @Override
    public void onSearchCleared() {
    }

    @Override
    public void onSearchResult(RouteListener instance, PathInfo result) {
        synchronized (this.lock) {
            ArrayList<PathInfo> arrayList = this.results;
            if (arrayList == null) {
                throw new AssertionError("onSearchResult is called but results is null");
            }
            arrayList.add(result);
            // The copy is what gets posted, so the main-thread coroutine sees a snapshot that
            // later additions on the engine thread cannot change.
            ArrayList<PathInfo> arrayList2 = new ArrayList<>(arrayList);
            ScopeImpl dispatcher = this.resultScope;
            if (dispatcher != null) {
                AppHelpers5.launch(dispatcher, null, null, new SuspendBlock(this, arrayList2, null, (byte) 14), 3);
            }
        }
    }

    @Override
    public boolean hasResults() {
        boolean z;
        synchronized (this.lock) {
            // True only after onSearchStarted clears searching and a result list exists.
            z = !this.searching && this.results != null;
        }
        return z;
    }

    @Override
    public boolean isRunning() {
        return this.searching;
    }

    @Override
    public String getSubtitle(App app) {
        synchronized (this.lock) {
            // hasResults locks the same monitor again, which works because Java monitors are
            // reentrant.
            if (hasResults()) {
                ArrayList<PathInfo> arrayList = this.results;
                arrayList.getClass();
                // A subtitle is built from resultOffset only for a finished search with zero
                // results; otherwise null.
                if (arrayList.isEmpty()) {
                    return ObjectEncoderBase.getStatusText(app.getResources(), this.resultOffset, true);
                }
            }
            return null;
        }
    }
}
