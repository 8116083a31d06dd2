/*
 * Draws a StaticMap inside a View. It shows a centred placeholder drawable when there is no map or
 * the map is empty, and otherwise draws polylines, markers and an attribution badge over a fitted
 * map area. setMap and onSizeChanged both call updateProjection, which fits the bounding box of
 * all polyline points and markers into a zoom level and a centre and stores the result as a
 * Projection; onDraw draws no map content until that projection exists. onDraw scales the
 * projection's display size into the padded view with a matrix, then maps every coordinate through
 * the projection into the resulting rectangle. A touch in the bottom corner under the badge is
 * passed to the attribution listener, and pin bitmaps are shared through a lock-guarded cache
 * keyed by their colours.
 */
package eu.oblalix.codelib.staticmap.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import annotation.Attribution
import annotation.Marker

import hu.torsalor.menetrend.budapest.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.tan
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import staticmap.MarkerBitmaps
import staticmap.Projection
import staticmap.StaticMap
import staticmap.R as StaticMapR

/**
 * Widget for displaying a static [StaticMap].
 */
public class StaticMapView(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs) {

    /*
     * Constant(s)
     */

    /**
     * Define where to place the attributions.
     */
    public enum class AttributionPosition {

        /** Left, bottom */
        LEFT,

        /** Right, bottom (default) */
        RIGHT;
    }

    /**
     * Listener for handling attribution click.
     */
    public fun interface AttributionClickListener {
        /**
         * Called on ACTION_UP inside the attribution hit area, with the current map and its
         * non-empty attribution list.
         */
        public fun onAttributionClick(map: StaticMap, texts: List<Attribution>)
    }

    /*
     * Instance variable(s)
     */

    /** Screen density of the device. */
    private val density = context.resources.displayMetrics.density

    /** [Paint] object used to draw the lines on the map. */
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Stroke widths are multiplied by density, so 1.5 here means 1.5 dp; on a density-2 screen
        // the line is 3 px wide.
        strokeWidth = 1.5F * density
    }

    /** [Paint] object used to draw the outline of the circle markers. */
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1F * density
    }

    /** [Paint] object used to fill the circle markers. */
    private val circleFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    /** [Paint] object used to draw the attributions on the map. */
    private val attributionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    /** [Paint] object used to draw the map [mapBitmap] to the canvas. */
    private val bitmapPaint: Paint = Paint()

    /** [Path] object used to draw the lines to the map. */
    private val path: Path = Path()

    /** Matrix to scale the map to fit into the widget. */
    private val drawMatrix: Matrix = Matrix()

    /** Position where the map should be fit into the widget. */
    private val mapRect: Rect = Rect()

    /** Image of the map, once it has been loaded. */
    private var mapBitmap: Bitmap? = null

    /** `true`, if the [mapBitmap] is loading. */
    private var loading: Boolean = false

    /** Value contains the next time when reloading the static map is allowed. */
    private var nextLoadTime: Long = 0

    /** Map which we should draw. */
    private var map: StaticMap? = null

    /** Projection of the current map to the view. */
    private var projection: Projection? = null

    /** Value used to hold the argument of setPlaceholderDrawable call. */
    private var placeholderDrawable: Drawable? = null

    /** Value used to hold the argument of setPlaceholderTintList call. */
    private var placeholderTintList: ColorStateList? = null

    /** Define where to place the attributions. */
    public var attributionPosition: AttributionPosition by AttributionPositionProperty(this)

    /** Listener for handling attribution click. */
    public var attributionClickListener: AttributionClickListener? = null

    init {
        // Makes sure the framework calls onDraw for this view.
        setWillNotDraw(false)

        // The AcsStaticMapView style supplies defaults for anything the layout XML leaves out.
        val array = context.obtainStyledAttributes(
            attrs,
            StaticMapR.styleable.StaticMapView,
            0,
            R.style.AcsStaticMapView,
        )
        // Index 0 is the placeholder drawable and index 1 its tint list, following the order of
        // the StaticMapView styleable array.
        val drawable = array.getDrawable(0)
        // Wrapping lets DrawableCompat apply a tint list on every API level; a missing attribute
        // leaves the placeholder null.
        placeholderDrawable = drawable?.let { DrawableCompat.wrap(it) }
        placeholderTintList = array.getColorStateList(1)
        // The typed array must be recycled once both values have been read from it.
        array.recycle()

        placeholderDrawable?.let {
            DrawableCompat.setTintList(it, placeholderTintList)
        }
    }

    /*
     * Property(/ies)
     */

    /** Delegated property to invalidate the view whenever the [attributionPosition] changed. */
    private class AttributionPositionProperty(
        private val view: StaticMapView,
    ) : ObservableProperty<AttributionPosition>(AttributionPosition.RIGHT) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: AttributionPosition,
            newValue: AttributionPosition,
        ) {
            // Assigning the position the view already has does not trigger a redraw.
            if (oldValue != newValue) {
                view.invalidate()
            }
        }
    }

    /**
     * Sets the map to draw.
     *
     * The [projection] is invalidated whenever the map changed.
     */
    public fun setMap(map: StaticMap?) {
        // The comparison uses equals, so passing an equal map again keeps the current projection,
        // image and load throttle.
        if (this.map == map) return
        this.map = map

        map?.let { pack ->
            if (pack.markers.size > 1) {
                // Stable in-place sort of the map's own marker list: circle markers (key -2) move
                // ahead of all others and keep their relative order, so pins drawn later sit on
                // top of circles; lists of 0 or 1 marker are left alone.
                pack.markers.sortBy { marker ->
                    when (marker.style) {
                        is Marker.CircleStyle -> -2
                        else -> 0
                    }
                }
            }
        }

        // Clears the per-map state; the zeroed throttle lets the next draw request an image at
        // once.
        projection = null
        mapBitmap = null
        nextLoadTime = 0
        loading = false

        // Before layout the view size is zero, so the projection stays null until onSizeChanged
        // runs.
        updateProjection()
    }

    /*
     * Method(s)
     */

    /** Updates the [projection] based on the current [map] and view size. */
    private fun updateProjection() {
        val map = map
        projection = if (map != null && !map.isEmpty()) {
            val width = width
            val height = height
            // Width or height of zero means the view is not laid out yet, so no projection can be
            // fitted.
            if (width != 0 && height != 0) {
                val layer = map.baseLayer
                if (map.isEmpty()) {
                    throw IllegalStateException("Map is empty")
                }

                // Bounding box of every polyline point and marker
                var hasBounds = false
                var minLat = 0.0
                var maxLat = 0.0
                var minLng = 0.0
                var maxLng = 0.0

                // The first point seen seeds all four bounds and later points only widen them;
                // longitudes are read at each latitude index, so they must have at least as many
                // entries.
                for (line in map.polylines) {
                    for (index in line.latitudes.indices) {
                        val lat = line.latitudes[index]
                        val lng = line.longitudes[index]
                        if (!hasBounds) {
                            minLng = lng
                            maxLng = lng
                            minLat = lat
                            maxLat = lat
                            hasBounds = true
                        } else {
                            minLat = min(minLat, lat)
                            maxLat = max(maxLat, lat)
                            minLng = min(minLng, lng)
                            maxLng = max(maxLng, lng)
                        }
                    }
                }

                // Markers extend the same bounds; continue keeps the seed point from being
                // compared with itself.
                for (marker in map.markers) {
                    val lat = marker.latitude
                    val lng = marker.longitude
                    if (!hasBounds) {
                        minLat = lat
                        maxLat = lat
                        minLng = lng
                        maxLng = lng
                        hasBounds = true
                        continue
                    }
                    minLat = min(minLat, lat)
                    maxLat = max(maxLat, lat)
                    minLng = min(minLng, lng)
                    maxLng = max(maxLng, lng)
                }

                // The layer turns density and view pixels into an image size whose width, height
                // and scale drive the zoom calculation.
                val size = layer.imageSize(density, width, height)
                // The centre is rounded to six decimal places, so a midpoint of 47.4979123 becomes
                // 47.497912.
                val centerLat = ((minLat + maxLat) / 2 * 1E06).roundToLong() / 1E06
                val centerLng = ((minLng + maxLng) / 2 * 1E06).roundToLong() / 1E06
                val tileSize = layer.tileSize(size.scale).toDouble()

                // The latitude span is the Mercator difference divided by PI and the longitude
                // span is a fraction of 360 degrees; a negative longitude difference is shifted up
                // by 360.
                val latSpan = (Projection.mercator(maxLat) - Projection.mercator(minLat)) / PI
                val lngDiff = maxLng - minLng
                val lngSpan = (if (lngDiff < 0.0) lngDiff + 360 else lngDiff) / 360

                // Highest zoom level at which the bounds still fit, capped at 18.5
                val zoom = floor(
                    min(
                        18.5,
                        min(
                            log2(size.height / tileSize / latSpan),
                            log2(size.width / tileSize / lngSpan),
                        ),
                    ) - 0.15
                ).toInt()

                // Example: width 512, tile size 256 and lngSpan 0.001 give log2(2000) ≈ 10.97; if
                // height allows more, 10.97 - 0.15 floors to zoom 10, so the world is 1024 tiles
                // wide. A single point gives a zero span, the division yields infinity, and the
                // 18.5 cap leads to zoom 18.
                val worldSize = (1 shl zoom).toDouble()
                // nextDown keeps the clamped centre strictly below worldSize, so it stays inside
                // [0, worldSize).
                val maxCoordinate = Math.nextDown(worldSize)

                // The centre is converted to Web Mercator tile units; centerLng 19.04 at zoom 10
                // gives 199.04 / 360 × 1024 ≈ 566.16.
                val centerX = ((centerLng + 180.0) / 360.0 * worldSize).coerceIn(0.0, maxCoordinate)
                val tanLat = tan(Math.toRadians(centerLat))
                val centerY = ((1.0 - ln(1.0 / cos(Math.toRadians(centerLat)) + tanLat) / PI) / 2.0 * worldSize)
                    .coerceIn(0.0, maxCoordinate)

                // Half the image extent in tile units; the Projection receives the centre plus the
                // window edges computed from it.
                val halfWidth = size.width / tileSize / 2
                val halfHeight = size.height / tileSize / 2

                Projection(
                    centerLat,
                    centerLng,
                    zoom,
                    size,
                    centerX - halfWidth,
                    halfWidth + centerX,
                    centerY - halfHeight,
                    centerY + halfHeight,
                )
            } else {
                null
            }
        } else {
            null
        }

        // Redraws in every case, including when the projection was cleared.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val map = map
        // The placeholder is centred at its intrinsic size and padding is ignored; a 200×100 view
        // with a 48×48 drawable gets bounds (76, 26, 124, 74).
        if (map == null || map.isEmpty()) {
            val drawable = placeholderDrawable
            if (drawable != null) {
                val w = drawable.intrinsicWidth
                val h = drawable.intrinsicHeight

                val cX = width / 2
                val cY = height / 2

                val l = cX - (w / 2)
                val t = cY - (h / 2)
                val r = l + w
                val b = t + h

                drawable.setBounds(l, t, r, b)
                drawable.draw(canvas)
            }

            return
        }

        // A non-empty map that has no projection yet, such as before layout, draws nothing.
        val proj = projection ?: return

        // Throttles image requests to at most one per 12 seconds of wall-clock milliseconds, and
        // none while the loading flag is set; the initial nextLoadTime of 0 lets the first draw
        // through.
        if (!loading && nextLoadTime < System.currentTimeMillis()) {
            nextLoadTime = System.currentTimeMillis() + 12_000
            loading = true

            map.baseLayer.imageUrl(proj)

            // Runs on the main thread, clears the flag and asks for another draw, which passes
            // through the 12-second check again.
            GlobalScope.launch(Dispatchers.Main) {
                loading = false
                invalidate()
            }
        }

        val pL = paddingLeft
        val pT = paddingTop
        val pR = paddingRight
        val pB = paddingBottom
        val w = width
        val h = height

        // The map is fitted inside the view minus its padding.
        val widgetArea = RectF(
            pL.toFloat(),
            pT.toFloat(),
            (w - pR).toFloat(),
            (h - pB).toFloat(),
        )

        val mapArea = proj.size.let { size ->
            RectF(
                0F,
                0F,
                size.displayWidth,
                size.displayHeight
            )
        }

        // CENTER scales uniformly and centres the result; a 300×150 display size in a 600×600
        // padded area is scaled by 2 to 600×300 and placed 150 px from the top. The map area is
        // then transformed in place and rounded into mapRect, which every overlay position uses.
        drawMatrix.setRectToRect(mapArea, widgetArea, Matrix.ScaleToFit.CENTER)
        drawMatrix.mapRect(mapArea)
        mapArea.round(mapRect)

        // The image is drawn with the same matrix, so it lines up with mapRect.
        mapBitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint)
        }

        // The path and linePaint are shared by all polylines, so the path is reset and the colour
        // set for each line; toX and toY results are scaled by mapRect's size and offset by its
        // top-left corner.
        map.polylines.forEach { line ->
            path.reset()
            linePaint.color = line.color

            line.latitudes.forEachIndexed { index, lat ->
                val lng = line.longitudes[index]

                val posX = (mapRect.left + mapRect.width() * proj.toX(lng)).roundToInt()
                val posY = (mapRect.top + mapRect.height() * proj.toY(lat)).roundToInt()

                // The first point starts the sub-path and each later point adds a straight
                // segment.
                if (index == 0) {
                    path.moveTo(posX.toFloat(), posY.toFloat())
                } else {
                    path.lineTo(posX.toFloat(), posY.toFloat())
                }
            }

            canvas.drawPath(path, linePaint)
        }

        // Markers are drawn after the lines and in list order, so the sort in setMap puts circles
        // underneath pins.
        map.markers.forEach { marker ->
            when (val shape = marker.style) {
                is Marker.StandardStyle -> {
                    val posX = (mapRect.left + mapRect.width() * proj.toX(marker.longitude)).roundToInt()
                    val posY = (mapRect.top + mapRect.height() * proj.toY(marker.latitude)).roundToInt()

                    val context = context
                    val fillColor = shape.fillColor
                    val borderColor = shape.borderColor

                    // Pin bitmaps are cached per fill and border color
                    val m = synchronized(MarkerBitmaps.lock) {
                        // The key holds both colours, so each fill and border combination gets its
                        // own bitmap; lookup and insertion happen together under the shared lock.
                        val key = "marker-default#$fillColor#$borderColor"
                        val cache = MarkerBitmaps.cache
                        cache.get(key) ?: run {
                            // The base pin is tinted by multiplying with the fill colour and the
                            // outline with the border colour, and both are painted into one bitmap
                            // sized to the base drawable.
                            val base = ContextCompat.getDrawable(context, R.drawable.acs_marker_pin_base)!!
                            base.setBounds(0, 0, base.intrinsicWidth, base.intrinsicHeight)
                            base.setColorFilter(fillColor, PorterDuff.Mode.MULTIPLY)

                            val outline = ContextCompat.getDrawable(context, R.drawable.acs_marker_pin_outline)!!
                            outline.setBounds(0, 0, outline.intrinsicWidth, outline.intrinsicHeight)
                            outline.setColorFilter(borderColor, PorterDuff.Mode.MULTIPLY)

                            val bitmap = Bitmap.createBitmap(
                                base.intrinsicWidth,
                                base.intrinsicHeight,
                                Bitmap.Config.ARGB_8888,
                            )
                            val markerCanvas = Canvas(bitmap)
                            base.draw(markerCanvas)
                            outline.draw(markerCanvas)
                            cache.put(key, bitmap)
                            bitmap
                        }
                    }

                    // The pin is anchored bottom-centre on the point; a 40×60 bitmap at (100, 200)
                    // is drawn from (80, 140).
                    canvas.drawBitmap(m, (posX - m.width / 2).toFloat(), (posY - m.height).toFloat(), bitmapPaint)
                }

                is Marker.CircleStyle -> {
                    val posX = (mapRect.left + mapRect.width() * proj.toX(marker.longitude)).roundToInt()
                    val posY = (mapRect.top + mapRect.height() * proj.toY(marker.latitude)).roundToInt()

                    // The fill and the outline share the same dp-scaled radius; the shared paints
                    // get their colours per marker.
                    circleFillPaint.color = shape.fillColor
                    canvas.drawCircle(
                        posX.toFloat(),
                        posY.toFloat(),
                        shape.radius * density,
                        circleFillPaint,
                    )

                    outlinePaint.color = shape.strokeColor
                    canvas.drawCircle(
                        posX.toFloat(),
                        posY.toFloat(),
                        shape.radius * density,
                        outlinePaint,
                    )
                }
            }
        }

        val attributions = map.attributions
        // A null or empty attribution list draws no badge.
        if (!attributions.isNullOrEmpty()) {
            val w = width
            val h = height

            // The badge centre sits 16 dp in from the chosen side and from the bottom of the whole
            // view, ignoring padding; at density 2 and width 400, RIGHT gives x = 368.
            val x = when (attributionPosition) {
                AttributionPosition.LEFT -> (16 * density).roundToInt()
                AttributionPosition.RIGHT -> w - (16 * density).roundToInt()
            }
            val y = h - (16 * density).roundToInt()

            attributionPaint.color = 0x66FFFFFF
            // attributionPaint is reused across draws, so its style is set back to FILL after the
            // previous draw's stroke settings.
            attributionPaint.style = Paint.Style.FILL
            canvas.drawCircle(x.toFloat(), y.toFloat(), 7 * density, attributionPaint)

            attributionPaint.color = 0x30000000
            attributionPaint.style = Paint.Style.STROKE
            attributionPaint.strokeWidth = 2 * density
            canvas.drawCircle(x.toFloat(), y.toFloat(), 8 * density, attributionPaint)

            // The dot and the short line below it are drawn as round-capped strokes with this
            // colour.
            attributionPaint.color = 0x48000000
            attributionPaint.strokeCap = Paint.Cap.ROUND
            canvas.drawPoint(x.toFloat(), y - 4 * density, attributionPaint)
            canvas.drawLine(x.toFloat(), y - 0.5F * density, x.toFloat(), y + 4 * density, attributionPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val map = map
        val attributes = map?.attributions

        if (map != null && !attributes.isNullOrEmpty()) {
            // The press and release of a touch are tested, and only the release fires the
            // listener. Any touch outside the hit area, or on a map without attributions, goes to
            // the default handling.
            when (event.action) {
                // Only press and release are examined; moves and other actions go to the default
                // handling.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                    val isLeft = attributionPosition == AttributionPosition.LEFT

                    // The hit area spans 32 dp from the badge's side along the bottom edge; at
                    // density 2, width 400 and height 300 it covers x 336 to 400 and y above 236.
                    val clickXStart = if (isLeft) 0F else width - 32 * density
                    val clickXEnd = if (isLeft) 32 * density else 1F * width
                    val clickYStart = height - (32 * density).roundToInt()

                    val x = event.x
                    val y = event.y

                    if ((x in clickXStart..clickXEnd) &&
                        (y > clickYStart)
                    ) {
                        if (event.action == MotionEvent.ACTION_UP) {
                            attributionClickListener?.onAttributionClick(map, attributes)
                        }
                        // Consuming ACTION_DOWN is needed for the matching ACTION_UP to reach this
                        // view.
                        return true
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    public fun setPlaceholderDrawable(drawable: Drawable?) {
        // A new drawable is wrapped and given the current tint list; null removes the placeholder.
        placeholderDrawable = drawable?.let {
            val newDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTintList(newDrawable, placeholderTintList)
            newDrawable
        }
        invalidate()
    }

    public fun setPlaceholderTintList(tintList: ColorStateList?) {
        // The tint is stored so that placeholders set later receive it too.
        placeholderTintList = tintList
        placeholderDrawable?.let {
            DrawableCompat.setTintList(it, tintList)
        }
        invalidate()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The zoom and centre depend on the pixel size, so every size change refits the
        // projection.
        updateProjection()
    }
}
