package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The panes of the settings screen, in the order the settings menu lists them. The key is the pane's
 * navigation route (the section names the settings menu adds, MultiLambda's settings builder).
 */
public enum SettingsSection {
    APPEARANCE("appearance"),
    CUSTOMIZATION("customization"),
    UPDATES("updates"),
    NOTIFICATIONS("notifications"),
    DIRECTIONS("directions"),
    PRIVACY("privacy");

    /** The enum's companion (callers touch it before reading entries). */
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    public static final List<SettingsSection> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    SettingsSection(String key) {
        this.key = key;
    }
}
