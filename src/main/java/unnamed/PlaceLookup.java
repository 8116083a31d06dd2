package unnamed;

import kotlin.jvm.functions.Function0;
import transit.model.Place;

/**
 * A background lookup that completes a place shown by a place action mode (PlaceAddressLookup,
 * PlaceNameLookup): invoke() runs it off the main thread and gives the completed place or null;
 * deliver() hands a found place to the action mode on the main thread.
 */
public abstract class PlaceLookup implements Function0 {
    public final PlaceMenuHelper helper;

    protected PlaceLookup(PlaceMenuHelper helper) {
        this.helper = helper;
    }

    /** The found place replaces the one shown, and the host shows it as final. */
    public final void deliver(Place place) {
        helper.view = place;
        ((PlaceActionHost) helper.host).onPlaceSelected(place);
    }

    /**
     * Whether a place has real coordinates (coordinatesOf): a place opened only by a name, or at
     * 0, 0, has none.
     */
    public static boolean isLocated(transit.model.Place place) {
        return coordinatesOf(place) != null;
    }

    /** A place's latitude and longitude when it has real ones, else null. */
    public static double[] coordinatesOf(transit.model.Place place) {
        double latitude;
        double longitude;
        if (place instanceof transit.model.Location) {
            latitude = ((transit.model.Location) place).getLatitude();
            longitude = ((transit.model.Location) place).getLongitude();
        } else if (place instanceof SimplePlace) {
            latitude = ((SimplePlace) place).latitude;
            longitude = ((SimplePlace) place).longitude;
        } else if (place instanceof VehiclePlace) {
            latitude = ((VehiclePlace) place).latitude;
            longitude = ((VehiclePlace) place).longitude;
        } else {
            return null;
        }
        boolean valid = Math.abs(latitude) <= 90.0 && Math.abs(longitude) <= 180.0 && (latitude != 0.0 || longitude != 0.0);
        return valid ? new double[]{latitude, longitude} : null;
    }
}
