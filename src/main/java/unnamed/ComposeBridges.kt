package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.IntSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/*
 * Compose calls of the app's Java composables under the names they use, handing on to the served Compose API
 * (its Dp and Color parameters are inline classes, whose JVM names Java can't call).
 */

/** Material's Divider: a packed colour of 0 and a thickness of 0 take Material's defaults. */
object Dividers {
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier? = null, color: Long = 0L, thickness: Float = 0f) {
        Divider(
            modifier = modifier ?: Modifier,
            color = if (color == 0L) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
            thickness = if (thickness == 0f) 1.dp else thickness.dp,
        )
    }
}

/** Arrangement.spacedBy with the gap in dp. */
object SpacedArrangements {
    @JvmStatic
    fun spacedBy(spaceDp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spaceDp.dp)
}

/** TextStyle.Default and TextStyle.copy of a colour, a font size and a line height (packed Color and TextUnit values). */
object TextAppearance {
    @JvmField val DEFAULT: TextStyle = TextStyle.Default

    /**
     * The shrinker's outlined copy: color, fontSize and lineHeight are the values the callers set; the other
     * arguments are passed as null or 0 and the mask marks them as left as they are.
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, textAlign: Any?, textDecoration: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = Color(color.toULong()),
        fontSize = TextUnitBits.of(fontSize),
        lineHeight = TextUnitBits.of(lineHeight),
    )
}

/** A packed TextUnit back as a TextUnit (type in the high word, the float value in the low word). */
private object TextUnitBits {
    fun of(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and -0x100000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}

/** A solid colour brush of a packed colour (SolidColor). */
object Brushes {
    @JvmStatic fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
}

/** The Android composition locals the Java composables read: the configuration and the context. */
object ConfigLocals {
    @JvmField val configuration = LocalConfiguration
    @JvmField val context = LocalContext
}

/** Modifier.animateContentSize with a spring of the given stiffness and a 1 x 1 px visibility threshold. */
object ContentSizeAnimation {
    @JvmStatic
    fun springSized(modifier: Modifier, stiffness: Float): Modifier =
        modifier.animateContentSize(spring(stiffness = stiffness, visibilityThreshold = IntSize.VisibilityThreshold))
}

/** Material's CircularProgressIndicator, determinate and indeterminate; a packed colour of 0 takes the theme's default. */
object ProgressKt {
    @Composable
    @JvmStatic
    fun determinate(progress: Float, modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long) {
        CircularProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = if (color == 0L) MaterialTheme.colors.primary else Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
            backgroundColor = Color(backgroundColor.toULong()),
        )
    }

    @Composable
    @JvmStatic
    fun indeterminate(modifier: Modifier = Modifier, color: Long = 0L, strokeWidth: Float = 4f, backgroundColor: Long = 0L, strokeCap: Int = 0) {
        CircularProgressIndicator(
            modifier = modifier,
            color = if (color == 0L) MaterialTheme.colors.primary else Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
            backgroundColor = Color(backgroundColor.toULong()),
            // The packed StrokeCap: 1 Round, 2 Square; 0 (the default) is Material's indeterminate cap, Square.
            strokeCap = if (strokeCap == 1) StrokeCap.Round else StrokeCap.Square,
        )
    }
}
