package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion) under the shrinker's name for it. */
public final class EmptyConfig {
    public static final Modifier instance = Modifier.Companion;
    public static final Modifier INSTANCE = instance;

    private EmptyConfig() {
    }
}
