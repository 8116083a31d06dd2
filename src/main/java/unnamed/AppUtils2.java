package unnamed;

import android.os.Bundle;

import transit.model.Location;

/**
 * The shrinker's other name for DistanceUtils' helpers; each member hands on to the real call there:
 * a screen request read from or written to the fragment arguments, whether a location holds real
 * coordinates, and the distance between two locations in metres. Other members merged under this
 * name (map state options, animation spec, route filter) are their callers' owners' to add.
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    /**
     * The routes of a category, in the given order, whose short name, name or description contains
     * the filter ignoring case (a null or empty filter keeps every route of the category).
     */
    public static java.util.List filterRoutes(transit.model.Route[] routes, transit.model.RouteCategory category, String filter) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (transit.model.Route route : routes) {
            if (!route.getCategory().equals(category)) {
                continue;
            }
            if (filter == null || filter.isEmpty() || StringContains.contains(route.getShortName(), filter, true)
                    || StringContains.contains(route.getName(), filter, true)
                    || StringContains.contains(route.getDescription(), filter, true)) {
                result.add(route);
            }
        }
        return result;
    }

    public static ScreenRequest readArguments(Bundle arguments) {
        return DistanceUtils.fromBundle(arguments);
    }

    public static ScreenRequest fromBundle(Bundle arguments) {
        return DistanceUtils.fromBundle(arguments);
    }

    public static Bundle toBundle(ScreenRequest request) {
        return DistanceUtils.toBundle(request);
    }

    public static boolean isValidLocation(Location location) {
        return DistanceUtils.isValid(location);
    }

    public static double distanceMeters(Location a, Location b) {
        return DistanceUtils.distance(a, b);
    }

    /** PlaceMarkerLayer's name for isValidLocation: a place is drawn only where its location is known. */
    public static boolean isVisible(Location location) {
        return isValidLocation(location);
    }
}
