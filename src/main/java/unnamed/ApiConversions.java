package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.geojson.Point;
import org.maplibre.geojson.utils.PolylineUtils;

import transit.common.model.SimpleLocation;
import transit.model.Place;
import transit.model.ids.FeedScopedId;

/**
 * Between the app's ids and places and the transit API's wire forms: a remote id is
 * "feedId_entityId" (TransitRequestHandler splits answers at the first '_'), a place is sent by its
 * coordinates "lat,lon", and shapes come as encoded polylines (precision 5).
 */
public final class ApiConversions {
    private ApiConversions() {
    }

    public static String toRemoteId(FeedScopedId id) {
        return id.feedId() + "_" + id.entityId();
    }

    public static String stopToRemoteId(FeedScopedId stopId) {
        return toRemoteId(stopId);
    }

    public static String routeToRemoteId(FeedScopedId routeId) {
        return toRemoteId(routeId);
    }

    public static String tripToRemoteId(FeedScopedId tripId) {
        return toRemoteId(tripId);
    }

    public static String placeToRemoteId(Place place) {
        return place.getLatitude() + "," + place.getLongitude();
    }

    public static ArrayList decodePolyline(String encoded) {
        List<Point> points = PolylineUtils.decode(encoded, 5);
        ArrayList locations = new ArrayList<>(points.size());
        for (Point point : points) {
            locations.add(new SimpleLocation(point.latitude(), point.longitude()));
        }
        return locations;
    }
}
