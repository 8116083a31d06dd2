package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import transit.impl.vegas.Database
import transit.impl.vegas.model.NativeStation
import kotlin.coroutines.Continuation

/**
 * StationLayerController's update (launched on the default dispatcher by launchStationUpdate):
 * while the layer is on and below zoom 15, the region's stations inside the box as GeoJSON points
 * (the station's index in the station list, and the zoom it shows from: 16 less its stop count,
 * or less half of it in a region of 1500 stops or more, at most 14); then, on the main thread, the
 * station source gets them and the layer keeps what they were built for (layerState). The
 * continuation argument and kind are the shrinker's lambda form and change nothing.
 */
class StationUpdateBlock(
    val controller: StationLayerController,
    val enabled: Boolean,
    val zoom: Double,
    val viewBox: ViewBox,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sb = StringBuilder("""{"type":"FeatureCollection","features":[""")
        if (enabled && zoom < 15.0) {
            @Suppress("UNCHECKED_CAST")
            val stations = controller.lazyStations.value as Array<NativeStation>
            val stopCount = controller.database.getStops().size
            for ((i, station) in stations.withIndex()) {
                if (!viewBox.contains(station.latitude, station.longitude)) continue
                val size = station.stops.size
                val z = minOf(if (stopCount < 1500) 16 - size else 16 - size / 2, 14)
                if (sb.last() != '[') sb.append(",")
                sb.append("""{"type":"Feature","properties":{"magic":"3q24ez","z":""").append(z)
                sb.append(""","di":""").append(i).append("}")
                sb.append(""","geometry":{"type":"Point","coordinates":[""")
                sb.append(station.longitude).append(",").append(station.latitude).append("]}}")
            }
        }
        sb.append("]}")
        val json = sb.toString()
        withContext(Dispatchers.Main) {
            if (controller.stationSource != null) {
                controller.stationSource.setGeoJson(json)
                controller.layerState = RenderInfo(enabled, zoom, viewBox)
            }
            controller.finishReload()
        }
    }
}
