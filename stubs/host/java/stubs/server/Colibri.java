// Stand-in for the colibri APIs: "clover" (vehicles, announcements, service alerts, mobility stations and their
// subscriptions, free-floating mobility vehicles, ticketing locations, schedule metadata, plan-trip extras) and "heimdall" (forward and reverse
// geocoding, telemetry). Answers are computed from the Dataset in the shapes of hu.torsalor.menetrend.colibri.
package stubs.server;

import static stubs.server.Json.obj;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Colibri {
    private final Dataset data;
    /** Mobility station subscriptions by device id, then station id. */
    final Map<String, Map<String, Object>> stationSubscriptions = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Telemetry reports received, newest last. */
    final List<Object> telemetry = Collections.synchronizedList(new ArrayList<>());

    Colibri(Dataset data) {
        this.data = data;
    }

    /** Answers "clover/..." and "heimdall/..." paths; null for an unknown path. */
    Object answer(String method, String path, Params p, Object body, long now) throws TransitApi.ApiException {
        String[] parts = path.split("/");
        String service = parts[0];
        String resource = parts.length > 1 ? parts[1] : "";
        String id = parts.length > 2 ? parts[2] : null;
        if (service.equals("heimdall")) return heimdall(resource, id, body);
        switch (resource) {
            case "vehicles": return id == null ? vehicles(now) : vehicle(id, now);
            case "announcements": return obj("items", announcements());
            case "service-alerts": return obj("items", serviceAlerts(now));
            case "mobility-stations":
                if ("subscriptions".equals(id)) return subscription(method, p, body);
                return id == null ? obj("items", stations(p)) : obj("item", station(id));
            case "mobility-vehicles": return id == null ? obj("items", freeVehicles()) : obj("item", freeVehicle(id));
            case "ticketing-locations": return ticketing();
            case "schedule-metadata": return scheduleMetadata(p, now);
            case "plan-trip-extras": return planTripExtras(p);
            default: return null;
        }
    }

    private Map<String, Object> badge(Dataset.Route route) {
        return obj("name", route.shortName, "color", "#" + route.color, "text_color", "#" + route.textColor);
    }

    private static String iso(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).toString();
    }

    private Map<String, Object> plate(Map<String, Object> vehicle) {
        return obj("value", vehicle.get("plate"), "formatted", vehicle.get("plate"));
    }

    private Map<String, Object> vehicles(long now) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> vehicle : Dataset.list(data.raw, "vehicles")) {
            Dataset.Trip trip = data.tripOfVehicle(vehicle, now);
            double[] at = trip == null ? null : data.position(trip, now);
            items.add(obj("feed_id", data.feedId, "license_plate", plate(vehicle), "model_name", vehicle.get("model"),
                    "is_online", trip != null, "last_known_lat", at == null ? null : at[2],
                    "last_known_lon", at == null ? null : at[3], "last_seen", at == null ? null : iso(now),
                    "decoration_label", vehicle.get("label") == null ? null : obj("en", vehicle.get("label"))));
        }
        return obj("items", items);
    }

    private Map<String, Object> vehicle(String plateValue, long now) throws TransitApi.ApiException {
        for (Map<String, Object> vehicle : Dataset.list(data.raw, "vehicles")) {
            if (!plateValue.equals(vehicle.get("plate"))) continue;
            Dataset.Trip trip = data.tripOfVehicle(vehicle, now);
            Map<String, Object> item = obj("model_name", vehicle.get("model"), "license_plate", plate(vehicle),
                    "images", vehicle.getOrDefault("images", List.of()), "capacity_cells", List.of(), "feature_badges", List.of());
            if (trip != null) {
                double[] at = data.position(trip, now);
                item.put("online", obj("route_badge", badge(trip.line.route), "headsign", trip.line.headsign,
                        "route_id", colibriId(trip.line.route.id), "trip_id", colibriId(trip.id()),
                        "service_date", trip.serviceDate(), "latitude", at[2], "longitude", at[3]));
            } else {
                Dataset.Stop depot = data.lines.get(Dataset.str(vehicle, "line")).stops.get(0);
                item.put("offline", obj("last_known_lat", depot.lat, "last_known_lon", depot.lon));
            }
            return obj("item", item);
        }
        throw new TransitApi.ApiException(404, "not_found", "Unknown vehicle: " + plateValue);
    }

    /** An entity id as colibri writes it (feed and id joined by ':', IdFormatter's form; the transit API joins them by '_'). */
    private String colibriId(String localId) {
        return data.feedId + ":" + localId;
    }

    private List<Object> announcements() {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> a : Dataset.list(data.raw, "announcements")) {
            items.add(obj("token", a.get("token"), "title", a.get("title"), "summary", a.get("summary"), "url", a.get("url"),
                    "primary_color", a.get("color"), "foreground_color", a.get("foreground"), "published_at", a.get("published_at")));
        }
        return items;
    }

    private List<Object> serviceAlerts(long now) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> alert : Dataset.list(data.raw, "alerts")) {
            long end = data.epochOf(Dataset.str(alert, "end"));
            if (end < now) continue;
            List<Object> routes = new ArrayList<>();
            @SuppressWarnings("unchecked") List<String> routeIds = (List<String>) alert.get("routes");
            for (String routeId : routeIds) routes.add(badge(data.routes.get(routeId)));
            items.add(obj("id", data.remoteId(Dataset.str(alert, "id")), "summary", Dataset.map(alert, "header").get("en"),
                    "description", Dataset.map(alert, "description").get("en"), "url", Dataset.map(alert, "url").get("en"),
                    "start_time", data.epochOf(Dataset.str(alert, "start")), "end_time", end, "affected_routes", routes));
        }
        return items;
    }

    private Map<String, Object> stationJson(Map<String, Object> s) {
        int capacity = (int) Dataset.num(s, "capacity");
        int available = (int) Dataset.num(s, "vehicles_available");
        return obj("id", s.get("id"), "type", s.get("type"), "brand", s.get("brand"), "name", s.get("name"), "code", s.get("code"),
                "lat", s.get("lat"), "lon", s.get("lon"), "capacity", capacity, "virtual", false,
                "status", available > 0 ? "available" : "empty", "vehicles_available", available,
                "spaces_available", capacity - available, "last_reported", (int) (System.currentTimeMillis() / 1000));
    }

    /** Stations, nearest first when lat/lon are given, within radius (m) when that is given. */
    private List<Object> stations(Params p) {
        List<Map<String, Object>> all = new ArrayList<>(Dataset.list(data.raw, "mobility_stations"));
        if (p.has("lat") && p.has("lon")) {
            double lat = p.doubleValue("lat"), lon = p.doubleValue("lon");
            all.sort((a, b) -> Double.compare(Dataset.distanceMeters(lat, lon, Dataset.num(a, "lat"), Dataset.num(a, "lon")),
                    Dataset.distanceMeters(lat, lon, Dataset.num(b, "lat"), Dataset.num(b, "lon"))));
            if (p.has("radius")) {
                all.removeIf(s -> Dataset.distanceMeters(lat, lon, Dataset.num(s, "lat"), Dataset.num(s, "lon")) > p.doubleValue("radius"));
            }
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> s : all) items.add(stationJson(s));
        return items;
    }

    private Map<String, Object> station(String id) throws TransitApi.ApiException {
        for (Map<String, Object> s : Dataset.list(data.raw, "mobility_stations")) {
            if (id.equals(s.get("id"))) return stationJson(s);
        }
        throw new TransitApi.ApiException(404, "not_found", "Unknown mobility station: " + id);
    }

    private Map<String, Object> freeVehicleJson(Map<String, Object> v) {
        return obj("id", v.get("id"), "type", v.get("type"), "brand", v.get("brand"), "name", v.get("name"), "code", v.get("code"),
                "lat", v.get("lat"), "lon", v.get("lon"), "is_reserved", false, "is_disabled", false,
                "current_range_meters", v.get("current_range_meters"), "current_fuel_percent", v.get("current_fuel_percent"),
                "last_reported", (int) (System.currentTimeMillis() / 1000));
    }

    /** The free-floating mobility vehicles of the dataset. */
    private List<Object> freeVehicles() {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> v : Dataset.list(data.raw, "mobility_vehicles")) items.add(freeVehicleJson(v));
        return items;
    }

    private Map<String, Object> freeVehicle(String id) throws TransitApi.ApiException {
        for (Map<String, Object> v : Dataset.list(data.raw, "mobility_vehicles")) {
            if (id.equals(v.get("id"))) return freeVehicleJson(v);
        }
        throw new TransitApi.ApiException(404, "not_found", "Unknown mobility vehicle: " + id);
    }

    @SuppressWarnings("unchecked")
    private Object subscription(String method, Params p, Object body) throws TransitApi.ApiException {
        if (method.equals("GET")) {
            Map<String, Object> mine = stationSubscriptions.get(p.get("device_id"));
            return obj("items", mine == null ? List.of() : new ArrayList<>(mine.values()));
        }
        Map<String, Object> request = (Map<String, Object>) body;
        if (request == null || request.get("device_id") == null || request.get("id") == null) {
            throw new TransitApi.ApiException(422, "validation_failed", "device_id and id are required");
        }
        String stationId = String.valueOf(((Number) request.get("id")).longValue());
        station(stationId);
        Map<String, Object> mine = stationSubscriptions.computeIfAbsent((String) request.get("device_id"), k -> new LinkedHashMap<>());
        if (method.equals("DELETE")) {
            mine.remove(stationId);
        } else {
            mine.put(stationId, obj("id", Long.parseLong(stationId), "subscription_type", request.get("subscription_type"),
                    "threshold", ((Number) request.get("threshold")).intValue()));
        }
        return obj();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> ticketing() {
        List<Object> locations = new ArrayList<>();
        for (Map<String, Object> t : Dataset.list(data.raw, "ticketing_locations")) {
            List<Object> periods = new ArrayList<>();
            for (List<Object> o : (List<List<Object>>) t.get("opening")) {
                periods.add(obj("dow", o.get(0), "opens", ((Number) o.get(1)).intValue(), "closes", ((Number) o.get(2)).intValue()));
            }
            locations.add(obj("id", t.get("id"), "type", t.get("type"), "name", t.get("name"), "description", t.get("description"),
                    "lat", t.get("lat"), "lon", t.get("lon"), "address", t.get("address"), "status", "open",
                    "opening_periods", periods, "product_ids", t.get("products")));
        }
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> product : Dataset.list(data.raw, "ticket_products")) {
            products.add(obj("id", product.get("id"), "name", product.get("name"), "price", ((Number) product.get("price")).intValue()));
        }
        return obj("locations", locations, "products", products);
    }

    /**
     * For a stop (stop_id) or route (route_id) on a date: a disclaimer while an alert touches it, a placeholder
     * when nothing runs there that day.
     */
    private Map<String, Object> scheduleMetadata(Params p, long now) {
        String stopId = data.localId(p.get("stop_id")), routeId = data.localId(p.get("route_id"));
        LocalDate date = p.has("date") ? Dataset.parseDate(p.get("date")) : data.dateOf(now);
        Map<String, Object> result = obj();
        for (Map<String, Object> alert : Dataset.list(data.raw, "alerts")) {
            boolean touches = ((List<?>) alert.get("stops")).contains(stopId) || ((List<?>) alert.get("routes")).contains(routeId);
            long day = data.epoch(date, 12 * 3600);
            if (touches && day >= data.epochOf(Dataset.str(alert, "start")) && day <= data.epochOf(Dataset.str(alert, "end"))) {
                result.put("disclaimer", obj("message", alert.get("header"), "url", alert.get("url")));
            }
        }
        boolean runs = false;
        for (Dataset.Trip trip : data.tripsOn(date)) {
            runs |= trip.line.route.id.equals(routeId) || (stopId != null && trip.line.stops.contains(data.stops.get(stopId)));
        }
        if (!runs) {
            result.put("placeholder", obj("message", obj("en", "No service on " + date, "hu", "Nincs járat: " + date)));
        }
        return result;
    }

    /** CO2 of each itinerary token ("<distance in m>:<token>"): what the ride emits and what it saves against a car. */
    private Map<String, Object> planTripExtras(Params p) {
        List<Object> extras = new ArrayList<>();
        for (String token : p.all("token")) {
            double km = Double.parseDouble(token.substring(0, token.indexOf(':'))) / 1000.0;
            // a ride emits about 60 g per km, a car 170 g: the ride saves the difference
            double emitted = Math.round(km * 60.0);
            extras.add(obj("token", token, "co2", obj("emitted", emitted, "saved", (double) Math.round(km * 110.0))));
        }
        return obj("extras", extras);
    }

    // ---- heimdall ----

    @SuppressWarnings("unchecked")
    private Object heimdall(String resource, String kind, Object body) throws TransitApi.ApiException {
        Map<String, Object> request = body instanceof Map ? (Map<String, Object>) body : Map.of();
        Map<String, Object> attribution = obj("text", "Sample City Transit stops and places", "html", null, "image", null);
        if (resource.equals("telemetry")) {
            telemetry.add(request);
            return obj();
        }
        if (!resource.equals("geocode")) return null;
        List<Map<String, Object>> candidates = new ArrayList<>();
        for (Map<String, Object> place : Dataset.list(data.raw, "places")) {
            candidates.add(obj("lat", place.get("lat"), "lon", place.get("lon"), "name", place.get("name"),
                    "description", place.get("description"), "generated", false));
        }
        for (Dataset.Stop stop : data.stops.values()) {
            candidates.add(obj("lat", stop.lat, "lon", stop.lon, "name", stop.name, "description", "Stop " + stop.code, "generated", false));
        }
        if ("reverse".equals(kind)) {
            if (!(request.get("lat") instanceof Number) || !(request.get("lon") instanceof Number)) {
                throw new TransitApi.ApiException(422, "validation_failed", "lat and lon are required");
            }
            double lat = ((Number) request.get("lat")).doubleValue(), lon = ((Number) request.get("lon")).doubleValue();
            Map<String, Object> best = null;
            for (Map<String, Object> c : candidates) {
                if (best == null || distance(c, lat, lon) < distance(best, lat, lon)) best = c;
            }
            if (distance(best, lat, lon) > 500) {
                Map<String, Object> generated = obj("lat", lat, "lon", lon, "name", String.format(Locale.ENGLISH, "%.5f, %.5f", lat, lon),
                        "description", null, "generated", true);
                return obj("place", generated, "attribution", attribution, "notice", obj("code", "far_from_known_places",
                        "text", "No known place nearby"));
            }
            return obj("place", best, "attribution", attribution);
        }
        String address = (String) request.get("address");
        if (address == null) throw new TransitApi.ApiException(422, "validation_failed", "address is required");
        double[] box = null;
        if (request.get("bounds") != null) {
            String[] b = ((String) request.get("bounds")).split(",");
            box = new double[] {Double.parseDouble(b[0]), Double.parseDouble(b[1]), Double.parseDouble(b[2]), Double.parseDouble(b[3])};
        }
        List<Object> places = new ArrayList<>();
        String needle = address.toLowerCase(Locale.ROOT);
        for (Map<String, Object> c : candidates) {
            String text = (c.get("name") + " " + c.get("description")).toLowerCase(Locale.ROOT);
            if (!text.contains(needle)) continue;
            if (box != null) {
                double lon = ((Number) c.get("lon")).doubleValue(), lat = ((Number) c.get("lat")).doubleValue();
                // left, top, right, bottom
                if (lon < Math.min(box[0], box[2]) || lon > Math.max(box[0], box[2])
                        || lat < Math.min(box[1], box[3]) || lat > Math.max(box[1], box[3])) continue;
            }
            places.add(c);
        }
        return obj("places", places, "attribution", attribution,
                "notice", places.isEmpty() ? obj("code", "no_results", "text", "Nothing matches " + address) : null);
    }

    private static double distance(Map<String, Object> place, double lat, double lon) {
        return Dataset.distanceMeters(lat, lon, ((Number) place.get("lat")).doubleValue(), ((Number) place.get("lon")).doubleValue());
    }
}
