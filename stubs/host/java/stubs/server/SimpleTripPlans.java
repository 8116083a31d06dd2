// Stand-in for the walk/bike planner (a region's other_apis.simple_trip_plans server), served by TransitStubServer
// under simple-trip-plans/: "summary" (the walking and cycling trips between two points, SummaryResult) and
// "details" (one mode's itinerary, DetailsResult), as the app's WalkBikePlanner calls them (from, to as
// "latitude,longitude", key; details also mode and a bicycle preset). The path is the straight line between the two
// points; its length gives the duration at the mode's speed (a bicycle preset changes the speed).
package stubs.server;

import static stubs.server.Json.obj;

import java.util.List;
import java.util.Map;

final class SimpleTripPlans {
    /** Metres a second: walking as the transit API's walk legs, cycling by preset. */
    private static final double WALK_SPEED = 1.2;
    private static final Map<String, Double> BIKE_SPEEDS = Map.of("fast", 5.0, "balanced", 4.2, "safe", 3.5);

    private final Dataset data;

    SimpleTripPlans(Dataset data) {
        this.data = data;
    }

    Object answer(String endpoint, Params p, long nowMillis) throws TransitApi.ApiException {
        if (!Dataset.str(data.raw, "api_key").equals(p.get("key"))) {
            throw new TransitApi.ApiException(401, "PERMISSION_DENIED", "Invalid API key");
        }
        double[] from = point(p, "from");
        double[] to = point(p, "to");
        switch (endpoint) {
            case "summary":
                return obj("version", 1, "success", true, "currentTime", nowMillis,
                        "results", List.of(summary("WALK", from, to, WALK_SPEED, nowMillis),
                                summary("BICYCLE", from, to, bikeSpeed(null), nowMillis)));
            case "details": {
                String mode = p.get("mode", "WALK");
                boolean bike = mode.equals("BICYCLE");
                double speed = bike ? bikeSpeed(p.get("preset")) : WALK_SPEED;
                double distance = Dataset.distanceMeters(from[0], from[1], to[0], to[1]);
                long end = nowMillis + Math.round(distance / speed) * 1000;
                Map<String, Object> leg = obj("mode", mode, "startTime", nowMillis, "endTime", end, "distance", distance,
                        "geometry", geometry(from, to),
                        "steps", List.of(step(from, distance, "Head towards the destination"), step(to, 0, "Arrive at the destination")));
                Map<String, Object> itinerary = obj("distance", distance, "distanceWalked", bike ? 0.0 : distance,
                        "distanceBiked", bike ? distance : 0.0, "duration", (end - nowMillis) / 1000,
                        "departureTime", nowMillis, "arrivalTime", end, "legs", List.of(leg));
                return obj("version", 1, "success", true, "currentTime", nowMillis, "result", obj("itinerary", itinerary));
            }
            default:
                throw new TransitApi.ApiException(404, "NOT_FOUND", "Unknown endpoint: " + endpoint);
        }
    }

    private static double bikeSpeed(String preset) throws TransitApi.ApiException {
        Double speed = BIKE_SPEEDS.get(preset == null ? "balanced" : preset);
        if (speed == null) throw new TransitApi.ApiException(400, "INVALID_VALUE", "Unknown preset: " + preset);
        return speed;
    }

    private static Map<String, Object> summary(String mode, double[] from, double[] to, double speed, long nowMillis) {
        double distance = Dataset.distanceMeters(from[0], from[1], to[0], to[1]);
        long duration = Math.round(distance / speed);
        return obj("mode", mode, "distance", Math.round(distance), "duration", duration, "departureTime", nowMillis,
                "arrivalTime", nowMillis + duration * 1000, "geometry", geometry(from, to));
    }

    private static Map<String, Object> geometry(double[] from, double[] to) {
        return obj("points", Dataset.encodePolyline(List.of(from, to)), "precision", 1e5, "length", 2);
    }

    private static Map<String, Object> step(double[] at, double upcoming, String text) {
        return obj("latitude", at[0], "longitude", at[1], "upcomingDistance", upcoming, "instructionText", text);
    }

    /** "latitude,longitude". */
    private static double[] point(Params p, String name) throws TransitApi.ApiException {
        String value = p.get(name);
        String[] parts = value == null ? new String[0] : value.split(",");
        if (parts.length != 2) throw new TransitApi.ApiException(400, "INVALID_VALUE", name + " must be latitude,longitude");
        return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }
}
