package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * R8's merged colour statics: packed colour longs and their channels. Color is an inline class, so
 * Java reads its constants and members here; each hands on to Color. (A cast `(Colors)` at a
 * composition-local consume site is the app colour set AppColors, not this.)
 */
object Colors {
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val UNSPECIFIED: Long = unspecified

    @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red
    @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green
    @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
    @JvmStatic fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    /** The colour with its alpha replaced. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
