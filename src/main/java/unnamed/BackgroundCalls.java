package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The shrinker's merged helpers; only k is written: Modifier.background(color, shape), handed on to MathUtils.background. */
public final class BackgroundCalls {
    private BackgroundCalls() {
    }

    public static Modifier k(Modifier modifier, long color, Shape shape) {
        return MathUtils.background(modifier, color, shape);
    }
}
