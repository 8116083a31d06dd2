package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;

/** The shrinker's merged Compose resource/state helpers; each member hands on to the real call through ParcelReader2. */
public final class gk1 {
    private gk1() {
    }

    /** painterResource(id). */
    public static Painter S(int id, Composer composer, int flags) {
        return ParcelReader2.painterResource(id, composer, flags);
    }

    /** rememberSaveable(*inputs) { init() } with the automatic saver. */
    public static Object j0(Object[] inputs, Function0 init, Composer composer, int flags) {
        return ParcelReader2.rememberSaved(inputs, init, composer, flags);
    }
}
