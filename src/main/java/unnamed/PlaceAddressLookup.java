/*
 * Names a place by the first street address line the platform geocoder gives for its coordinates,
 * and keeps the place's description.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import transit.model.Place;

/** Names a located place that has no real name by the street address at its coordinates (Geocoder). */
public final class PlaceAddressLookup extends PlaceLookup {
    public final Place place;

    public PlaceAddressLookup(PlaceMenuHelper helper, Place place) {
        super(helper);
        this.place = place;
    }

    @Override
    public Object invoke() {
        double[] point = coordinatesOf(place);
        // There is no lookup when the place has no usable coordinates, such as one at 0, 0, or
        // when the device has no geocoder.
        if (point == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            // Asks for at most one result; point holds the latitude first, then the longitude.
            List<Address> found = new Geocoder(AdEventFactory.getAppContext(), Locale.getDefault()).getFromLocation(point[0], point[1], 1);
            // An index of -1 means the address has no lines.
            if (found == null || found.isEmpty() || found.get(0).getMaxAddressLineIndex() < 0) {
                return null;
            }
            return new SimplePlace(point[0], point[1], found.get(0).getAddressLine(0), place.getDescription());
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
