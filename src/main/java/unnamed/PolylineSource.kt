/*
 * Keeps a GeoJSON line layer of route shapes in step with the map camera. onAttached adds the
 * source and a layer whose filter and paint read each feature's z, c and w properties. reload then
 * captures the view, and a background job cuts and simplifies every matching shape and applies the
 * result on the main thread. Camera moves trigger a reload only after a first load, while the
 * layer is visible, and when the integer zoom changes or the view outgrows the loaded box. Each
 * reload cancels the job before it.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import transit.impl.vegas.model.views.NativePolyline

/**
 * The route shapes layer of MapFragment2's map (the "shapes" switch): the lines of the region's
 * shapes that cross the visible box, each in its colour and at three quarters of its width, shown
 * from its minimum zoom, simplified to about a tenth of a pixel at the zoom they were cut for.
 * The shapes are read once from the region database.
 */
class PolylineSource(regionId: String, fragment: MapFragment2) : MapPlugin(fragment) {
    private val database = RegionDatabases.requireDatabase(regionId)
    /**
     * Loaded on first use, which is normally inside export on Dispatchers.Default, so the database
     * is read off the main thread and only once.
     */
    val polylines: Lazy<List<NativePolyline>> = lazy { database.allShapes.map { it as NativePolyline } }
    private var source: GeoJsonSource? = null
    private var visible = false
    private var job: Job? = null
    /**
     * Null means nothing has been loaded yet. onCameraChanged does nothing until a load sets it,
     * and onDetached clears it again.
     */
    private var loadedBox: ViewBox? = null
    /**
     * -1 never matches a real zoom, so the first comparison always differs.
     */
    private var loadedZoom = -1

    fun setVisible(visible: Boolean) {
        // Only a real change reloads. Hiding loads an empty collection, which clears the drawn
        // lines.
        if (this.visible != visible) {
            this.visible = visible
            reload()
        }
    }

    /**
     * No layer ids and no owned features, so map clicks never reach this plugin.
     */
    override fun getLayerIds(): List<String> = emptyList()

    override fun ownsFeature(feature: Feature): Boolean = false

    override fun onFeatureClick(feature: Feature): Boolean = false

    override fun onAttached(attachment: PlaceMenuHelper) {
        val style = attachment.view as Style
        val data = GeoJsonSource(SOURCE)
        style.addSource(data)
        source = data
        val lines = LineLayer(LAYER, SOURCE).apply {
            // A feature is drawn only when the map zoom is at least its z, the line's minimum
            // zoom.
            setFilter(Expression.gte(Expression.zoom(), Expression.get("z")))
            // The c property holds a "#RRGGBB" string that toColor turns into a colour, and w
            // holds the width.
            setProperties(
                PropertyFactory.lineColor(Expression.toColor(Expression.get("c"))),
                PropertyFactory.lineWidth(Expression.get("w")),
                PropertyFactory.lineCap("round"),
                PropertyFactory.lineJoin("round"),
            )
        }
        style.addLayer(lines)
        // The first load runs once the layer exists.
        reload()
    }

    override fun onDetached(attachment: PlaceMenuHelper) {
        // Cancelling, together with clearing source below, stops a late job from setting data on a
        // removed source, because setGeoJson goes through source?.
        job?.cancel()
        val style = attachment.view as Style
        // Layer and source are removed only from a fully loaded style.
        if (style.isFullyLoaded) {
            style.removeLayer(LAYER)
            style.removeSource(SOURCE)
        }
        source = null
        loadedBox = null
    }

    override fun onResumed(attachment: PlaceMenuHelper) {
        reload()
    }

    override fun onCameraChanged(attachment: PlaceMenuHelper) {
        val box = loadedBox ?: return
        val zoom = (attachment.listener as CameraPosition).zoom.toInt()
        if (visible && (zoom != loadedZoom || box.exceeds(attachment.sink as LatLngBounds, 0.1))) {
            reload()
        }
    }

    private fun reload() {
        // Without an attachment there is no camera or bounds, so nothing loads.
        val attachment = attachment ?: return
        // The box and zoom are captured on the main thread before the job starts. They are
        // recorded as loaded only once that job's result is applied.
        val box = UtilityHelpers.boundsToCenterRadius(attachment.sink as LatLngBounds, 1.5, 0.005)
        val zoom = (attachment.listener as CameraPosition).zoom.toInt()
        // The job uses the visibility from launch time, even if it changes while the job runs.
        val show = visible
        job?.cancel()
        prepareReload()
        job = CoroutineScopes.app.launch(Dispatchers.Default) {
            // A hidden layer gets an empty collection, not a cut of the shapes.
            val features = if (show) export(box, zoom) else FeatureCollection.fromFeatures(emptyList<Feature>())
            // The source is touched only on the main thread. loadedBox and loadedZoom are set in
            // the same step, so they always describe the data shown.
            withContext(Dispatchers.Main) {
                source?.setGeoJson(features)
                loadedBox = box
                loadedZoom = zoom
                finishReload()
            }
        }
    }

    private fun export(box: ViewBox, zoom: Int): FeatureCollection {
        // Web Mercator metres per pixel at zoom 0 (156543.03392), halved per zoom level, taken to
        // a tenth, then converted to degrees at about 111320 m each. At zoom 10 this gives 152.87
        // m per pixel, 15.29 m, and about 0.000137 degrees.
        val tolerance = 156543.03392 / (1 shl zoom) / 10.0 / 111320.0
        val features = ArrayList<Feature>()
        for (line in polylines.value) {
            // Lines meant for a higher zoom are skipped, and so is anything with fewer than two
            // points, which cannot form a LineString.
            if (zoom < line.minZoom || line.pointCount < 2) continue
            // The line's bounding box is tested first, so lines clearly outside the box skip the
            // per-point scan.
            if (line.maxLat < box.centerLat - box.latSpan || line.minLat > box.centerLat + box.latSpan) continue
            if (line.maxLon < box.centerLon - box.lngSpan || line.minLon > box.centerLon + box.lngSpan) continue
            var first = -1
            var last = -1
            // Only the first and last points inside the box are found. Everything between them is
            // kept, so a line that leaves the box and comes back stays one feature.
            for (i in 0 until line.pointCount) {
                if (box.contains(line.latitudes[i], line.longitudes[i])) {
                    if (first < 0) first = i
                    last = i
                }
            }
            if (first < 0) continue
            // One point more on each side, so the line runs past the edge of the box.
            first = maxOf(first - 1, 0)
            last = minOf(last + 1, line.pointCount - 1)
            val kept = ArrayList<Int>()
            // simplify adds only interior points, so the ends are added around it. A single point
            // inside at index 5 gives first 4 and last 6, which is never fewer than two points.
            kept.add(first)
            simplify(line.latitudes, line.longitudes, first, last, tolerance, kept)
            kept.add(last)
            val props = JsonObject()
            // The mask drops the alpha byte, so 0xFF1E90FF becomes "#1E90FF".
            props.add("c", JsonPrimitive(String.format("#%06X", line.color and 0xFFFFFF)))
            props.add("w", JsonPrimitive(line.strokeWidth * 0.75))
            props.add("z", JsonPrimitive(line.minZoom))
            // GeoJSON points take longitude first.
            val points = kept.map { Point.fromLngLat(line.longitudes[it], line.latitudes[it]) }
            features.add(Feature.fromGeometry(LineString.fromLngLats(points), props))
        }
        return FeatureCollection.fromFeatures(features)
    }

    /** Douglas-Peucker: adds to kept, in order, the points strictly between from and to that stay. */
    private fun simplify(lats: DoubleArray, lons: DoubleArray, from: Int, to: Int, tolerance: Double, kept: MutableList<Int>) {
        // With no point between from and to there is nothing to keep.
        if (to - from < 2) return
        var farthest = -1
        // Starting at the tolerance means only points strictly farther than it count. If none is,
        // every interior point of this span is dropped.
        var distance = tolerance
        for (i in from + 1 until to) {
            val d = offLine(lats[i], lons[i], lats[from], lons[from], lats[to], lons[to])
            if (d > distance) {
                distance = d
                farthest = i
            }
        }
        if (farthest < 0) return
        // The left half, then the split point, then the right half keeps kept in ascending index
        // order.
        simplify(lats, lons, from, farthest, tolerance, kept)
        kept.add(farthest)
        simplify(lats, lons, farthest, to, tolerance, kept)
    }

    /**
     * The distance is measured in degrees, treating latitude and longitude as a flat plane, so it
     * can be compared with the tolerance.
     */
    private fun offLine(lat: Double, lon: Double, lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = lat2 - lat1
        val dLon = lon2 - lon1
        val length = Math.hypot(dLat, dLon)
        // When the segment's ends coincide, the distance falls back to the plain distance to that
        // point, which avoids dividing by zero.
        if (length == 0.0) return Math.hypot(lat - lat1, lon - lon1)
        // The cross product of the segment and the point's offset, divided by the segment length,
        // is the perpendicular distance.
        return Math.abs(dLat * (lon1 - lon) - dLon * (lat1 - lat)) / length
    }

    private companion object {
        /**
         * The source and layer ids under which onAttached adds them and onDetached removes them.
         */
        const val SOURCE = "x-data-shapes"
        const val LAYER = "x-layer-shapes"
    }
}
