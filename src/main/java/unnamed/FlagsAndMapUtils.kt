/*
 * Static entry points for Java callers, with no state of their own: the announcement prompt
 * composable, a blend-mode colour filter, Compose padding in four shapes, a theme colour lookup,
 * map camera updates, a drawable's bitmap and a unit name passthrough. Each padding shape has one
 * real implementation and a run of same-signature aliases that call it, so its behaviour lives in
 * one place. The masked shapes pass every side through side(), where a set mask bit replaces the
 * given value with 0 dp. The unmasked shapes convert their floats straight to dp.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.color.MaterialColors

/**
 * Static helpers the shrinker merged into one class: Compose's Modifier.padding in its forms (the
 * "$default" forms take a mask whose set bits leave a side at its default 0), Material's theme colour
 * lookup, Google Maps' CameraUpdateFactory and a drawable's bitmap; and the announcement overlay's prompt.
 */
object FlagsAndMapUtils {
    /**
     * The announcement overlay's prompt (ContentLambda5 kind 4): its title and summary over its dismiss and details
     * buttons, which run [onDismiss] and [onDetails]; a button whose label is null is left out.
     */
    @JvmStatic @Composable fun renderToggle(state: DetailsPromptState, onDetails: () -> Unit, onDismiss: () -> Unit) {
        // The outer 24 dp frames the whole prompt, the summary adds 8 dp above itself and the
        // button row 16 dp. Because an absent title or summary emits nothing, it leaves no blank
        // line behind.
        Column(Modifier.padding(24.dp)) {
            // Title and summary are each drawn only when non-null; with both null, only the button
            // row is left inside the padding.
            state.title?.let { Text(it, style = MaterialTheme.typography.h6) }
            state.summary?.let { Text(it, Modifier.padding(top = 8.dp)) }
            // fillMaxWidth is what lets Arrangement.End push the buttons to the right edge; a row
            // that only wraps its buttons would have no free space to arrange them in.
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                // Dismiss is placed before details, so details ends up rightmost. With both labels
                // null the row is empty but still takes its 16 dp top padding.
                state.dismissLabel?.let { TextButton(onClick = onDismiss) { Text(it) } }
                state.detailsLabel?.let { TextButton(onClick = onDetails) { Text(it) } }
            }
        }
    }

    /**
     * A colour filter blending color by a BlendModeCompat given by its 1-based position (the
     * shrinker's enum switch numbering): 10 = SRC_ATOP (icon tint), 14 = MODULATE.
     */
    @JvmStatic fun createColorFilter(color: Int, mode: Int): android.graphics.ColorFilter? =
        androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            color, androidx.core.graphics.BlendModeCompat.values()[mode - 1])

    /**
     * A set bit means the caller left that side at its default, so the passed value is ignored and
     * the side becomes 0 dp. For example, mask 5 (bits 1 and 4) with start 8, top 4, end 8 and
     * bottom 4 gives start 0, top 4, end 0 and bottom 4.
     */
    private fun side(value: Float, mask: Int, bit: Int) = (if (mask and bit != 0) 0f else value).dp

    /** Modifier.padding(start, top, end, bottom), with the default mask. */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))
    /**
     * Every alias down to pad takes the same six arguments and returns exactly what the masked
     * padding returns, so a change to that function's masking changes all of them at once.
     */
    @JvmStatic fun paddingFromEdgesOrDefaults(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun paddingWithDefaults(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun paddingMasked(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun paddingDefaults(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun paddingEach(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun paddingEdges(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun startPadding(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun sidePadding(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun paddingDefault(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun padEachDefaults(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)
    @JvmStatic fun pad(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padding(m, s, t, e, b, mask)

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * These unmasked aliases use each value as given in dp, so a caller that wants a side at 0
     * must pass 0f itself; no mask is applied.
     */
    @JvmStatic fun paddingFromEdges(m: Modifier, s: Float, t: Float, e: Float, b: Float) = padding(m, s, t, e, b)
    @JvmStatic fun paddingEdges(m: Modifier, s: Float, t: Float, e: Float, b: Float) = padding(m, s, t, e, b)
    @JvmStatic fun paddingEach(m: Modifier, s: Float, t: Float, e: Float, b: Float) = padding(m, s, t, e, b)
    @JvmStatic fun padEach(m: Modifier, s: Float, t: Float, e: Float, b: Float) = padding(m, s, t, e, b)

    /** Modifier.padding(horizontal, vertical), with the default mask (bit 1 horizontal, bit 2 vertical). */
    @JvmStatic fun paddingXyOrDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(side(horizontal, mask, 1), side(vertical, mask, 2))
    /**
     * Here bit 1 zeroes the horizontal value and bit 2 the vertical one. For example, mask 2 with
     * h 16 and v 8 gives 16 dp at start and end and none above or below, while mask 3 gives no
     * padding at all.
     */
    @JvmStatic fun padSymmetricDefaults(m: Modifier, h: Float, v: Float, mask: Int) = paddingXyOrDefaults(m, h, v, mask)
    @JvmStatic fun horizontalPadding(m: Modifier, h: Float, v: Float, mask: Int) = paddingXyOrDefaults(m, h, v, mask)
    @JvmStatic fun symmetricPadding(m: Modifier, h: Float, v: Float, mask: Int) = paddingXyOrDefaults(m, h, v, mask)
    @JvmStatic fun paddingSymmetricMasked(m: Modifier, h: Float, v: Float, mask: Int) = paddingXyOrDefaults(m, h, v, mask)
    @JvmStatic fun paddingSymmetricDefault(m: Modifier, h: Float, v: Float, mask: Int) = paddingXyOrDefaults(m, h, v, mask)
    @JvmStatic fun symmetricPaddingDefault(m: Modifier, h: Float, v: Float, mask: Int) = paddingXyOrDefaults(m, h, v, mask)
    @JvmStatic fun paddingSymmetricWithDefaults(m: Modifier, h: Float, v: Float, mask: Int) = paddingXyOrDefaults(m, h, v, mask)
    @JvmStatic fun paddingWithDefaults(m: Modifier, h: Float, v: Float, mask: Int) = paddingXyOrDefaults(m, h, v, mask)
    @JvmStatic fun paddingDefaults(m: Modifier, h: Float, v: Float, mask: Int) = paddingXyOrDefaults(m, h, v, mask)

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * The unmasked two-value padding puts h on start and end and v on top and bottom. For example,
     * h 16 and v 8 gives 16 dp at each side and 8 dp above and below.
     */
    @JvmStatic fun paddingXy(m: Modifier, h: Float, v: Float) = padding(m, h, v)
    @JvmStatic fun paddingXY(m: Modifier, h: Float, v: Float) = padding(m, h, v)
    @JvmStatic fun paddingSymmetric(m: Modifier, h: Float, v: Float) = padding(m, h, v)
    @JvmStatic fun symmetricPadding(m: Modifier, h: Float, v: Float) = padding(m, h, v)
    @JvmStatic fun padSymmetric(m: Modifier, h: Float, v: Float) = padding(m, h, v)

    /** Modifier.padding(all) */
    @JvmStatic fun paddingAll(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    /**
     * Both forward to paddingAll, which applies one value to all four sides.
     */
    @JvmStatic fun allPadding(m: Modifier, all: Float) = paddingAll(m, all)
    @JvmStatic fun padAll(m: Modifier, all: Float) = paddingAll(m, all)

    /** Modifier.padding(paddingValues) */
    @JvmStatic fun padValues(m: Modifier, values: PaddingValues): Modifier = m.padding(values)

    /** MaterialColors.getColor(context, attr, default): the theme's colour for an attribute. */
    @JvmStatic fun getThemeColor(context: Context, attr: Int, defaultColor: Int): Int = MaterialColors.getColor(context, attr, defaultColor)
    /**
     * This is the same lookup as getThemeColor: defaultColor comes back when the context's theme
     * does not resolve attr.
     */
    @JvmStatic fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int = MaterialColors.getColor(context, attr, defaultColor)

    /** CameraUpdateFactory */
    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
    /**
     * zoomIn and zoomOut change the current zoom by one level and keep the camera target.
     * newLatLngZoom instead sets both an absolute target and an absolute zoom.
     */
    @JvmStatic fun zoomIn(): CameraUpdate = CameraUpdateFactory.zoomIn()
    @JvmStatic fun zoomOut(): CameraUpdate = CameraUpdateFactory.zoomOut()

    /** Drawable.toBitmap() */
    @JvmStatic fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

    /** Turf's unit names are plain strings (TurfConstants.UNIT_*): the name is passed on as it is. */
    @JvmStatic fun parseTurfUnit(unit: String): String = unit
}
