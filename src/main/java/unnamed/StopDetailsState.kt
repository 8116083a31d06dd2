package unnamed

import hu.torsalor.menetrend.R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hu.torsalor.menetrend.colibri.clover.model.VehicleDetails
import hu.torsalor.menetrend.colibri.common.model.Image
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import transit.model.ids.TripIdAndServiceDate

/**
 * The vehicle details screen's view model (TripVehicleFragment, built by ModelInitializer from the
 * screen's arguments): loads the vehicle's details from colibri by its licence plate
 * (ColibriApi.clover.getVehicleDetails) and keeps them fresh while the screen is shown (refresher).
 * events carries the load state, refreshing a user-started reload.
 */
class StopDetailsState(
    @JvmField val feedId: String,
    @JvmField val licensePlate: String?,
    @JvmField val vehicleModel: String?,
    @JvmField val originalTripId: TripIdAndServiceDate?,
) : ViewModel() {
    @JvmField val events = EventChannel()

    /** The rows the screen lists under the details; none are built from the details yet. */
    @JvmField val items: MutableState<List<Any>> = mutableStateOf(emptyList())

    @JvmField val refreshing: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val refresher = PeriodicReload(viewModelScope, 30_000L) { load() }

    /** Compose state, so that the screen that read it before the load draws the loaded details. */
    private val detailsState: MutableState<StopDetailsData?> = mutableStateOf(null)
    private var details: StopDetailsData?
        @JvmName("loadedDetails") get() = detailsState.value
        @JvmName("setLoadedDetails") set(value) { detailsState.value = value }

    fun getData(): StopDetailsData? = details

    fun getDetails(): StopDetailsData? = details

    /** Loads the details again; a user-started reload shows the refresh indicator until it ends. */
    fun reload(userInitiated: Boolean) {
        if (userInitiated) refreshing.value = true
        viewModelScope.launch {
            load()
            refreshing.value = false
        }
    }

    private suspend fun load() {
        val plate = licensePlate ?: run {
            events.setError(MessageTextEvent(AdEventFactory.getApp().getString(R.string.vehicle_details_no_plate)))
            return
        }
        if (details == null) events.setLoading(true)
        when (val result = ApiClient.execute { ColibriApi.clover.getVehicleDetails(plate) }) {
            is ApiSuccess -> {
                details = result.value.item.toData()
                events.setLoaded()
            }
            is ApiFailure -> events.setError(MessageTextEvent(AdEventFactory.getApp().getString(R.string.vehicle_details_failed)))
        }
    }

    /**
     * The colibri answer in the screen's own model (StopDetailsData). The route badge of the running
     * trip has no copy to convert into yet and stays empty.
     */
    private fun VehicleDetails.toData(): StopDetailsData {
        val plate = licensePlate?.let { Timestamp2(it.value, it.typeLabel?.let(::template), it.formatted) }
        val onlineInfo = online?.let {
            OnlineVehicleInfo(0x7e, null, it.headsign, it.routeId, it._rawTripId, it._rawServiceDate, it.latitude, it.longitude)
        }
        val offlineInfo = offline?.let { OfflineVehicleInfo(0x3, it.lastKnownLat, it.lastKnownLon) }
        return StopDetailsData(0x1ff, modelName, plate, images?.map { it.toPhoto() }, publicRemarks?.let(::template), capacityCells,
            featureBadges, details?.let { SimpleLink(if (it.name != null) 3 else 2, it.name?.let(::template), template(it.url)) },
            onlineInfo, offlineInfo)
    }

    /** A photo in the screen's model (RouteStop): its thumbnail, its short description and its attribution. */
    private fun Image.toPhoto() = RouteStop(ImageVariant(thumbnail.url, thumbnail.blurHash, thumbnail.width, thumbnail.height),
        shortDescription?.let(::template), attribution?.let { SubRouteInfo(it.name?.let(::template), it.url?.let(::template)) })

    private fun template(text: LocalizedString) = LinkTemplate(text.translations)
}

/** Runs [action] now and then every [intervalMs] while resumed; pause() stops it until resume(). */
class PeriodicReload(
    private val scope: CoroutineScope,
    private val intervalMs: Long,
    private val action: suspend () -> Unit,
) {
    private var job: Job? = null

    fun resume() {
        if (job?.isActive == true) return
        job = scope.launch {
            while (true) {
                action()
                delay(intervalMs)
            }
        }
    }

    fun pause() {
        job?.cancel()
        job = null
    }
}
