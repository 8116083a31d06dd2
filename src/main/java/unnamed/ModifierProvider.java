package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierProvider implements ModifierFactory {
    public static final ModifierProvider INSTANCE = new ModifierProvider();

    /**
     * Appends a scoped modifier for the given scope, with the flag false.
     */
    public final Modifier applyTo(Modifier config, ModifierScope modifierScope) {
        return config.then(new ScopedModifier(modifierScope, false));
    }

    /**
     * Standalone modifier on the default scope, with the flag true.
     */
    public final Modifier createModifier() {
        return new ScopedModifier(CoroutineKeys.DEFAULT, true);
    }
}
