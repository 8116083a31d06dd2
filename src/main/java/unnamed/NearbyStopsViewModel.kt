/*
 * Loads departures from stops near a place, groups them by stop, route and headsign, and publishes
 * a filtered list through state. onStart attaches the loader, replays any deferred search and
 * refresh mode, and subscribes to place changes; onStop reverses this. While the loader is
 * detached, setMode and runSearch only store their arguments. loadStops runs a stop search off the
 * main thread and submits one DeparturesRequest to resultCache with this object as listener. Under
 * lock, onResult, onError and onComplete act only when their request equals pendingResult, so
 * replies to a replaced request are dropped.
 */
package unnamed

import hu.torsalor.menetrend.App
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.model.Location
import transit.model.Place
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import transit.model.StopTime
import transit.common.model.MutableLocation
import transit.common.model.CurrentLocation

class NearbyStopsViewModel(private val settings: NearbyStopsViewModel2) : LifecycleListener, ScopeOwner, ScreenListener, NearbyStopsBoard {

    /**
     * Snapshot of the place taken by loadStops. It is kept even when invalid, so onLocationChanged
     * can compare against it, and it stays null until the first load.
     */
    var location: Location? = null
    var sortIndex: Int = 0
    var pageIndex: Int = 0

    init {
        App.instances
    }

    /**
     * Requests submitted here report back through this object's onResult, onError and onComplete.
     */
    private val resultCache = RoutingClient.forRegion(settings.region.id).executor
    private val events: LocationListState = LocationListState()
    /**
     * One RequestFailure is added per onError for the current request. Each new load clears the
     * list.
     */
    private val stops: MutableState<List<RequestFailure>> = StateFactory.mutable(emptyList())
    // The lines tab's departure groups (the nearby screen lists them: NearbyViewModel.content).
    val state = StateFactory.mutable(NearbyLocation(emptyList(), 0, false, 0, null))
    private val place: Place = settings.origin
    /**
     * The only request whose callbacks are accepted. It is read and written only inside
     * synchronized(lock).
     */
    var pendingResult: DeparturesRequest? = null
    /**
     * Set only while the loader is detached, and consumed by onStart.
     */
    var pendingMode: RefreshMode? = null
    /**
     * Only the latest query survives while detached, because each runSearch overwrites it.
     */
    var pendingQuery: String? = null
    /**
     * Unfiltered groups from the last result. applyFilter derives state from this list, so
     * changing the filter needs no reload.
     */
    private var allStops: List<StopDepartureGroup> = emptyList()
    var loading: Boolean = false
    @JvmField val lock = Any()
    private val loader = LoadingHandler(this, AdListenerBase.scopeOf(settings))
    // NearbyStopsViewModel2.onCleared reads these: the request manager and the load (cancelled there).
    @JvmField val client = resultCache
    @JvmField val job: SingleLoad = loader
    // The last stop search's outcome (SuspendBlock kind 10 sets them): where it was centred, the
    // radius it covered in metres, and whether the stop list was cut short.
    @JvmField var anchor: Any? = null
    @JvmField var radiusMeters: Int = 0
    @JvmField var truncated: Boolean = false
    // The stop search's settings (SuspendBlock kind 10): the region's offline stops around the place.
    @JvmField val config = AppConfig3(settings.region.id, place)

    override fun onLocationChanged(event: CurrentLocation) {
        val savedLocation = location
        if (savedLocation != null) {
            // Reload when a valid location appears or the place moved away from the last lookup.
            val isValidSaved = savedLocation.isValidLocation()
            val isValidCurrent = place.isValidLocation()
            // This is true when the last lookup had no valid location but the place now has one.
            val isDifferentLocation = !isValidSaved && isValidCurrent
            // Example: a distance of 20.0 triggers a reload, while 15.0 does not, because the
            // check is strictly greater.
            val isFarAway = place.distanceBetween(savedLocation) > 15.0
            if (isDifferentLocation || isFarAway) {
                setMode(RefreshMode.DEFAULT)
            }
        }
    }

    /**
     * After detaching, later setMode and runSearch calls are stored instead of run.
     */
    override fun onStop() {
        loader.detach()
        val place = place
        if (place is MutableLocation) place.removeListener(this)
    }

    override fun onStart() {
        // Attaching first is required: otherwise the replayed runSearch and setMode would see a
        // detached loader and defer themselves again. Each pending field is cleared before the
        // call for the same reason.
        loader.attach()
        val query = pendingQuery
        if (query != null) {
            pendingQuery = null
            runSearch(query)
        }
        val mode = pendingMode
        if (mode != null) {
            pendingMode = null
            setMode(mode)
        }
        val place = place
        if (place is MutableLocation) place.addListener(this)
    }

    /**
     * When attached, the loader is refreshed and w is ignored. When detached, the larger of the
     * stored and new modes is kept, so a stronger pending mode is never downgraded by a weaker
     * one.
     */
    override fun setMode(w: RefreshMode) {
        if (loader.isAttached) loader.refresh(true)
        else pendingMode = listOfNotNull(pendingMode, w).maxOrNull() ?: RefreshMode.DEFAULT
    }

    override fun getStops(): List<RequestFailure> = stops.value
    override fun getEvents(): LocationListState = events

    /**
     * A null or empty filter keeps every group. Otherwise a group is kept when the stop name,
     * route name or headsign contains the filter, case-sensitively; for example, "Park" matches
     * "Park Rd" but not "park rd". A null headsign never matches. An empty filter is published as
     * null.
     */
    fun applyFilter(filter: String?) {
        val filtered = allStops.filter {
            filter == null || filter.isEmpty() || it.stop.name.contains(filter) || it.route.name.contains(
                filter
            ) || it.headsign?.contains(filter) == true
        }
        state.value = NearbyLocation(filtered, radiusMeters, truncated, settings.forwardWindowHours, filter?.takeIf { it.isNotEmpty() })
    }

    /** The body of runSearch's SuspendBlock kind 9: the query becomes the filter. */
    fun update(query: String) = applyFilter(query)

    fun runSearch(query: String) {
        // The launched block ends up in update, which applies the query as the filter.
        if (loader.isAttached) AdListenerBase.scopeOf(settings).launch(
            AppDispatchers.background,
            block = SuspendBlock(this, query, null, 9) as suspend CoroutineScope.() -> Unit
        ) else pendingQuery = query
    }

    suspend fun loadStops() {
        // For the current location, loading stops early with LocationPermissionMissing when the
        // availability check fails.
        if (place == CurrentLocation.current) {
            val app = App.instance
            val firstValue = AdEventFactory.getInstance().isAvailable()
            if (!firstValue) {
                events.postError(LocationPermissionMissing)
                return
            }
        }
        if (place == CurrentLocation.current) LocationTracker.getInstance().requestUpdate()
        val loc = place.snapshot()
        location = loc
        if (!loc.isValidLocation()) {
            events.postError(LocationUnavailable)
            return
        }
        System.currentTimeMillis()
        events.setLoading(true)
        // Stop search (kind 10). It also sets anchor, radiusMeters and truncated, which
        // applyFilter publishes.
        val deferred = withContext(
            AppDispatchers.background,
            SuspendBlock(this, loc, null, 10) as suspend CoroutineScope.() -> Any?
        )
        if ((deferred as List<*>).isNotEmpty()) {
            // The window starts now, in whole seconds, and spans forwardWindowHours converted to
            // seconds; for example, 2 hours gives 7200.
            val span = TripTime((System.currentTimeMillis() / 1000).toInt(), settings.forwardWindowHours * 3600, -1, 120, 1)
            val priority = if (RegionRepository.instance.catalog().find(settings.region.id).features.priorityEnabled) RegionalMode.YES else RegionalMode.NO
            val result = DeparturesRequest(deferred, null, span, priority, true, true, true, 12)
            // The old request is taken out under the lock and cancelled outside it, then the new
            // one is installed. Callbacks arriving for the old request fail the pendingResult
            // check.
            val old = synchronized(lock) { val r = pendingResult; pendingResult = null; r }
            if (old != null) resultCache.cancel(old)
            synchronized(lock) { pendingResult = result }
            stops.value = emptyList()
            resultCache.submit(result, this, null)
        } else {
            val old = synchronized(lock) { val r = pendingResult; pendingResult = null; r }
            if (old != null) resultCache.cancel(old)
            allStops = emptyList()
            stops.value = emptyList()
            applyFilter(settings.filterValue())
            events.markLoaded()
        }
    }

    override fun onError(rr: EqualityBase, index: Int) {
        val result = rr as DeparturesRequest
        synchronized(lock) {
            // A stale or cancelled request is ignored.
            if (pendingResult != result) return@synchronized
            System.currentTimeMillis()
            // Adding creates a new list, so observers of stops see the change.
            val updated = stops.value + listOf(RequestFailure(index))
            stops.value = updated
            events.postError(RequestFailure(index))
        }
    }

    override fun onResult(r: EqualityBase, response: LoadResponse, shouldNotify: Boolean) {
        val request = r as DeparturesRequest
        val data = response as DeparturesResponse
        synchronized(lock) {
            // A stale request is ignored.
            if (pendingResult != request) return@synchronized
            settings.refreshIfNeeded()
            // While settings report loading, the groups are emptied rather than filled from this
            // response.
            allStops = if (settings.loading.value as Boolean) emptyList()
            else groupByRoute(data.departures as List<StopTime>).sortedWith(DepartureGroupComparator(this, 0))
            // The filter currently held by settings is reapplied, so the new groups appear already
            // filtered.
            applyFilter(settings.filterValue())
            System.currentTimeMillis()
            events.markLoaded()
        }
    }

    override fun onComplete(rr: EqualityBase) {
        val result = rr as DeparturesRequest
        synchronized(lock) {
            // The field is cleared only if it still holds this request, so a newer request
            // submitted meanwhile is kept.
            if (pendingResult == result) {
                System.currentTimeMillis()
                pendingResult = null
            }
        }
    }

    companion object {
        // Groups departures by stop, route and headsign.
        @JvmStatic
        fun groupByRoute(stops: Iterable<StopTime>): ArrayList<StopDepartureGroup> {
            val groups = ArrayList<StopDepartureGroup>()
            for (stop in stops) {
                val group = groups.find {
                    stop.stop.id == it.stop.id
                            && stop.trip.route.id == it.route.id
                            && stop.headsign == it.headsign
                }
                    ?: StopDepartureGroup(
                        "${stop.stop.id}::${stop.trip.route.id}::${stop.headsign ?: "#TERMINUS#"}",
                        stop.stop,
                        stop.trip.route,
                        stop.headsign,
                        ArrayList<Any?>(),
                        true
                    ).also { groups.add(it) }
                group.departures.add(stop)
            }
            return groups
        }
    }
}
