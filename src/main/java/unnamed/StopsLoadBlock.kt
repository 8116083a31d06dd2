package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import transit.impl.vegas.model.NativeStop
import kotlin.coroutines.Continuation

/**
 * StopsMapLayer's load (launched on the default dispatcher by refreshStops): the stops to draw as
 * GeoJSON points, then, on the main thread, put on the layer's source with what they were built
 * for (cache). The stops whose ids are in alwaysVisible show at every zoom with the large icon;
 * while the layer is active, from zoom 15 the region's other stops inside the box show too, except
 * those in ignored. Each point carries the stop's feed and entity id (fid, eid: onFeatureClick
 * finds the stop by them), the zoom it shows from (z) and its orientation (o, -1 for none). The
 * continuation argument is the shrinker's lambda form and is not used.
 */
class StopsLoadBlock(
    val layer: StopsMapLayer,
    val active: Boolean,
    val alwaysVisible: Collection<*>,
    val ignored: Collection<*>,
    val zoom: Double,
    val box: ViewBox,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val stops = layer.stopsLazy.value as Array<NativeStop>
        val features = ArrayList<Feature>()
        for (stop in stops) {
            val always = alwaysVisible.contains(stop.id)
            if (!always && (!active || zoom < 15.0 || ignored.contains(stop.id) || !box.contains(stop.latitude, stop.longitude))) {
                continue
            }
            val props = JsonObject()
            props.add("magic", JsonPrimitive("m8bce1"))
            props.add("fid", JsonPrimitive(stop.id.feedId))
            props.add("eid", JsonPrimitive(stop.id.entityId))
            props.add("z", JsonPrimitive(if (always) 0.0 else 15.0))
            props.add("o", JsonPrimitive(if (stop.orientation >= 0) stop.orientation else -1))
            props.add("x", JsonPrimitive(if (always) 1 else 0))
            features.add(Feature.fromGeometry(Point.fromLngLat(stop.longitude, stop.latitude), props))
        }
        val collection = FeatureCollection.fromFeatures(features)
        withContext(Dispatchers.Main) {
            val source = layer.stopsSource
            if (source != null) {
                source.setGeoJson(collection)
                layer.cache = RenderInfo2(active, alwaysVisible, ignored, box, zoom)
            }
            layer.finishReload()
        }
    }
}
