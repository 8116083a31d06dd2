/*
 * Draws mobility stations and free vehicles from MobilityApi as two GeoJSON sources on a MapLibre
 * style, shown as small colored dots below zoom 15 and as generated bitmap icons from zoom 15 up.
 * Refreshes run in a loop driven by handler message 1: scheduleRefresh copies the show flags and
 * camera, buildFeatures fetches and renders on a background dispatcher, and applyResult swaps
 * images and GeoJSON on the main thread, then queues the next message 10 s later. Camera moves
 * call needsRefresh, which compares the current flags and camera against lastRenderState to decide
 * whether to start a refresh early. Clicking a feature opens a popup for that station or vehicle,
 * which message 2 redraws and repositions every second from stationsById and vehiclesById until it
 * is dismissed, zoomed away from or paused.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Message
import android.text.TextPaint
import android.util.LruCache

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.expressions.Expression.ExpressionLiteral
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.PropertyValue
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.layers.TransitionOptions
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Geometry
import org.maplibre.geojson.Point
import unnamed.ApiSuccess
import unnamed.ApiFailure
import unnamed.MobilityFreeVehicle

/**
 * The two id maps below are written by buildFeatures on a Default-dispatcher coroutine and read on
 * the main thread by the popup code, so they are concurrent maps; the other state is touched from
 * the main thread.
 */
class MobilityLayerController(kd: MapFragment2) : MapPlugin(kd), MapListener {
    companion object {
        /**
         * Gives the color stored in each station feature's color property, which the dot layer
         * reads. Every greyed-out station gets the same value whatever its provider, and providers
         * not listed fall to the else branch.
         */
        private fun stationColor(provider: String, greyedOut: Boolean): Int = when (provider) {
            "gyorbike" -> if (greyedOut) -7895161 else -14987158
            "bpmobi" -> if (greyedOut) -7895161 else -6830788
            "mvbike" -> if (greyedOut) -7895161 else -8209920
            "pecsike" -> if (greyedOut) -7895161 else -16162237
            "unibike" -> if (greyedOut) -7895161 else -1892571
            "dott" -> if (greyedOut) -7895161 else -14506017
            "hebi" -> if (greyedOut) -7895161 else -16738866
            "lime" -> if (greyedOut) -7895161 else -16720640
            "tbike" -> if (greyedOut) -7895161 else -14714057
            "vbike" -> if (greyedOut) -7895161 else -9559692
            "donkeybike" -> if (greyedOut) -7895161 else -756447
            "manfred" -> if (greyedOut) -7895161 else -1626807
            "kombibike" -> if (greyedOut) -7895161 else -13656875
            "kaposvar" -> if (greyedOut) -7895161 else -141257
            "egerbringa" -> if (greyedOut) -7895161 else -16732486
            "molbubi" -> if (greyedOut) -7895161 else -2479844
            "crossbike" -> if (greyedOut) -7895161 else -11230603
            else -> if (greyedOut) -7895161 else -16750244
        }

        /**
         * Same table as stationColor with the flag inverted: true keeps the provider color, and
         * false gives the single value used for every unavailable vehicle.
         */
        private fun vehicleColor(provider: String, available: Boolean): Int = when (provider) {
            "gyorbike" -> if (available) -14987158 else -7895161
            "bpmobi" -> if (available) -6830788 else -7895161
            "mvbike" -> if (available) -8209920 else -7895161
            "pecsike" -> if (available) -16162237 else -7895161
            "unibike" -> if (available) -1892571 else -7895161
            "dott" -> if (available) -14506017 else -7895161
            "hebi" -> if (available) -16738866 else -7895161
            "lime" -> if (available) -16720640 else -7895161
            "tbike" -> if (available) -14714057 else -7895161
            "vbike" -> if (available) -9559692 else -7895161
            "donkeybike" -> if (available) -756447 else -7895161
            "manfred" -> if (available) -1626807 else -7895161
            "kombibike" -> if (available) -13656875 else -7895161
            "kaposvar" -> if (available) -141257 else -7895161
            "egerbringa" -> if (available) -16732486 else -7895161
            "molbubi" -> if (available) -2479844 else -7895161
            "crossbike" -> if (available) -11230603 else -7895161
            else -> if (available) -16750244 else -7895161
        }
    }
    /**
     * Display flags set from outside. scheduleRefresh copies them when it launches and
     * needsRefresh compares them with the last RenderState, so a change takes effect on the next
     * refresh or camera move.
     */
    var showStations: Boolean = false
    var showVehicles: Boolean = false
    /**
     * These two split stations by provider: one governs the single provider tested by name in
     * buildFeatures, the other every remaining provider. Both only matter when showStations lets
     * the fetch run.
     */
    var showBpmobiStations: Boolean = false
    var showOtherStations: Boolean = false
    /**
     * Coroutine of the latest refresh; each scheduleRefresh cancels the previous one before
     * launching a new one.
     */
    var refreshJob: Job? = null
    /**
     * Flags, zoom and box of the last applied render. It is null before the first result and while
     * a refresh started by needsRefresh is pending, which makes needsRefresh return false
     * meanwhile.
     */
    var lastRenderState: RenderState? = null
    /**
     * Created in onAttached and nulled in onDetached; applyResult draws nothing while either
     * source is null.
     */
    var stationSource: GeoJsonSource? = null
    var vehicleSource: GeoJsonSource? = null
    /**
     * Bitmap caches keyed by StationIconKey and VehicleIconKey. Their value is used as an
     * LruCache, emptied by clearCaches and onDetached.
     */
    val iconCache: TypedHolder = TypedHolder(2.toByte())
    val vehicleCache: MultiRoleDelegate = MultiRoleDelegate(8.toByte())
    /**
     * Holds the image ids that applyResult has added to the style. Each render uses it to add only
     * new images and to remove the ones no longer referenced.
     */
    val knownFeatureIds: LinkedHashSet<Any> = LinkedHashSet()
    /**
     * Latest station and vehicle per id as written by buildFeatures. Selection and the popup loop
     * look entries up here, so an open popup reflects the most recent fetch.
     */
    val stationsById: ConcurrentHashMap<String, MobilityStation> = ConcurrentHashMap()
    val vehiclesById: ConcurrentHashMap<String, MobilityFreeVehicle> = ConcurrentHashMap()
    /**
     * The open popup and the entity it shows; after either select call, at most one of the two ids
     * is non-null.
     */
    var selectedPopup: InfoWindow? = null
    var selectedStationId: String? = null
    var selectedVehicleId: String? = null
    /**
     * Zoom below which onCameraChanged dismisses the popup. Both select methods set it to 15, the
     * zoom where icons replace dots.
     */
    var popupMinZoom: Double = 0.0
    /**
     * Id to select once a render containing it is applied. applyResult clears it whether or not
     * the id was found.
     */
    @JvmField var pendingStationId: String? = null
    @JvmField var pendingVehicleId: String? = null
    /**
     * Delivers message 1 (refresh) and message 2 (popup update) to handleMessage.
     */
    val handler: MessageHandler = MessageHandler(this)

    /** The map attachment (style, map, camera, bounds) while the layer is attached. */
    private val host: PlaceMenuHelper? get() = attachment

    /**
     * These ids match the layers added in onAttached and removed in onDetached.
     */
    override fun getLayerIds(): List<String> = listOf(
        "x-layer-mobility-station-icons", "x-layer-mobility-station-dots",
        "x-layer-mobility-vehicle-icons", "x-layer-mobility-vehicle-dots",
    )

    /**
     * Sources are added before the layers that reference them. The id maps and image set are
     * cleared so nothing from an earlier attachment is reused.
     */
    override fun onAttached(f: PlaceMenuHelper) {
        val map = f.view as org.maplibre.android.maps.Style
        val stationData = GeoJsonSource("x-data-mobility-stations")
        map.addSource(stationData)
        stationSource = stationData
        val vehicleData = GeoJsonSource("x-data-mobility-vehicles")
        map.addSource(vehicleData)
        vehicleSource = vehicleData
        stationsById.clear()
        vehiclesById.clear()
        knownFeatureIds.clear()

        // Station dots, filtered on zoom < 15
        val stationHalo = CircleLayer("x-layer-mobility-station-dots", "x-data-mobility-stations")
        // The dot and icon filters split at exactly 15: dots show for zoom < 15 and icons for zoom
        // >= 15, so each feature appears in only one form at a time.
        val stationHaloOperands = arrayOf<Expression>(Expression.zoom(), ExpressionLiteral(15.0f))
        stationHalo.setFilter(Expression("<", *stationHaloOperands))
        // The radius grows exponentially (base 1.5) from 1.5 at zoom 13 to 3.0 at zoom 15 and is
        // clamped outside that range. The color comes from the feature's color property written by
        // buildFeatures.
        stationHalo.setProperties(
            PropertyFactory.circleRadius(Expression.interpolate(
                Expression.exponential(1.5f), Expression.zoom(),
                Expression.stop(13.0f, 1.5f), Expression.stop(15.0f, 3.0f),
            )),
            PropertyValue("circle-color", Expression.toColor(Expression.get("color"))),
        )
        // Layers draw in the order they are added, so station icons sit above station dots, and
        // both vehicle layers sit above both station layers.
        map.addLayer(stationHalo)

        // Station main icons
        val stationIcon = SymbolLayer("x-layer-mobility-station-icons", "x-data-mobility-stations")
        stationIcon.setFilter(Expression.gte(Expression.zoom(), ExpressionLiteral(15.0f)))
        // A zero-duration opacity transition makes icons appear without fading when the zoom
        // crosses 15.
        stationIcon.setIconOpacityTransition(TransitionOptions(0L, 0L, false))
        // Icons always draw and may overlap freely. icon-image reads the icon property, which
        // names an image that applyResult adds under the same id.
        stationIcon.setProperties(
            PropertyValue("icon-optional", false),
            PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(true), PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textIgnorePlacement(true),
            PropertyFactory.iconImage(Expression.get("icon")),
            PropertyFactory.iconAnchor("center"), PropertyFactory.iconRotationAlignment("viewport"),
        )
        map.addLayer(stationIcon)

        // Vehicle dots, filtered on zoom < 15
        val vehicleHalo = CircleLayer("x-layer-mobility-vehicle-dots", "x-data-mobility-vehicles")
        val vehicleHaloOperands = arrayOf<Expression>(Expression.zoom(), ExpressionLiteral(15.0f))
        vehicleHalo.setFilter(Expression("<", *vehicleHaloOperands))
        vehicleHalo.setProperties(
            PropertyFactory.circleRadius(Expression.interpolate(
                Expression.exponential(1.5f), Expression.zoom(),
                Expression.stop(13.0f, 1.5f), Expression.stop(15.0f, 3.0f),
            )),
            PropertyValue("circle-color", Expression.toColor(Expression.get("color"))),
        )
        map.addLayer(vehicleHalo)

        // Vehicle main icons
        val vehicleIcon = SymbolLayer("x-layer-mobility-vehicle-icons", "x-data-mobility-vehicles")
        vehicleIcon.setFilter(Expression.gte(Expression.zoom(), ExpressionLiteral(15.0f)))
        vehicleIcon.setIconOpacityTransition(TransitionOptions(0L, 0L, false))
        vehicleIcon.setProperties(
            PropertyValue("icon-optional", false),
            PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(true), PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textIgnorePlacement(true),
            PropertyFactory.iconImage(Expression.get("icon")),
            PropertyFactory.iconAnchor("center"), PropertyFactory.iconRotationAlignment("viewport"),
        )
        map.addLayer(vehicleIcon)
    }

    /**
     * Features are told apart by the magic property that buildFeatures writes, with one value for
     * stations and another for vehicles; eid carries the station or vehicle id. Returning true
     * consumes the click, and false leaves it to other handlers.
     */
    override fun onFeatureClick(feature: Feature): Boolean {
        val magic = feature.getStringProperty("magic") ?: return false
        if (magic == "ze828k") {
            Analytics2.logEvent(Analytics2.instance, "marker_click", "mobility-station", 4)
            val eid = feature.getStringProperty("eid") ?: return false
            // The geometry is asserted non-null and becomes the popup anchor.
            selectStation(eid, feature.geometry()!!)
            return true
        }
        if (magic == "hf921b") {
            Analytics2.logEvent(Analytics2.instance, "marker_click", "mobility-vehicle", 4)
            val eid = feature.getStringProperty("eid") ?: return false
            selectVehicle(eid, feature.geometry()!!)
            return true
        }
        return false
    }

    /**
     * Only the bitmap caches are emptied; images already added to the style stay until the next
     * applyResult removes or keeps them.
     */
    override fun clearCaches() {
        (iconCache.value as LruCache<*, *>).evictAll()
        (vehicleCache.value as LruCache<*, *>).evictAll()
    }

    /**
     * Message 1 restarts the refresh cycle and message 2 the popup cycle; other codes are ignored.
     */
    override fun handleMessage(message: Message) {
        val value = message.what
        when (value) {
            1 -> scheduleRefresh()
            2 -> updateInfoWindow()
        }
    }

    /**
     * Only acts while stations are shown. The result of needsRefresh is not used here because
     * needsRefresh schedules the refresh itself.
     */
    override fun onCameraChanged(f: PlaceMenuHelper) {
        if (showStations) {
            needsRefresh()
            if (selectedPopup != null) {
                val map = f.payload as org.maplibre.android.maps.MapLibreMap
                // Example: a popup opened with popupMinZoom 15 closes once the camera reaches
                // 14.9. Removing message 2 stops its one-second update loop.
                if (map.cameraPosition.zoom < popupMinZoom) {
                    val sz = selectedPopup
                    sz?.dismiss()
                    handler.removeMessages(2)
                    selectedPopup = null
                }
            }
        }
    }

    /**
     * Matches exactly the two magic values written in buildFeatures.
     */
    override fun ownsFeature(feature: Feature): Boolean = feature.getStringProperty("magic") == "ze828k" || feature.getStringProperty("magic") == "hf921b"

    /**
     * Stops both the refresh and popup loops; onResumed restarts them.
     */
    override fun onPaused(f: PlaceMenuHelper) {
        handler.removeMessages(1)
        handler.removeMessages(2)
    }

    /**
     * Layers are removed before their sources because MapLibre will not remove a source that
     * layers still use. On a style that is not fully loaded the removal is skipped, but local
     * state is still reset.
     */
    override fun onDetached(f: PlaceMenuHelper) {
        handler.removeMessages(1)
        val map = f.view as org.maplibre.android.maps.Style
        if (map.isFullyLoaded) {
            map.removeLayer("x-layer-mobility-station-icons")
            map.removeLayer("x-layer-mobility-station-dots")
            map.removeLayer("x-layer-mobility-vehicle-icons")
            map.removeLayer("x-layer-mobility-vehicle-dots")
            map.removeSource("x-data-mobility-stations")
            map.removeSource("x-data-mobility-vehicles")
        }
        stationsById.clear()
        vehiclesById.clear()
        knownFeatureIds.clear()
        (iconCache.value as LruCache<*, *>).evictAll()
        (vehicleCache.value as LruCache<*, *>).evictAll()
        // With the sources null, a render still in flight is recorded by applyResult but not
        // drawn.
        stationSource = null
        vehicleSource = null
        selectedPopup = null
    }

    /**
     * Refreshes at once instead of waiting for message 1, and restarts the popup loop if a popup
     * survived the pause.
     */
    override fun onResumed(f: PlaceMenuHelper) {
        scheduleRefresh()
        if (selectedPopup != null) {
            updateInfoWindow()
        }
    }

    /**
     * Returns an empty snapshot without a network call when the overlay is off or zoom is below 13
     * (or NaN, since the test is negated), null when the fetch fails, and otherwise the fetched
     * stations and vehicles with the box and zoom they were requested for. Example: at zoom 12.9
     * both lists are empty, so applyResult clears both sources.
     */
    suspend fun loadSnapshot(bbox: ViewBox, zoom: Double, includeOverlay: Boolean): MobilitySnapshot? {
        if (!includeOverlay || !(zoom >= 13.0)) {
            return MobilitySnapshot(emptyList(), emptyList(), bbox, zoom)
        }
        // Spans are capped at 1.0 before querying
        val latSpan = if (bbox.latSpan > 1.0) 1.0 else bbox.latSpan
        val lngSpan = if (!(bbox.lngSpan > 1.0)) bbox.lngSpan else 1.0
        val request = NearbyRequest(bbox.centerLat, bbox.centerLon, latSpan, lngSpan, null)
        return when (val result4 = MobilityApi.fetchNearby(MobilityApi.instance, request)) {
            is ApiSuccess -> {
                val outcome = result4.value
                MobilitySnapshot(outcome.stations, outcome.vehicles, bbox, zoom)
            }
            is ApiFailure -> null
            else -> {
                Assertions.unreachable()
                null
            }
        }
    }

    /**
     * Fetches one snapshot, filters stations by the two provider flags, reuses or draws one bitmap
     * per distinct icon key, and returns both feature collections with the icon map and the
     * RenderState they were built for. It returns null when the layer is not attached or the fetch
     * fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun buildFeatures(
        stations: Boolean,
        bpmobiStations: Boolean,
        otherStations: Boolean,
        vehicles: Boolean,
        zoom: Double,
        bbox: ViewBox,
    ): RenderResult2? {
        val host = this.host ?: return null
        val context = host.context as Context
        val collection = ArrayList<Feature>()
        val collection2 = ArrayList<Feature>()
        val hashMap = LinkedHashMap<String, Bitmap>()
        // The stations flag is passed as includeOverlay. Vehicles come from the same fetch, so
        // with that flag false both collections come back empty.
        val snapshot = loadSnapshot(bbox, zoom, stations)
        if (snapshot == null) {
            return null
        }
        for (station in snapshot.stations) {
            // Skips a station of the named provider when its flag is off, and any other provider's
            // station when the other flag is off. Skipped stations are not stored in stationsById
            // either.
            if (!bpmobiStations && station.provider == "bpmobi" || !otherStations && station.provider != "bpmobi") {
                continue
            }
            stationsById[station.id] = station
            val greyedOut = station.isInactive() || station.isOutOfService()
            val flag = if (greyedOut) 1 else 0
            val type = station.provider
            val count = station.availableCount
            // The bitmap id is built from the same three values as the cache key, so equal keys
            // always give the same style image id, and hashMap holds each id once per render.
            // Example: provider p, greyed out, count 4 gives mobility-station-p:1:4.
            val key = StationIconKey(type, greyedOut, count)
            val bitmapId = "mobility-station-$type:$flag:$count"
            val cache = iconCache.value as LruCache<Any, Bitmap>
            hashMap[bitmapId] = cache.get(key) ?: run {
                // Example at density 2.0: a 56x56 bitmap, badge radius 12, label size 14, icon
                // centered at (27, 27) and badge centered at (43, 13) in the top right corner.
                val density = context.resources.displayMetrics.density
                val size = (28.0f * density).roundToInt()
                val height = (28.0f * density).roundToInt()
                val badgeRadius = (6.0f * density).roundToInt()
                val labelSize = (7.0f * density).roundToInt().toFloat()
                val markerCenterX = size / 2.0f - 1.0f
                val markerCenterY = height / 2.0f - 1.0f
                val badgeCenterX = size - badgeRadius - 1
                val badgeCenterY = badgeRadius + 1
                val bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val drawableRes = when (type) {
                    "bpmobi" -> if (greyedOut) R.drawable.ic_mobility_bpmobi_greyed else R.drawable.ic_mobility_bpmobi
                    "donkeybike" -> if (greyedOut) R.drawable.ic_mobility_donkeybike_greyed else R.drawable.ic_mobility_donkeybike
                    "dott" -> if (greyedOut) R.drawable.ic_mobility_dott_greyed else R.drawable.ic_mobility_dott
                    "egerbringa" -> if (greyedOut) R.drawable.ic_mobility_egerbringa_greyed else R.drawable.ic_mobility_egerbringa
                    "gyorbike" -> if (greyedOut) R.drawable.ic_mobility_gyorbike_greyed else R.drawable.ic_mobility_gyorbike
                    "hebi" -> if (greyedOut) R.drawable.ic_mobility_hebi_greyed else R.drawable.ic_mobility_hebi
                    "kaposvar" -> if (greyedOut) R.drawable.ic_mobility_kaposvar_greyed else R.drawable.ic_mobility_kaposvar
                    "kombibike" -> if (greyedOut) R.drawable.ic_mobility_kombibike_greyed else R.drawable.ic_mobility_kombibike
                    "lime" -> if (greyedOut) R.drawable.ic_mobility_lime_greyed else R.drawable.ic_mobility_lime
                    "manfred" -> if (greyedOut) R.drawable.ic_mobility_manfred_greyed else R.drawable.ic_mobility_manfred
                    "molbubi" -> if (greyedOut) R.drawable.ic_mobility_molbubi_greyed else R.drawable.ic_mobility_molbubi
                    "mvbike" -> if (greyedOut) R.drawable.ic_mobility_mvbike_greyed else R.drawable.ic_mobility_mvbike
                    "pecsike" -> if (greyedOut) R.drawable.ic_mobility_pecsike_greyed else R.drawable.ic_mobility_pecsike
                    "tbike" -> if (greyedOut) R.drawable.ic_mobility_tbike_greyed else R.drawable.ic_mobility_tbike
                    "unibike" -> if (greyedOut) R.drawable.ic_mobility_unibike_greyed else R.drawable.ic_mobility_unibike
                    "vbike" -> if (greyedOut) R.drawable.ic_mobility_vbike_greyed else R.drawable.ic_mobility_vbike
                    "crossbike" -> if (greyedOut) R.drawable.ic_mobility_crossbike_greyed else R.drawable.ic_mobility_crossbike
                    else -> if (greyedOut) R.drawable.ic_mobility_generic_greyed else R.drawable.ic_mobility_generic
                }
                // The drawable is drawn at its intrinsic size, centered on the marker center, and
                // is not scaled to the bitmap.
                val drawable = context.getDrawable(drawableRes)!!
                val left = (markerCenterX - drawable.intrinsicWidth / 2.0f).roundToInt()
                val top = (markerCenterY - drawable.intrinsicHeight / 2.0f).roundToInt()
                drawable.setBounds(left, top, left + drawable.intrinsicWidth, top + drawable.intrinsicHeight)
                drawable.draw(canvas)
                // There is no badge when count is null. Otherwise a filled circle with a thin
                // stroked edge holds the count.
                if (count != null) {
                    val circlePaint = Paint(1).apply { style = Paint.Style.FILL; color = -1 }
                    val circlePath = Path().apply {
                        addCircle(badgeCenterX.toFloat(), badgeCenterY.toFloat(), badgeRadius.toFloat(), Path.Direction.CCW)
                    }
                    canvas.drawPath(circlePath, circlePaint)
                    circlePaint.style = Paint.Style.STROKE
                    circlePaint.color = -268435456
                    circlePaint.strokeWidth = 0.5f * density
                    canvas.drawPath(circlePath, circlePaint)
                    val labelPaint: Paint = TextPaint(1).apply { color = -16777216; textAlign = Paint.Align.CENTER; textSize = labelSize }
                    // This centers the text vertically. ascent is negative, so subtracting half of
                    // ascent plus descent puts the baseline below the badge center by about half
                    // the glyph height.
                    val baseline = (badgeCenterY - (labelPaint.ascent() + labelPaint.descent()) / 2.0f).roundToInt()
                    canvas.drawText(count.toString(), badgeCenterX.toFloat(), baseline.toFloat(), labelPaint)
                }
                // Stored under the key, so later renders with the same provider, state and count
                // skip drawing.
                cache.put(key, bitmap)
                bitmap
            }
            // The same greyed-out test as above, used here to pick the dot color.
            val greyed = station.isInactive() || station.isOutOfService()
            val color = stationColor(station.provider, greyed)
            // magic tags the feature type for onFeatureClick and ownsFeature, eid is the station
            // id, and icon names the image in hashMap.
            val props = JsonObject().apply {
                add("magic", JsonPrimitive("ze828k"))
                add("eid", JsonPrimitive(station.id))
                add("icon", JsonPrimitive(bitmapId))
                // Only the low 24 bits are kept, dropping alpha: a color whose RGB part is
                // 0x12AB34 becomes "#12AB34".
                add("color", JsonPrimitive(String.format("#%06X", 0xFFFFFF and color)))
            }
            // GeoJSON points take longitude first; the station id also becomes the feature id.
            collection.add(Feature.fromGeometry(Point.fromLngLat(station.longitude, station.latitude), props, station.id))
        }
        for (vehicle in snapshot.vehicles) {
            // With the vehicles flag off, fetched vehicles are neither stored nor drawn.
            if (vehicles) {
                vehiclesById[vehicle.id] = vehicle
                val category = vehicle.vehicleType
                val brand = vehicle.provider
                val active = vehicle.isAvailable()
                val flag = if (active) 1 else 0
                val key = VehicleIconKey(category, brand, active)
                // Example: category scooter, provider p and available gives
                // mobility-vehicle-scooter:p:1.
                val bitmapId = "mobility-vehicle-$category:$brand:$flag"
                val cache = vehicleCache.value as LruCache<Any, Bitmap>
                hashMap[bitmapId] = cache.get(key) ?: run {
                    // Example at density 2.0: a 56x56 bitmap with a status dot of radius 6
                    // centered at (34, 22).
                    val density = context.resources.displayMetrics.density
                    val size = (28.0f * density).roundToInt()
                    val height = (28.0f * density).roundToInt()
                    val badgeRadius = (3.0f * density).roundToInt()
                    val centerX = size / 2.0f - 1.0f
                    val centerY = height / 2.0f - 1.0f
                    val badgeX = size - badgeRadius - 16
                    val badgeY = badgeRadius + 16
                    val bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // Only some providers have their own vehicle art, and one of them has separate
                    // art for the scooter category; every other provider uses the generic pair.
                    val drawableRes = when (brand) {
                        "dott" -> if (active) R.drawable.ic_vehicle_dott_active else R.drawable.ic_vehicle_dott
                        "lime" -> if (category == "scooter") if (active) R.drawable.ic_vehicle_lime_scooter_active else R.drawable.ic_vehicle_lime_scooter else if (active) R.drawable.ic_vehicle_lime_bike_active else R.drawable.ic_vehicle_lime_bike
                        "molbubi" -> if (active) R.drawable.ic_vehicle_molbubi_active else R.drawable.ic_vehicle_molbubi
                        "manfred" -> if (active) R.drawable.ic_vehicle_manfred_active else R.drawable.ic_vehicle_manfred
                        else -> if (active) R.drawable.ic_vehicle_generic_active else R.drawable.ic_vehicle_generic
                    }
                    val drawable = context.getDrawable(drawableRes)!!
                    val left = (centerX - drawable.intrinsicWidth / 2.0f).roundToInt()
                    val top = (centerY - drawable.intrinsicHeight / 2.0f).roundToInt()
                    drawable.setBounds(left, top, left + drawable.intrinsicWidth, top + drawable.intrinsicHeight)
                    drawable.draw(canvas)
                    // The status dot color depends only on availability, not on the provider.
                    val circleColor = if (active) -11751600 else -7895161
                    val circlePaint = Paint(1).apply { style = Paint.Style.FILL; color = circleColor }
                    val circlePath = Path().apply {
                        addCircle(badgeX.toFloat(), badgeY.toFloat(), badgeRadius.toFloat(), Path.Direction.CCW)
                    }
                    canvas.drawPath(circlePath, circlePaint)
                    circlePaint.style = Paint.Style.STROKE
                    circlePaint.color = 0
                    circlePaint.colorFilter = PorterDuffColorFilter(0, PorterDuff.Mode.SRC_OVER)
                    circlePaint.strokeWidth = 1.5f * density
                    canvas.drawPath(circlePath, circlePaint)
                    cache.put(key, bitmap)
                    bitmap
                }
                // The same availability test as above, used here for the dot color.
                val active2 = vehicle.isAvailable()
                val color = vehicleColor(vehicle.provider, active2)
                val props = JsonObject().apply {
                    add("magic", JsonPrimitive("hf921b"))
                    add("eid", JsonPrimitive(vehicle.id))
                    add("icon", JsonPrimitive(bitmapId))
                    add("color", JsonPrimitive(String.format("#%06X", 0xFFFFFF and color)))
                }
                collection2.add(Feature.fromGeometry(Point.fromLngLat(vehicle.longitude, vehicle.latitude), props, vehicle.id))
            }
        }
        // RenderState records the inputs this render was built for, so needsRefresh can compare
        // them with the current flags and camera.
        return RenderResult2(RenderedFeatures(hashMap, FeatureCollection.fromFeatures(collection), FeatureCollection.fromFeatures(collection2)), RenderState(stations, bpmobiStations, otherStations, vehicles, zoom, bbox))
    }

    /**
     * Reads the camera and flags on the calling thread, builds on Dispatchers.Default and hands
     * the result back to the main thread. Does nothing when the layer is not attached.
     */
    fun scheduleRefresh() {
        val ce = host ?: return
        // The box comes from the attachment's bounds through UtilityHelpers.boundsToCenterRadius
        // with arguments 1.5 and 0.005. The same box is stored in RenderState for the bounds check
        // in needsRefresh.
        val bbox = UtilityHelpers.boundsToCenterRadius(ce.sink as LatLngBounds, 1.5, 0.005)
        val zoom = (ce.listener as CameraPosition).zoom
        val stations = showStations
        val bpmobiStations = showBpmobiStations
        val otherStations = showOtherStations
        val vehicles = showVehicles
        // Paired with the finishReload that applyResult always calls, including for a null result.
        prepareReload()
        // Cancels the previous refresh so a slow earlier fetch does not overwrite a newer one;
        // cancellation takes effect at suspension points.
        refreshJob?.cancel(null)
        val dispatcher = Dispatchers.Default
        refreshJob = Await.launch(CoroutineScopes.global, dispatcher) {
            val result = buildFeatures(stations, bpmobiStations, otherStations, vehicles, zoom, bbox)
            // applyResult touches the style and sources, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) { applyResult(result) }
        }
    }

    /**
     * Puts one finished render on the map (main thread): the icons it no longer uses leave the
     * style, new ones are added, both sources get their features, a station or vehicle waiting
     * to be shown is selected (else an open popup is refreshed), and the next refresh is due in
     * 10 s. The render's state is kept even when the style was not ready to draw it.
     */
    fun applyResult(result: RenderResult2?) {
        if (result != null) {
            val features = result.data
            val images = features.images
            val style = host?.view as? org.maplibre.android.maps.Style
            val stations = stationSource
            val vehicles = vehicleSource
            // isActive, the style and both sources must all be present; otherwise nothing is
            // drawn, but the state is still recorded below.
            if (isActive && style != null && stations != null && vehicles != null) {
                // First removes images the new render no longer references, so knownFeatureIds
                // keeps matching what the style holds.
                val iterator = knownFeatureIds.iterator()
                while (iterator.hasNext()) {
                    val imageId = iterator.next() as String
                    if (!images.containsKey(imageId)) {
                        iterator.remove()
                        style.removeImage(imageId)
                    }
                }
                for ((imageId, bitmap) in images) {
                    // add returns false for ids already present, so an existing image is not
                    // replaced. The id is built from the same values as the cache key.
                    if (knownFeatureIds.add(imageId)) {
                        style.addImage(imageId, bitmap)
                    }
                }
                // Sources are updated after the images are added, so every icon property names an
                // image already in the style.
                stations.setGeoJson(features.stations)
                vehicles.setGeoJson(features.vehicles)
                var focused = false
                // A pending id is looked up in the fresh features to get its geometry. Selecting
                // sets focused, so the popup is not also refreshed below.
                pendingStationId?.let { id ->
                    features.stations.features()?.firstOrNull { it.getStringProperty("eid") == id }?.geometry()?.let {
                        selectStation(id, it)
                        focused = true
                    }
                    pendingStationId = null
                }
                pendingVehicleId?.let { id ->
                    features.vehicles.features()?.firstOrNull { it.getStringProperty("eid") == id }?.geometry()?.let {
                        selectVehicle(id, it)
                        focused = true
                    }
                    pendingVehicleId = null
                }
                if (!focused && selectedPopup != null) {
                    updateInfoWindow()
                }
            }
            lastRenderState = result.info
        }
        // Runs even for a null result, ending the reload that scheduleRefresh began.
        finishReload()
        if (isActive) {
            // Removing first keeps at most one refresh message pending. This is the loop that
            // repeats the refresh every 10 s.
            handler.removeMessages(1)
            handler.sendEmptyMessageDelayed(1, 10000L)
        }
    }

    /**
     * Returns true and starts a refresh when a flag changed or the camera moved enough. Returns
     * false when not attached, when no render has been recorded, or when nothing relevant changed.
     */
    fun needsRefresh(): Boolean {
        val ce = host ?: return false
        val map = ce.payload as org.maplibre.android.maps.MapLibreMap
        val state = lastRenderState ?: return false
        val stations = showStations
        val bpmobiStations = showBpmobiStations
        val otherStations = showOtherStations
        val vehicles = showVehicles
        val zoom = map.cameraPosition.zoom
        val bounds = map.projection.visibleRegion.latLngBounds
        // Any changed flag skips the camera checks and goes straight to a refresh.
        if (state.showStations == stations && state.showBpmobiStations == bpmobiStations && state.showOtherStations == otherStations && state.showVehicles == vehicles) {
            val lastZoom = state.zoom
            // Rebuild only when zoom crosses 13, or at zoom 13 and above when the bounds differ from the loaded box
            val crossedThreshold = if (zoom > lastZoom) {
                lastZoom < 13.0 && zoom >= 13.0
            } else {
                zoom < lastZoom && lastZoom >= 13.0 && zoom < 13.0
            }
            // Below zoom 13 without a crossing nothing is refreshed, since loadSnapshot would
            // return an empty snapshot anyway.
            if (!crossedThreshold && !(zoom >= 13.0 && state.bbox.exceeds(bounds, 0.1))) {
                return false
            }
        }
        // Clearing the state first makes later calls return false until applyResult records a new
        // render, so a burst of camera events starts only one refresh.
        lastRenderState = null
        scheduleRefresh()
        return true
    }

    /**
     * Redraws the popup from the latest station or vehicle data, moves it to the entity's current
     * position, then queues itself again after 1 s. The loop ends when the layer is inactive, the
     * popup is null, or message 2 is removed.
     */
    fun updateInfoWindow() {
        if (!isActive) return
        val popup = selectedPopup ?: return
        val station = selectedStationId?.let { stationsById[it] }
        val vehicle = selectedVehicleId?.let { vehiclesById[it] }
        val data = InfoWindowData(station, vehicle, 7.toByte())
        val manager = popup.controller
        // The bitmap is re-rendered only while this popup is still the controller's current info
        // window, and it replaces the shared common-info-window image.
        if (manager.infoWindow == popup) {
            val bitmap = manager.renderInfoWindowBitmap(data)
            manager.map.addImage("common-info-window", bitmap)
        }
        when {
            // The station wins if both ids resolve. A vehicle whose position changed in the last
            // fetch moves the popup with it.
            station != null -> popup.moveTo(Point.fromLngLat(station.longitude, station.latitude))
            vehicle != null -> popup.moveTo(Point.fromLngLat(vehicle.longitude, vehicle.latitude))
        }
        handler.sendEmptyMessageDelayed(2, 1000L)
    }

    /**
     * Does nothing if the id is not in stationsById. Clears the vehicle selection, replaces any
     * shown info window and starts the popup update loop. selectedPopup stays null when the
     * fragment has no cameraState, and the loop then stops at its first run.
     */
    fun selectStation(eid: String, geometry: Geometry) {
        val station = stationsById[eid] ?: return
        selectedStationId = eid
        selectedVehicleId = null
        popupMinZoom = 15.0
        selectedPopup = fragment.cameraState?.let {
            it.hideInfoWindow()
            it.showInfoWindow(
                geometry,
                MultiRoleHolder(this, station, 8.toByte()),
                InfoWindowOptions(18.0f, true),
                StationCallback(station, 0.toByte()),
            )
        }
        handler.sendEmptyMessageDelayed(2, 1000L)
    }

    /**
     * Mirrors selectStation for vehicles, with its own content holder and action callback.
     */
    fun selectVehicle(eid: String, geometry: Geometry) {
        val vehicle = vehiclesById[eid] ?: return
        selectedStationId = null
        selectedVehicleId = eid
        popupMinZoom = 15.0
        selectedPopup = fragment.cameraState?.let {
            it.hideInfoWindow()
            it.showInfoWindow(
                geometry,
                TaggedHolder(this, vehicle, 10.toByte()),
                InfoWindowOptions(18.0f, true),
                MultiActionLambda(vehicle, 29.toByte()),
            )
        }
        handler.sendEmptyMessageDelayed(2, 1000L)
    }

}
