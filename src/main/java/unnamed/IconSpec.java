package unnamed;

import transit.common.model.CurrentLocation;
import transit.model.Place;

/**
 * The icon the route planner shows beside an end of the trip: the current-location mark for the device
 * location, the place pin for any other place, none while the end is unset.
 */
public final class IconSpec {
    public static final IconSpec CURRENT_LOCATION = new IconSpec(R.drawable.ic_planner_current_location);
    public static final IconSpec PLACE = new IconSpec(R.drawable.ic_location_place);

    public final int drawableId;

    public IconSpec(int drawableId) {
        this.drawableId = drawableId;
    }

    public static IconSpec forPlace(Place place) {
        if (place == null || place == UnsetPlace.INSTANCE) {
            return null;
        }
        return place == CurrentLocation.INSTANCE ? CURRENT_LOCATION : PLACE;
    }
}
