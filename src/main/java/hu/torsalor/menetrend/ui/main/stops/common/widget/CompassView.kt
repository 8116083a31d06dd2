/*
 * Draws an arrow-shaped pointer rotated around the view's centre. onSizeChanged builds a vertical
 * gradient paint and an arrow path scaled to the view, with the path centred on the origin. onDraw
 * rotates the canvas by the negated angle, moves the origin to the centre and draws the path.
 * setAngle normalises the value and asks for a redraw only when it differs by at least 5 degrees
 * from lastDrawnAngle. Nothing is drawn until a non-zero size has created the paint and the path.
 */
package hu.torsalor.menetrend.ui.main.stops.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class CompassView constructor(
    context: Context, set: AttributeSet?
) : View(context, set, 0) {
    var paint: Paint? = null
    var path: Path? = null

    /**
     * -1.0 until setAngle is first called; after that it always lies in [0, 360).
     */
    private var angle = -1.0

    // the angle at which the compass was drawn last time
    var lastDrawnAngle = -1.0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paint = paint
        val path = path
        if (paint == null || path == null) {
            return
        }

        val width = width
        val height = height

        canvas.save()

        // Negating makes the pointer turn against the canvas's clockwise-positive rotation; for
        // example, an angle of 90 rotates the canvas by -90.
        val angle = (-angle).toFloat()
        val centerX = width / 2.0f
        val centerY = height / 2.0f
        canvas.rotate(angle, centerX, centerY)

        canvas.save()
        // The path is built around (0, 0), so moving the origin to the centre puts the arrow in
        // the middle of the already rotated canvas.
        canvas.translate(centerX, centerY)
        canvas.drawPath(path, paint)
        canvas.restore()

        canvas.restore()

        // The normalised, un-negated angle is stored so that setAngle compares like with like.
        lastDrawnAngle = this.angle
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)

        // A zero size leaves paint and path as they were, which means null before the first real
        // layout.
        if (width == 0 || height == 0) {
            return
        }

        val paint = Paint(
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        ).apply {
            color = 0xFF2482BF.toInt()
            // The gradient runs from top to bottom over the view's full height and clamps outside
            // it.
            shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                0xFF57A5CF.toInt(), 0xFF2482BF.toInt(), Shader.TileMode.CLAMP
            )
        }
        this.paint = paint

        // arrow-shaped pointer, centered on the origin
        val path = Path().apply {
            // For a 36 by 36 view the points are (-11, 15), (0, -15), (12, 15), (0, 9) and back to
            // (-11, 15): the tip is at the top and the notch is at the bottom.
            val bigLeft = -width * 11.0 / 36.0
            val centerY = height * 15.0 / 36.0
            moveTo(bigLeft.toFloat(), centerY.toFloat())

            val top = -height * 15.0 / 36.0
            lineTo((width * 0.0 / 36.0).toFloat(), top.toFloat())

            val smallRight = width * 12.0 / 36.0
            lineTo(smallRight.toFloat(), centerY.toFloat())

            val smallBottom = height * 9.0 / 36.0
            lineTo((width * 0.0 / 36.0).toFloat(), smallBottom.toFloat())

            lineTo(bigLeft.toFloat(), centerY.toFloat())
        }
        this.path = path
    }

    fun setAngle(value: Double) {
        // Kotlin's % keeps the sign of the dividend, so adding 360 and taking % again maps any
        // value into [0, 360); for example, -30 becomes 330 and 725 becomes 5.
        this.angle = (value % 360 + 360) % 360
        // The first call compares against -1.0, so 3.0 gives a difference of 4 and no redraw,
        // while 10.0 redraws; the difference does not wrap, so 358 after 2 counts as 356.
        if (Math.abs(lastDrawnAngle - this.angle) >= 5.0) {
            invalidate()
        }
    }
}
