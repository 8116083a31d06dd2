/*
 * Draws a vertical route diagram at a fixed x column behind the rows of this LinearLayout. Each
 * child can carry a path-type tag: a type 1 row gets a line from the middle of the child before it
 * to the middle of the child after it, and a type 0 row gets a ring at its own middle. All lines
 * are drawn in one pass and all rings in a second pass, so rings sit on top of line ends. A single
 * Paint and a single Path are reused and changed for every shape across both passes.
 */
package hu.torsalor.menetrend.ui.main.directions.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.support.v4.media.a_2
import android.util.AttributeSet
import android.widget.LinearLayout
import hu.torsalor.menetrend.budapest.R
import legs.PathLeg
import util.Utils

class PathLinearLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * Example: at density 3, columnX is about 212 px and innerStrokeWidth is 12 px.
     */
    private val columnX = COLUMN_X_DP * density
    private val strokeWidth = Utils.roundToPixels(STROKE_WIDTH_DP * density).toFloat()
    private val innerStrokeWidth = INNER_STROKE_WIDTH_DP * density
    /**
     * The outer line is the inner width plus one stroke width on each side.
     */
    private val outerStrokeWidth = innerStrokeWidth + strokeWidth * 2

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    /**
     * Each dash is 0.1 px on and 2.5 inner widths off. With a round cap, each near-zero dash
     * becomes a dot as wide as the stroke. At density 3 the dots repeat every 30.1 px.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(0.1f, innerStrokeWidth * 2.5f), 0f)

    /**
     * Used for the middle transit line and for the ring outline, and changed only through
     * setColors.
     */
    private var color = 0xffe8e8e8.toInt()

    init {
        // LinearLayout skips onDraw when it has no background, so this call is required for onDraw
        // to run.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val count = childCount
        if (count == 0) return

        val paint = paint
        val columnX = columnX
        val outerStrokeWidth = outerStrokeWidth

        // draw lines
        for (i in 1 until count) {
            val view = getChildAt(i)
            // The loop starts at 1, so the first child never gets a line, and a line row needs a
            // child on each side.
            if (view.getTag(R.id.tag_path_type) as Int? != 1) continue

            val lastView = getChildAt(i - 1)
            // getChildAt returns null past the last child, so a line row in the last position is
            // skipped.
            val nextView = getChildAt(i + 1)
            if (lastView == null || nextView == null) continue

            val segment = view.getTag(R.id.tag_path_segment) as PathLeg? ?: continue

            paint.style = Paint.Style.STROKE

            // Both ends are vertical midpoints of the neighbouring children, so the line runs
            // between their centres.
            val startY = ((lastView.top + lastView.bottom) / 2).toFloat()
            val endY = ((nextView.top + nextView.bottom) / 2).toFloat()

            val argb = outerStrokeWidth

            // TransitLeg segments get a layered solid line, and every other PathLeg gets a grey
            // dotted line.
            when (segment) {
                is PathLeg.TransitLeg -> {
                    val routeColor = a_2.G(segment.leg().route, 255)

                    paint.strokeCap = Paint.Cap.BUTT
                    paint.pathEffect = null

                    // The mask caps the alpha: a fully opaque routeColor comes out at alpha 0x50
                    // here and 0x90 in the third draw. The three draws put a wide faint stroke
                    // down first, then a narrower stroke in color, then a wide stroke over both.
                    paint.color = routeColor and 0x50ffffff.toInt()
                    paint.strokeWidth = argb
                    canvas.drawLine(columnX, startY, columnX, endY, paint)

                    paint.color = color
                    paint.strokeWidth = innerStrokeWidth
                    canvas.drawLine(columnX, startY, columnX, endY, paint)

                    paint.color = routeColor and 0x90ffffff.toInt()
                    paint.strokeWidth = argb
                    canvas.drawLine(columnX, startY, columnX, endY, paint)
                }
                else -> {
                    paint.strokeCap = Paint.Cap.ROUND
                    paint.pathEffect = dashEffect

                    val path = path.apply {
                        reset()
                        // The dotted line starts two stroke widths below the previous child's
                        // midpoint.
                        moveTo(columnX, strokeWidth * 2 + startY)
                        lineTo(columnX, endY)
                    }

                    paint.color = 0x80808080.toInt()
                    paint.strokeWidth = argb

                    canvas.drawPath(path, paint)
                }
            }
        }

        // The line pass can leave a round cap and the dash effect on the paint, so both are reset
        // before drawing the rings.
        paint.strokeCap = Paint.Cap.BUTT
        paint.pathEffect = null

        // draw rings
        for (i in 1 until count) {
            val view = getChildAt(i)
            if (view.getTag(R.id.tag_path_type) as Int? != 0) continue

            val y = ((view.top + view.bottom) / 2)
            val outerRadius = RING_RADIUS_DP * density
            val innerRadius = (RING_RADIUS_DP * density) - strokeWidth
            val lastView = getChildAt(i - 1)
            val nextView = getChildAt(i + 1)

            // The value is 0 when the neighbour is missing, has no segment tag, or is not a
            // TransitLeg.
            val segmentInColor = (lastView?.getTag(R.id.tag_path_segment) as PathLeg?)
                .let { it as? PathLeg.TransitLeg }?.let { a_2.G(it.leg().route, 255) } ?: 0

            val segmentOutColor = (nextView?.getTag(R.id.tag_path_segment) as PathLeg?)
                .let { it as? PathLeg.TransitLeg }?.let { a_2.G(it.leg().route, 255) } ?: 0

            // A ring takes a colour only when exactly one neighbour gives a nonzero value. For
            // example, a walk row followed by a transit row gives the transit value. Two transit
            // rows, or none, give grey.
            val ringColor = when {
                segmentInColor != 0 && segmentOutColor == 0 -> segmentInColor
                segmentOutColor != 0 && segmentInColor == 0 -> segmentOutColor
                else -> 0xff808080.toInt()
            }

            paint.style = Paint.Style.FILL
            paint.color = ringColor
            canvas.drawCircle(columnX, y.toFloat(), outerRadius, paint)

            paint.style = Paint.Style.STROKE
            paint.color = color
            paint.strokeWidth = strokeWidth
            // The outline is centred on outerRadius minus one stroke width. This leaves a band of
            // ringColor half a stroke wide outside it, and a ringColor disc inside it.
            canvas.drawCircle(columnX, y.toFloat(), innerRadius, paint)
        }
    }

    /**
     * Only stores the value and does not request a redraw, so the change shows on the next draw.
     */
    fun setColors(color: Int) {
        this.color = color
    }

    companion object {
        private const val COLUMN_X_DP = 70.666664f
        private const val STROKE_WIDTH_DP = 1.3333333f
        private const val INNER_STROKE_WIDTH_DP = 4.0f
        private const val RING_RADIUS_DP = 8.666667f
    }
}
