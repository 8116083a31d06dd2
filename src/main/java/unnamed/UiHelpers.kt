@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.graphics.Color

object UiHelpers {
    /**
     * start fills the high 32 bits and end the low 32; for example, (3, 7) gives 12884901895.
     * Negative values are refused so that both halves read back unchanged.
     */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        if (start < 0 || end < 0) {
            throw IllegalArgumentException("start and end cannot be negative. [start: $start, end: $end]")
        }
        return (start.toLong() shl 32) or (end.toLong() and 4294967295L)
    }

    /** The packed Compose colour (Color.value) of an ARGB int, as ComposeBlock reads route colours. */
    @JvmStatic
    fun toColor(argb: Int): Long = Color(argb).value.toLong()

    /** The same for an ARGB value the caller holds in a long. */
    @JvmStatic
    fun toColorFromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** A heading observer's arrow angle (CompassSensor): the compass arrow's relative bearing (DistanceUtils.relativeBearing). */
    @JvmStatic
    fun computeBearingDegrees(origin: transit.model.Location?, destination: transit.model.Location?, heading: HeadingState?): Double =
        DistanceUtils.relativeBearing(origin, destination, heading)
}
