/*
 * Loads a single vehicle by the id in its arguments and publishes it, with map markers for its
 * places and the current overlay settings, into state flows. A failure is shown as an error event
 * when nothing is on screen yet, and is otherwise kept as a notice. The notices, plus an offline
 * notice when there is no network, are passed to a launched coroutine that builds the rows. A
 * loader tied to the view model's scope is started at construction and on each start, and stopped
 * on each stop.
 */
package unnamed

import transit.model.Location
import transit.model.Place
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

class MobilityVehiclesViewModel(
    val args: MobilityVehicleDetails,
    stateHandle: SavedStateHandle
) : BaseViewModel(), ScreenStartStop, SensorListener {

    val events = EventChannel()

    val vehicleState = StateFlows.stateOf<MobilityFreeVehicle?>(null)
    val mapContent = StateFlows.stateOf<PlaceMapContent?>(null)

    val entries = StateFlows.stateOf<List<Any>>(emptyList())

    val toggled = StateFlows.stateOf(false)
    val isDebrecen = StateFlows.stateOf(false)

    /**
     * The loader gets this view model and its scope. Starting it in init as well as in onStart
     * means it runs from construction, not only after the first start.
     */
    val refresher = MobilityVehicleLoader(this, viewModelScope, 3)

    init {
        refresher.start(false)
    }

    override fun onStart() {
        refresher.start(false)
    }

    override fun onStop() {
        refresher.stop()
    }

    fun vehicle(): MobilityFreeVehicle? = vehicleState.value

    suspend fun load() {
        events.setLoading(true)
        // Notices gathered here come from both the failure branch and the offline check.
        val notices = ArrayList<Any>()
        val result = CoreHelpers.NETWORK.safeCall(block = MobilityVehicleRequest(args.vehicleId, null, 1))
        when (result) {
            is ApiSuccess -> {
                // The cast assumes the request yields a MobilityVehicleResponse on success.
                val response = result.value as MobilityVehicleResponse
                vehicleState.value = response.vehicle

                val mapStyle = MapDisplaySettings.shared.snapshot().display.style
                // A null or empty overlay collection gives a null overlayConfigs rather than an
                // empty list.
                val overlays = mapStyle.overlays as Collection<*>?
                val overlayConfigs = if (overlays != null && !overlays.isEmpty()) {
                    (mapStyle.overlays as Iterable<*>).map {
                        val overlay = it as MapOverlay
                        val secondary = overlay.secondary
                        MapOverlayConfig(overlay.id, overlay.primary.value(), secondary?.value())
                    }
                } else {
                    null
                }

                val markers = ArrayList<Any>()
                val shapes = ArrayList<Any>()
                val places = VehicleGeometry.places(response.vehicle)
                // The fill uses the same color for both entries, and the outline uses the adjusted
                // shade of that color for both.
                val fill = ColorPair(-2080449, -2080449)
                val shade = ColorTools.adjust(-2080449)
                val outline = ColorPair(shade, shade)
                val markerStyle = StandardStyle(fill, outline)
                // Each place becomes one marker at its coordinates. The shapes list is left empty.
                for (place in places) {
                    val location: Location = place as Place
                    markers.add(MapMarker(location.latitude, location.longitude, markerStyle, 10))
                }
                mapContent.value = PlaceMapContent(markers, shapes, overlayConfigs)
                events.onLoaded()
            }
            is ApiFailure -> {
                // With a vehicle already on screen the error is kept as a notice instead of replacing the content.
                if (vehicle() != null) {
                    notices.add(ErrorMessage(result))
                } else {
                    events.showError(ErrorMessage(result))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The network check runs after either branch, so an offline notice can sit next to an
        // error notice.
        if (!NetworkStatus.instance().isOnline()) {
            notices.add(OfflineNotice)
        }
        // This is an exact, case-sensitive match on the region id.
        isDebrecen.value = args.regionId == "debrecen"
        Coroutines.launch(viewModelScope, null, null, MobilityVehicleRows(this, notices, null, 26), 3)
    }
}
