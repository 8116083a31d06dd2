package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Hands on to RoundedCornerShape(dp) (through CornerShapes.rounded), which R8 outlined here. */
public final class CornerSizes {
    private CornerSizes() {
    }

    public static RoundedCornerShape rounded(float dp) {
        return CornerShapes.rounded(dp);
    }
}
