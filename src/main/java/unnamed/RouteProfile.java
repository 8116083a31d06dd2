package unnamed;

/**
 * The routing profile a route search screen (PresetViewModel) plans for: its id (the key of the
 * profile's repository) and its travel mode ("BICYCLE" offers the RoutePreset choices).
 */
public final class RouteProfile {
    public final String id;
    public final String mode;

    public RouteProfile(String id, String mode) {
        this.id = id;
        this.mode = mode;
    }
}
