// Stand-in for the online transit API (the "bplanner" API the app's TripApiClient calls as
// <base><endpoint>?appVersion=..&key=..&version=3): trip details, trip planning, departures, stop schedules and
// vehicle positions, each answer computed from the Dataset in the response shapes of transit.impl.bplanner.model2.
package stubs.server;

import static stubs.server.Json.obj;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TransitApi {
    private final Dataset data;

    TransitApi(Dataset data) {
        this.data = data;
    }

    /** A failed request: the API's envelope with an error code, answered with the same HTTP status. */
    static class ApiException extends Exception {
        final int code;
        final String status;

        ApiException(int code, String status, String text) {
            super(text);
            this.code = code;
            this.status = status;
        }
    }

    /** The references every answer carries: the agencies, routes, stops, trips and alerts it names. */
    private final class References {
        final Map<String, Object> agencies = new LinkedHashMap<>();
        final Map<String, Object> routes = new LinkedHashMap<>();
        final Map<String, Object> stops = new LinkedHashMap<>();
        final Map<String, Object> trips = new LinkedHashMap<>();
        final Map<String, Object> alerts = new LinkedHashMap<>();

        String stop(Dataset.Stop stop) {
            String id = data.remoteId(stop.id);
            stops.put(id, obj("id", id, "lat", stop.lat, "lon", stop.lon, "name", stop.name, "code", stop.code,
                    "wheelchairBoarding", stop.wheelchair));
            return id;
        }

        String route(Dataset.Route route) {
            Map<String, Object> agency = Dataset.map(data.raw, "agency");
            String agencyId = data.remoteId(Dataset.str(agency, "id"));
            agencies.put(agencyId, obj("id", agencyId, "name", agency.get("name"), "url", agency.get("url"),
                    "timezone", data.zone.getId(), "lang", Dataset.map(data.raw, "feed").get("lang"),
                    "phone", agency.get("phone"), "email", agency.get("email")));
            String id = data.remoteId(route.id);
            routes.put(id, obj("id", id, "shortName", route.shortName, "longName", route.longName,
                    "description", route.description, "type", route.type == 0 ? "TRAM" : "BUS",
                    "color", route.color, "textColor", route.textColor, "agencyId", agencyId));
            return id;
        }

        String trip(Dataset.Trip trip) {
            String id = data.remoteId(trip.id());
            trips.put(id, obj("id", id, "routeId", route(trip.line.route), "tripHeadsign", trip.line.headsign,
                    "directionId", String.valueOf(trip.line.direction), "wheelchairAccessible", true,
                    "bikesAllowed", trip.line.route.type == 0));
            return id;
        }

        /** Adds the dataset's alerts that touch these routes or stops (local ids) and are in force at the time. */
        List<String> alerts(List<String> routeIds, List<String> stopIds, long time) {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> alert : Dataset.list(data.raw, "alerts")) {
                long start = data.epochOf(Dataset.str(alert, "start"));
                long end = data.epochOf(Dataset.str(alert, "end"));
                @SuppressWarnings("unchecked") List<String> alertRoutes = (List<String>) alert.get("routes");
                @SuppressWarnings("unchecked") List<String> alertStops = (List<String>) alert.get("stops");
                boolean touches = alertRoutes.stream().anyMatch(routeIds::contains)
                        || alertStops.stream().anyMatch(stopIds::contains);
                if (!touches || time < start || time > end) continue;
                String id = data.remoteId(Dataset.str(alert, "id"));
                List<String> remoteRoutes = new ArrayList<>();
                for (String route : alertRoutes) remoteRoutes.add(data.remoteId(route));
                List<String> remoteStops = new ArrayList<>();
                for (String stop : alertStops) remoteStops.add(data.remoteId(stop));
                alerts.put(id, obj("id", id, "start", start, "end", end, "timestamp", start,
                        "routeIds", remoteRoutes, "stopIds", remoteStops,
                        "header", obj("translations", alert.get("header")),
                        "description", obj("translations", alert.get("description")),
                        "url", obj("translations", alert.get("url"))));
                ids.add(id);
            }
            return ids;
        }

        Map<String, Object> toJson() {
            return obj("agencies", agencies, "routes", routes, "stops", stops, "trips", trips, "alerts", alerts);
        }
    }

    /** Answers one endpoint; the caller wraps the data in the envelope. */
    Map<String, Object> answer(String endpoint, Params p, long now) throws ApiException {
        switch (endpoint) {
            case "arrivals-and-departures-for-stop.json": return departures(p, now);
            case "schedule-for-stop.json": return schedule(p);
            case "trip-details.json": return tripDetails(p, now);
            case "vehicles-for-route.json": return vehicles(p, now, true);
            case "vehicles-for-location.json": return vehicles(p, now, false);
            case "plan-trip.json": return plan(p);
            default: throw new ApiException(404, "NOT_FOUND", "Unknown endpoint: " + endpoint);
        }
    }

    private Dataset.Stop stop(String remoteId) throws ApiException {
        String local = data.localId(remoteId);
        Dataset.Stop stop = local == null ? null : data.stops.get(local);
        if (stop == null) throw new ApiException(404, "NOT_FOUND", "Unknown stop: " + remoteId);
        return stop;
    }

    private List<String> routeFilter(Params p) throws ApiException {
        List<String> ids = new ArrayList<>();
        for (String remote : p.all("selectedRouteId")) {
            String local = data.localId(remote);
            if (local == null || !data.routes.containsKey(local)) {
                throw new ApiException(404, "NOT_FOUND", "Unknown route: " + remote);
            }
            ids.add(local);
        }
        return ids;
    }

    /** Scheduled and, where a vehicle runs the trip, predicted times of one call (epoch seconds). */
    private Map<String, Object> stopTime(References refs, Dataset.Trip trip, int index, long now, boolean withGroups) {
        long scheduled = data.epoch(trip.date, trip.timeAt(index));
        Map<String, Object> vehicle = data.vehicleOfTrip(trip, now);
        Long predicted = vehicle == null ? null : scheduled + ((Number) vehicle.get("delay_s")).longValue();
        Map<String, Object> st = obj("stopId", refs.stop(trip.line.stops.get(index)), "stopHeadsign", trip.line.headsign,
                "arrivalTime", scheduled, "departureTime", scheduled,
                "predictedArrivalTime", predicted, "predictedDepartureTime", predicted,
                "tripId", refs.trip(trip), "serviceDate", trip.serviceDate(), "wheelchairAccessible", true);
        if (withGroups) st.put("groupIds", List.of(trip.line.id));
        return st;
    }

    private Map<String, Object> departures(Params p, long now) throws ApiException {
        References refs = new References();
        List<Dataset.Stop> stops = new ArrayList<>();
        for (String remote : p.all("stopId")) stops.add(stop(remote));
        if (stops.isEmpty()) throw new ApiException(400, "INVALID_VALUE", "stopId is required");
        List<String> routes = routeFilter(p);
        long time = p.has("time") ? p.longValue("time") : now;
        long from = time - p.longValue("minutesBefore", 2) * 60;
        long to = time + p.longValue("minutesAfter", 30) * 60;
        boolean onlyDepartures = Boolean.parseBoolean(p.get("onlyDepartures"));
        int limit = (int) p.longValue("limit", 60);
        List<Dataset.Call> calls = new ArrayList<>();
        List<String> stopIds = new ArrayList<>();
        for (Dataset.Stop stop : stops) {
            stopIds.add(stop.id);
            for (Dataset.Call call : data.callsAt(stop, from, to, null)) {
                boolean last = call.index == call.trip.line.stops.size() - 1;
                if (onlyDepartures && last) continue;
                if (!routes.isEmpty() && !routes.contains(call.trip.line.route.id)) continue;
                calls.add(call);
            }
        }
        calls.sort((a, b) -> Long.compare(a.time, b.time));
        List<Object> stopTimes = new ArrayList<>();
        List<String> routeIds = new ArrayList<>();
        for (Dataset.Call call : calls.subList(0, Math.min(limit, calls.size()))) {
            stopTimes.add(stopTime(refs, call.trip, call.index, now, false));
            if (!routeIds.contains(call.trip.line.route.id)) routeIds.add(call.trip.line.route.id);
        }
        if (stopTimes.isEmpty() && data.tripsOn(data.dateOf(time)).isEmpty()) {
            throw new ApiException(404, "NO_TRANSIT_TIMES", "No transit times on this day");
        }
        for (Dataset.Stop stop : stops) refs.stop(stop);
        List<String> alertIds = refs.alerts(routeIds, stopIds, time);
        return obj("entry", obj("stopId", data.remoteId(stops.get(0).id), "alertIds", alertIds, "stopTimes", stopTimes),
                "references", refs.toJson());
    }

    private Map<String, Object> schedule(Params p) throws ApiException {
        References refs = new References();
        Dataset.Stop stop = stop(p.get("stopId"));
        List<String> routes = routeFilter(p);
        LocalDate date = p.has("date") ? Dataset.parseDate(p.get("date")) : LocalDate.now(data.zone);
        Map<String, Map<Integer, List<Object>>> byRoute = new LinkedHashMap<>();
        Map<String, Map<Integer, Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Dataset.Trip trip : data.tripsOn(date)) {
            Dataset.Route route = trip.line.route;
            if (!routes.isEmpty() && !routes.contains(route.id)) continue;
            for (int i = 0; i < trip.line.stops.size(); i++) {
                if (trip.line.stops.get(i) != stop) continue;
                byRoute.computeIfAbsent(route.id, k -> new LinkedHashMap<>())
                        .computeIfAbsent(trip.line.direction, k -> new ArrayList<>()).add(stopTime(refs, trip, i, 0, true));
                groups.computeIfAbsent(route.id, k -> new LinkedHashMap<>())
                        .computeIfAbsent(trip.line.direction, k -> new LinkedHashMap<>())
                        .put(trip.line.id, obj("groupId", trip.line.id, "headsign", trip.line.headsign));
            }
        }
        if (byRoute.isEmpty() && data.tripsOn(date).isEmpty()) {
            throw new ApiException(404, "NO_TRANSIT_TIMES", "No transit times on " + date);
        }
        List<Object> schedules = new ArrayList<>();
        for (Map.Entry<String, Map<Integer, List<Object>>> route : byRoute.entrySet()) {
            List<Object> directions = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> direction : route.getValue().entrySet()) {
                directions.add(obj("groups", groups.get(route.getKey()).get(direction.getKey()), "stopTimes", direction.getValue()));
            }
            String routeId = refs.route(data.routes.get(route.getKey()));
            schedules.add(obj("routeId", routeId, "alertIds",
                    refs.alerts(List.of(route.getKey()), List.of(), data.epoch(date, 12 * 3600)), "directions", directions));
        }
        refs.stop(stop);
        List<String> alertIds = refs.alerts(List.of(), List.of(stop.id), data.epoch(date, 12 * 3600));
        return obj("entry", obj("alertIds", alertIds, "schedules", schedules), "references", refs.toJson());
    }

    private Map<String, Object> vehicleJson(References refs, Map<String, Object> vehicle, Dataset.Trip trip, long now) {
        double[] at = data.position(trip, now);
        int next = (int) at[0];
        Dataset.Stop a = trip.line.stops.get(Math.max(0, next - 1));
        Dataset.Stop b = trip.line.stops.get(next);
        double bearing = (Math.toDegrees(Math.atan2(b.lon - a.lon, b.lat - a.lat)) + 360) % 360;
        boolean stopped = at[1] >= 1.0 || at[1] <= 0.0;
        return obj("vehicleId", data.remoteId(Dataset.str(vehicle, "id")), "stopId", refs.stop(b),
                "routeId", refs.route(trip.line.route), "bearing", bearing, "location", obj("lat", at[2], "lon", at[3]),
                "tripId", refs.trip(trip), "serviceDate", trip.serviceDate(), "licensePlate", vehicle.get("plate"),
                "label", vehicle.get("label"), "model", vehicle.get("model"), "deviated", false, "lastUpdateTime", now,
                "status", stopped ? "STOPPED_AT" : "IN_TRANSIT_TO", "stopDistancePercent", (int) Math.round(at[1] * 100),
                "vehicleRouteType", trip.line.route.type == 0 ? "TRAM" : "BUS",
                "delay", vehicle.get("delay_s"), "wheelchairAccessible", true);
    }

    private Map<String, Object> vehicles(Params p, long now, boolean byRoute) throws ApiException {
        References refs = new References();
        String routeId = null;
        if (byRoute) {
            routeId = data.localId(p.get("routeId"));
            if (routeId == null || !data.routes.containsKey(routeId)) {
                throw new ApiException(404, "NOT_FOUND", "Unknown route: " + p.get("routeId"));
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> vehicle : Dataset.list(data.raw, "vehicles")) {
            Dataset.Trip trip = data.tripOfVehicle(vehicle, now);
            if (trip == null || (routeId != null && !routeId.equals(trip.line.route.id))) continue;
            Map<String, Object> json = vehicleJson(refs, vehicle, trip, now);
            if (!byRoute) {
                @SuppressWarnings("unchecked") Map<String, Object> location = (Map<String, Object>) json.get("location");
                double lat = (Double) location.get("lat"), lon = (Double) location.get("lon");
                if (Math.abs(lat - p.doubleValue("lat")) > p.doubleValue("latSpan") / 2
                        || Math.abs(lon - p.doubleValue("lon")) > p.doubleValue("lonSpan") / 2) continue;
            }
            list.add(json);
        }
        return obj("list", list, "references", refs.toJson());
    }

    private Map<String, Object> tripDetails(Params p, long now) throws ApiException {
        References refs = new References();
        String local = data.localId(p.get("tripId"));
        LocalDate date = Dataset.parseDate(p.get("date"));
        Dataset.Trip trip = local == null ? null : data.findTrip(local, date);
        if (trip == null) throw new ApiException(404, "NOT_FOUND", "Unknown trip: " + p.get("tripId"));
        List<Object> stopTimes = new ArrayList<>();
        List<String> stopIds = new ArrayList<>();
        for (int i = 0; i < trip.line.stops.size(); i++) {
            Map<String, Object> st = stopTime(refs, trip, i, now, false);
            st.put("pickupType", i == trip.line.stops.size() - 1 ? 1 : 0);
            st.put("dropOffType", i == 0 ? 1 : 0);
            stopTimes.add(st);
            stopIds.add(trip.line.stops.get(i).id);
        }
        Map<String, Object> vehicle = data.vehicleOfTrip(trip, now);
        String tripId = refs.trip(trip);
        Map<String, Object> entry = obj("tripId", tripId, "serviceDate", trip.serviceDate(),
                "vehicle", vehicle == null ? null : vehicleJson(refs, vehicle, trip, now),
                "polyline", obj("points", Dataset.encodePolyline(trip.line.shape)),
                "alertIds", refs.alerts(List.of(trip.line.route.id), stopIds, data.epoch(date, trip.start)),
                "stopTimes", stopTimes);
        return obj("entry", entry, "references", refs.toJson());
    }

    // ---- trip planning: a walk to the nearest stop, a direct ride (or one change), a walk on ----

    private static final double WALK_SPEED = 1.2;

    private Map<String, Object> planStop(String name, Dataset.Stop stop, double lat, double lon, long arrival, long departure) {
        return obj("name", name, "stopId", stop == null ? null : data.remoteId(stop.id), "lat", lat, "lon", lon,
                "arrival", arrival * 1000, "departure", departure * 1000);
    }

    private Map<String, Object> walkLeg(String fromName, double[] from, String toName, double[] to, long start, Dataset.Stop fromStop,
                                        Dataset.Stop toStop) {
        double distance = Dataset.distanceMeters(from[0], from[1], to[0], to[1]);
        long end = start + Math.round(distance / WALK_SPEED);
        return obj("startTime", start * 1000, "endTime", end * 1000, "mode", "WALK", "distance", distance,
                "from", planStop(fromName, fromStop, from[0], from[1], start, start),
                "to", planStop(toName, toStop, to[0], to[1], end, end),
                "legGeometry", obj("points", Dataset.encodePolyline(List.of(from, to))));
    }

    private Map<String, Object> rideLeg(References refs, Dataset.Trip trip, int board, int alight) {
        List<Object> intermediate = new ArrayList<>();
        List<double[]> geometry = new ArrayList<>();
        for (int i = board; i <= alight; i++) {
            Dataset.Stop s = trip.line.stops.get(i);
            long t = data.epoch(trip.date, trip.timeAt(i));
            geometry.add(new double[] {s.lat, s.lon});
            if (i > board && i < alight) intermediate.add(planStop(s.name, s, s.lat, s.lon, t, t));
            refs.stop(s);
        }
        Dataset.Stop a = trip.line.stops.get(board), b = trip.line.stops.get(alight);
        long start = data.epoch(trip.date, trip.timeAt(board)), end = data.epoch(trip.date, trip.timeAt(alight));
        double distance = 0;
        for (int i = 1; i < geometry.size(); i++) {
            distance += Dataset.distanceMeters(geometry.get(i - 1)[0], geometry.get(i - 1)[1], geometry.get(i)[0], geometry.get(i)[1]);
        }
        return obj("startTime", start * 1000, "endTime", end * 1000, "mode", trip.line.route.type == 0 ? "TRAM" : "BUS",
                "routeId", refs.route(trip.line.route), "tripId", refs.trip(trip), "serviceDate", trip.serviceDate(),
                "distance", distance, "from", planStop(a.name, a, a.lat, a.lon, start, start),
                "to", planStop(b.name, b, b.lat, b.lon, end, end),
                "legGeometry", obj("points", Dataset.encodePolyline(geometry)), "intermediateStops", intermediate);
    }

    /** The rides from stop a to stop b departing at or after the time: direct, or with one change. */
    private List<List<Object[]>> journeys(Dataset.Stop a, Dataset.Stop b, long after) {
        List<List<Object[]>> found = new ArrayList<>();
        for (Dataset.Call first : data.callsAt(a, after, after + 4 * 3600, null)) {
            Dataset.Trip trip = first.trip;
            for (int i = first.index + 1; i < trip.line.stops.size(); i++) {
                Dataset.Stop s = trip.line.stops.get(i);
                if (s == b) {
                    found.add(List.<Object[]>of(new Object[] {trip, first.index, i}));
                    break;
                }
                long arrive = data.epoch(trip.date, trip.timeAt(i));
                for (Dataset.Call second : data.callsAt(s, arrive + 60, arrive + 3600, null)) {
                    if (second.trip.line.route == trip.line.route) continue;
                    int end = second.trip.line.stops.subList(second.index + 1, second.trip.line.stops.size()).indexOf(b);
                    if (end >= 0) {
                        found.add(List.of(new Object[] {trip, first.index, i}, new Object[] {second.trip, second.index, second.index + 1 + end}));
                        break;
                    }
                }
            }
        }
        found.sort((x, y) -> Long.compare(arrivalOf(x), arrivalOf(y)));
        return found;
    }

    private long arrivalOf(List<Object[]> rides) {
        Object[] last = rides.get(rides.size() - 1);
        Dataset.Trip trip = (Dataset.Trip) last[0];
        return data.epoch(trip.date, trip.timeAt((Integer) last[2]));
    }

    /** A place as the app sends it: "lat,lon", or a stop's remote id; null when it names nothing known. */
    private double[] coordinate(String place) {
        String local = data.localId(place);
        if (local != null && data.stops.containsKey(local)) {
            Dataset.Stop stop = data.stops.get(local);
            return new double[] {stop.lat, stop.lon};
        }
        String[] parts = place.split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Map<String, Object> plan(Params p) throws ApiException {
        References refs = new References();
        List<String> missing = new ArrayList<>();
        double[] from = p.has("fromCoord") ? coordinate(p.get("fromCoord")) : null;
        double[] to = p.has("toCoord") ? coordinate(p.get("toCoord")) : null;
        if (from == null) missing.add("from");
        if (to == null) missing.add("to");
        if (!missing.isEmpty()) {
            throw new PlanError(obj("entry", obj("error", obj("message", "Unknown place", "missing", missing, "fields", missing,
                    "code", "NOT_FOUND")), "references", refs.toJson()));
        }
        String fromName = p.get("fromName", "Start"), toName = p.get("toName", "Destination");
        LocalDate date = p.has("date") ? Dataset.parseDate(p.get("date")) : LocalDate.now(data.zone);
        String time = p.get("time", "");
        long when = data.epoch(date, time.isEmpty() ? 8 * 3600 : LocalTime.parse(time).toSecondOfDay());
        boolean arriveBy = Boolean.parseBoolean(p.get("arriveBy"));
        Dataset.Stop a = data.nearestStop(from[0], from[1]), b = data.nearestStop(to[0], to[1]);
        double walkIn = Dataset.distanceMeters(from[0], from[1], a.lat, a.lon);
        double walkOut = Dataset.distanceMeters(b.lat, b.lon, to[0], to[1]);
        long searchFrom = arriveBy ? when - 3 * 3600 : when + Math.round(walkIn / WALK_SPEED);
        List<Object> itineraries = new ArrayList<>();
        List<List<Object[]>> options = a == b ? List.of() : journeys(a, b, searchFrom);
        if (arriveBy) {
            List<List<Object[]>> fitting = new ArrayList<>();
            for (List<Object[]> rides : options) {
                if (arrivalOf(rides) + Math.round(walkOut / WALK_SPEED) <= when) fitting.add(0, rides);
            }
            options = fitting;
        }
        for (List<Object[]> rides : options.subList(0, Math.min(2, options.size()))) {
            List<Object> legs = new ArrayList<>();
            Dataset.Trip firstTrip = (Dataset.Trip) rides.get(0)[0];
            long board = data.epoch(firstTrip.date, firstTrip.timeAt((Integer) rides.get(0)[1]));
            long start = board - Math.round(walkIn / WALK_SPEED);
            legs.add(walkLeg(fromName, from, a.name, new double[] {a.lat, a.lon}, start, null, a));
            for (Object[] ride : rides) legs.add(rideLeg(refs, (Dataset.Trip) ride[0], (Integer) ride[1], (Integer) ride[2]));
            long arrive = arrivalOf(rides);
            Map<String, Object> walk = walkLeg(b.name, new double[] {b.lat, b.lon}, toName, to, arrive, b, null);
            legs.add(walk);
            double distance = 0;
            for (Object leg : legs) distance += (Double) ((Map<?, ?>) leg).get("distance");
            // the token names the itinerary to the colibri plan-trip extras: its length in metres, then its start
            itineraries.add(obj("token", Math.round(distance) + ":" + start, "startTime", start * 1000, "endTime", walk.get("endTime"),
                    "walkDistance", walkIn + walkOut, "legs", legs));
        }
        if (itineraries.isEmpty()) {
            throw new PlanError(obj("entry", obj("error", obj("message", "No trip found", "code", "PATH_NOT_FOUND")),
                    "references", refs.toJson()));
        }
        Map<String, Object> plan = obj("from", obj("name", fromName, "lat", from[0], "lon", from[1]),
                "to", obj("name", toName, "lat", to[0], "lon", to[1]), "itineraries", itineraries);
        return obj("entry", obj("plan", plan), "references", refs.toJson());
    }

    /** A planning failure: answered as an error envelope that still carries the plan's error data. */
    static final class PlanError extends ApiException {
        final Map<String, Object> body;

        PlanError(Map<String, Object> body) {
            super(404, "PATH_NOT_FOUND", "No trip could be planned");
            this.body = body;
        }
    }
}
