package unnamed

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
}
