package unnamed.outlined;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Hands on to the real call: the clip modifiers that R8 outlined into its merged class ModifierUtils (a Compose
 * copy, excluded). A caller in package unnamed imports this class (import unnamed.outlined.ModifierUtils;).
 */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Modifier.clipToBounds(). */
    public static Modifier clipped(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /** Modifier.clip(shape). */
    public static Modifier clipTo(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
