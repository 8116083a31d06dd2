package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the "nothing remembered yet" marker, under the shrinker's name for it. */
public final class Sentinels {
    public static final Object empty = Composer.Companion.getEmpty();

    private Sentinels() {
    }
}
