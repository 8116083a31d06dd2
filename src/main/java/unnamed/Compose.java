package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose's painterResource under the names of R8's merged class that called it, and its other
 * member: whether MapFragment has started MapLibre in this process (mapLibreInitialized).
 */
public final class Compose {
    public static boolean mapLibreInitialized;

    private Compose() {
    }

    public static Painter painterResource(int id, Composer composer, int flags) {
        return PainterResources_androidKt.painterResource(id, composer, flags);
    }

    public static Painter painter(int id, Composer composer, int flags) {
        return painterResource(id, composer, flags);
    }

    public static Painter loadPainter(int id, Composer composer, int flags) {
        return painterResource(id, composer, flags);
    }
}
