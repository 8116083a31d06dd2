package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * R8's outlined Compose statics for Java callers; each hands on to the real call. The app's own
 * composables it also held: ItemRow (FilterPanelRows.item).
 */
object ComposeKit {
    /** Color(red, green, blue, alpha, colorSpace) as a packed long. */
    @JvmStatic fun color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    /** Color(argb) as a packed long. */
    @JvmStatic fun colorFromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** tween(durationMillis, delayMillis, easing); a set mask bit (1, 2, 4) takes that argument's default. */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        tween(if (mask and 1 != 0) 300 else durationMillis, if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** One type chip of a filter panel: the stations' (FilterPanelRows.item) or the vehicle list's (FilterPanelRows.chip). */
    @Composable @JvmStatic fun ItemRow(option: Any, onClick: () -> Unit) =
        if (option is TypeFilter) FilterPanelRows.chip(option, onClick) else FilterPanelRows.item(option as FilterOption, onClick)
}
