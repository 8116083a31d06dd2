/*
 * View model for the nearby departures screen. The constructor restores the view mode, text
 * filter, distance, time window and display toggles from saved state and preferences, builds the
 * departure board and the location callback, then launches a reload and a second coroutine. Three
 * lazy values are built from NearbyStopsLazy with selectors 0, 1 and 2; routes() is the one
 * stopped and started around view-mode changes while resumed. onCleared unsubscribes the
 * subscriptions the board and the location callback still hold, and cancels both jobs.
 */
package unnamed;

import hu.torsalor.menetrend.App;

import java.util.Iterator;
import java.util.List;

import transit.model.Place;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;

public final class NearbyStopsViewModel2 extends NearbyViewModel implements NearbyLocationHooks, SensorListener {
    /**
     * When true, setViewMode stops and restarts the routes controller around the change.
     */
    public boolean isResumed;
    public final NearbyDeparturesArgs args;
    public final TaggedHolder repository;
    public final SavedState2 savedState;
    public final MutableState viewMode;
    public final LazyValue routesLazy;
    public final LazyValue stopsLazy;
    public final LazyValue tripsLazy;
    public final MutableState filterText;
    /**
     * Holds the filter string returned by filterValue; filterText is a separate Boolean state.
     */
    public final MutableState textFilter;
    public final MutableState noticeHidden;
    /**
     * Holds the maximum stop distance in kilometres, taken from saved state or preferences.
     */
    public int lockCount;
    public int forwardWindowHours;
    public final MutableState showRelativeTimes;
    public final MutableState clickableTrips;
    public final Place origin;
    public final DepartureBoardModel handler;
    public final NearbyStopsViewModel locationCallback;
    /** The stations tab's departure board under the name the nearby screen's card actions read (= handler). */
    public final DepartureBoardModel scope;

    public final String filterValue() {
        return (String) this.textFilter.getValue();
    }

    public final Routes routes() {
        return (Routes) this.routesLazy.getValue();
    }

    /** The nearby screen's name for the shown tab's controller (NearbyFragment: start, stop, refresh). */
    public final Routes autoRefreshManager() {
        return routes();
    }

    public final void setViewMode(NearbyItem mode) {
        if (this.isResumed) {
            // Stops routes() before the mode changes and starts it again after the new mode is
            // saved, but only while resumed.
            routes().stop();
        }
        this.viewMode.setValue(mode);
        App app = App.instance;
        PreferenceStore store = AppSettings.get().prefs;
        store.getClass();
        // Stored as the mode's preferenceValue under the same key the constructor reads, so the
        // choice carries over to a new instance.
        store.edit().putString("nearby_view_mode", mode.preferenceValue).apply();
        if (this.isResumed) {
            routes().start();
        }
    }

    public final Job reload(RefreshMode mode) {
        // Launches a Block carrying this mode in the view model's coroutine scope and returns its
        // Job, so callers can cancel or join it.
        return AppHelpers5.startCoroutineDefault(AdListenerBase.scopeOf(this), null, null, new Block(this, mode, null, (byte) 23), 3);
    }

    public final void refreshIfNeeded() {
        MutableState loading = this.loading;
        // Reads the loading flag, then resets it. If it was true, it becomes false and a FULL
        // reload starts; if it was false, nothing is reloaded.
        boolean booleanValue = (Boolean) loading.getValue();
        this.repository.getClass();
        ProStatusManager proStatusManager = ProStatusManager.INSTANCE;
        loading.setValue(Boolean.FALSE);
        if (booleanValue) {
            reload(RefreshMode.FULL);
        }
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onCleared() {
        DepartureBoardModel handler = this.handler;
        List list;
        // The keys are copied under the subscriptions lock, and unsubscribe then runs on the copy
        // outside the lock.
        synchronized (handler.subscriptions) {
            list = CollectionUtils.toList((Iterable) handler.subscriptions.keySet());
        }
        for (EqualityBase subscription : (List<EqualityBase>) list) {
            handler.client.unsubscribe(subscription);
        }
        handler.job.cancel();
        NearbyStopsViewModel locationCallback = this.locationCallback;
        EqualityBase request;
        // The pending result is taken and cleared under the lock, so only one caller gets it to
        // unsubscribe.
        synchronized (locationCallback.lock) {
            request = locationCallback.getPendingResult();
            locationCallback.setPendingResult(null);
        }
        if (request != null) {
            locationCallback.client.unsubscribe(request);
        }
        locationCallback.job.cancel();
    }

    public NearbyStopsViewModel2(NearbyDeparturesArgs nearbyDeparturesArgs, TaggedHolder repository, SavedState2 savedState3) {
        this.args = nearbyDeparturesArgs;
        this.repository = repository;
        this.savedState = savedState3;
        App app = App.instance;
        PreferenceStore store = AppSettings.get().prefs;
        store.getClass();
        // The stored value is matched against each NearbyItem's preferenceValue; null or an
        // unmatched value falls back to STATIONS.
        String string = store.preferences.getString("nearby_view_mode", "stations");
        NearbyItem nearbyItem;
        if (string != null) {
            NearbyItem.Companion.getClass();
            Iterator it = NearbyItem.entries.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((NearbyItem) next).preferenceValue.equals(string)) {
                        nearbyItem = (NearbyItem) next;
                        break;
                    }
                } else {
                    nearbyItem = null;
                    break;
                }
            }
            if (nearbyItem == null) {
                nearbyItem = NearbyItem.STATIONS;
            }
        } else {
            nearbyItem = NearbyItem.STATIONS;
        }
        this.viewMode = StateFactory.newState(nearbyItem);
        this.routesLazy = SharedFlows.lazyOf(new NearbyStopsLazy(this, (byte) 0));
        this.stopsLazy = SharedFlows.lazyOf(new NearbyStopsLazy(this, (byte) 1));
        this.tripsLazy = SharedFlows.lazyOf(new NearbyStopsLazy(this, (byte) 2));
        this.filterText = StateFactory.newState(Boolean.FALSE);
        String str = (String) savedState3.get("text_filter");
        // Saved state takes precedence over the arguments' initialFilter, so a restored screen
        // keeps the last typed filter.
        this.textFilter = StateFactory.newState(str == null ? nearbyDeparturesArgs.initialFilter : str);
        App app2 = App.instance;
        PreferenceStore store2 = AppSettings.get().prefs;
        store2.getClass();
        // Stores the negation of the hidden preference, so this state is true by default.
        this.noticeHidden = StateFactory.newState(!store2.preferences.getBoolean("nearby_development_notice_2_hidden", false));
        Integer num = (Integer) savedState3.get("max_stops_distance_kms");
        int distanceKms;
        // A saved distance takes precedence; otherwise the preference is used, defaulting to 1 km.
        if (num != null) {
            distanceKms = num;
        } else {
            PreferenceStore store3 = AppSettings.get().prefs;
            store3.getClass();
            distanceKms = store3.preferences.getInt("nearby_max_stops_distance_kms", 1);
        }
        this.lockCount = distanceKms;
        PreferenceStore store4 = AppSettings.get().prefs;
        store4.getClass();
        this.forwardWindowHours = store4.preferences.getInt("nearby_forward_time_window_hours", 1);
        PreferenceStore store5 = AppSettings.get().prefs;
        store5.getClass();
        this.showRelativeTimes = StateFactory.newState(store5.preferences.getBoolean("nearby_show_relative_times", true));
        PreferenceStore store6 = AppSettings.get().prefs;
        store6.getClass();
        this.clickableTrips = StateFactory.newState(store6.preferences.getBoolean("nearby_clickable_trips", true));
        Place place = nearbyDeparturesArgs.place;
        // Falls back to the current location when the arguments carry no place.
        this.origin = place == null ? LocationEvent.CURRENT : place;
        this.referencePlace = this.origin;
        this.handler = new DepartureBoardModel(this);
        this.scope = this.handler;
        this.locationCallback = new NearbyStopsViewModel(this);
        // Both coroutines start last, after every field they can reach through this has been
        // assigned.
        reload(RefreshMode.DEFAULT);
        AppHelpers5.startCoroutineDefault(AdListenerBase.scopeOf(this), null, null, new SuspendTaskLambda(this, null, (byte) 28), 3);
    }
}
