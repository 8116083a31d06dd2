package unnamed;

import transit.model.Place;

/**
 * What opens the nearby departures screen (Screen.NEARBY, NearbyFragment): the region, the text
 * filter to start with (null: none) and the place to look around (null: the current location).
 */
public final class NearbyDeparturesArgs extends ScreenRequest {
    public final String regionId;
    public final String initialFilter;
    public final Place place;

    public NearbyDeparturesArgs(String regionId, String initialFilter, Place place) {
        super(Screen.NEARBY);
        this.regionId = regionId;
        this.initialFilter = initialFilter;
        this.place = place;
    }
}
