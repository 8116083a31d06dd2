package unnamed

import android.graphics.Bitmap
import transit.model.ids.VehicleId
import android.util.LruCache

/** The inputs of one VehicleLayerController load; refreshIfChanged compares the next camera with them. */
data class VehicleLoadRequest(
    val showAll: Boolean,
    val routes: List<String>?,
    val vehicleIds: List<transit.model.ids.VehicleId>?,
    val zoom: Double,
    val viewBox: ViewBox,
)

/** A finished vehicle load: the icons and features to put on the style, and the request it answers. */
class VehicleLoadResult(val render: RenderData, val request: VehicleLoadRequest)

/**
 * The key of a drawn vehicle bitmap, made of what the bitmap is drawn from: the fill colour alone
 * for VehicleLayerController's heading arrows; category, brand and availability for
 * MobilityLayerController's vehicle icons.
 */
data class VehicleIconKey(val parts: List<Any?>) {
    constructor(vararg parts: Any?) : this(parts.toList())
}

/** VehicleLayerController's bitmap caches: vehicle icons by label and colours, arrows by colour. */
class ResultCollector(val kind: Byte) {
    val iconCache = LruCache<VehicleIconInfo, Bitmap>(CACHE_SIZE)
    val arrowCache = LruCache<VehicleIconKey, Bitmap>(CACHE_SIZE)

    private companion object {
        /** Entries per cache. */
        const val CACHE_SIZE = 100
    }
}

/** The vehicles of one load of VehicleLayerController, with the box and zoom asked for and the server time. */
class VehicleSnapshot(
    val vehicles: List<transit.model.Vehicle>,
    val viewBox: ViewBox,
    val zoom: Double,
    val timestamp: Long,
)

/**
 * Asks the region's request manager for the vehicles of a query (RouteData) and waits for the
 * answer: the vehicles with the box and zoom asked for, or null when the request fails.
 */
suspend fun RequestManager2.fetchRouteModel(query: RouteData, box: ViewBox, zoom: Double): VehicleSnapshot? =
    kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
        val listener = object : ScreenListener {
            override fun onResult(request: EqualityBase, response: LoadResponse, fromCache: Boolean) {
                val update = response as VehicleUpdate
                @Suppress("UNCHECKED_CAST")
                val vehicles = update.vehicles as List<transit.model.Vehicle>
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(VehicleSnapshot(vehicles, box, zoom, update.timestampMillis)))
                }
            }

            override fun onError(request: EqualityBase, errorCode: Int) {
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(null))
                }
            }

            override fun onComplete(request: EqualityBase) {
                // Finished (or cancelled) without an answer: no vehicles.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(null))
                }
            }
        }
        handleRequest(query, listener, VehicleLayerController.DEFAULT_PARAMS)
        continuation.invokeOnCancellation { cancel(query) }
    }

/** The feed and entity ids of a vehicle under VehicleLayerController's names. */
val transit.model.ids.VehicleId.fid: String get() = feedId
val transit.model.ids.VehicleId.eid: String get() = entityId

/** A route's colour with the given alpha (0..255), as the vehicle icons are filled. */
fun transit.model.Route.colorWithAlpha(alpha: Int): Int = ComposeUtilsKt.colorWithAlphaFrom(this, alpha)

/** A route's label text colour. */
fun transit.model.Route.textColor(): Int = textColor

/** A vehicle's heading in degrees (its bearing; NaN when unknown). */
val transit.model.Vehicle.heading: Double get() = bearing

/**
 * The content of a realtime vehicle's popup on MapFragment2's map (VehicleLayerController: kind 1
 * when the popup opens, kind 0 when the open one is redrawn): the vehicle's info window row.
 */
class VehicleInfoContent(val vehicle: transit.model.Vehicle, val kind: Byte) : (android.view.ViewGroup) -> android.view.View {
    override fun invoke(parent: android.view.ViewGroup): android.view.View =
        UiHelpers2.inflateDepartureView(parent.context, parent, vehicle)
}
