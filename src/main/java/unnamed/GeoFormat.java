package unnamed;

import java.util.Locale;

import transit.model.Place;

/** Coordinates as text for exports. */
public final class GeoFormat {
    private GeoFormat() {
    }

    /** "latitude,longitude" with six decimals and '.' as the decimal separator, e.g. "47.497900,19.040200". */
    public static String formatLatLng(Place place) {
        return String.format(Locale.ROOT, "%.6f,%.6f", place.getLatitude(), place.getLongitude());
    }
}
