/*
 * Draws a filled rounded rectangle inside the view's padding, with one line of bold text centred
 * on it and shrunk to fit. onSizeChanged recomputes the padded bounds and flags a new fit. onDraw
 * performs that fit once and then keeps the paint's size for later frames. The outline provider
 * uses the same bounds and the same 6dp corner radius.
 */
package hu.torsalor.menetrend.ui.main.schedules.list.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

class RouteGridCellView(context: Context, set: AttributeSet?) : View(context, set, 0) {
    val density = context.resources.displayMetrics.density

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }
    val bounds = RectF()
    /**
     * Set by onSizeChanged only when the bounds are non-empty and cleared by the next onDraw, so
     * the size search runs once per resize rather than on every frame.
     */
    var autoSizePending = false

    var text: String? = null

    init {
        setWillNotDraw(false)
        outlineProvider = RoundOutlineProvider.INSTANCE
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Before the first size change, or when the padding leaves no room, nothing is drawn, not
        // even the background.
        if (bounds.isEmpty) {
            return
        }

        canvas.drawRoundRect(bounds, 6f * density, 6f * density, fillPaint)

        text?.let { text ->
            if (autoSizePending) {
                autoSizePending = false
                val availableWidth = bounds.width() * 0.8f
                val maxSize = 14f * density
                val minSize = 11f * density
                val count = text.length
                var textSize = maxSize
                // Steps down 1 px at a time from 14dp to 11dp until the whole string fits in 80%
                // of the width; at density 2 that tries 28, 27 ... 22 px. maxOf clamps the last
                // step so the equality check against minSize is reached exactly, and text still
                // too wide at 22 px is drawn at that size.
                while (true) {
                    textPaint.textSize = textSize
                    if (textSize == minSize) {
                        break
                    }
                    if (textPaint.breakText(text, 0, count, true, availableWidth, null) == count) {
                        break
                    }
                    textSize = maxOf(textSize - 1f, minSize)
                }
            }
            val x = bounds.centerX()
            // Moves the baseline so the glyph box is centred: with ascent -20 and descent 5, y is
            // centerY + 7.5.
            val y = bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f
            canvas.drawText(text, x, y, textPaint)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val paddingTop = paddingTop
        val paddingLeft = paddingLeft
        val paddingRight = width - paddingRight
        val paddingBottom = height - paddingBottom
        bounds.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingRight.toFloat(),
            paddingBottom.toFloat()
        )

        if (!bounds.isEmpty) {
            autoSizePending = true
        }
    }

    class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The provider is shared through INSTANCE and reads everything from the view it is
            // given, so it only works for this view type.
            view as RouteGridCellView
            outline.setRoundRect(
                view.bounds.left.toInt(),
                view.bounds.top.toInt(),
                view.bounds.right.toInt(),
                view.bounds.bottom.toInt(),
                view.resources.displayMetrics.density * 6f
            )
        }

        companion object {
            val INSTANCE = RoundOutlineProvider()
        }
    }
}
