package hu.torsalor.menetrend.ui.secondary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

/** Test support: how well a Compose text reads on the window, whose colour is the app theme's (light or dark). */
object Contrast {
    /** The contrast of the text that begins with start (its colour laid over the window's) with the window's colour. */
    @JvmStatic
    fun onWindow(root: View, start: String): Double {
        val window = (root.background as ColorDrawable).color
        val text = Taps.textLayout(root, start).layoutInput.style.color.toArgb()
        return ColorUtils.calculateContrast(ColorUtils.compositeColors(text, window), window)
    }

    /**
     * The contrast of the text that begins with start (its colour laid over what root draws at its element's top left
     * corner) with that colour: a sheet's surface, which Compose draws over a window of another colour. Compose draws
     * only in native graphics mode (@GraphicsMode(NATIVE)).
     */
    @JvmStatic
    fun onDrawn(root: View, start: String): Double {
        val text = Taps.textLayout(root, start).layoutInput.style.color.toArgb()
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(drawn))
        val corner = Taps.findStart(root, start).boundsInWindow.topLeft
        val behind = drawn.getPixel(corner.x.toInt(), corner.y.toInt())
        return ColorUtils.calculateContrast(ColorUtils.compositeColors(text, behind), behind)
    }
}
