package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The shrinker's outlined Updater calls: h hands on to NodeUpdater.set, g to NodeUpdater.afterKeyHash. */
public final class UpdaterCalls {
    private UpdaterCalls() {
    }

    public static void h(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void g(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }
}
