package unnamed;

/**
 * A three-way switch of a departures request: YES, NO or BOTH (TransitRequestHandler sends it as the
 * API's regional=true/false/both). The departure boards set YES or NO from a region feature
 * (RealtimeMode, BoolFlag in their files: the same enum).
 */
public enum RegionalMode {
    YES,
    NO,
    BOTH
}
