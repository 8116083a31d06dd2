package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The nearby screen's tabs; preferenceValue is what "nearby_view_mode" stores. */
public enum NearbyItem {
    STATIONS("stations"),
    LINES("lines");

    public static final Companion Companion = new Companion();
    public static final List<NearbyItem> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String preferenceValue;

    NearbyItem(String preferenceValue) {
        this.preferenceValue = preferenceValue;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
