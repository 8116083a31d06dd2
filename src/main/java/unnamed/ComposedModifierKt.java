package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The shrinker's outlined name for compose-ui's ComposedModifierKt; hands on to the library call. */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** Composer.materialize(modifier) (Checks holds the Kotlin call) */
    public static Modifier J(Composer composer, Modifier modifier) {
        return Checks.materialize(composer, modifier);
    }
}
