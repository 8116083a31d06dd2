package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Compose's Color as the app's code reaches it: the boxed value (value, color) and the static
 * helpers of Color and its companion, each wrapping the library function it stands for.
 */
class ColorValue(@JvmField val value: Long) {
    @JvmField val color: Long = value

    fun value(): Long = value

    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = Color(value.toULong()).toString()

    companion object {
        /** Color.Unspecified: no colour set (a tint or ripple colour left to its default). */
        @JvmField val DEFAULT: Long = Color.Unspecified.value.toLong()
        @JvmField val UNSPECIFIED: Long = DEFAULT
        @JvmField val unspecified: Long = DEFAULT
        @JvmField val Unspecified: Long = DEFAULT
        @JvmField val NONE: Long = DEFAULT
        @JvmField val defaultTint: Long = DEFAULT
        /** Color.White / Color.Black */
        @JvmField val white: Long = Color.White.value.toLong()
        @JvmField val DEFAULT_COLOR: Long = Color.Black.value.toLong()
        /** The compiler's stability marker of Color (0: stable), read where Color.Companion is touched. */
        @JvmField val stability: Int = 0
        @JvmField val colorModel: Int = 0

        private fun c(value: Long) = Color(value.toULong())

        /** Color.copy(alpha = alpha) */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = c(color).copy(alpha = alpha).value.toLong()
        @JvmStatic fun blend(alpha: Float, color: Long): Long = withAlpha(alpha, color)
        @JvmStatic fun alpha(color: Long): Float = c(color).alpha
        @JvmStatic fun red(color: Long): Float = c(color).red
        @JvmStatic fun green(color: Long): Float = c(color).green
        @JvmStatic fun blue(color: Long): Float = c(color).blue
        /** Color.convert(colorSpace) */
        @JvmStatic fun convert(color: Long, colorSpace: ColorSpace): Long = c(color).convert(colorSpace).value.toLong()
        /** Color.box-impl: the boxed Color a CompositionLocal or a generic slot holds. */
        @JvmStatic fun box(color: Long): Any = c(color)
    }
}
