/*
 * Keeps a departure board for the stops near a place. reload resolves the place's location, asks
 * the view model for nearby stops, and setFilter rebuilds boardState from them, reusing one
 * StopDepartures per stop. load sends one DeparturesRequest per stop through the region's executor
 * and records it in requests. onResult, onError and onComplete update the matching entry, and
 * onComplete also removes the request and runs the filter again. tracker gates the work between
 * onStart and onStop. While the board is inactive, search and refresh only store pendingQuery and
 * pendingReason, which onStart replays. The shared collections are locked on themselves because
 * setFilter runs on Dispatchers.Default and the executor calls back into this object.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.model.Location
import transit.model.Place
import transit.model.Stop
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import transit.common.model.CurrentLocation
import transit.model.StopTime

/**
 * Per-stop departure board. Each DeparturesRequest is mapped to its StopDepartures in requests until
 * onComplete removes it, so callbacks for unknown or finished queries are ignored.
 */
class DepartureBoardModel(val viewModel: NearbyStopsViewModel2) : DepartureBoard, PlaceListener, ScreenListener {

    /**
     * This object is passed as the listener to execute, so the executor calls back into onResult,
     * onError and onComplete.
     */
    val service = RoutingClient.forRegion(viewModel.region.id).executor
    val loadStatus = LocationListState()

    val itemsState = mutableStateOf<List<StopDepartures>>(emptyList())
    /**
     * Replaced as a whole on every setFilter: the radius, the stored filter and the filtered list.
     */
    val boardState = mutableStateOf(StopGroupsData(0, null, emptyList<StopDepartures>()))

    val place: Place = viewModel.place
    /**
     * Null until the first reload gets past the permission check. Until then onPlaceChanged does
     * nothing.
     */
    var lastLocation: Location? = null
    var stops: List<Stop> = emptyList()
    var stopCount = 0
    var initialLoadDone = false
    var pendingReason: RefreshMode? = null // set while inactive, consumed in onStart
    var pendingQuery: String? = null // set while inactive, consumed in onStart

    val visibleItems = LinkedHashSet<StopDepartures>()
    /**
     * Entries are kept across reloads, so a stop's departures and timestamps survive changes to
     * the filter and the stop list.
     */
    val itemsByStop = LinkedHashMap<Stop, StopDepartures>()
    val requests = LinkedHashMap<DeparturesRequest, StopDepartures>()
    val tracker = ActivityTracker(this, viewModel.viewModelScope)
    // NearbyStopsViewModel2.onCleared reads these: the running queries, the request manager and the
    // board's activity (cancelled there: the board stops acting).
    @JvmField val subscriptions = requests
    @JvmField val client = service
    @JvmField val job = tracker
    // The nearby screen's stop cards (ActionDispatcher kind 1): the cards shown, the board's activity
    // and the load of one card's departures.
    @JvmField val activeStops = visibleItems
    @JvmField val stopWatcher = tracker

    fun fetchStop(item: StopDepartures) = load(item)

    override fun items() = itemsState.value

    override fun status(): LocationListState = loadStatus

    /**
     * markUpdated(0L) on a stale entry makes the 20-second check in load pass, so the next load
     * queries it again.
     */
    fun setFilter(str: String?) {
        synchronized(itemsByStop) {
            val list = ArrayList<StopDepartures>()
            for (stopRef in stops) {
                // New stops get a fresh entry. Entries for stops that are no longer nearby stay in
                // the map.
                val item = itemsByStop.getOrPut(stopRef) { StopDepartures(stopRef) }
                if (item.applyFilter(str)) {
                    // entries older than 20 seconds are reset to the loading state
                    if ((System.currentTimeMillis() - item.updatedAt.longValue) >= 20000L) {
                        item.departures = null
                        item.state.value = PendingStatus.LOADING
                        item.detail.value = null
                        item.markUpdated(0L)
                        item.errorCode.value = null
                        item.hoursAhead.intValue = 1
                    }
                    list.add(item)
                }
            }
            // A null or empty filter is stored as null. The radius (the view model's lockCount km) is what the
            // stations footer and empty text read.
            boardState.value = StopGroupsData(viewModel.lockCount, str.takeUnless { str.isNullOrEmpty() }, list)
        }
    }

    /**
     * While inactive only the latest query is kept, and onStart runs it.
     */
    fun search(str: String) {
        if (!tracker.isActive) {
            this.pendingQuery = str
        } else {
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                setFilter(str)
            }
        }
    }

    /**
     * The permission check applies only to CurrentLocation. An invalid location sets an error and
     * leaves stops and the board unchanged.
     */
    suspend fun reload(w: RefreshMode) {
        if (place == CurrentLocation) {
            if (!AdEventFactory.get().hasLocationPermission()) {
                loadStatus.setError(LocationPermissionMissing)
                return
            }
        }
        if (place == CurrentLocation) {
            LocationTracker.getInstance().requestUpdate()
        }
        val location = place.snapshot()
        lastLocation = location
        if (!DistanceUtils.isValid(location)) {
            loadStatus.setError(LocationUnavailable)
            return
        }
        loadStatus.setLoading(true)
        withContext(Dispatchers.Default) {
            stops = viewModel.nearbyStops(location, w)
            stopCount = stops.size
            setFilter(viewModel.filter())
        }
        val empty = synchronized(visibleItems) { visibleItems.isEmpty() }
        // On the first reload with no visible cards, the first five board items are loaded. Later
        // reloads query only the visible cards, and load skips those refreshed in the last 20
        // seconds.
        if (empty && !initialLoadDone) {
            initialLoadDone = true
            for (item in boardState.value.items.take(5)) {
                load(item as StopDepartures)
            }
        } else {
            reloadPending()
        }
        // Marked loaded once the queries are sent, not when they finish.
        loadStatus.setLoaded()
    }

    /**
     * updatedAt is set when a query is sent, so a second call within 20 seconds does nothing. The
     * window starts at the current time in seconds and spans hoursAhead*3600 seconds, for example
     * 7200 for 2 hours.
     */
    fun load(r: StopDepartures) {
        // only entries older than 20 seconds are queried again
        if ((System.currentTimeMillis() - r.updatedAt.longValue) >= 20000L) {
            // An entry that had loaded before keeps its departures and shows RefreshingState
            // instead of LOADING.
            r.state.value = if (r.currentState() is DepartureLoadedState) RefreshingState else PendingStatus.LOADING
            r.markUpdated(System.currentTimeMillis())
            r.hoursAhead.intValue = viewModel.hoursAhead
            val stopIds = r.stop.getStopIds()
            val window = TripTime((System.currentTimeMillis() / 1000L).toInt(), viewModel.hoursAhead * 3600, -1, 120, 1)
            val realtime = if (RegionsConfig.regions().get(viewModel.region.id).features.realtime) RegionalMode.YES else RegionalMode.NO
            val query = DeparturesRequest(stopIds, null, window, realtime, true, true, false, 12)
            synchronized(requests) {
                // The request is recorded before execute, so a callback that arrives during or
                // right after execute finds its entry.
                requests[query] = r
            }
            service.execute(query, this, null)
            return
        }
    }

    fun reloadPending() {
        synchronized(visibleItems) {
            for (r in visibleItems) {
                load(r)
            }
        }
    }

    /**
     * Callbacks for requests that are not recorded return at once. The filter runs again in a
     * separate coroutine, and the request is removed only after the final state is set.
     */
    override fun onComplete(rr: EqualityBase) {
        val r = rr as DeparturesRequest
        synchronized(requests) {
            val item = requests[r] ?: return
            item.markUpdated(System.currentTimeMillis())
            // The item counts as failed only when no departures arrived and an error is still set.
            // onResult clears the error, so a result followed by a failure still ends as
            // loaded.
            if (item.departures == null && item.errorCode.value != null) {
                item.state.value = PendingStatus.FAILED
            } else {
                item.state.value = DepartureLoadedState
            }
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                setFilter(viewModel.filter())
            }
            requests.remove(r)
        }
    }

    /**
     * Only the code is stored here. onComplete decides whether the entry ends as failed.
     */
    override fun onError(rr: EqualityBase, error: Int) {
        val r = rr as DeparturesRequest
        synchronized(requests) {
            val item = requests[r] ?: return
            item.markUpdated(System.currentTimeMillis())
            item.errorCode.value = error
        }
    }

    /**
     * refreshSettings runs before hideDepartures is read. When departures are hidden, the entry
     * gets an empty list, which still counts as loaded.
     */
    override fun onResult(rr: EqualityBase, vr: LoadResponse, noApi: Boolean) {
        val r = rr as DeparturesRequest
        val s = vr as DeparturesResponse
        synchronized(requests) {
            val item = requests[r] ?: return
            // Results can arrive more than once per query. The first moves LOADING to
            // RefreshingState, and the final state is set in onComplete.
            if (item.currentState() == PendingStatus.LOADING) {
                item.state.value = RefreshingState
            }
            viewModel.refreshSettings()
            item.departures = if (viewModel.hideDepartures.value) emptyList() else DepartureBoardModel.group(s.departures as List<StopTime>)
            item.applyFilter(viewModel.filter())
            item.markUpdated(System.currentTimeMillis())
            item.errorCode.value = null
        }
    }

    override fun onPlaceChanged(updated: CurrentLocation) {
        lastLocation?.run {
            // reload when the location became valid or moved more than 15 units away
            if (!DistanceUtils.isValid(this) && DistanceUtils.isValid(place) || DistanceUtils.distance(place, this) > 15.0) {
                refresh(RefreshMode.DEFAULT)
            }
        }
    }

    /**
     * Example: pendingReason is DEFAULT and w compares greater, so w is kept. Both values are
     * compared by RefreshMode's ordering.
     */
    override fun refresh(w: RefreshMode) {
        if (!tracker.isActive) {
            // keep the strongest reason until the board becomes active
            pendingReason = arrayOf(pendingReason, w).filterNotNull().maxOrNull() ?: RefreshMode.DEFAULT
        } else {
            viewModel.viewModelScope.launch {
                reload(w)
            }
        }
    }

    override fun onStop() {
        tracker.stop()
        val fp = place
        if (fp is ObservablePlace) {
            fp.removeListener(this)
        }
    }

    /**
     * tracker starts first, so the replayed search and refresh see an active board and run instead
     * of being stored again.
     */
    override fun onStart() {
        tracker.start()
        pendingQuery?.let {
            pendingQuery = null
            search(it)
        }
        pendingReason?.let {
            pendingReason = null
            refresh(it)
        }
        val fp = place
        if (fp is ObservablePlace) {
            fp.addListener(this)
        }
    }

    companion object {
        /**
         * The first pass collects, for each route and headsign key, the set of stop ids it serves.
         * The second pass groups departures by stop, route and raw headsign, in the order they are
         * met. Example: route 7 to X at stops A and B gives key "7::X" with two stops, so both
         * groups, "A::7::X" and "B::7::X", have the flag set to true. A null headsign uses
         * "#TERMINUS#" only in the keys; matching compares the null headsigns directly.
         */
        fun group(departures: Iterable<StopTime>): ArrayList<StopDepartureGroup> {
            val list = ArrayList<StopDepartureGroup>()

            val variantHeadsigns = LinkedHashMap<String, Set<Any?>>()
            for (departure in departures) {
                val routeKey = departure.trip().getRoute().getId()
                val headsignKey = departure.headsign() ?: "#TERMINUS#"
                val sortKey = "$routeKey::$headsignKey"
                variantHeadsigns[sortKey] = variantHeadsigns.getOrDefault(sortKey, emptySet()).plus(departure.stop().getId())
            }

            for (departure in departures) {
                var item: StopDepartureGroup? = null
                for (existing in list) {
                    if (departure.stop().getId() == existing.stop.getId() && departure.trip().getRoute().getId() == existing.route.getId() && departure.headsign() == existing.headsign) {
                        item = existing
                        break
                    }
                }
                if (item == null) {
                    val routeKey = departure.trip().getRoute().getId()
                    val headsignKey = departure.headsign() ?: "#TERMINUS#"
                    val sortKey = "$routeKey::$headsignKey"
                    item = StopDepartureGroup(
                        "${departure.stop().getId()}::$sortKey",
                        departure.stop(),
                        departure.trip().getRoute(),
                        departure.headsign(),
                        ArrayList<Any?>(),
                        (variantHeadsigns[sortKey]?.size ?: 1) > 1,
                    )
                    list.add(item)
                }
                item.departures!!.add(departure)
            }

            return list
        }
    }
}
