package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.colibri.clover.responses.TicketingLocationsResponse
import hu.torsalor.menetrend.colibri.heimdall.model.Notice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import transit.impl.vegas.Database
import transit.model.Place

/**
 * The places of one kind the stations list (StopSearchViewModel) loaded: stops, mobility places or
 * ticketing locations. notice is set when the last load failed (the places then are those of the
 * last success, or none).
 */
data class SearchResultGroup(val places: List<Place>, val notice: Notice?)

/** A failed colibri call as the notice the stations list shows: "network_error" or "api_error". */
fun ErrorNotice(failure: ApiFailure): Notice {
    val context = AdEventFactory.getAppContext()
    return if (failure is NetworkError) {
        Notice("network_error", context.getString(if (NetworkState.isConnected()) R.string.geocode_error_network else R.string.geocode_error_offline))
    } else {
        Notice("api_error", context.getString(R.string.geocode_error_api))
    }
}

/** The notice appended to the stations list's notices for users who are not ad-free. */
val PromoNotice: Notice by lazy { Notice("promo", AdEventFactory.getAppContext().getString(R.string.vms_promo_notice)) }

/** Ad-free: the account's plan tier includes ad removal (ProStatusManager; FREE and UNKNOWN don't). */
fun App.isAdFree(): Boolean = ProStatusManager.INSTANCE.isPro()

/** Whether the place's name contains the query, ignoring case (the stations list's text filter). */
fun Place.matchesQuery(query: String): Boolean = name?.contains(query, ignoreCase = true) == true

/** The mobility provider key of a station: its brand. */
val MobilityStation.providerId: String? get() = brand

/** The mobility provider key of a free-floating vehicle: its brand. */
val MobilityFreeVehicle.providerId: String? get() = brand

/** The mobility provider key of a colibri station: its brand. */
val hu.torsalor.menetrend.colibri.clover.model.MobilityStation.providerId: String get() = brand

/** The stations list's order by name (short queries, and no query at all). */
typealias DefaultComparator = NameComparator<Place>

/** The stations list's order for longer queries: names starting with the query first. */
typealias AlphaComparator = QueryComparator<Place>

/** One colibri call run through ApiClient.execute: the answer or the kind of failure. */
object SafeApi {
    suspend fun <T> call(block: suspend () -> T): ApiResult<T> = ApiClient.execute(block)
}

/** The answer of a successful call under the name the stations list reads it by. */
val <T> ApiSuccess<T>.data: T get() = value

/** A region's mobility places: docking stations and free-floating vehicles. */
class MobilityPlaces(val stations: List<Place>, val vehicles: List<Place>)

/** The colibri clover calls of the stations list. */
object TransitApi {
    /** Every mobility station and free-floating vehicle colibri knows (no position given: not limited to a radius). */
    suspend fun getMobilityPlaces(regionId: String): MobilityPlaces =
        MobilityPlaces(ColibriApi.clover.getMobilityStations(null, null, null).items, MobilityApi.vehicles())

    suspend fun getTicketingLocations(regionId: String): TicketingLocationsResponse =
        ColibriApi.clover.getTicketingLocations()
}

/** A region's offline timetable database, loaded when it isn't yet. */
object NativeTransit {
    @JvmStatic
    fun open(regionId: String): Database = RegionDatabases.loadDatabase(regionId)
}

/** The regions as the stations list asks for them: which mobility providers a region offers. */
object Regions {
    @JvmStatic
    fun getManager(): Regions = this

    fun getRegion(regionId: String): RegionMobility = RegionMobility(regionId)
}

/**
 * The mobility providers (provider keys) of one region. The region config names no providers, only whether the
 * region has bike rental data: such a region offers every provider the app knows (MobilityType's keys), any other
 * none (null).
 */
class RegionMobility(val regionId: String) {
    val mobilityProviders: List<String>?
        get() = if (AppContainer.INSTANCE.regions.getDataForRegion(regionId).features.hasBikeRentalData) {
            MobilityType.entries.mapNotNull { it.key() }
        } else {
            null
        }
}

/**
 * What a list screen shows in place of its content: progress (refreshing when content is already
 * shown), the content, or an error (a Notice or a failed request) with or without a retry button.
 */
class LoadState {
    @JvmField val loaded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val loading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val refreshing: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val retryEnabled: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val errorState: MutableState<Any?> = mutableStateOf(null)
    @JvmField val error: MutableState<Any?> = errorState

    fun isLoaded(): Boolean = loaded.value

    fun isLoading(): Boolean = loading.value

    /** Shows progress: over the content when it is shown already (refreshing), else in its place. */
    fun showProgress(refresh: Boolean) {
        if (refresh && loaded.value) refreshing.value = true else loading.value = true
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    fun setRetryEnabled(value: Boolean) {
        retryEnabled.value = value
    }

    fun showContent() {
        errorState.value = null
        loading.value = false
        refreshing.value = false
        loaded.value = true
        retryEnabled.value = true
    }

    fun showError(cause: Any?) {
        loaded.value = false
        loading.value = false
        refreshing.value = false
        errorState.value = cause
    }

    /** The type filter's names (ActionDispatchLambda kind 17): setActive sets loaded, result is the error, setPending sets loading. */
    fun setActive(value: Boolean) {
        loaded.value = value
    }

    @JvmField val result: MutableState<Any?> = errorState

    fun setPending(value: Boolean) {
        loading.value = value
    }
}

/** Runs one load at a time in a scope: launchLoad(force) starts it unless it runs (force restarts it), cancel() stops it. */
open class SingleLoad(private val scope: CoroutineScope, private val load: suspend () -> Unit) {
    private var job: Job? = null

    fun launchLoad(force: Boolean) {
        val running = job
        if (running != null && running.isActive) {
            if (!force) return
            running.cancel()
        }
        job = scope.launch { load() }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}

/**
 * The stations list's (StopSearchViewModel) reload, one at a time: refresh(force) and trigger(force) (load more,
 * ClickAction kind 3) start it, cancel() stops it; cancel(interrupt) drops what was loaded (a type was added to
 * the filter, ActionDispatchLambda kind 17): the list loads again, a running load is restarted only if interrupt.
 */
class ExpiryCache(owner: Any, scope: CoroutineScope) : SingleLoad(scope, { (owner as StopSearchViewModel).reload() }) {
    fun refresh(force: Boolean) = launchLoad(force)

    fun trigger(force: Boolean) = launchLoad(force)

    fun cancel(interrupt: Boolean) = launchLoad(interrupt)
}

/** An API call's result of any answer type (for casts). */
typealias AnyApiResult = ApiResult<*>
