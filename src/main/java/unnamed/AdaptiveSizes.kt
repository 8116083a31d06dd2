package unnamed

import android.content.Context
import kotlin.math.roundToInt

/**
 * Anchored adaptive banner sizes: the full width given, with a height that grows with the width
 * (50 dp per 320 dp) and stays between 50 dp and 15% of the screen height, at most 90 dp.
 */
object AdaptiveSizes {
    @JvmStatic
    fun forWidth(context: Context, width: Int, orientation: Int): BannerSize {
        val metrics = context.resources.displayMetrics
        val screenHeight = metrics.heightPixels / metrics.density
        val maxHeight = (screenHeight * 0.15f).roundToInt().coerceAtMost(90)
        val height = (width / 320f * 50f).roundToInt().coerceAtMost(maxHeight).coerceAtLeast(50)
        return BannerSize(width, height)
    }
}
