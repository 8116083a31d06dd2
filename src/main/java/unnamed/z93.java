package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

/** The shrinker's outlined Composer.materialize: J hands on to ComposedModifierKt.materializeModifier. */
public final class z93 {
    private z93() {
    }

    public static Modifier J(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
