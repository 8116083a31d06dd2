package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material's Surface for Java (SurfaceCalls.a): packed colours as longs, the elevation in dp, no border (the shrinker
 * dropped it); the mask bits are Surface's own (0 modifier, 1 shape, 2 color, 3 contentColor, 5 elevation).
 */
@Composable
fun bridgedSurface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, elevation: Float, content: @Composable () -> Unit, mask: Int) {
    val surfaceColor = if (mask and 4 == 0) Color(color.toULong()) else MaterialTheme.colors.surface
    Surface(
        modifier = if (mask and 1 == 0 && modifier != null) modifier else Modifier,
        shape = if (mask and 2 == 0 && shape != null) shape else RectangleShape,
        color = surfaceColor,
        contentColor = if (mask and 8 == 0) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
        border = null,
        elevation = if (mask and 32 == 0) elevation.dp else 0.dp,
        content = content,
    )
}
