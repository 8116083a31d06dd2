package unnamed

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.config.entities.common.LatLngBounds
import hu.torsalor.menetrend.config.entities.data.Region
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import transit.model.Location

/**
 * The nearby stops list as its screen drives it (NearbyStopsViewModel): a reload for a reason, the
 * failed requests so far, and the load status.
 */
interface NearbyStopsBoard {
    fun setMode(w: RefreshMode)

    fun getStops(): List<RequestFailure>

    fun getEvents(): EventChannel
}

/** A departures request that failed with this error code. */
data class RequestFailure(val errorCode: Int)

/** The dispatcher the view models run their background work on. */
object AppDispatchers {
    @JvmField
    val background: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
}

/** Whether the location holds real coordinates (DistanceUtils.isValid). */
fun Location.isValidLocation(): Boolean = DistanceUtils.isValid(this)

/** The distance to another location in metres. */
fun Location.distanceBetween(other: Location): Double = DistanceUtils.distance(this, other)

/** The device location may be read: the app holds the location permission. */
fun App.isAvailable(): Boolean = hasLocationPermission()

/**
 * The nearby stops list's load (NearbyStopsViewModel.loadStops), one at a time, while attached (the
 * screen is shown): refresh(force).
 */
class LoadingHandler(owner: NearbyStopsViewModel, scope: CoroutineScope) : SingleLoad(scope, { owner.loadStops() }) {
    var isAttached: Boolean = true
        private set

    fun attach() {
        isAttached = true
    }

    fun detach() {
        isAttached = false
    }

    fun refresh(force: Boolean) = launchLoad(force)
}

/** The configured regions (the data config) as the repositories look them up. */
class RegionRepository private constructor() {
    fun catalog(): RegionCatalog = RegionCatalog

    fun find(regionId: String): Region = regionById(regionId)

    companion object {
        @JvmField
        val instance = RegionRepository()

        @JvmStatic
        fun current(): RegionRepository = instance
    }
}

/** A region's service area (the data config's default_service_area). */
val Region.bounds: LatLngBounds get() = data.defaultServiceArea

/**
 * The order of the nearby lines tab (NearbyStopsViewModel kind 0): groups at the stop nearest the
 * place looked up first, then by route name and headsign.
 */
class DepartureGroupComparator(private val owner: NearbyStopsViewModel, private val kind: Int) : Comparator<StopDepartureGroup> {
    private val collator = java.text.Collator.getInstance()

    override fun compare(a: StopDepartureGroup, b: StopDepartureGroup): Int {
        val origin = owner.location
        if (origin != null) {
            val byDistance = DistanceUtils.distance(a.stop, origin).compareTo(DistanceUtils.distance(b.stop, origin))
            if (byDistance != 0) return byDistance
        }
        val byRoute = collator.compare(a.route.name.orEmpty(), b.route.name.orEmpty())
        if (byRoute != 0) return byRoute
        return collator.compare(a.headsign.orEmpty(), b.headsign.orEmpty())
    }
}

/** Asks the tracker for a fresh current location: it reads the providers' last known fix now (getState). */
fun LocationTracker.requestUpdate() {
    getState()
}
