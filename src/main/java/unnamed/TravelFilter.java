package unnamed;

/**
 * Which services a trip plan may use in a region with regional filtering: local only, local and
 * regional, or regional only. The plan-trip screen's request carries it (DirectionsArgs.mode) and
 * the route search sends it with the origin and destination.
 */
public enum TravelFilter {
    LocalOnly,
    LocalAndRegional,
    RegionalOnly
}
