package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** The shrinker's name for RoundedCornerShapeKt: a(dp) hands on to CornerShapes.rounded (RoundedCornerShape(dp)). */
public final class q86 {
    private q86() {
    }

    public static RoundedCornerShape a(float dp) {
        return CornerShapes.rounded(dp);
    }
}
