package unnamed

import transit.model.Location
import transit.model.Place
import unnamed.StandardStyle as MarkerStyle
import unnamed.MapMarker as MapPoint
import androidx.lifecycle.SavedStateHandle as StateHandle
import unnamed.MapDisplaySettings as Settings
import unnamed.MapOverlayConfig as OverlayConfig
import unnamed.MobilityVehicleDetails as VehicleArgs
import unnamed.MobilityVehicleLoader as ExpiryCache
import unnamed.MobilityVehicleRequest as ApiRequest
import unnamed.MobilityVehicleResponse as VehicleResponse
import unnamed.MobilityVehicleRows as ViewModelTask
import unnamed.PlaceMapContent as MapContent
import unnamed.ScreenStartStop as AccuracyChecker
import androidx.lifecycle.viewModelScope

class MobilityVehiclesViewModel(
    val args: VehicleArgs,
    stateHandle: StateHandle
) : BaseViewModel(), AccuracyChecker, SensorListener {

    val events = EventChannel()

    val vehicleState = StateFlows.stateOf<MobilityFreeVehicle?>(null)
    val mapContent = StateFlows.stateOf<MapContent?>(null)

    val entries = StateFlows.stateOf<List<Any>>(emptyList())

    val toggled = StateFlows.stateOf(false)
    val isDebrecen = StateFlows.stateOf(false)

    val refresher = ExpiryCache(this, viewModelScope, 3)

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
        val notices = ArrayList<Any>()
        // Failures come back as ApiFailure instead of being thrown; cancellation still propagates
        // out of safeCall.
        val result = CoreHelpers.NETWORK.safeCall(block = ApiRequest(args.vehicleId, null, 1))
        when (result) {
            is ApiSuccess -> {
                val response = result.value as VehicleResponse
                vehicleState.value = response.vehicle

                val mapStyle = Settings.shared.snapshot().display.style
                // A missing or empty overlay list yields null overlay configs, not an empty list.
                val overlays = mapStyle.overlays as Collection<*>?
                val overlayConfigs = if (overlays != null && !overlays.isEmpty()) {
                    (mapStyle.overlays as Iterable<*>).map {
                        val overlay = it as MapOverlay
                        val secondary = overlay.secondary
                        // The secondary colour is optional, so its config value is null when the
                        // overlay has none.
                        OverlayConfig(overlay.id, overlay.primary.value(), secondary?.value())
                    }
                } else {
                    null
                }

                val markers = ArrayList<Any>()
                val shapes = ArrayList<Any>()
                val places = VehicleGeometry.places(response.vehicle)
                val fill = ColorPair(-2080449, -2080449)
                val shade = ColorTools.adjust(-2080449)
                val outline = ColorPair(shade, shade)
                val markerStyle = MarkerStyle(fill, outline)
                // Every place becomes one marker, and all markers share the same style; a place
                // that is not a Place fails the cast.
                for (place in places) {
                    val location: Location = place as Place
                    markers.add(MapPoint(location.latitude, location.longitude, markerStyle, 10))
                }
                // Shapes are always empty here; only markers and overlays carry content.
                mapContent.value = MapContent(markers, shapes, overlayConfigs)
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
        if (!NetworkStatus.instance().isOnline()) {
            notices.add(OfflineNotice)
        }
        // Set after every load, whatever the result; true only for that exact region id.
        isDebrecen.value = args.regionId == "debrecen"
        Coroutines.launch(viewModelScope, null, null, ViewModelTask(this, null, 26), 3)
    }
}
