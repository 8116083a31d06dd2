/*
 * Turns transit paths, map polylines and stations into GeoJSON and hands each result to its map
 * layer or source. exportPaths builds MapLibre FeatureCollections for step lines, route label
 * points and stop points, plus the label pairs. exportPolylines and exportStations instead write
 * FeatureCollection JSON text straight into a StringBuilder and keep only items inside the
 * ViewBox. Each function finishes building before its one update call, which runs inside
 * withContext. Each calls update even when nothing was added, passing an empty collection, and
 * returns Unit.
 */
package unnamed
import kotlin.Unit

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.withContext
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import transit.impl.vegas.model.views.NativePolyline
import transit.model.PathInfo

/**
 * Walks paths twice: first for one LineString per step, plus a label point per transit step when
 * withLabels is set; then for one Point per point of each step. When paths is null, all
 * collections stay empty.
 */
private suspend fun exportPaths(layer: TransitPathsLayer, paths: List<PathInfo>?, withLabels: Boolean, zoom: Double): Any? {
    val features = java.util.ArrayList<Feature>()
    val labelFeatures = java.util.ArrayList<Feature>()
    val pathLabels = java.util.ArrayList<PathLabelPair>()

    if (paths != null) {
        for (path in paths) {
            for (step in path.steps) {
                val lats = step.latitudes()
                val lngs = step.longitudes()
                // The list is presized from the dense latitude count when there is one, otherwise
                // from the step's point count.
                val coords = java.util.ArrayList<Point>(lats?.size ?: step.pointCount())

                if (lats != null && lngs != null) {
                    // Dense coordinates between the first and the last point.
                    val first = step.points().first()
                    coords.add(Point.fromLngLat(first.location().longitude, first.location().latitude))
                    for (j in lats.indices) {
                        coords.add(Point.fromLngLat(lngs[j], lats[j]))
                    }
                    val last = step.points().last()
                    coords.add(Point.fromLngLat(last.location().longitude, last.location().latitude))
                } else {
                    // Only the locations of the points themselves.
                    for (point in step.points()) {
                        coords.add(Point.fromLngLat(point.location().longitude, point.location().latitude))
                    }
                }

                val isTransit = step is PathStop
                // Transit steps take their route's colour and all other steps share one fixed
                // colour. Only the low 24 bits are written, so alpha is dropped: 0xFF3366CC
                // becomes #3366CC.
                val color = if (isTransit) routeColor((step as PathStop).info().route, 255) else -1181116007
                val props = JsonObject()
                props.add("c", JsonPrimitive(String.format("#%06X", color and 0xFFFFFF)))
                props.add("d", JsonPrimitive(if (isTransit) 0 else 1))
                features.add(Feature.fromGeometry(LineString.fromLngLats(coords), props))

                if (withLabels && isTransit) {
                    val route = (step as PathStop).info().route
                    val routeId = "path-route-label-${route.id}"
                    // One pair is added per transit step, so a route used by two steps gives two
                    // pairs with the same routeId.
                    pathLabels.add(PathLabelPair(routeId, step))

                    if (coords.isEmpty()) {
                        coords.add(Point.fromLngLat(0.0, 0.0))
                    }
                    // The label goes at the point halfway along the line.
                    val labelPoint: Point = if (coords.size != 1) {
                        // First pass: sums the haversine lengths of all segments to get the line's
                        // total length.
                        var totalDistance = 0.0
                        var prevLat = 0.0
                        var prevLng = 0.0
                        for ((ci, coord) in coords.withIndex()) {
                            if (ci > 0) {
                                totalDistance += Utils.haversineDistance(prevLat, prevLng, coord.latitude(), coord.longitude())
                            }
                            prevLat = coord.latitude()
                            prevLng = coord.longitude()
                        }
                        val halfDist = totalDistance / 2.0

                        var accDist = 0.0
                        var middle: Point? = null
                        // The second pass reuses prevLat/prevLng, which still hold the last
                        // coordinate, but index 0 adds no distance, so they are overwritten before
                        // any segment is measured.
                        for ((ci, coord) in coords.withIndex()) {
                            val segStartDist = accDist
                            if (ci > 0) {
                                accDist += Utils.haversineDistance(prevLat, prevLng, coord.latitude(), coord.longitude())
                            }
                            if (accDist >= halfDist) {
                                // Segments of 3 and 5 give a total of 8 and a half of 4. At index
                                // 2, segStartDist is 3 and accDist is 8, so t = (8-4)/5 = 0.8. The
                                // point sits 20% of the way from prev toward coord, 4 units along
                                // the line. A zero-length segment uses t = 0.
                                val t = if (accDist > segStartDist) (accDist - halfDist) / (accDist - segStartDist) else 0.0
                                val rest = 1.0 - t
                                middle = Point.fromLngLat(
                                    coord.longitude() * rest + prevLng * t,
                                    coord.latitude() * rest + prevLat * t,
                                )
                                break
                            }
                            prevLat = coord.latitude()
                            prevLng = coord.longitude()
                        }
                        middle ?: throw IllegalArgumentException("Unable to find middle point")
                    } else {
                        // A single coordinate is its own midpoint.
                        coords.first()
                    }

                    val labelProps = JsonObject()
                    labelProps.add("icon", JsonPrimitive(routeId))
                    labelFeatures.add(Feature.fromGeometry(Point.fromLngLat(labelPoint.longitude(), labelPoint.latitude()), labelProps))
                }
            }
        }
    }

    val stops = java.util.ArrayList<Feature>()
    val routeOrientation = -1
    if (paths != null) {
        for ((i1, path) in paths.withIndex()) {
            for ((i2, step) in path.steps.withIndex()) {
                for ((i3, point) in step.points().withIndex()) {
                    val stop = point.stop()
                    val isFirst = i3 == 0
                    val isLast = i3 == step.pointCount() - 1
                    // isLast marks the end of each step, while isTrueLast marks only the final
                    // point of the path's last step.
                    val isTrueLast = i2 == path.steps.size - 1 && i3 == step.pointCount() - 1

                    val props = JsonObject()
                    props.add("magic", JsonPrimitive("jxc784"))
                    props.add("i1", JsonPrimitive(i1))
                    props.add("i2", JsonPrimitive(i2))
                    props.add("i3", JsonPrimitive(i3))

                    // Orientation comes from the stop, except on a step's last point or where
                    // there is no stop; there it is -1.
                    if (stop != null && !isLast) {
                        props.add("o", JsonPrimitive(stop.orientation))
                    } else {
                        props.add("o", JsonPrimitive(routeOrientation))
                    }
                    // The first and last points of each step get z 0 and inner points get 12.
                    props.add("z", JsonPrimitive(if (isFirst || isLast) 0.0f else 12.0f))
                    // isFirst is checked first, so a final step with a single point gets "large",
                    // not "end".
                    props.add("icon", JsonPrimitive(when {
                        isFirst -> "large"
                        isTrueLast -> "end"
                        else -> "normal"
                    }))

                    // The feature id is the stop id as text, or null when the point has no stop.
                    stops.add(Feature.fromGeometry(Point.fromLngLat(point.location().longitude, point.location().latitude), props, stop?.id?.toString()))
                }
            }
        }
    }

    val featureSets = FeatureSets(
        FeatureCollection.fromFeatures(features),
        FeatureCollection.fromFeatures(labelFeatures),
        FeatureCollection.fromFeatures(stops),
        pathLabels,
    )
    val renderInfo = PathsRenderInfo(paths, zoom, withLabels)
    // One update call delivers all collections together with a PathsRenderInfo holding paths, zoom
    // and withLabels.
    withContext(na4.a + h35.b) {
        layer.update(featureSets, renderInfo)
    }
    return Unit
}

/**
 * Writes the visible polylines as GeoJSON text. If withLabels is false, the collection is sent
 * empty.
 */
private suspend fun exportPolylines(source: PolylineSource, viewBox: ViewBox, withLabels: Boolean, zoom: Double): Any {
    val sb = StringBuilder()
    sb.append("""{"type":"FeatureCollection","features":[""")

    if (withLabels) {
        // This is the simplification tolerance, which halves with each zoom level. At zoom 10 it
        // is 156543.03392/1024/10 ≈ 15.29. toInt() truncates, so 10.9 uses 10.
        val degPerPixel = 156543.03392 / (1 shl zoom.toInt()) / 10.0
        val styles = LinkedHashMap<String, String>()

        for (item in source.polylines.value) {
            val p = item as NativePolyline
            if (zoom < p.minZoom) continue
            val lons = p.longitudes
            val pointCount = p.pointCount
            val lats = p.latitudes

            // A cheap bounding-box test rejects polylines outside the view before the per-point
            // scan.
            if (p.maxLat < viewBox.centerLat - viewBox.halfLat || p.minLat > viewBox.centerLat + viewBox.halfLat) continue
            if (p.maxLon < viewBox.centerLon - viewBox.halfLon || p.minLon > viewBox.centerLon + viewBox.halfLon) continue
            if (lats == null || lats.isEmpty()) continue

            var firstIdx: Int? = null
            var lastIdx: Int? = null
            // Finds the first and last in-view indices. Points between them are kept even when
            // they lie outside the view.
            for (idx in 0..<pointCount) {
                if (viewBox.contains(lats[idx], lons[idx])) {
                    if (firstIdx == null) firstIdx = idx
                    lastIdx = idx
                }
            }
            if (firstIdx == null || lastIdx == null) continue

            // Widens the range by one point on each side, clamped to the array. Visible 0..4 of 10
            // points becomes 0..5, so the line reaches past the view edge.
            val pFirst = if (firstIdx - 1 < 0) 0 else firstIdx - 1
            val pLast = if (lastIdx + 1 > pointCount - 1) pointCount - 1 else lastIdx + 1

            // The header ends with '[', so a comma is written only before the second and later
            // features.
            if (sb.last() != '[') sb.append(",")

            val colorHex = String.format("#%06X", p.color and 0xFFFFFF)
            val width = p.strokeWidth * 0.75
            val minZoom = p.minZoom
            val styleKey = "${colorHex}_${width}_${minZoom}"
            // Features with the same colour, width and minZoom reuse one serialized properties
            // string.
            val props = if (styles.containsKey(styleKey)) styles[styleKey]!! else {
                val newProps = JsonObject()
                newProps.add("c", JsonPrimitive(colorHex))
                newProps.add("w", JsonPrimitive(width))
                newProps.add("z", JsonPrimitive(minZoom))
                newProps.toString().also { styles[styleKey] = it }
            }

            sb.append("""{"type":"Feature","properties":""").append(props)
            sb.append(""","geometry":{"type":"LineString","coordinates":[""")

            // Ranges spanning fewer than three points keep just their endpoints; if pFirst equals
            // pLast, that point is listed twice. Otherwise the indices are pFirst, whatever
            // simplifyPolyline adds to retained, and pLast.
            val indices = if (pLast - pFirst < 2) listOf(pFirst, pLast) else {
                val retained = mutableListOf(pFirst)
                AppHelpers.simplifyPolyline(lats, lons, pFirst, pLast, degPerPixel, retained)
                retained.add(pLast)
                retained.toList()
            }

            var prefix = true
            for (i in indices) {
                val lat = lats[i]
                val lon = lons[i]
                if (prefix) { prefix = false } else sb.append(",")
                // GeoJSON order: longitude before latitude.
                sb.append("[").append(lon).append(",").append(lat).append("]")
            }

            sb.append("]}}")
        }
    }

    sb.append("]}")

    val collection = PolylineCollection(PolylineText(sb.toString()), PolylineOptions2(withLabels, zoom, viewBox))
    withContext(na4.a + h35.b) {
        source.update(collection.text, collection.options)
    }
    return Unit
}

/**
 * Writes one Point feature per in-view station, but only when withLabels is set and zoom is below
 * 15.
 */
private suspend fun exportStations(layer: StationLayerController, viewBox: ViewBox, withLabels: Boolean, zoom: Double): Any? {
    val sb = StringBuilder()
    sb.append("""{"type":"FeatureCollection","features":[""")

    if (withLabels && !(zoom >= 15.0)) {
        val stations = layer.stations.value
        for (i in stations.indices) {
            val station = stations[i]
            val lat = station.latitude
            val lon = station.longitude
            if (!viewBox.contains(lat, lon)) continue

            val stopCount = layer.layerIds.value
            val size = station.stops.size
            // With 3 stops, a layerIds value under 1500 gives 16-3 = 13. Otherwise it gives 16-1 =
            // 15, which the cap lowers to 14.
            var z = if (stopCount < 1500) 16 - size else 16 - size / 2
            if (z > 14) z = 14

            if (sb.last() != '[') sb.append(",")

            sb.append("""{"type":"Feature","properties":""")
            // Writes the properties by hand as {"magic":…,"z":z,"di":i}, where di is the station's
            // index in the list.
            sb.append("""{"""").append("magic").append("""":"""").append("3q24ez").append("""","""")
            sb.append("""z":""").append(z)
            sb.append(""","""").append("di").append("""":""").append(i)
            sb.append("}")
            sb.append(""","geometry":{"type":"Point","coordinates":[""")
            sb.append(lon).append(",").append(station.latitude)
            sb.append("]}}")
        }
    }

    sb.append("]}")

    val result = RenderResult(StationText(sb.toString()), RenderInfo(withLabels, zoom, viewBox))
    withContext(na4.a + h35.b) {
        layer.update(result.text, result.info)
    }
    return Unit
}
