package unnamed;

import androidx.compose.runtime.Composer;

/** The shrinker's name for Composer.Empty, the "nothing remembered" marker (SHARED-NAMES: h01.a). */
public final class h01 {
    public static final Object a = Composer.Companion.getEmpty();

    private h01() {
    }
}
