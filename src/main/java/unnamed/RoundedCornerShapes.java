package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** The shrinker's outlined form of RoundedCornerShapeKt: a(dp) hands on to CornerShapes.rounded (RoundedCornerShape(dp)), b to RoundedCornerShape in percent. */
public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    public static RoundedCornerShape a(float dp) {
        return CornerShapes.rounded(dp);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), each corner in percent of the shape's size. */
    public static RoundedCornerShape b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return RoundedCornerShapeKt.RoundedCornerShape((int) topStart, (int) topEnd, (int) bottomEnd, (int) bottomStart);
    }
}
