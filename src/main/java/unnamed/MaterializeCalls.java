package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

/** The shrinker's outlined Composer.materialize: J hands on to ComposedModifierKt.materializeModifier. */
public final class MaterializeCalls {
    private MaterializeCalls() {
    }

    public static Modifier J(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
