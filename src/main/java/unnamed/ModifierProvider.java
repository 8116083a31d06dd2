package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose's Box scope (a child's place in its Box): hands on to the served BoxScopeInstance. */
public final class ModifierProvider {
    public static final ModifierProvider INSTANCE = new ModifierProvider();

    /**
     * Appends a scoped modifier for the given scope, with the flag false.
     */
    public final Modifier applyTo(Modifier config, Alignment modifierScope) {
        return BoxScopeInstance.INSTANCE.align(config, modifierScope);
    }

    /**
     * Standalone modifier on the default scope, with the flag true.
     */
    public final Modifier createModifier() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
