/*
 * Every function ends in one of three library padding calls: four sides, horizontal and vertical,
 * or one value for all sides. The floats become Dp through .dp. The masked variants first set the
 * flagged arguments to 0f and then call padding or paddingXY, so a change to those two reaches
 * every alias. @JvmStatic lets Java call each function as a static method on Paddings.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier.padding under the names the shrinker's outlined padding helpers go by; each hands on to
 * the library's padding (in dp). Where a mask is passed, a set bit leaves that side at its default, 0:
 * for four sides bit 1 = start, 2 = top, 4 = end, 8 = bottom; for two, bit 1 = horizontal, 2 = vertical.
 */
object Paddings {
    @JvmStatic fun padding(modifier: Modifier, start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * For example, mask 5 (bits 1 and 4) with start 8, top 4, end 8 and bottom 2 gives padding(0,
     * 4, 0, 2). A flagged side becomes 0 whatever was passed, and mask 0 keeps all four values.
     */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
    /**
     * paddingSides, paddingPartial, paddingWithMask, paddingOrDefault and sides all forward their
     * arguments unchanged to paddingWithDefaults.
     */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        paddingWithDefaults(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingPartial(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        paddingWithDefaults(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        paddingWithDefaults(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingOrDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        paddingWithDefaults(modifier, start, top, end, bottom, mask)
    @JvmStatic fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        paddingWithDefaults(modifier, start, top, end, bottom, mask)

    /**
     * The horizontal value pads both start and end, and the vertical value pads both top and
     * bottom.
     */
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) = paddingXY(modifier, horizontal, vertical)
    /**
     * Only bits 1 and 2 are tested, so any higher bits are ignored. For example, mask 2 with
     * horizontal 16 and vertical 8 gives paddingXY(16, 0).
     */
    @JvmStatic fun paddingXYWithMask(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingXY(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
    /**
     * paddingXYDefault, paddingSymmetricDefaults, symmetric and symmetricPadding all forward
     * unchanged to paddingXYWithMask.
     */
    @JvmStatic fun paddingXYDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        paddingXYWithMask(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        paddingXYWithMask(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        paddingXYWithMask(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        paddingXYWithMask(modifier, horizontal, vertical, mask)

    /**
     * The one value pads all four sides equally.
     */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
