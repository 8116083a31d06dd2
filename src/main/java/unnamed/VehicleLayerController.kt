/*
 * Keeps a MapLibre style showing live transit vehicles: it fetches their positions, draws a round
 * label bitmap and a heading-arrow bitmap for each, and publishes them as GeoJSON features to one
 * source that feeds three layers. requestReload captures the current criteria and runs
 * loadVehicles off the main thread; applyResult then adds new images, replaces the source data,
 * records the request and schedules the next reload through handler message 1 five seconds later.
 * Camera moves go through refreshIfChanged, which compares against lastRequest. A tapped vehicle
 * opens an info window that handler message 2 refreshes every second from the shared vehicles map.
 * onAttached must run first, since it creates the source and layers that loads write into;
 * onDetached removes them again.
 */
package unnamed

import unnamed.ComposeUtilsKt.darkenColor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Message
import android.text.TextPaint
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Context
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.expressions.Expression.ExpressionLiteral
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.PropertyValue
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.layers.TransitionOptions
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import transit.model.Vehicle
import unnamed.RouteData
import unnamed.VehicleSnapshot
import kotlin.Triple
import transit.model.ids.VehicleId

/**
 * VehicleLayerController
 *
 * Management vehicle positions
 */
class VehicleLayerController(clientKey: String, fragment: MapFragment2) : MapPlugin(fragment), MapListener {

    // Job Management
    val jobRunner: RequestManager2 = Caches.forRegion(clientKey).requestManager
    /**
     * Only cancelled and cleared in onDetached; nothing shown here assigns it.
     */
    var pendingQuery: RouteData? = null
    /**
     * Criteria of the last result that reached the map. refreshIfChanged compares camera and
     * filters against it, and treats null as nothing to compare.
     */
    var lastRequest: VehicleLoadRequest? = null

    /**
     * Holds two bitmap caches: labels keyed by label and both colours, and arrows keyed by fill
     * colour alone, so same-coloured vehicles share one arrow.
     */
    val bitmapCache = ResultCollector(2.toByte())

    /**
     * Set in onAttached and nulled in onDetached; applyResult writes to it with a null-safe call,
     * so a result arriving after detach changes nothing.
     */
    var vehicleSource: GeoJsonSource? = null
    /**
     * Names of the images already added to the style. applyResult adds a name only the first time
     * it appears here, and onDetached removes every listed image.
     */
    val addedSourceIds = mutableSetOf<String>()

    // We cache the raw Vehicle blobs here so the info window can use them later
    val vehicles = ConcurrentHashMap<VehicleId, Vehicle>()

    // The vehicle whose info window is open
    var selectedKey: VehicleId? = null
    /**
     * Set by onFeatureClick; showInfoWindow and onCameraChanged dismiss it and null it.
     */
    var infoWindow: InfoWindow? = null



    /**
     * requestReload cancels the previous job before starting another, so an older load cannot
     * apply after a newer one.
     */
    var loadJob: Job? = null           // The running load
    /**
     * When both filters are set, loadVehicles uses filterVehicleIds and ignores this list.
     */
    @JvmField var filterRoutes: List<String>? = null
    @JvmField var filterVehicleIds: ArrayList<VehicleId>? = null
    /**
     * Takes precedence over both filters, but only at zoom 12 or more.
     */
    var showAll = false

    companion object {
        val DEFAULT_PARAMS = RetryPolicy2(2, true)
    }

    /**
     * The source is added before the layers because each layer names SRC_DATA as its data.
     */
    override fun onAttached(helper: PlaceMenuHelper) {
        // Keep a source for this one
        val data = GeoJsonSource(SRC_DATA)
        (helper.view as Style).addSource(data)
        // Clearing the maps makes every image name count as new, so the next result adds all its
        // bitmaps to this style again.
        vehicleSource = data
        vehicles.clear()
        addedSourceIds.clear()

        // Dot Layer: shown from zoom 12 up to zoom 14, unless the feature is flagged with v == 1
        val vehicleDotLayer = CircleLayer(L_DOTS, SRC_DATA).apply {
            // Features with v == 1 never appear as dots. Every other feature appears only for 12
            // <= zoom < 14.
            setFilter(Expression.match(Expression.get(ID_VISIBLE), ExpressionLiteral(1), ExpressionLiteral(false),
                Expression("all", *arrayOf<Expression>(
                    Expression.gte(Expression.zoom(), ExpressionLiteral(12f)),
                    Expression("<", *arrayOf<Expression>(Expression.zoom(), ExpressionLiteral(14f)))
                ))
            ))
            // The colours come from the c1 and c2 properties, which are #RRGGBB strings. Radius
            // grows from 1.5 at zoom 12 to 4 at zoom 14, and stroke width from 0.25 to 0.75.
            setProperties(
                PropertyValue("circle-color", Expression.toColor(Expression.get(ID_DOT_FILL))),
                PropertyValue("circle-stroke-color", Expression.toColor(Expression.get(ID_DOT_STROKE))),
                PropertyFactory.circleRadius(Expression.interpolate(Expression.exponential(0.5f), Expression.zoom(),
                        Expression.stop(12f, 1.5f), Expression.stop(14f, 4f)
                )),
                PropertyFactory.circleStrokeWidth(Expression.interpolate(Expression.exponential(0.5f), Expression.zoom(),
                    Expression.stop(12f, 0.25f), Expression.stop(14f, 0.75f)
                )))
        }
        (helper.view as Style).addLayer(vehicleDotLayer)

        // Arrow Layer
        val vehicleArrowLayer = SymbolLayer(L_ARROWS, SRC_DATA).apply {
            // Mirrors the dot filter: v == 1 features are shown at every zoom, and all others only
            // from zoom 14, where the dots stop.
            setFilter(Expression.match(Expression.get(ID_VISIBLE), ExpressionLiteral(1), ExpressionLiteral(true), Expression.gte(Expression.zoom(), ExpressionLiteral(14f))))

            // Zero-length opacity transition, so arrows appear and vanish at once when setGeoJson
            // replaces the features.
            setIconOpacityTransition(TransitionOptions(0L, 0L, false))
            // iconRotate maps an "o" of -1 (no heading) to 0 and otherwise uses "o" as degrees.
            // Map rotation alignment keeps the arrow pointing along the vehicle's heading when the
            // map itself is rotated.
            setProperties(
                PropertyValue("icon-optional", false),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.textAllowOverlap(true),
                PropertyFactory.textIgnorePlacement(true),
                PropertyFactory.iconImage(Expression.get("arrow")),         // Image name comes from the feature
                PropertyFactory.iconAnchor("center"),
                PropertyFactory.iconRotationAlignment("map"),
                PropertyFactory.iconRotate(Expression.match(Expression.get("o"), ExpressionLiteral(-1), ExpressionLiteral(0), Expression.get("o")))
            )
        }
        (helper.view as Style).addLayer(vehicleArrowLayer)

        // Icon Layer
        val vehicleIconLayer = SymbolLayer(L_ICONS, SRC_DATA).apply {

            // Same visibility rule as the arrow layer, so label and arrow show and hide together.
            setFilter(Expression.match(Expression.get(ID_VISIBLE), ExpressionLiteral(1), ExpressionLiteral(true), Expression.gte(Expression.zoom(), ExpressionLiteral(14f))))
            setIconOpacityTransition(TransitionOptions(0L, 0L, false))
            // The icon layer is added after the arrow layer so the label disc draws above the
            // arrow, and viewport alignment keeps the text upright.
            setProperties(
                PropertyValue("icon-optional", false),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.textAllowOverlap(true),
                PropertyFactory.textIgnorePlacement(true),
                PropertyFactory.iconImage(Expression.get("icon")),     // Image name comes from the feature
                PropertyFactory.iconAnchor("center"),
                PropertyFactory.iconRotationAlignment("viewport"),
            )
        }
        (helper.view as Style).addLayer(vehicleIconLayer)
    }

    /**
     * Message 1 is scheduled by applyResult and message 2 by onFeatureClick and showInfoWindow.
     * onPaused removes both.
     */
    override fun handleMessage(msg: Message) {
        when(msg.what) {
            1 -> {
                requestReload()
            }
            2 -> {
                showInfoWindow()
            }
        }
    }

    /**
     * The dot layer is not listed.
     */
    override fun getLayerIds(): List<String> {
        return listOf(L_ICONS, L_ARROWS)
    }

    /**
     * Builds the key from the fid and eid properties written by loadVehicles; a feature missing
     * either throws. The click counts as handled even when the vehicle has left the cache.
     */
    override fun onFeatureClick(feature: Feature) : Boolean {
        Analytics.logEvent("marker_click", "vehicle")

        val key = VehicleId(
            feature.getStringProperty("fid") ?: throw NullPointerException(),
            feature.getStringProperty("eid") ?: throw NullPointerException()
        )
        // Show the Infowindow for this marker, and close any open Routefield ones
        val vd = vehicles[key] ?: return true
        selectedKey = key

        // A v == 1 feature comes from a filtered load shown at every zoom, so a threshold of 0 is
        // never crossed. A live-mode window closes in onCameraChanged once zoom drops below 14,
        // where its icon disappears.
        val isOverView = (feature.getNumberProperty("v")?.toInt() == 1)
        zoomThreshold = if (isOverView) 0.0 else 14.0


        // With no cameraState the window becomes null, and the refresh scheduled below returns
        // without rescheduling.
        val options = fragment.cameraState
        infoWindow = options?.let {
            val bounds = feature.geometry()!!

            // New content
            val content = Clock(this, vd, 2.toByte())
            val windowOptions = InfoWindowOptions(18f, true)
            val buttons = VehicleInfoContent(vd, 1.toByte())

            it.hideInfoWindow()
            it.showInfoWindow(bounds, content, windowOptions, buttons)
        }
        handler.sendEmptyMessageDelayed(2, 1000)  // Always refresh this box
        return true
    }

    /**
     * The marker value is written into every feature's properties by loadVehicles.
     */
    override fun ownsFeature(feature: Feature): Boolean {
        return feature.getStringProperty(K_MAGIC_KEY) == K_MAGIC_VEHICLE
    }

    /**
     * Stops both the periodic reload and the window refresh. onResumed starts them again.
     */
    override fun onPaused(helper: PlaceMenuHelper) {
        handler.removeMessages(1)
        handler.removeMessages(2)
    }
    /**
     * Images and caches are dropped whatever the style state; the layers go before the source they
     * read from.
     */
    override fun onDetached(helper: PlaceMenuHelper) {
        handler.removeMessages(1)

        val style = helper.view as Style
        if (style.isFullyLoaded) {
            style.removeLayer(L_ICONS)
            style.removeLayer(L_ARROWS)
            style.removeLayer(L_DOTS)
            style.removeSource(SRC_DATA)

            for (id in addedSourceIds) style.removeImage(id)
        }
        vehicles.clear()
        addedSourceIds.clear()
        bitmapCache.iconCache.evictAll()
        bitmapCache.arrowCache.evictAll()

        vehicleSource = null
        infoWindow = null

        // Without a previous snapshot, the next live query sends 0 instead of a since-timestamp.
        lastResult = null
        pendingQuery?.let {
            jobRunner.cancel(it)
            pendingQuery = null
        }
    }

    /**
     * In filtered modes, camera moves trigger no reload and never close the window.
     */
    override fun onCameraChanged(helper: PlaceMenuHelper) {
        if (!showAll)
            return

        refreshIfChanged()
        val d = infoWindow
        // zoomThreshold was set when the window opened, so it is 0 for filtered vehicles and 14
        // for live ones.
        if (d != null && (helper.payload as MapLibreMap).cameraPosition.zoom < zoomThreshold) {
            d.dismiss()
            handler.removeMessages(2)
            infoWindow = null
        }
    }

    /**
     * Reloads the vehicles and refreshes an open info window.
     */
    override fun onResumed(helper: PlaceMenuHelper) {
        requestReload()
        if (infoWindow != null)
            showInfoWindow()
    }

    /**
     * Clears the bitmap caches
     */
    override fun clearCaches() {
        bitmapCache.iconCache.evictAll()
        bitmapCache.arrowCache.evictAll()
    }

    /**
     * Reads showAll, the filters, bounds and zoom here, on the calling thread, so the background
     * load works on a fixed copy and not on fields that may change meanwhile.
     */
    fun requestReload() {
        val m = attachment ?: return
        val vp = UtilityHelpers.boundsToCenterRadius(m.sink as LatLngBounds, 1.5, 0.005)
        val zoom = (m.listener as CameraPosition).zoom
        val enabled = showAll
        val vehicleList = filterVehicleIds
        val routesList = filterRoutes
        // Paired with finishReload in applyResult, which runs even when the load returns null.
        prepareReload()
        loadJob?.cancel(null)

        // Get the new set and a new context
        loadJob = CoroutineScopes.app.launch(Dispatchers.Default) {
            val result = loadVehicles(enabled, vehicleList, routesList, zoom, vp)
            withContext(Dispatchers.Main) { applyResult(result) }
        }
    }

    /** Puts a finished load on the map: its new icons join the style, the source gets its features, its request is kept; the next load is due in 5 s. */
    fun applyResult(result: VehicleLoadResult?) {
        // The next reload is scheduled before the null checks, so polling continues while active
        // even when a load fails or the style is gone.
        finishReload()
        if (isActive) {
            handler.removeMessages(1)
            handler.sendEmptyMessageDelayed(1, 5000L)
        }
        val style = attachment?.view as? Style ?: return
        if (result == null) return
        // An image name already added is not replaced, even when a newer bitmap comes with it.
        for ((name, bitmap) in result.render.icons) if (addedSourceIds.add(name as String)) style.addImage(name, bitmap as Bitmap)
        vehicleSource?.setGeoJson(result.render.features)
        lastRequest = result.request
    }

    /**
     * Fetches the vehicles for the given criteria, draws the icons and arrows they need
     * and builds the features for the style.
     */

    suspend fun loadVehicles(
        showAll: Boolean,
        vehicleList: List<VehicleId>?,
        routesList: List<String>?,
        zoom: Double,
        vp: ViewBox)
    : VehicleLoadResult? {
        // Returns null without a host context; applyResult then only reschedules.
        val context = attachment?.host as Context? ?: return null

        val vehicleFeatures = mutableListOf<Feature>()
        val icons = mutableMapOf<String, Bitmap>()

        // Priority: live area query (showAll at zoom >= 12), then vehicle ids, then routes, else
        // none. For example, showAll at zoom 11 with no filters gives null, an empty snapshot and
        // a cleared map.
        val query = when {
            (showAll && zoom >= 12.0) -> {
                // Spans are capped at 1 degree. When the box equals the last snapshot's box, that
                // snapshot's millisecond timestamp is sent in seconds: 12_345_678 gives 12_345.
                // Otherwise 0 is sent.
                val params = RouteData(vp.centerLat, vp.centerLon, vp.latSpan.coerceAtMost(1.0), vp.lonSpan.coerceAtMost(1.0),
                    if (lastResult?.viewBox == vp) ((lastResult?.timestamp ?: 0L) / 1000L) else 0L
                )

                params // Live
            }  // Live
            (vehicleList != null) -> RouteData(0, vehicleList)
            (routesList != null) -> RouteData(routesList)
            else -> null
        }
        // fetchRouteModel is called on Main. A null reply aborts the load with null, leaving
        // lastResult and the map unchanged.
        val icon = (if (query != null) {
            withContext(Dispatchers.Main) {  // This is the call that suspends...
                jobRunner.fetchRouteModel(query, vp, zoom)
            }
        } else {
            VehicleSnapshot(emptyList(), vp, zoom, 0L) // Empty
        }) ?: return null

        val vehicles = icon.vehicles
        // The snapshot replaces lastResult even when it is the empty one built above, with
        // timestamp 0.
        lastResult = icon

        // Forget the vehicles that are no longer reported
        val ids = HashSet<VehicleId>()
        // Pruning runs on this coroutine while the main thread may read the map, which is why a
        // ConcurrentHashMap is used. A vehicle listed without a location keeps its older cache
        // entry, since its id is still in ids.
        for (entry in vehicles) ids.add(entry.id)
        val keys = this.vehicles.keys.iterator()
        while (keys.hasNext()) {
            if (!ids.contains(keys.next())) keys.remove()
        }

        for (entry in vehicles) {
            val id = entry.id
            val loc = entry.location ?: continue // a vehicle with no position is not drawn
            val heading = entry.heading
            this.vehicles[id] = entry // Update Cache

            // A route with an empty name is labelled "??"; no route gives "?" in grey with white
            // text.
            val (label, fill, text) = entry.route?.let { t ->
                val l = t.name.ifEmpty { "??" }
                Triple(l,
                    t.colorWithAlpha(255),
                    t.textColor()
                )
            } ?: Triple("?",     0xFF999999.toInt(), 0xFFFFFFFF.toInt())

            // Heading is rounded to the nearest 5 degrees: 47.4 gives 45 and 47.6 gives 50. NaN
            // becomes -1, meaning no arrow.
            val orientation = if (!heading.isNaN()) ((heading / 5.0).roundToInt() * 5) else -1

            val info = VehicleIconInfo(label, fill, text)
            val key = VehicleIconKey(fill)

            // Alpha is dropped and the hex is not padded, so fill 0xFF0000FF with white text and
            // label 12 names "vehicle-icon-ff:ffffff:12".
            val rgb = (fill and 0xFFFFFF).toString(16)
            val textRgb = (text and 0xFFFFFF).toString(16)
            val iconName = "vehicle-icon-$rgb:$textRgb:$label"

            val cached = bitmapCache.iconCache.get(info)
            if (cached != null) {
                icons[iconName] = cached
            } else {
                val density = context.resources.displayMetrics.density

                fun Float.dp(): Float = this * density

                // A 34dp square with an 11dp disc centred in it. At density 2.0 that is 68 px with
                // a 22 px radius, leaving 6dp above the disc for the arrow.
                val width = (density * 34f).roundToInt()
                val height = (density * 34f).roundToInt()
                val radius =  (density * 11f).roundToInt()
                val iconWidth = width
                val iconHeight = height
                val iconRadius = radius

                // Text size

                val glyphSizePx = if (label.length >=5) 5f.dp()
                    else if (label.length >=4) 8f.dp()
                    else if (label.length >=3) 10f.dp()
                    else 12f.dp()

                // Pin Dimensions
                val w = iconWidth.toFloat()
                val h = iconHeight.toFloat()
                val cx = w / 2f
                val cy = h / 2f
                // Shadow blur radius, with no offset, in semi-transparent black.
                val shadow = 1.25f.dp()

                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.FILL
                        color = fill
                        setShadowLayer(shadow, 0f, 0f, 0x60000000)
                    }
                    val path = Path().apply {
                        addCircle(cx, cy, iconRadius.toFloat(), Path.Direction.CCW)
                    }
                    canvas.drawPath(path, fillPaint)

                    val textPaint =  TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = text
                        textAlign = Paint.Align.CENTER
                        textSize = glyphSizePx
                    }
                    // ascent is negative, so this moves the baseline down to centre the glyphs:
                    // with ascent -20 and descent 5 the baseline is cy + 7.5, rounded to a whole
                    // pixel.
                    val textY = (cy - ((textPaint.ascent() + textPaint.descent()) / 2f)).roundToInt().toFloat()
                    canvas.drawText(label, cx.roundToInt().toFloat(), textY, textPaint)
                }
                bitmapCache.iconCache.put(info, bitmap)
                icons[iconName] = bitmap
            }

            // For no heading, the name is set but no bitmap is drawn for it.
            val arrowName = if (orientation != -1) {
                "vehicle-arrow-$rgb"
            } else {
                "vehicle-arrow-none"
            }
            // Arrow?
            if (orientation != -1) {

                // Keyed by colour only, since the arrow carries no label.
                val cached = bitmapCache.arrowCache.get(key)
                if (cached != null) {
                    icons[arrowName] = cached
                } else {
                    // We're drawing a 34dp square with a small arrow pointing up at its top edge...
                    val density = context.resources.displayMetrics.density

                    fun Float.dp(): Float = this * density
                    val width = (density * 34f).roundToInt()
                    val height = (density * 34f).roundToInt()
                    val iconWidth = width
                    val w = iconWidth.toFloat()
                    val cx = w / 2f

                    val shadow = 1.25f.dp()
                    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.FILL
                        color = fill
                        setShadowLayer(shadow, 0f, 0f, 0x60000000)
                    }
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                        val canvas = Canvas(this)
                        val path = Path().apply {

                            // 9dp wide, 6dp deep.
                            moveTo(cx, 0f)
                            // The tip is at the top edge and the base spans 0–6dp, so it just
                            // meets the disc's top at 6dp. The base is notched: its middle rises
                            // to 5dp while the corners sit at 6dp.
                            lineTo(cx - 4.5f.dp(), 6.0f.dp())
                            lineTo(cx - 2.5f.dp(), 5.25f.dp())
                            lineTo(cx + 0f.dp(),   5.00f.dp())
                            lineTo(cx + 2.5f.dp(), 5.25f.dp())
                            lineTo(cx + 4.5f.dp(), 6.0f.dp())
                            close()
                        }
                        canvas.drawPath(path, fillPaint)
                    }
                    bitmapCache.arrowCache.put(key, bitmap)
                    icons[arrowName] = bitmap
                }
            }

            // fid, eid, v and magic are what onFeatureClick and ownsFeature read back, and icon,
            // arrow, o, c1 and c2 are what the layers read.
            val props = JsonObject().apply {
                add(K_MAGIC_KEY, JsonPrimitive(K_MAGIC_VEHICLE))
                add(ID_FID, JsonPrimitive(id.fid))
                add(ID_EID, JsonPrimitive(id.eid))
                add("icon", JsonPrimitive(iconName))
                add("arrow", JsonPrimitive(arrowName))
                add("o", JsonPrimitive(orientation))
                // Alpha is dropped. The colours are written as zero-padded #RRGGBB for
                // Expression.toColor.
                add(ID_DOT_FILL, JsonPrimitive("#%06X".format(fill and 0xFFFFFF)))
                add(ID_DOT_STROKE, JsonPrimitive("#%06X".format(darkenColor(fill) and 0xFFFFFF)))
                // Uses the showAll parameter captured at request time, not the field. Live results
                // get 0 (zoom-dependent layers); filtered ones get 1 (labels at every zoom).
                add(ID_VISIBLE, JsonPrimitive(if (showAll) 0 else 1))
            }
            val feature = Feature.fromGeometry(
                Point.fromLngLat(loc.longitude, loc.latitude),
                props, id.toString()
            )
            vehicleFeatures.add(feature)
        }
        val fc = FeatureCollection.fromFeatures(vehicleFeatures)
        val result = RenderData(icons, fc)
        // The request records the criteria used, for refreshIfChanged to compare.
        return VehicleLoadResult(result, VehicleLoadRequest(showAll, routesList, vehicleList, zoom, vp))
    }

    /**
     * Compares the current criteria, zoom and bounds with the last request and reloads
     * when they no longer match.
     *
     * @result false     did nothing
     * @result true      a reload was started
     */
    fun refreshIfChanged(): Boolean {
        // Returns false while lastRequest is null, which holds from the reload below until a
        // non-null result is applied, so camera events do not start further loads meanwhile.
        val options = attachment ?: return false
        val cam = options.payload as MapLibreMap
        val last = lastRequest ?: return false

        val enable = showAll
        val routesList = filterRoutes
        val vehicleList = filterVehicleIds
        val d = cam.cameraPosition.zoom
        val vp = cam.projection.visibleRegion.latLngBounds

         // Anything Changed?
        if (last.showAll == enable &&
            last.routes == routesList &&
            last.vehicleIds == vehicleList) {
            // Moving from 11.5 to 12.2, or from 12.5 to 11.9, crosses; 12.5 to 13 does not.
            val lastD = last.zoom
            // Did the zoom cross the live threshold (12) in either direction?
            val crossed = if (d > lastD) {
                (lastD < 12.0) && (d >= 12.0)
            } else {
                (d < lastD) && (lastD >= 12.0) && (d < 12.0)
            }
            // Below the live threshold, or still within the last box: keep the current result
            if (!crossed && (!(d >= 12.0) || !last.viewBox.exceeds(vp, 0.1)))
                // At zoom 12 or more, a reload happens only when exceeds reports the visible
                // bounds outside the last box by the 0.1 margin.
                return false
        }

        // Cleared before reloading so later camera events in this load return early.
        lastRequest = null
        requestReload()
        return true
    }

    fun showInfoWindow() {
        // A refresh arriving while inactive ends the cycle; onResumed restarts it.
        if (!isActive)
            return

        val info = infoWindow
        val m = selectedKey

        if (info != null && m != null) {
            val vd = vehicles[m]
            if (vd != null) {

                val bounds = vd.location

                val model = VehicleInfoContent(vd, 0.toByte())
                val view = info.controller
                // The shared "common-info-window" image is redrawn only while the controller still
                // shows this window, so a window that another opened does not get this vehicle's
                // content.
                if (view.infoWindow == info) {
                    val l = view.renderInfoWindowBitmap(model)
                    view.map.addImage("common-info-window", l)
                }

                // Follow the vehicle's position
                val lat = bounds?.latitude ?: 0.0
                val lon = bounds?.longitude ?: 0.0
                info.moveTo(Point.fromLngLat(lon, lat))
            } else {
                // The vehicle left the cache in the last load, so the window closes and the
                // refresh stops.
                info.dismiss()
                infoWindow = null
                return
            }
            handler.sendEmptyMessageDelayed(2, 1000)  // Always refresh this box
        }
    }

    /**
     * These keys must match the literals used elsewhere: onFeatureClick reads "fid", "eid" and
     * "v", and the layers read "v".
     */
    private val L_DOTS = "x-layer-vehicles-dots"
    private val L_ARROWS = "x-layer-vehicles-arrows"
    private val L_ICONS = "x-layer-vehicles-icons"
    private val SRC_DATA = "x-data-vehicles"
    private val ID_VISIBLE = "v"
    private val ID_FID = "fid"
    private val ID_EID = "eid"
    private val ID_DOT_FILL = "c1"
    private val ID_DOT_STROKE = "c2"
    /**
     * Every feature carries this key with K_MAGIC_VEHICLE, which ownsFeature checks to claim it.
     */
    private val K_MAGIC_KEY = "magic"
    private val K_MAGIC_VEHICLE = "kc459n"

    /**
     * Written by each load; its viewBox and timestamp shape the next live query.
     */
    var lastResult: VehicleSnapshot? = null
    /**
     * Zoom below which onCameraChanged closes the info window; set per click.
     */
    var zoomThreshold: Double = 0.0

    /**
     * Declared last; it is used only from methods, after construction.
     */
    val handler = MessageHandler(this@VehicleLayerController)
}
