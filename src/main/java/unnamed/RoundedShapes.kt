package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * RoundedCornerShape for Java callers, as the shrinker outlined it (its Dp parameters mangle the
 * Kotlin names): all/rounded give one radius to every corner, corners takes them in
 * RoundedCornerShape's order (top start, top end, bottom end, bottom start).
 */
object RoundedShapes {
    @JvmStatic fun all(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)

    @JvmStatic fun rounded(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)

    @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
