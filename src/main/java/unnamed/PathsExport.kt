package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import transit.model.PathInfo
import transit.model.PathSegment
import transit.model.Route
import kotlin.coroutines.Continuation

/**
 * TransitPathsLayer's export (launched on the IO dispatcher by launchLoad): the paths as GeoJSON,
 * then put on the layer's sources on the main thread. Lines: each segment's shape (or its steps'
 * places), a transit segment in its route's colour ("d" 0), a walk in a fixed grey ("d" 1). Labels
 * (with includeAll): a route badge image at the middle of each transit segment. Stops: every step
 * of every segment, with its path, segment and step index (i1, i2, i3: onFeatureClick reads them),
 * the stop's orientation ("o", -1 for none and at a segment's end), the zoom it shows from ("z":
 * ends at once, the others from 12) and its icon ("large" first, "end" the path's last, else
 * "normal"). The layer then keeps what the export was built for (cachedState). The continuation
 * argument is the shrinker's lambda form and is not used.
 */
class GeoJsonExporter(
    val layer: TransitPathsLayer,
    val paths: List<*>?,
    val includeAll: Boolean,
    val zoom: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lines = ArrayList<Feature>()
        val labels = ArrayList<Feature>()
        val badges = LinkedHashMap<String, Route>()
        val stops = ArrayList<Feature>()
        val paths = paths?.filterIsInstance<PathInfo>().orEmpty()
        for ((pathIndex, path) in paths.withIndex()) {
            val segments = path.segments
            for ((segmentIndex, segment) in segments.withIndex()) {
                val coords = shapeOf(segment)
                val transit = segment as? PathSegment.Transit
                val color = transit?.routeLine?.route?.color ?: -1181116007
                val props = JsonObject()
                props.add("c", JsonPrimitive(String.format("#%06X", color and 0xFFFFFF)))
                props.add("d", JsonPrimitive(if (transit != null) 0 else 1))
                if (coords.size >= 2) {
                    lines.add(Feature.fromGeometry(LineString.fromLngLats(coords), props))
                }
                if (includeAll && transit != null && coords.isNotEmpty()) {
                    val route = transit.routeLine.route
                    val icon = "path-route-label-${route.id}"
                    badges[icon] = route
                    val labelProps = JsonObject()
                    labelProps.add("icon", JsonPrimitive(icon))
                    labels.add(Feature.fromGeometry(coords[coords.size / 2], labelProps))
                }
                val steps = segment.steps
                for ((stepIndex, step) in steps.withIndex()) {
                    val stop = step.stop
                    val isFirst = stepIndex == 0
                    val isLast = stepIndex == steps.size - 1
                    val isPathEnd = segmentIndex == segments.size - 1 && isLast
                    val stopProps = JsonObject()
                    stopProps.add("magic", JsonPrimitive("jxc784"))
                    stopProps.add("i1", JsonPrimitive(pathIndex))
                    stopProps.add("i2", JsonPrimitive(segmentIndex))
                    stopProps.add("i3", JsonPrimitive(stepIndex))
                    stopProps.add("o", JsonPrimitive(if (stop != null && !isLast) stop.orientation else -1))
                    stopProps.add("z", JsonPrimitive(if (isFirst || isLast) 0.0f else 12.0f))
                    stopProps.add("icon", JsonPrimitive(if (isFirst) "large" else if (isPathEnd) "end" else "normal"))
                    val place = step.place
                    stops.add(Feature.fromGeometry(Point.fromLngLat(place.longitude, place.latitude), stopProps, stop?.id?.toString()))
                }
            }
        }
        val context = layer.attachment?.host as? Context
        val images = LinkedHashMap<String, Bitmap>()
        if (context != null) {
            for ((icon, route) in badges) {
                images[icon] = badge(context, route)
            }
        }
        withContext(Dispatchers.Main) {
            apply(FeatureCollection.fromFeatures(lines), FeatureCollection.fromFeatures(labels), FeatureCollection.fromFeatures(stops), images)
        }
    }

    private fun apply(lines: FeatureCollection, labels: FeatureCollection, stops: FeatureCollection, images: Map<String, Bitmap>) {
        val style = layer.attachment?.view as? org.maplibre.android.maps.Style
        if (style != null && layer.linesSource != null) {
            @Suppress("UNCHECKED_CAST")
            val added = layer.extraLayerIds as MutableSet<Any?>
            for ((icon, bitmap) in images) {
                if (added.add(icon)) {
                    style.addImage(icon, bitmap)
                }
            }
            layer.linesSource?.setGeoJson(lines)
            layer.labelsSource?.setGeoJson(labels)
            layer.stopsSource?.setGeoJson(stops)
            layer.cachedState = ExportOptions2(paths, includeAll, zoom)
        }
        layer.finishReload()
    }

    /** The segment's shape, with its first and last step's places at the ends, or its steps' places. */
    private fun shapeOf(segment: PathSegment): List<Point> {
        val coords = ArrayList<Point>()
        val lats = segment.latitudes
        val lngs = segment.longitudes
        if (lats != null && lngs != null && lats.isNotEmpty()) {
            val first = segment.firstStep.place
            coords.add(Point.fromLngLat(first.longitude, first.latitude))
            for (j in 0 until minOf(lats.size, lngs.size)) {
                coords.add(Point.fromLngLat(lngs[j], lats[j]))
            }
            val last = segment.lastStep.place
            coords.add(Point.fromLngLat(last.longitude, last.latitude))
        } else {
            for (step in segment.steps) {
                coords.add(Point.fromLngLat(step.place.longitude, step.place.latitude))
            }
        }
        return coords
    }

    /** The route's badge: its name in its text colour on a rounded box of its colour. */
    private fun badge(context: Context, route: Route): Bitmap {
        val density = context.resources.displayMetrics.density
        val text = Paint(Paint.ANTI_ALIAS_FLAG)
        text.color = route.textColor
        text.textSize = 12.0f * density
        text.isFakeBoldText = true
        val padding = 4.0f * density
        val width = (text.measureText(route.name) + 2 * padding).toInt().coerceAtLeast(1)
        val height = (text.textSize + 2 * padding).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        fill.color = route.color
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), padding, padding, fill)
        canvas.drawText(route.name, padding, height / 2f - (text.ascent() + text.descent()) / 2f, text)
        return bitmap
    }
}
