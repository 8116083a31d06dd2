package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** The shrinker's name for material's Icon: a (Painter form) hands on to ComposeBridge.icon. */
public final class f33 {
    private f33() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        ComposeBridge.icon(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}
