package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The shrinker's static colour constants: the tint of the update screen's status icons and button (packed). */
public final class BaseColors {
    public static final long tint = ColorKt.Color(0xFF1E88E5L);
}
