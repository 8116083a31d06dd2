package unnamed;

/**
 * Which transit a planned trip may use where the region has local and regional services. The code
 * is what the planner keeps in its saved state ("transport_modes").
 */
public enum MapTheme {
    LOCAL_ONLY(0),
    LOCAL_AND_REGIONAL(1),
    REGIONAL_ONLY(2);

    public final int code;

    MapTheme(int code) {
        this.code = code;
    }
}
