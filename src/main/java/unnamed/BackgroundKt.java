package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The shrinker's outlined name for foundation's BackgroundKt; hands on to Modifier.background. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** Modifier.background(color, shape), the colour packed in a long */
    public static Modifier k(Modifier modifier, long color, Shape shape) {
        return MathUtils.background(modifier, color, shape);
    }
}
