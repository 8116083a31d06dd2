package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** R8's outlined Modifier.background(color, shape) for Java callers; hands on to MathUtils.background. */
object BackgroundKit {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = MathUtils.background(modifier, color, shape)
}
