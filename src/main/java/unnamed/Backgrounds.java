package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Hands on to Compose's Modifier.background(color, shape) (through MathUtils.background), which R8 outlined here. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return MathUtils.background(modifier, color, shape);
    }
}
