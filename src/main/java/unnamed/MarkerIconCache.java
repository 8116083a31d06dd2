package unnamed;

import java.util.HashMap;

import transit.model.Route;
import transit.model.Vehicle;

/**
 * MarkerClusterController's vehicle icons: the icon made for each look (icons, by key), the key each
 * marker shows now (iconKeys, by marker id), and the screen density the icons are drawn at.
 */
public final class MarkerIconCache {
    public final HashMap icons = new HashMap();
    public final HashMap iconKeys = new HashMap();
    public float density = 1.0f;

    /**
     * What a vehicle's icon is drawn from: its route's label and colours and its heading in the
     * 5-degree steps the icon is rotated by (none when unknown). Vehicles with equal keys share an icon.
     */
    public static String keyFor(Vehicle vehicle) {
        Route route = vehicle.getRoute();
        double bearing = vehicle.getBearing();
        String heading = Double.isNaN(bearing) ? "-" : String.valueOf(((int) Math.round(bearing / 5.0d)) * 5);
        if (route == null) {
            return "?#" + heading;
        }
        return route.getName() + "#" + ComposeUtilsKt.colorWithAlphaFrom(route, 255) + "#" + route.getTextColor() + "#" + heading;
    }
}
