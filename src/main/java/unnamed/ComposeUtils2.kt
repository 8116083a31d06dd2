package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import kotlin.math.pow
import transit.model.ids.IdFormatter
import transit.model.ids.StopId

/** Compose's Color conversions, tween and the float formatting of its toString()s, as the shrinker's merged class holds them. */
object ComposeUtils2 {
    /** The content of the remove-ads button under an ad banner (SwitchLambda kind 0): its label. */
    @JvmField
    val PAINT_STYLE_B: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.nearbyrows_remove_ads)) }

    /**
     * Whether a name matches a typed search filter (the stop list's filter): the filter occurs in the
     * name, ignoring case and accents.
     */
    @JvmStatic
    fun matches(name: String?, filter: String): Boolean {
        if (name == null) return false
        val fold = { text: String ->
            java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase()
        }
        return fold(name).contains(fold(filter))
    }

    /** TripApiClient's estimate of the server clock: its offset from the device clock (ms), taken from the answer with the shortest round trip so far. */
    @JvmField var cachedTimestamp: Long = 0L
    /** The round trip (ms) the offset above was measured with; starts at Int.MAX_VALUE so the first answer is taken. */
    @JvmField var MAX_INT_LONG: Long = Int.MAX_VALUE.toLong()

    /** Color(argb): the packed Color value of an ARGB int. */
    @JvmStatic fun color(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun colorOf(argb: Int): Long = color(argb)
    @JvmStatic fun colorToLong(argb: Int): Long = color(argb)
    @JvmStatic fun fromArgb(argb: Int): Long = color(argb)
    @JvmStatic fun d(argb: Int): Long = color(argb)
    /** Color.toArgb() */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmStatic fun toArgbInt(color: Long): Int = toArgb(color)
    /** Color.luminance() */
    @JvmStatic fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    /**
     * A stored GTFS stop id read as a StopId: "feed:id" names its own feed (split at the first ':'), a
     * bare id belongs to the given default feed. joinName writes it back the same way.
     */
    @JvmStatic fun splitEmbeddedName(defaultFeedId: String, gtfsId: String): StopId {
        val colon = gtfsId.indexOf(':')
        return if (colon < 0) StopId(defaultFeedId, gtfsId) else StopId(gtfsId.substring(0, colon), gtfsId.substring(colon + 1))
    }
    @JvmStatic fun joinName(stopId: StopId, defaultFeedId: String): String =
        if (stopId.feedId == defaultFeedId && ':' !in stopId.entityId) stopId.entityId else IdFormatter.format(stopId)

    /** tween(durationMillis, delayMillis, easing); a set bit of mask leaves that argument at its default (300, 0, FastOutSlowInEasing). */
    @JvmStatic fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** Compose's Float.toStringAsFixed(1), used by the geometry classes' toString(). */
    @JvmStatic fun formatFloat(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        val pow = 10f.pow(1)
        val shifted = value * pow
        val decimal = shifted - shifted.toInt()
        val rounded = if (decimal >= 0.5f) shifted.toInt() + 1 else shifted.toInt()
        return (rounded.toFloat() / pow).toString()
    }

    /** tween under the name MapperFunction's transitions call it. */
    @JvmStatic fun <T> createSpacer(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, mask)
}
