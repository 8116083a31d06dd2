package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng
import transit.model.ids.RouteId

/**
 * Suspend blocks the shrinker merged into one class, told apart by kind; callers launch them with
 * AppHelpers5.launch. Kind 10 (MapPickerFragment): the place at the map picker's centre, found by
 * reverse geocoding, becomes the view model's place and ends its loading state. Kind 27
 * (RouteLinesFragment's page change): the selected route's stops. The other kinds (8, 23) are not
 * written here: their callers' owners add them.
 */
class SuspendBody(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    /**
     * The block as the coroutine builders call it (scope, continuation), the shape the Java launch
     * helpers take (Function2 of Any?): runs [run] as a suspend lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend (CoroutineScope) -> Unit = { run(it) }
        return (body as Function2<Any?, Any?, Any?>).invoke(scope, completion)
    }

    suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            10 -> {
                val viewModel = first as MapPickerViewModel
                val target = second as LatLng
                val found = GeocodeRepository.geocode("map_picker", target.latitude, target.longitude)
                viewModel.place.value = found.place
                viewModel.loading.value = false
            }
            27 -> {
                // The selected route's stops, line by line (RouteLinesFragment's page change): dataLive on success,
                // errorLive with the message when the region's database can't give them.
                val routeId = first as RouteId
                val viewModel = second as RouteViewModel
                try {
                    val db = RegionDatabases.requireDatabase(viewModel.args.regionId)
                    val route = db.getRouteForGtfsId(routeId)
                    viewModel.stopsState.postValue(db.getLineDetailsForRoutes(intArrayOf(route.nativeId)).toList())
                } catch (e: Exception) {
                    viewModel.pendingState.postValue(e.message ?: e.toString())
                }
            }
            else -> throw IllegalStateException("SuspendBody kind $kind is not written")
        }
    }
}
