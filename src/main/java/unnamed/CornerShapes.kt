package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(dp) for Java callers (its Dp parameter mangles the name; R8 calls it RoundedCornerShapes.a(dp)). */
object CornerShapes {
    @JvmStatic fun rounded(dp: Float): RoundedCornerShape = RoundedCornerShape(dp.dp)
}
