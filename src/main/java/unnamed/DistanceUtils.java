package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import java.util.Locale;

import transit.model.Location;

/** Shrinker-merged static helpers; the screen-request members carry a ScreenRequest in a Bundle. */
public final class DistanceUtils {
    private static final String SCREEN_REQUEST = "screen_request";

    private DistanceUtils() {
    }

    /** A new Bundle holding the request (the caller adds its own keys, e.g. the fragment tag). */
    public static Bundle toBundle(ScreenRequest request) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SCREEN_REQUEST, request);
        return bundle;
    }

    /** The request a bundle made by toBundle holds, or null. */
    public static ScreenRequest fromBundle(Bundle bundle) {
        return bundle == null ? null : BundleCompat.getSerializable(bundle, SCREEN_REQUEST, ScreenRequest.class);
    }

    /** A place's coordinates in brackets, the name of a place that has none: "(47.497900, 19.040200)". */
    public static String formatLatLngBracketed(Location location) {
        return String.format(Locale.ROOT, "(%.6f, %.6f)", location.getLatitude(), location.getLongitude());
    }

    /**
     * Whether a location holds real coordinates: finite, within range and not the 0, 0 that an
     * unknown place (InvalidLocation) reports.
     */
    public static boolean isValid(Location location) {
        if (location == null) {
            return false;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        return Math.abs(latitude) <= 90.0 && Math.abs(longitude) <= 180.0 && (latitude != 0.0 || longitude != 0.0);
    }

    /** The distance between two locations in metres (haversineDistance). */
    public static double distance(Location a, Location b) {
        return haversineDistance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    /**
     * Whether two places are the same spot for the map's path popups (TransitPathsLayer matches a
     * path point to a known place by it): less than 50 metres apart.
     */
    public static boolean isNearby(Location a, Location b) {
        return distance(a, b) < 50.0;
    }

    /** Great-circle (haversine) distance in metres between two points given in degrees, on a 6,371 km sphere. */
    public static double haversineDistance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}
