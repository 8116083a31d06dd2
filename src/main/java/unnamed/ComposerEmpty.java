package unnamed;

import androidx.compose.runtime.Composer;

/** The shrinker's outlined form of Composer.Empty, the "nothing remembered" marker (SHARED-NAMES: ComposerEmpty.a). */
public final class ComposerEmpty {
    public static final Object a = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
