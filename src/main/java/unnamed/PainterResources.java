package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Hands on to Compose's painterResource (through ParcelReader2), which R8 outlined here under several names. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer, int flags) {
        return ParcelReader2.painterResource(id, composer, flags);
    }

    public static Painter load(int id, Composer composer, int flags) {
        return ParcelReader2.painterResource(id, composer, flags);
    }

    public static Painter painterOf(int id, Composer composer, int flags) {
        return ParcelReader2.painterResource(id, composer, flags);
    }
}
