package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** The shrinker's outlined name for foundation's RoundedCornerShapeKt; hands on to RoundedCornerShape(dp). */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static RoundedCornerShape a(float dp) {
        return CornerShapes.rounded(dp);
    }
}
