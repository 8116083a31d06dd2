package hu.torsalor.menetrend.ui.secondary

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

    /** The same on a colour drawn under the text (a filled button's, say) instead of the window's. */
    @JvmStatic
    fun on(root: View, start: String, background: Int): Double =
        ColorUtils.calculateContrast(ColorUtils.compositeColors(Taps.textLayout(root, start).layoutInput.style.color.toArgb(), background), background)
}
