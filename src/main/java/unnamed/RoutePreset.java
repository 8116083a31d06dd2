package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The presets a bicycle route search offers (PresetViewModel), in the order FAST, BALANCED, SAFE:
 * the fastest route, a balance of speed and safety, the safest route. The id is what the screen
 * saves as "current_preset_id".
 */
public enum RoutePreset {
    FAST("fast"),
    BALANCED("balanced"),
    SAFE("safe");

    /** Every preset in declaration order (Kotlin's enum entries). */
    public static final List<RoutePreset> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String id;

    RoutePreset(String id) {
        this.id = id;
    }
}
