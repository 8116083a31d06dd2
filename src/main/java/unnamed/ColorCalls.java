package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The shrinker's merged Compose helpers; only Color(long) is written: it hands on to androidx.compose.ui.graphics.ColorKt. */
public final class ColorCalls {
    private ColorCalls() {
    }

    /** Color(0xAARRGGBB as a long), packed. */
    public static long e(long argb) {
        return ColorKt.Color(argb);
    }
}
