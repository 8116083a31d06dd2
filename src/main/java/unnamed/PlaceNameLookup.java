/*
 * Turns a place name into coordinates with the platform Geocoder, using only its first match, and
 * returns a SimplePlace holding the given name; it returns null when no geocoder is present or
 * that match lacks a coordinate.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/** Finds the coordinates of a place known only by its name (Geocoder), keeping the name. */
public final class PlaceNameLookup extends PlaceLookup {
    public final String name;

    public PlaceNameLookup(PlaceMenuHelper helper, String name) {
        super(helper);
        this.name = name;
    }

    @Override
    public Object invoke() {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(AdEventFactory.getAppContext(), Locale.getDefault()).getFromLocationName(name, 1);
            if (found == null || found.isEmpty() || !found.get(0).hasLatitude() || !found.get(0).hasLongitude()) {
                return null;
            }
            return new SimplePlace(found.get(0).getLatitude(), found.get(0).getLongitude(), name, null);
        } catch (IOException | IllegalArgumentException e) {
            // Geocoder I/O failures and a null name both give no place instead of an exception.
            return null;
        }
    }
}
