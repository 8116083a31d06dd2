package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The shrinker's outlined Composer.materialize: J hands on to ModifierMaterializer.materialize. */
public final class MaterializeCalls {
    private MaterializeCalls() {
    }

    public static Modifier J(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
