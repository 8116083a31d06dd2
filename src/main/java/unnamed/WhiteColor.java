package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The shrinker's static colour constant: hands on to Compose's Color.White (packed). */
public final class WhiteColor {
    public static final long a = ColorKt.Color(0xFFFFFFFF);

    private WhiteColor() {
    }
}
