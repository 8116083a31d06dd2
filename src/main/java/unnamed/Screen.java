package unnamed;

/**
 * The screens of MainActivity. The declaration order is FragmentNavigator.navigateTo's switch on
 * ordinal(), and MainActivity's Up navigation switches on it too: reordering changes which
 * fragment opens. The id is the prefix of each fragment tag and the screen name in analytics.
 */
public enum Screen {
    FAVORITES("favorites"),
    NEWS("news"),
    ROUTES_LIST("routes_list"),
    STOPS_LIST("stops_list"),
    NEARBY("nearby"),
    SCHEDULE_DETAIL("schedule_detail"),
    STOP_DETAIL("stop_detail"),
    DIRECTIONS("directions"),
    ITINERARY("itinerary"),
    TRIP_DETAIL("trip_detail"),
    MAP("map"),
    WALKBIKE_DETAILS("walkbike_details"),
    MOBILITY_STATIONS_LIST("mobility_stations_list"),
    MOBILITY_STATION_DETAILS("mobility_station_details"),
    MOBILITY_VEHICLE_DETAILS("mobility_vehicle_details"),
    VEHICLES_LIST("vehicles_list");

    public final String id;

    Screen(String id) {
        this.id = id;
    }

    /** The screen whose id is given, or null for an unknown or null id. */
    public static Screen fromId(String id) {
        for (Screen screen : values()) {
            if (screen.id.equals(id)) {
                return screen;
            }
        }
        return null;
    }

    /** Screen kinds in intents ("kind" extra) and back-stack names are screen ids. */
    public static Screen getLegacyScreenForKind(String kind) {
        return fromId(kind);
    }
}
