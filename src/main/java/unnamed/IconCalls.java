package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** The shrinker's outlined form of material's Icon: a (Painter form) hands on to ComposeBridge.icon. */
public final class IconCalls {
    private IconCalls() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        ComposeBridge.icon(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}
