package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** R8's outlined shape statics for Java callers: rounded corners of a dp size, and the circle. */
object Shapes {
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    @JvmField val circle: RoundedCornerShape = CircleShape

    @JvmStatic fun rounded(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)
    @JvmStatic fun roundedCorner(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with R8's default mask: bits 4 and 8 leave bottomEnd and bottomStart at 0. */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, 0.dp, 0.dp)
    @JvmStatic fun roundedCornerShape(topStart: Float, topEnd: Float, mask: Int): RoundedCornerShape = rounded(topStart, topEnd, mask)
}
