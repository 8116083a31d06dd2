package unnamed;

import transit.model.Place;

/**
 * What opens the mobility stations list (Screen.MOBILITY_STATIONS_LIST, StopSearchViewModel): the
 * region, the list type ("nearby" sorts by distance, "all" by name), the text query to start with
 * (null: none) and the place to measure from (null: the current location).
 */
public final class NearbyStationsArgs extends ScreenRequest {
    public final String regionId;
    public final String listType;
    public final String query;
    public final Place origin;

    public NearbyStationsArgs(String regionId, String listType, String query, Place origin) {
        super(Screen.MOBILITY_STATIONS_LIST);
        this.regionId = regionId;
        this.listType = listType;
        this.query = query;
        this.origin = origin;
    }
}
