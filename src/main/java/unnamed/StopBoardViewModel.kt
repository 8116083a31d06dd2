/*
 * Holds the state for a stop departures screen. The constructor resolves the requested stops from
 * the region database and builds the header data (stops, related stops, map markers, attribution,
 * title) into dataState. loadDepartures builds a request from startTime, timeOffset and
 * currentLimit, suspends until the region repository answers, and publishes the departures into
 * Compose state. lastSnapshot is shared between that load and updateStaleWarning; pendingRefresh
 * is set by setViewMode and consumed by the next load.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.R
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import transit.impl.vegas.Database
import transit.model.Place
import transit.model.Stop
import unnamed.SavedState2
import unnamed.RegionalMode
import unnamed.TripTime
import unnamed.DeparturesRequest
import unnamed.RegionsConfig
import unnamed.StopBoardFetcher
import unnamed.StopBoardListener
import unnamed.ColorPair
import unnamed.StandardStyle
import unnamed.CircleStyle
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData
import kotlinx.coroutines.Dispatchers
import unnamed.RequestManager2
import unnamed.Caches
import unnamed.DeparturesSnapshot

class StopBoardViewModel(

    val request: ScreenState2,
    val listener: TaggedHolder,
    @JvmField val savedState: SavedState2,

) : BaseViewModel(), ArrivalsRefresher, StopBoardListener {

    companion object {

        /**
         * Passed as the retry policy only when a pending refresh was requested; otherwise the load
         * passes null.
         */
        val DEFAULT_LIMIT = RetryPolicy2(-1, true)

    }

    /**
     * events gets send(Unit) when none of the requested stops resolve and complete() once
     * dataState is set; messages tracks the departures load through start, setLoaded, setError and
     * stop.
     */
    @JvmField val events = EventChannel()
    @JvmField val messages = EventChannel()

    val dataState = mutableStateOf<StopDetailsData2?>(null)
    /**
     * Restored from the saved "start_time" key, falling back to the request; a null value makes
     * loadDepartures use the current time.
     */
    @JvmField val startTime = mutableStateOf(
        savedState.get("start_time") as Long? ?: request.startTime,
    )
    /**
     * Seconds added to the start time when the departures window is built; setTimeOffset writes it
     * back under the same key.
     */
    @JvmField val timeOffset = mutableIntStateOf(savedState.get("backward_time_offset") as Int? ?: 0)
    val selectedLines = mutableStateOf<Any?>(null)
    val routeFilter = mutableStateOf<Any?>(null)
    val mapState = mutableStateOf<Any?>(null)
    val snackbarState = mutableStateOf<SnackbarMessage?>(null)
    /**
     * Recomputed whenever dataState changes, and null until loadData has set it.
     */
    val lazyStopBoard = derivedStateOf { content?.stopBoardData }
    val zoomState = mutableStateOf<List<Any>>(emptyList())
    val focusState = mutableStateOf<List<Any>>(emptyList())
    val scrollState = mutableStateOf<Any?>(null)
    val highlightState = mutableStateOf<List<Any>>(emptyList())
    @JvmField val isFavorite = mutableStateOf(false)
    /**
     * Read once at construction and not updated anywhere in this class.
     */
    @JvmField val isOffline = mutableStateOf(!App.instance.isOnline())
    @JvmField val isRefreshing = mutableStateOf(false)

    fun getStartTime(): Long? = startTime.value
    val content: StopDetailsData2? get() = dataState.value

    val dispatcher = Dispatchers.DEFAULT
    /**
     * Scales with the number of stops: three stops give 15 + 15 = 30.
     */
    @JvmField val maxItems = 15 + request.stopIds.size * 5
    /**
     * Used as the departure limit in each request; with no saved value it starts at maxItems.
     */
    @JvmField var currentLimit = savedState.get("current_limit") as Int? ?: maxItems
    val regionRepository: RequestManager2 = Caches.get(request.regionId).resolver
    val fetcher = StopBoardFetcher(this, viewModelScope)
    var pendingRefresh: Boolean = false
    /**
     * Written by the repository callback in loadDepartures; read by updateStaleWarning to compute
     * the data's age.
     */
    var lastSnapshot: DeparturesSnapshot? = null

    // What the departures screen reads: the departures load it starts on resume and stops on pause,
    // the repository it checks before a favourite is dropped, and whether location permission is missing.
    @JvmField val collector = fetcher
    @JvmField val favoritesSync = listener
    @JvmField val permissionMissing = mutableStateOf(!PermissionHelper.hasLocationPermission())

    // What the departures screen shows (ComposeBlock kind 28): the last answer's departures, its
    // alerts and its messages (the notes above the departures), and the region.
    @JvmField val stopTimes = mutableStateOf<List<Any?>>(emptyList())
    @JvmField val alerts = mutableStateOf<List<Any?>>(emptyList())
    @JvmField val notes = mutableStateOf<List<Any?>>(emptyList())
    @JvmField val region = regionById(request.regionId)

    /**
     * Runs synchronously, so dataState is already set when the constructor returns, unless no stop
     * resolved.
     */
    init {
        loadData()
    }

    override fun onStart() {

    }

    /**
     * Stops the fetcher and detaches this listener from both event buses so nothing reaches it
     * after it is cleared.
     */
    override fun onCleared() {
        fetcher.cancel()
        EventBus.primary().unregister(this)
        EventBus.secondary().removeListener(this)
    }

    private fun loadData() {
        val database: Database = RegionDatabases.get(request.regionId)
        val stops = StopConverter.toStops(database, request.stopIds)
        val stopList: List<Stop> = stops.toList()
        // With no resolved stops dataState stays null, and the event tells the screen nothing can
        // be shown.
        if (stopList.isEmpty()) {
            events.send(Unit)
            return
        }
        // Related stops are looked up by the native ids of all resolved stops at once and become
        // the smaller map markers.
        val routeList = database.getRelatedStops(stopList.map { it.nativeId }.toIntArray()).toList()
        val attribution = RegionsConfig.appConfig().credits.attribution
        var srcInfo: List<SourceInfo>? = null
        // Attribution is only added to the map when the app config lists at least one source.
        if (!attribution.sources.isNullOrEmpty()) {
            srcInfo = attribution.sources.map {
                SourceInfo(it.id, it.name.resolve(), it.link?.resolve())
            }
        }
        val markerList = ArrayList<MapMarker>()
        val routes = ArrayList<Any>()
        val stopOutline = outlineColor(-2080449)
        val srcStopColor = StandardStyle(
            ColorPair(-2080449, -2080449),
            ColorPair(stopOutline, stopOutline),
        )
        // Requested stops get size-10 markers and related stops size-5 circle markers, both drawn
        // with the same fill and outline colours.
        for (place: Place in stopList) {
            markerList += MapMarker(place.latitude, place.longitude, srcStopColor, 10)
        }
        val routeOutline = outlineColor(-2080449)
        val srcRouteColor = CircleStyle(
            2f,
            ColorPair(-2080449, -2080449),
            ColorPair(routeOutline, routeOutline),
        )
        for (place: Place in routeList) {
            markerList += MapMarker(place.latitude, place.longitude, srcRouteColor, 5)
        }
        val mapData = StaticMapData(markerList, routes, srcInfo)
        // The set drops duplicate formatted names and keeps first-seen order, so two stops that
        // format to the same name add one entry.
        val serviceList = LinkedHashSet<String>()
        for (stop in stopList) {
            serviceList.add(database.metadata.nameFormatter.format(stop.name))
        }
        // A single stop keeps its raw name; several stops join their distinct formatted names with
        // commas.
        val title = if (stopList.size == 1) stopList[0].name else serviceList.joinToString(", ")
        dataState.value = StopDetailsData2(stopList, routeList, mapData, serviceList, title)
        events.complete()
    }

    /**
     * Each mode only adjusts state before the fetcher is triggered: DEFAULT stops messages,
     * INCREMENTAL changes nothing, FULL marks the next load as a refresh.
     */
    fun setViewMode(simulated: SyncMode, delayed: Boolean) {
        when (simulated) {
            SyncMode.DEFAULT -> messages.stop(false)
            SyncMode.INCREMENTAL -> Unit
            SyncMode.FULL -> pendingRefresh = true
        }
        fetcher.trigger(delayed)
    }

    suspend fun loadDepartures() {
        messages.start(true)
        updateStaleWarning()
        val time = startTime.value
        // The start time is in milliseconds, so it is divided into whole seconds before the offset
        // is added.
        val seconds = (time ?: System.currentTimeMillis()) / 1000L
        val window = TripTime(timeOffset.intValue + seconds.toInt(), 75600, currentLimit, 40, 3)
        val showTerminus = App.instance.settings.preferences.getBoolean("show_terminus_arrivals", true)
        val regions = RegionsConfig.regions()
        val request = this.request
        val realtime = if (regions.get(request.regionId).config.hasRealtime) RegionalMode.YES else RegionalMode.NO
        // Realtime follows the region's config, and the terminus flag is the inverse of the user's
        // preference, which defaults to showing terminus arrivals.
        val query = DeparturesRequest(request.stopIds, null, window, realtime, !showTerminus, false, false, null)
        // a pending refresh asks the loader to start over from the top
        val retryPolicy = if (pendingRefresh) DEFAULT_LIMIT else null
        pendingRefresh = false
        // Suspends until the repository calls back; the snapshot is stored before resuming, and a
        // cancelled load cancels the same query object.
        suspendCancellableCoroutine<Any?> { continuation ->
            regionRepository.load(query, { result ->
                lastSnapshot = result
                continuation.resume(result)
            }, retryPolicy)
            continuation.invokeOnCancellation { regionRepository.cancel(query) }
        }
        // The answer's departures, alerts and messages go to the screen; a failed answer is the load's error, which the
        // stop list (StopScreenContent: loaded, then loading, then error) shows in place of the earlier departures.
        val response = lastSnapshot?.response
        // Only a DeparturesResponse replaces the lists; a null messages list becomes empty.
        if (response is DeparturesResponse) {
            stopTimes.value = response.departures
            alerts.value = response.alerts
            notes.value = response.messages ?: emptyList<Any?>()
        }
        if (response != null && response.isError) {
            messages.loaded.value = false
            messages.setError(response)
        } else {
            messages.setLoaded()
        }
        // A pull to refresh ends with the load it started.
        isRefreshing.value = false
        // Runs again after lastSnapshot has changed, since the call at the start of the load saw
        // the older snapshot.
        viewModelScope.launch { updateStaleWarning() }
    }

    /**
     * Also stored in savedState so the offset is restored after the process is recreated.
     */
    fun setTimeOffset(value: Int) {
        timeOffset.intValue = value
        savedState.put(value, "backward_time_offset")
    }

    // shows how many minutes old the data is once it is older than 50 seconds
    fun updateStaleWarning() {
        val snapshot = lastSnapshot
        var message: SnackbarMessage? = null
        val age: Long? = if (snapshot != null) System.currentTimeMillis() - snapshot.timestamp else null
        // Age 100000 ms gives 1.67 minutes, rounded to 2; with no snapshot, or an age up to 50000
        // ms, the message stays null and clears the snackbar.
        if (age != null && age > 50000L) {
            val quantityString = App.instance.resources.getQuantityString(
                R.plurals.recordsDatabaseError,
                (age / 60000.0).roundToInt(),
                (age / 60000.0).roundToInt(),
            )
            message = SnackbarMessage(1, 0, quantityString)
        }
        snackbarState.value = message
    }

    // The rest of what the departures screen reads (ComposeBlock kind 28): the text of a failed departures
    // load (null while the last load did not fail) and the board's links (no answer in the tree carries any yet,
    // so the list stays empty).
    @JvmField val errorText = derivedStateOf<String?> { if (messages.error.value != null) App.instance.getString(R.string.kinds2_error) else null }
    @JvmField val links = mutableStateOf<List<Any?>>(emptyList())
}
