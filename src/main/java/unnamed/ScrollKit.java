package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8's outlined scroll statics; each hands on to the real call. */
public final class ScrollKit {
    private ScrollKit() {
    }

    /** rememberScrollState() at 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.horizontalScroll(state); mask bits 2, 4, 8 leave enabled, flingBehavior, reverseScrolling at their defaults (the only form called). */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, int mask) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
