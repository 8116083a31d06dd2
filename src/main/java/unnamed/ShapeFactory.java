package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Hands on to RoundedCornerShape(dp) (through CornerShapes.rounded), which R8 outlined here under several names. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static RoundedCornerShape rounded(float dp) {
        return CornerShapes.rounded(dp);
    }

    public static RoundedCornerShape roundedCorners(float dp) {
        return CornerShapes.rounded(dp);
    }

    public static RoundedCornerShape roundedCorner(float dp) {
        return CornerShapes.rounded(dp);
    }

    public static RoundedCornerShape roundedShape(float dp) {
        return CornerShapes.rounded(dp);
    }
}
