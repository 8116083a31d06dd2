package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.config.entities.data.FeaturesForRegion
import hu.torsalor.menetrend.config.entities.data.Region
import kotlinx.coroutines.CoroutineScope
import transit.common.model.CurrentLocation
import transit.common.model.LocationSource
import transit.model.Location
import transit.model.Place
import transit.model.Route
import transit.model.RouteLine
import transit.model.Stop
import transit.model.StopTime
import transit.model.ids.RouteId
import transit.model.ids.StopId

/**
 * The nearby departures board as its screen drives it (DepartureBoardModel): the rows shown, their
 * load status, a refresh for a reason, and the screen's start and stop.
 */
interface DepartureBoard {
    fun items(): List<StopDepartures>

    fun status(): EventChannel

    fun refresh(w: RefreshMode)

    fun onStart()

    fun onStop()
}

/**
 * Hears that the place a board measures from has moved. The only place that moves is the current
 * location, so a move of the observed place is reported as the current location's.
 */
interface PlaceListener : LocationSource.LocationObserver {
    fun onPlaceChanged(updated: CurrentLocation)

    override fun onLocationChanged(location: Location) {
        onPlaceChanged(CurrentLocation)
    }
}

/** A place whose observers hear when it moves (the current location). */
typealias ObservablePlace = LocationSource

fun LocationSource.addListener(listener: LocationSource.LocationObserver) = addObserver(listener)

fun LocationSource.removeListener(listener: LocationSource.LocationObserver) = removeObserver(listener)

/** Load states of a board row besides the loaded one: asked for and waiting, or failed. */
enum class PendingStatus { LOADING, FAILED }

/** A board row that shows departures and is being asked for anew. */
object RefreshingState

/** A board row whose departures arrived. */
object DepartureLoadedState

/** The board's location can't be used: the app may not read the device location. */
object LocationPermissionMissing

/** The board's location can't be used: no valid position is known. */
object LocationUnavailable

/**
 * One stop's row of the nearby departures board: its departure groups once loaded (null before),
 * the groups the text filter lets through (detail), the row's load state (PendingStatus, RefreshingState
 * or DepartureLoadedState), the error code of the last failure, when it was last asked for (epoch
 * milliseconds, 0: never) and how many hours ahead it looks.
 */
class StopDepartures(val stop: Stop) {
    var departures: List<StopDepartureGroup>? = null
    val state: MutableState<Any> = mutableStateOf(PendingStatus.LOADING)
    val detail: MutableState<List<StopDepartureGroup>?> = mutableStateOf(null)
    val errorCode: MutableState<Int?> = mutableStateOf(null)
    val updatedAt: MutableLongState = mutableLongStateOf(0L)
    val hoursAhead: MutableIntState = mutableIntStateOf(1)

    fun currentState(): Any = state.value

    fun markUpdated(time: Long) {
        updatedAt.longValue = time
    }

    /**
     * Keeps the groups whose stop name, route name or headsign contains the filter (case-sensitive;
     * a null or empty filter keeps all) in detail. The row passes when the filter is empty, its stop's
     * name matches, or one of its groups does.
     */
    fun applyFilter(filter: String?): Boolean {
        val groups = departures
        if (filter.isNullOrEmpty()) {
            detail.value = groups
            return true
        }
        val kept = groups?.filter {
            it.stop.name.contains(filter) || it.route.name.orEmpty().contains(filter) || it.headsign?.contains(filter) == true
        }
        detail.value = kept
        return stop.name.contains(filter) || !kept.isNullOrEmpty()
    }
}

/** Whether a board's screen is started: the board defers its work while it isn't. */
class ActivityTracker(val owner: Any, val scope: CoroutineScope) {
    /** The owner is active (Java callers read the field). */
    @JvmField
    @Volatile
    var running: Boolean = false

    val isActive: Boolean get() = running

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }

    /** The owner is done: it stays inactive. */
    fun cancel() = stop()
}

/** A stop's ids (for a request) under the name the board calls them by. */
fun Stop.getStopIds(): List<*> = stopIds

/** The request manager's handleRequest under the names the boards call it by. */
fun RequestManager2.execute(request: EqualityBase, listener: ScreenListener, retryPolicy: RetryPolicy2?) =
    handleRequest(request, listener, retryPolicy)

fun RequestManager2.submit(request: EqualityBase, listener: ScreenListener, retryPolicy: RetryPolicy2?) =
    handleRequest(request, listener, retryPolicy)

/** The configured region with this id (the data config's regions). */
fun regionById(regionId: String): Region = AppContainer.INSTANCE.regions.regions.first { it.id == regionId }

/** A region's feature flags. */
val Region.features: FeaturesForRegion get() = data.features

/** The region has realtime data. */
val FeaturesForRegion.realtime: Boolean get() = hasRealtimeData

/** The region has regional (intercity) data, which departure requests then take in. */
val FeaturesForRegion.priorityEnabled: Boolean get() = hasRegionalData

/** The configuration documents: the configured regions (looked up by id) and the app config. */
object RegionsConfig {
    @JvmStatic
    fun regions(): RegionCatalog = RegionCatalog

    @JvmStatic
    fun appConfig() = ConfigManager.appConfig
}

/** The configured regions (the data config): get/find give the region with an id (RegionsConfig.regions()). */
object RegionCatalog {
    fun get(regionId: String): Region = regionById(regionId)

    fun find(regionId: String): Region = regionById(regionId)
}

/** The nearby departures view model's region: the configured region of its arguments. */
val NearbyStopsViewModel2.region: Region get() = regionById(args.regionId)

/** The place the nearby departures are measured from. */
val NearbyStopsViewModel2.place: Place get() = origin

/** The text filter of the nearby departures. */
fun NearbyStopsViewModel2.filter(): String? = filterValue()

/** How many hours ahead the nearby departures look. */
val NearbyStopsViewModel2.hoursAhead: Int get() = forwardWindowHours

/** Reloads the nearby departures in full when their settings changed (refreshIfNeeded). */
fun NearbyStopsViewModel2.refreshSettings() = refreshIfNeeded()

/** True while the nearby settings are being changed: the departures are then not shown. */
@Suppress("UNCHECKED_CAST")
val NearbyStopsViewModel2.hideDepartures: MutableState<Boolean> get() = loading as MutableState<Boolean>

/**
 * The stops of the region's timetable within the chosen distance (lockCount km, the
 * "max_stops_distance_kms" setting) of the location, nearest first. Every reason reads the stops
 * anew.
 */
fun NearbyStopsViewModel2.nearbyStops(location: Location, reason: RefreshMode): List<Stop> {
    val limitMeters = lockCount * 1000.0
    return NativeTransit.open(args.regionId).getStops()
        .filter { DistanceUtils.distance(it, location) <= limitMeters }
        .sortedBy { DistanceUtils.distance(it, location) }
}

/** A departure's line (the boards call it its trip). */
fun StopTime.trip(): RouteLine = line

/** Where a departure heads (null: it ends here). */
fun StopTime.headsign(): String? = headsign

/** The stop a departure leaves from. */
fun StopTime.stop(): Stop = stop

/** A line's route, under the getter name the boards call. */
fun RouteLine.getRoute(): Route = route

/** A route's id, under the getter name the boards call. */
fun Route.getId(): RouteId = id

/** A stop's id, under the getter name the boards call. */
fun Stop.getId(): StopId = id

/** A departure's line under the name the nearby lines tab reads it by. */
val StopTime.trip: RouteLine get() = line

/** The App instance (NearbyStopsViewModel's start reads it, the result unused). */
val App.Companion.instances: App get() = instance
