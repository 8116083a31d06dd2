package unnamed;

import androidx.compose.runtime.Composer;

/** The shrinker's copy of Composer.Empty, the "nothing remembered" marker. */
public final class ComposerEmpty {
    public static final Object a = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
