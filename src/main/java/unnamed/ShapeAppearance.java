/*
 * Describes a four-cornered shape: a style and a size for each corner, plus an object for each
 * edge. fromAttributes reads a default corner family and a default size from styled attributes and
 * lets each corner override them, returning a ShapeBuilder. toBuilder copies all twelve parts back
 * into a builder, so withCornerSize can replace only the sizes. isRoundedRectangle holds only when
 * every edge has the exact class CoroutineKeys, every corner is a RoundedCornerStyle, and all four
 * sizes resolve to the same value for the given bounds.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.TypedValue;

public final class ShapeAppearance implements StateSpec {
    /**
     * A shared fractional corner size built from 0.5.
     */
    public static final FractionalCornerSize HALF_SIZE;
    public ComposeUtils5 bottomLeftCorner;
    public ComposeUtils5 bottomRightCorner;
    public CoroutineKeys bottomLeftEdge;
    public CornerDimension bottomLeftSize;
    public CoroutineKeys bottomRightEdge;
    public CornerDimension bottomRightSize;
    public ComposeUtils5 topLeftCorner;
    public ComposeUtils5 topRightCorner;
    public CoroutineKeys topLeftEdge;
    public CornerDimension topLeftSize;
    public CoroutineKeys topRightEdge;
    public CornerDimension topRightSize;

    public static ShapeBuilder fromAttributes(TypedArray a, CornerDimension fallbackCornerSize) {
        ShapeBuilder builder;
        try {
            // Index 0 holds the default family. Indices 3, 4, 2 and 1 override it for top-left,
            // top-right, bottom-left and bottom-right.
            int defaultCornerFamily = a.getInt(0, 0);
            int cornerFamilyTopLeft = a.getInt(3, defaultCornerFamily);
            int cornerFamilyTopRight = a.getInt(4, defaultCornerFamily);
            int cornerFamilyBottomLeft = a.getInt(2, defaultCornerFamily);
            int cornerFamilyBottomRight = a.getInt(1, defaultCornerFamily);
            // Sizes cascade the same way. Index 5 falls back to fallbackCornerSize, and indices 8,
            // 9, 7 and 6 fall back to that result. For example, if only index 5 is set to 8dp, all
            // four corners get 8dp.
            CornerDimension cornerSize = readCornerSize(a, 5, fallbackCornerSize);
            CornerDimension cornerSizeTopLeft = readCornerSize(a, 8, cornerSize);
            CornerDimension cornerSizeTopRight = readCornerSize(a, 9, cornerSize);
            CornerDimension cornerSizeBottomLeft = readCornerSize(a, 7, cornerSize);
            CornerDimension cornerSizeBottomRight = readCornerSize(a, 6, cornerSize);
            // Only corner styles and sizes are set here; the edges stay at the builder's defaults.
            builder = new ShapeBuilder();
            builder.topLeftCorner = ResultUtils.cornerForFamily(cornerFamilyTopLeft);
            builder.topLeftSize = cornerSizeTopLeft;
            builder.topRightCorner = ResultUtils.cornerForFamily(cornerFamilyTopRight);
            builder.topRightSize = cornerSizeTopRight;
            builder.bottomLeftCorner = ResultUtils.cornerForFamily(cornerFamilyBottomLeft);
            builder.bottomLeftSize = cornerSizeBottomLeft;
            builder.bottomRightCorner = ResultUtils.cornerForFamily(cornerFamilyBottomRight);
            builder.bottomRightSize = cornerSizeBottomRight;
        } finally {
            // recycle() runs in finally, so the TypedArray is released even if a read throws, and
            // callers must not use it afterwards.
            a.recycle();
        }
        return builder;
    }

    public static CornerDimension readCornerSize(TypedArray a, int index, CornerDimension defaultValue) {
        // A dimension value (TypedValue type 5) becomes a fixed pixel size and a fraction (type 6)
        // becomes a fractional size. A missing value, or a value of any other type, returns
        // defaultValue.
        TypedValue value = a.peekValue(index);
        if (value != null) {
            int type = value.type;
            if (type == 5) {
                // The conversion uses the display metrics; for example, 4dp at density 2.0 gives 8
                // pixels.
                return new FixedCornerSize(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
            }
            if (type == 6) {
                // A base of 1 returns the raw fraction, so 50% becomes 0.5.
                return new FractionalCornerSize(value.getFraction(1.0f, 1.0f));
            }
        }

        return defaultValue;
    }

    @Override
    public ShapeAppearance withCornerSize(float cornerSize) {
        // Corner styles and edges carry over from toBuilder; only the four sizes are replaced.
        ShapeBuilder builder = this.toBuilder();
        builder.topLeftSize = new FixedCornerSize(cornerSize);
        builder.topRightSize = new FixedCornerSize(cornerSize);
        builder.bottomLeftSize = new FixedCornerSize(cornerSize);
        builder.bottomRightSize = new FixedCornerSize(cornerSize);
        return builder.build();

    }

    public ShapeAppearance() {

    }

    @Override
    public ShapeAppearance withTransform(int[] factors) {
        return this;
    }

    @Override
    public ShapeAppearance build() {
        return this;
    }

    @Override
    public boolean hasVariableSize() {
        return false;
    }

    public boolean isRoundedRectangle(RectF bounds) {
        // Edges are tested by exact class equality, so a subclass of CoroutineKeys does not pass.
        boolean result = bottomRightEdge.getClass().equals(CoroutineKeys.class) && topRightEdge.getClass().equals(CoroutineKeys.class) && topLeftEdge.getClass().equals(CoroutineKeys.class) && bottomLeftEdge.getClass().equals(CoroutineKeys.class);
        float cornerSize = topLeftSize.getSize(bounds);
        // Sizes are first resolved against bounds and then compared as floats, so sizes of
        // different kinds match when they resolve to the same value.
        boolean sameSize = topRightSize.getSize(bounds) == cornerSize && bottomRightSize.getSize(bounds) == cornerSize && bottomLeftSize.getSize(bounds) == cornerSize;
        return result && sameSize && ((topRightCorner instanceof RoundedCornerStyle) && (topLeftCorner instanceof RoundedCornerStyle) && (bottomLeftCorner instanceof RoundedCornerStyle)) && bottomRightCorner instanceof RoundedCornerStyle;
    }
    public ShapeBuilder toBuilder() {
        // Only references are copied, so the builder and this shape share the same corner, size
        // and edge objects.
        ShapeBuilder result = new ShapeBuilder(0);
        result.topLeftCorner = topLeftCorner;
        result.topRightCorner = topRightCorner;
        result.bottomLeftCorner = bottomLeftCorner;
        result.bottomRightCorner = bottomRightCorner;
        result.topLeftSize = topLeftSize;
        result.topRightSize = topRightSize;
        result.bottomLeftSize = bottomLeftSize;
        result.bottomRightSize = bottomRightSize;
        result.topLeftEdge = topLeftEdge;
        result.topRightEdge = topRightEdge;
        result.bottomLeftEdge = bottomLeftEdge;
        result.bottomRightEdge = bottomRightEdge;
        return result;
    }
    @Override
    public String toString() {
        // Only the four sizes are printed, in top-left, top-right, bottom-left, bottom-right
        // order.
        return "[" + topLeftSize + ", " + topRightSize + ", " + bottomLeftSize + ", " + bottomRightSize + "]";
    }

    static {
        HALF_SIZE = new FractionalCornerSize(0.5f);
    }
}
