package unnamed

import androidx.compose.foundation.border
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Material's indeterminate CircularProgressIndicator for Java (ProgressIndicatorCalls.b): packed colours as longs, the stroke
 * width in dp, the stroke cap as its int (0 butt, 1 round, 2 square); a set mask bit keeps that default.
 */
@Composable
fun bridgedCircularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, mask: Int) {
    CircularProgressIndicator(
        modifier = if (mask and 1 == 0 && modifier != null) modifier else Modifier,
        color = if (mask and 2 == 0) Color(color.toULong()) else MaterialTheme.colors.primary,
        strokeWidth = if (mask and 4 == 0) strokeWidth.dp else ProgressIndicatorDefaults.StrokeWidth,
        backgroundColor = if (mask and 8 == 0) Color(backgroundColor.toULong()) else Color.Transparent,
        strokeCap = if (mask and 16 == 0) {
            when (strokeCap) {
                0 -> StrokeCap.Butt
                1 -> StrokeCap.Round
                else -> StrokeCap.Square
            }
        } else {
            StrokeCap.Square
        },
    )
}

/** The shrinker's outlined Modifier.border(width, color, shape) (lf1.m): width in dp, the colour packed. */
object lf1 {
    @JvmStatic fun m(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
