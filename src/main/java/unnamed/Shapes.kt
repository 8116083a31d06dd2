package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/** R8's outlined shape statics for Java callers: rounded corners of a dp size, and the circle. */
object Shapes {
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    @JvmField val circle: RoundedCornerShape = CircleShape

    @JvmStatic fun rounded(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)
    @JvmStatic fun roundedCorner(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)
}
