package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import transit.model.Place

/** The vehicle details' call (MobilityVehiclesViewModel.load through CoreHelpers.safeCall): the vehicle by id. */
class MobilityVehicleRequest(private val vehicleId: String, completion: Continuation<*>?, kind: Int) : Function1<Any?, Any?> {
    private val call: suspend () -> Any? = { MobilityVehicleResponse(MobilityApi.vehicle(vehicleId)) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = (call as Function1<Any?, Any?>).invoke(continuation)
}

class MobilityVehicleResponse(val vehicle: MobilityFreeVehicle)

/** The vehicle details' reload (MobilityVehiclesViewModel.load), one at a time: start(force), stop(). */
class MobilityVehicleLoader(owner: MobilityVehiclesViewModel, scope: CoroutineScope, kind: Int) : SingleLoad(scope, { owner.load() }) {
    fun start(force: Boolean) = launchLoad(force)

    fun stop() = cancel()
}

/** The task after each load of the vehicle details (kind 26): the screen's rows are the load's notices, then the loaded vehicle. */
class MobilityVehicleRows(private val owner: MobilityVehiclesViewModel, private val notices: List<Any>, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        owner.entries.value = notices + listOfNotNull(owner.vehicle())
        return Unit
    }
}

/** A map overlay of the user's map style: its id and colours. */
class MapOverlay(val id: String, val primary: OverlayColor, val secondary: OverlayColor?)

class OverlayColor(private val argb: Int) {
    fun value(): Int = argb
}

/** An overlay as a map's content gives it to the map: id and colours. */
class MapOverlayConfig(val id: String, val primary: Int, val secondary: Int?)

/** What a details screen's map shows: markers, shapes and the style's overlays (null when it has none). */
class PlaceMapContent(val markers: List<Any>, val shapes: List<Any>, val overlays: List<MapOverlayConfig>?)

/** The map display settings as the vehicle details read them; no setting of the program holds map overlays. */
object MapDisplaySettings {
    val shared = this
    fun snapshot() = this
    val display = this
    val style = this
    val overlays: List<MapOverlay>? = null
}

/** The places a free vehicle puts on the map: the vehicle itself. */
object VehicleGeometry {
    fun places(vehicle: MobilityFreeVehicle): List<Place> = listOf(vehicle)
}

object ColorTools {
    fun adjust(color: Int): Int = ComposeUtilsKt.darkenColor(color)
}

object NetworkStatus {
    fun instance() = this

    fun isOnline(): Boolean = NetworkState.isConnected()
}

/** The notice row a details screen shows while the device is offline. */
object OfflineNotice

/** MobilityVehicleFragment's content: the last load's notices, then the loaded vehicle's name and description. */
object MobilityVehicleScreen {
    @JvmStatic
    fun show(view: ComposeView, model: MobilityVehiclesViewModel) {
        view.setContent {
            Column(Modifier.padding(16.dp)) {
                for (entry in model.entries.value) {
                    when (entry) {
                        is ErrorMessage -> Text(ErrorNotice(entry.failure).text.orEmpty())
                        OfflineNotice -> Text(stringResource(R.string.route_detail_offline_error))
                    }
                }
                model.vehicleState.value?.let { vehicle ->
                    Text(vehicle.name.orEmpty())
                    Text(vehicle.description.orEmpty())
                }
            }
        }
    }
}

/** A screen's view model that its screen starts and stops (MobilityVehiclesViewModel). */
interface ScreenStartStop {
    fun onStart()

    fun onStop()
}
