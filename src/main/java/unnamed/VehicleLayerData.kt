package unnamed

import android.graphics.Bitmap
import android.util.LruCache

/** The inputs of one VehicleLayerController load; refreshIfChanged compares the next camera with them. */
data class VehicleLoadRequest(
    val showAll: Boolean,
    val routes: List<String>?,
    val vehicleIds: List<VehicleId>?,
    val zoom: Double,
    val viewBox: ViewBox,
)

/** A finished vehicle load: the icons and features to put on the style, and the request it answers. */
class VehicleLoadResult(val render: RenderData, val request: VehicleLoadRequest)

/** The key of a vehicle's heading arrow bitmap: arrows are drawn from the fill colour alone. */
data class VehicleIconKey(val fill: Int)

/** VehicleLayerController's bitmap caches: vehicle icons by label and colours, arrows by colour. */
class ResultCollector(val kind: Byte) {
    val iconCache = LruCache<VehicleIconInfo, Bitmap>(CACHE_SIZE)
    val arrowCache = LruCache<VehicleIconKey, Bitmap>(CACHE_SIZE)

    private companion object {
        /** Entries per cache. */
        const val CACHE_SIZE = 100
    }
}
