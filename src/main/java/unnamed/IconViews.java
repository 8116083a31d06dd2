package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Hands on to material Icon (the Painter form, through ComposeBridge.icon), which R8 outlined here. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        ComposeBridge.icon(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}
