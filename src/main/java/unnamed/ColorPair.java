package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * A colour given for the light and the dark theme (ARGB ints): resolve picks the one the context's
 * theme calls for (its isNightMode attribute), as the map screens pick their styles.
 */
public final class ColorPair {
    public final int light;
    public final int dark;

    public ColorPair(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }

    public int resolve(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{R.attr.isNightMode});
        boolean night = attributes.getBoolean(0, false);
        attributes.recycle();
        return night ? dark : light;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPair)) {
            return false;
        }
        ColorPair that = (ColorPair) other;
        return light == that.light && dark == that.dark;
    }

    @Override
    public int hashCode() {
        return light * 31 + dark;
    }

    @Override
    public String toString() {
        return "ColorPair(light=" + light + ", dark=" + dark + ")";
    }
}
