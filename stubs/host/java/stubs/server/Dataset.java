// Stand-in data for the servers the app talks to (transit API, colibri, update server): the one small transit
// dataset in stubs/host/resources/transit-dataset.json, and the timetable arithmetic every answer is computed with.
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Dataset {
    public final Map<String, Object> raw;
    public final String region;
    public final String feedId;
    public final ZoneId zone;
    public final Map<String, Stop> stops = new LinkedHashMap<>();
    public final Map<String, Route> routes = new LinkedHashMap<>();
    public final Map<String, Line> lines = new LinkedHashMap<>();
    public final Map<String, Integer> serviceDays = new LinkedHashMap<>();
    public final List<Timetable> timetables = new ArrayList<>();

    public static final class Stop {
        public int nativeId;
        public String id, code, name;
        public double lat, lon;
        public boolean wheelchair;
    }

    public static final class Route {
        public int nativeId, type;
        public String id, shortName, longName, description, color, textColor;
    }

    public static final class Line {
        public int nativeId, direction;
        public String id, headsign;
        public Route route;
        public final List<Stop> stops = new ArrayList<>();
        public final List<Integer> offsets = new ArrayList<>();
        public final List<double[]> shape = new ArrayList<>();
    }

    public static final class Timetable {
        public Line line;
        public String service;
        public int first, last, every;
    }

    /** One run of a line on one service day. */
    public static final class Trip {
        public final Line line;
        public final String service;
        public final LocalDate date;
        public final int start;

        Trip(Line line, String service, LocalDate date, int start) {
            this.line = line;
            this.service = service;
            this.date = date;
            this.start = start;
        }

        /** The feed-local trip id: line, service and start time, e.g. "7-0-DAILY-0830". */
        public String id() {
            return String.format("%s-%s-%02d%02d", line.id, service, start / 3600, start / 60 % 60);
        }

        public String serviceDate() {
            return String.format("%04d%02d%02d", date.getYear(), date.getMonthValue(), date.getDayOfMonth());
        }

        public int timeAt(int index) {
            return start + line.offsets.get(index);
        }
    }

    /** A trip's call at a stop, with epoch seconds. */
    public static final class Call {
        public final Trip trip;
        public final int index;
        public final long time;

        Call(Trip trip, int index, long time) {
            this.trip = trip;
            this.index = index;
            this.time = time;
        }
    }

    public static Dataset load() throws IOException {
        try (InputStream in = Dataset.class.getResourceAsStream("/transit-dataset.json")) {
            if (in == null) throw new IOException("transit-dataset.json is not on the class path");
            return new Dataset(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @SuppressWarnings("unchecked")
    public Dataset(String json) throws IOException {
        raw = (Map<String, Object>) Json.parse(json);
        region = str(raw, "region");
        zone = ZoneId.of(str(raw, "timezone"));
        feedId = str(map(raw, "feed"), "id");
        int nativeId = 1;
        for (Map<String, Object> m : list(raw, "stops")) {
            Stop s = new Stop();
            s.nativeId = nativeId++;
            s.id = str(m, "id");
            s.code = str(m, "code");
            s.name = str(m, "name");
            s.lat = num(m, "lat");
            s.lon = num(m, "lon");
            s.wheelchair = Boolean.TRUE.equals(m.get("wheelchair"));
            stops.put(s.id, s);
        }
        nativeId = 1;
        for (Map<String, Object> m : list(raw, "routes")) {
            Route r = new Route();
            r.nativeId = nativeId++;
            r.id = str(m, "id");
            r.shortName = str(m, "short_name");
            r.longName = str(m, "long_name");
            r.description = str(m, "description");
            r.type = (int) num(m, "type");
            r.color = str(m, "color");
            r.textColor = str(m, "text_color");
            routes.put(r.id, r);
        }
        nativeId = 1;
        for (Map<String, Object> m : list(raw, "lines")) {
            Line l = new Line();
            l.nativeId = nativeId++;
            l.id = str(m, "id");
            l.route = routes.get(str(m, "route"));
            l.direction = (int) num(m, "direction");
            l.headsign = str(m, "headsign");
            for (List<Object> call : (List<List<Object>>) m.get("stops")) {
                l.stops.add(stops.get((String) call.get(0)));
                l.offsets.add(((Number) call.get(1)).intValue());
            }
            for (List<Number> point : (List<List<Number>>) m.get("shape")) {
                l.shape.add(new double[] {point.get(0).doubleValue(), point.get(1).doubleValue()});
            }
            lines.put(l.id, l);
        }
        for (Map<String, Object> m : list(raw, "services")) {
            serviceDays.put(str(m, "id"), (int) num(m, "days"));
        }
        for (Map<String, Object> m : list(raw, "timetables")) {
            Timetable t = new Timetable();
            t.line = lines.get(str(m, "line"));
            t.service = str(m, "service");
            t.first = clock(str(m, "first"));
            t.last = clock(str(m, "last"));
            t.every = (int) num(m, "every_min") * 60;
            timetables.add(t);
        }
    }

    // ---- plain accessors of the raw JSON ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.get(key);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object value = m.get(key);
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    static String str(Map<String, Object> m, String key) {
        Object value = m.get(key);
        return value == null ? null : value.toString();
    }

    static double num(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).doubleValue();
    }

    public int intValue(String key) {
        return (int) num(raw, key);
    }

    static int clock(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60;
    }

    // ---- timetable arithmetic ----

    public String remoteId(String localId) {
        return feedId + "_" + localId;
    }

    /** The local id of a remote id of this feed ("1_F0001" gives "F0001"), or null for another feed. */
    public String localId(String remoteId) {
        if (remoteId == null || !remoteId.startsWith(feedId + "_")) return null;
        return remoteId.substring(feedId.length() + 1);
    }

    public boolean runsOn(String service, LocalDate date) {
        int day = date.getYear() * 10000 + date.getMonthValue() * 100 + date.getDayOfMonth();
        if (day < intValue("valid_from") || day > intValue("valid_until")) return false;
        DayOfWeek dow = date.getDayOfWeek();
        return (serviceDays.get(service) & (1 << (dow.getValue() - 1))) != 0;
    }

    public List<Trip> tripsOn(LocalDate date) {
        List<Trip> trips = new ArrayList<>();
        for (Timetable t : timetables) {
            if (!runsOn(t.service, date)) continue;
            for (int start = t.first; start <= t.last; start += t.every) {
                trips.add(new Trip(t.line, t.service, date, start));
            }
        }
        trips.sort(Comparator.comparingInt(trip -> trip.start));
        return trips;
    }

    /** The trip with this feed-local id on this service date, or null. */
    public Trip findTrip(String localId, LocalDate date) {
        for (Trip trip : tripsOn(date)) {
            if (trip.id().equals(localId)) return trip;
        }
        return null;
    }

    public long epoch(LocalDate date, int seconds) {
        return date.atStartOfDay(zone).plusSeconds(seconds).toEpochSecond();
    }

    public LocalDate dateOf(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(zone).toLocalDate();
    }

    public static LocalDate parseDate(String yyyymmdd) {
        int value = Integer.parseInt(yyyymmdd.replace("-", ""));
        return LocalDate.of(value / 10000, value / 100 % 100, value % 100);
    }

    public long epochOf(String localDateTime) {
        return LocalDateTime.parse(localDateTime).atZone(zone).toEpochSecond();
    }

    /** Calls at a stop between from and to (epoch seconds), over the service days that can reach them. */
    public List<Call> callsAt(Stop stop, long from, long to, String routeFilter) {
        List<Call> calls = new ArrayList<>();
        for (LocalDate date = dateOf(from).minusDays(1); !date.isAfter(dateOf(to)); date = date.plusDays(1)) {
            for (Trip trip : tripsOn(date)) {
                if (routeFilter != null && !routeFilter.equals(trip.line.route.id)) continue;
                for (int i = 0; i < trip.line.stops.size(); i++) {
                    if (trip.line.stops.get(i) != stop) continue;
                    long time = epoch(date, trip.timeAt(i));
                    if (time >= from && time <= to) calls.add(new Call(trip, i, time));
                }
            }
        }
        calls.sort(Comparator.comparingLong(call -> call.time));
        return calls;
    }

    /** Trips under way at this moment (between their first and last call). */
    public List<Trip> runningTrips(long now) {
        List<Trip> running = new ArrayList<>();
        for (LocalDate date = dateOf(now).minusDays(1); !date.isAfter(dateOf(now)); date = date.plusDays(1)) {
            for (Trip trip : tripsOn(date)) {
                long start = epoch(date, trip.timeAt(0));
                long end = epoch(date, trip.timeAt(trip.line.stops.size() - 1));
                if (start <= now && now <= end) running.add(trip);
            }
        }
        return running;
    }

    /** The trip a vehicle of the dataset runs now: the latest started running trip of its line, or null. */
    public Trip tripOfVehicle(Map<String, Object> vehicle, long now) {
        Trip best = null;
        for (Trip trip : runningTrips(now)) {
            if (trip.line.id.equals(str(vehicle, "line"))
                    && (best == null || epoch(trip.date, trip.start) > epoch(best.date, best.start))) {
                best = trip;
            }
        }
        return best;
    }

    /** The vehicle running this trip now, or null. */
    public Map<String, Object> vehicleOfTrip(Trip trip, long now) {
        for (Map<String, Object> vehicle : list(raw, "vehicles")) {
            Trip current = tripOfVehicle(vehicle, now);
            if (current != null && current.id().equals(trip.id()) && current.date.equals(trip.date)) return vehicle;
        }
        return null;
    }

    /**
     * Where a running trip is at this moment: the index of the next (or current) stop, the share of the way
     * from the previous stop already done (0..1), and the interpolated coordinates.
     */
    public double[] position(Trip trip, long now) {
        int n = trip.line.stops.size();
        for (int i = 1; i < n; i++) {
            long previous = epoch(trip.date, trip.timeAt(i - 1));
            long next = epoch(trip.date, trip.timeAt(i));
            if (now <= next) {
                double share = next == previous ? 1.0 : Math.max(0.0, (double) (now - previous) / (next - previous));
                Stop a = trip.line.stops.get(i - 1);
                Stop b = trip.line.stops.get(i);
                return new double[] {i, share, a.lat + (b.lat - a.lat) * share, a.lon + (b.lon - a.lon) * share};
            }
        }
        Stop last = trip.line.stops.get(n - 1);
        return new double[] {n - 1, 1.0, last.lat, last.lon};
    }

    public static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public Stop nearestStop(double lat, double lon) {
        Stop best = null;
        for (Stop stop : stops.values()) {
            if (best == null || distanceMeters(lat, lon, stop.lat, stop.lon) < distanceMeters(lat, lon, best.lat, best.lon)) {
                best = stop;
            }
        }
        return best;
    }

    /** The service area: south, west, north and east edges around every stop, with a margin. */
    public double[] bounds() {
        double south = 90, west = 180, north = -90, east = -180;
        for (Stop stop : stops.values()) {
            south = Math.min(south, stop.lat);
            north = Math.max(north, stop.lat);
            west = Math.min(west, stop.lon);
            east = Math.max(east, stop.lon);
        }
        return new double[] {south - 0.01, west - 0.01, north + 0.01, east + 0.01};
    }

    /** Google's encoded polyline format (precision 1e5), which the transit API uses for shapes. */
    public static String encodePolyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lon = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lon - lastLon, out);
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
