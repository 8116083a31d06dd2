package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Java calls on Compose's Density (the value of LocalDensity), whose Dp members have mangled JVM names: each
 * hands on to the real conversion. Dp values travel as plain floats, as the callers hold them.
 */
object DensityCalls {
    /** dp -> px. */
    @JvmStatic fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** dp -> px (the callers' other name). */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = dpToPx(density, dp)

    /** px -> dp. */
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** px (a float) -> dp. */
    @JvmStatic fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

    /** px -> dp (the callers' other name). */
    @JvmStatic fun pxToDp(density: Density, px: Int): Float = toDp(density, px)
}
