package unnamed

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material's Surface for Java callers (the shrinker's call shape: modifier, shape, packed colour, packed content
 * colour (0 = the colour's own content colour), elevation in dp, content; ComposeScreens' route results header).
 */
object ProgressKt {
    @JvmStatic
    @Composable
    fun elevatedSurface(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long = 0L, elevation: Float, content: ComposableLambda) {
        val background = Color(color.toULong())
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape,
            color = background,
            contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
            elevation = elevation.dp
        ) {
            content.invoke(currentComposer, 0)
        }
    }

    /** Material's circular progress indicator at [progress] (0..1); packed colours, 0 = the theme's default. */
    @JvmStatic
    @Composable
    fun determinate(progress: Float, modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long) {
        CircularProgressIndicator(
            progress, modifier, if (color == 0L) MaterialTheme.colors.primary else Color(color.toULong()), strokeWidth.dp,
            backgroundColor = if (backgroundColor == 0L) Color.Transparent else Color(backgroundColor.toULong()),
        )
    }

    /** Material's indeterminate circular progress indicator; packed colours, 0 = the theme's default. */
    @JvmStatic
    @Composable
    fun indeterminate(modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int = 0) {
        CircularProgressIndicator(
            modifier, if (color == 0L) MaterialTheme.colors.primary else Color(color.toULong()), strokeWidth.dp,
            backgroundColor = if (backgroundColor == 0L) Color.Transparent else Color(backgroundColor.toULong()),
        )
    }
}
