package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

/** Compose helpers the shrinker merged under this name; each hands on to the library call. */
public final class Utilities {
    private Utilities() {
    }

    /** painterResource(id) */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return ParcelReader2.painterResource(id, composer, changed);
    }

    /** Modifier.clip(shape) */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
