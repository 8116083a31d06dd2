// Stand-in for the timetable store of the native library "vegas" (transit.impl.vegas): reads a region's
// databases/main.db (schema: /work/coord/ENGINE-DB.md) into memory and answers the timetable questions the
// engine shadows (ShadowDatabase, ShadowPathFinder) ask: which trips run on a day, when a trip is at a stop,
// which stops are near a point. Runs inside the Robolectric sandbox (android.database.sqlite).
package stubs.engine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Timetable {
    static final class Stop {
        int id, sameName; String feedId, gtfsId, code, name; double lat, lon; Integer stationId; boolean wheelchair;
        final List<Line> lines = new ArrayList<>();
        /** The stop's station: its station_id, else the first stop of its name. */
        int group() { return stationId != null ? stationId : sameName; }
    }

    static final class Route {
        int id, type, color, textColor, sortOrder; String feedId, gtfsId, agencyId, shortName, longName, description;
        final List<Line> lines = new ArrayList<>();
    }

    static final class Line {
        int id, direction, shapeId; Route route; String headsign;
        int[] stops = new int[0], arrivals = new int[0], departures = new int[0];
        final List<Trip> trips = new ArrayList<>();
        int indexOf(int stopId) {
            for (int i = 0; i < stops.length; i++) if (stops[i] == stopId) return i;
            return -1;
        }
    }

    static final class Service { int id, days, startDate, endDate; }

    static final class Trip {
        int id, start; String feedId, gtfsId; Line line; Service service; boolean wheelchair, bikes;
    }

    final String path;
    final Map<String, String> meta = new HashMap<>();
    final Map<String, String[]> feeds = new LinkedHashMap<>();      // id -> name, timezone, lang
    final Map<String, String[]> agencies = new LinkedHashMap<>();   // id -> feed, name, url, phone
    final Map<Integer, Stop> stops = new LinkedHashMap<>();
    final Map<Integer, Route> routes = new LinkedHashMap<>();
    final Map<Integer, Line> lines = new LinkedHashMap<>();
    final Map<Integer, double[][]> shapes = new HashMap<>();        // id -> {lats, lons}
    final Map<Integer, Service> services = new HashMap<>();
    final Map<Integer, Trip> trips = new LinkedHashMap<>();
    final ZoneId zone;

    Timetable(String path, ZoneId defaultZone) {
        this.path = path;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try {
            try (Cursor c = db.rawQuery("SELECT key, value FROM meta", null)) {
                while (c.moveToNext()) meta.put(c.getString(0), c.getString(1));
            }
            try (Cursor c = db.rawQuery("SELECT id, name, timezone, lang FROM feeds", null)) {
                while (c.moveToNext()) feeds.put(c.getString(0), new String[] {c.getString(1), c.getString(2), c.getString(3)});
            }
            try (Cursor c = db.rawQuery("SELECT id, feed_id, name, url, phone FROM agencies", null)) {
                while (c.moveToNext()) agencies.put(c.getString(0), new String[] {c.getString(1), c.getString(2), c.getString(3), c.getString(4)});
            }
            try (Cursor c = db.rawQuery("SELECT id, feed_id, gtfs_id, code, name, lat, lon, station_id, wheelchair FROM stops ORDER BY id", null)) {
                while (c.moveToNext()) {
                    Stop s = new Stop();
                    s.id = c.getInt(0); s.feedId = c.getString(1); s.gtfsId = c.getString(2); s.code = c.getString(3);
                    s.name = c.getString(4); s.lat = c.getDouble(5); s.lon = c.getDouble(6);
                    s.stationId = c.isNull(7) ? null : c.getInt(7); s.wheelchair = c.getInt(8) != 0;
                    stops.put(s.id, s);
                }
            }
            Map<String, Integer> firstOfName = new HashMap<>();
            for (Stop s : stops.values()) s.sameName = firstOfName.computeIfAbsent(s.name, k -> s.id);
            try (Cursor c = db.rawQuery("SELECT id, feed_id, gtfs_id, agency_id, short_name, long_name, description, type, color,"
                    + " text_color, sort_order FROM routes ORDER BY sort_order, id", null)) {
                while (c.moveToNext()) {
                    Route r = new Route();
                    r.id = c.getInt(0); r.feedId = c.getString(1); r.gtfsId = c.getString(2); r.agencyId = c.getString(3);
                    r.shortName = c.getString(4); r.longName = c.getString(5); r.description = c.getString(6);
                    r.type = c.getInt(7); r.color = color(c.getString(8), 0xFF808080); r.textColor = color(c.getString(9), 0xFFFFFFFF);
                    r.sortOrder = c.getInt(10);
                    routes.put(r.id, r);
                }
            }
            try (Cursor c = db.rawQuery("SELECT id, route_id, direction, headsign, shape_id FROM lines ORDER BY id", null)) {
                while (c.moveToNext()) {
                    Line l = new Line();
                    l.id = c.getInt(0); l.route = routes.get(c.getInt(1)); l.direction = c.getInt(2); l.headsign = c.getString(3);
                    l.shapeId = c.getInt(4);
                    if (l.route == null) continue;
                    l.route.lines.add(l);
                    lines.put(l.id, l);
                }
            }
            for (Line l : lines.values()) {
                List<int[]> rows = new ArrayList<>();
                try (Cursor c = db.rawQuery("SELECT stop_id, arrival_offset, departure_offset FROM line_stops WHERE line_id = ? ORDER BY seq",
                        new String[] {String.valueOf(l.id)})) {
                    while (c.moveToNext()) rows.add(new int[] {c.getInt(0), c.getInt(1), c.getInt(2)});
                }
                l.stops = new int[rows.size()]; l.arrivals = new int[rows.size()]; l.departures = new int[rows.size()];
                for (int i = 0; i < rows.size(); i++) {
                    l.stops[i] = rows.get(i)[0]; l.arrivals[i] = rows.get(i)[1]; l.departures[i] = rows.get(i)[2];
                    Stop s = stops.get(l.stops[i]);
                    if (s != null && !s.lines.contains(l)) s.lines.add(l);
                }
            }
            Map<Integer, List<double[]>> points = new HashMap<>();
            try (Cursor c = db.rawQuery("SELECT id, lat, lon FROM shapes ORDER BY id, seq", null)) {
                while (c.moveToNext()) points.computeIfAbsent(c.getInt(0), k -> new ArrayList<>()).add(new double[] {c.getDouble(1), c.getDouble(2)});
            }
            for (Map.Entry<Integer, List<double[]>> e : points.entrySet()) {
                List<double[]> p = e.getValue();
                double[][] shape = new double[2][p.size()];
                for (int i = 0; i < p.size(); i++) { shape[0][i] = p.get(i)[0]; shape[1][i] = p.get(i)[1]; }
                shapes.put(e.getKey(), shape);
            }
            try (Cursor c = db.rawQuery("SELECT id, days, start_date, end_date FROM services", null)) {
                while (c.moveToNext()) {
                    Service s = new Service();
                    s.id = c.getInt(0); s.days = c.getInt(1);
                    s.startDate = Integer.parseInt(c.getString(2)); s.endDate = Integer.parseInt(c.getString(3));
                    services.put(s.id, s);
                }
            }
            try (Cursor c = db.rawQuery("SELECT id, feed_id, gtfs_id, line_id, service_id, start_time, wheelchair, bikes FROM trips"
                    + " ORDER BY start_time, id", null)) {
                while (c.moveToNext()) {
                    Trip t = new Trip();
                    t.id = c.getInt(0); t.feedId = c.getString(1); t.gtfsId = c.getString(2); t.line = lines.get(c.getInt(3));
                    t.service = services.get(c.getInt(4)); t.start = c.getInt(5); t.wheelchair = c.getInt(6) != 0; t.bikes = c.getInt(7) != 0;
                    if (t.line == null || t.service == null) continue;
                    t.line.trips.add(t);
                    trips.put(t.id, t);
                }
            }
        } finally {
            db.close();
        }
        String tz = meta.get("timezone");
        zone = tz != null ? ZoneId.of(tz) : defaultZone;
    }

    private static int color(String hex, int fallback) {
        if (hex == null || hex.isEmpty()) return fallback;
        return 0xFF000000 | Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
    }

    int metaInt(String key) {
        String v = meta.get(key);
        return v == null ? 0 : (int) Long.parseLong(v);
    }

    /** First and last day (yyyymmdd) of the database's validity: meta valid_from / valid_until, else its services' dates. */
    int validFrom() {
        int from = metaInt("valid_from");
        if (from != 0) return from;
        return services.values().stream().mapToInt(s -> s.startDate).min().orElse(yyyymmdd(LocalDate.now(zone)));
    }

    int validUntil() {
        int until = metaInt("valid_until");
        if (until != 0) return until;
        return services.values().stream().mapToInt(s -> s.endDate).max().orElse(validFrom());
    }

    String defaultFeedId() {
        String id = meta.get("default_feed_id");
        return id != null ? id : feeds.isEmpty() ? "" : feeds.keySet().iterator().next();
    }

    /** service_area "south,west,north,east", or the bounds of the stops. */
    double[] serviceArea() {
        String area = meta.get("service_area");
        if (area != null) {
            String[] p = area.split(",");
            return new double[] {Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]), Double.parseDouble(p[3])};
        }
        double[] b = {90, 180, -90, -180};
        for (Stop s : stops.values()) {
            b[0] = Math.min(b[0], s.lat); b[1] = Math.min(b[1], s.lon); b[2] = Math.max(b[2], s.lat); b[3] = Math.max(b[3], s.lon);
        }
        return b;
    }

    static int yyyymmdd(LocalDate d) { return d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth(); }

    static LocalDate date(int yyyymmdd) { return LocalDate.of(yyyymmdd / 10000, yyyymmdd / 100 % 100, yyyymmdd % 100); }

    /** Whether the trip runs on this service day: its weekday bit (0 Monday .. 6 Sunday) within the service's dates. */
    static boolean runsOn(Trip trip, LocalDate day) {
        Service s = trip.service;
        int d = yyyymmdd(day);
        return d >= s.startDate && d <= s.endDate && (s.days & (1 << (day.getDayOfWeek().getValue() - 1))) != 0;
    }

    /** Epoch seconds of a time given in seconds after the service day's midnight. */
    long epoch(LocalDate day, int seconds) {
        return day.atStartOfDay(zone).toEpochSecond() + seconds;
    }

    LocalDate dayOf(long epochSeconds) {
        return java.time.Instant.ofEpochSecond(epochSeconds).atZone(zone).toLocalDate();
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    Stop nearest(double lat, double lon, java.util.function.Predicate<Stop> filter) {
        Stop best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Stop s : stops.values()) {
            if (!filter.test(s)) continue;
            double d = distance(lat, lon, s.lat, s.lon);
            if (d < bestDistance) { bestDistance = d; best = s; }
        }
        return best;
    }

    /** Trips at stops, in time order: {epoch seconds, trip id, epoch day, index on the line} before and from a time. */
    static final class Calls { List<long[]> earlier, later; }

    /**
     * The departures (or arrivals: no trip's first stop) of the trips of these routes (empty: all) at these stops
     * within the seconds before and after the time, at most countBefore / countAfter of them (negative: any);
     * departuresOnly drops each trip's last stop. Without departuresOnly (a date's timetable) only the trips of
     * the time's service day count.
     */
    Calls calls(java.util.Set<Integer> stopIds, java.util.Set<Integer> routeIds, long time, int after, int countAfter,
            int before, int countBefore, boolean departuresOnly, boolean isArrival) {
        long from = time - Math.max(before, 0), until = time + Math.max(after, 0);
        List<long[]> found = new ArrayList<>();
        for (LocalDate day = dayOf(from).minusDays(1); !day.isAfter(dayOf(until)); day = day.plusDays(1)) {
            if (!departuresOnly && !day.equals(dayOf(time))) continue;
            for (Trip t : trips.values()) {
                Line l = t.line;
                if (!routeIds.isEmpty() && !routeIds.contains(l.route.id) || !runsOn(t, day)) continue;
                for (int i = 0; i < l.stops.length; i++) {
                    if (!stopIds.contains(l.stops[i])) continue;
                    if (isArrival ? i == 0 : departuresOnly && i == l.stops.length - 1) continue;
                    long at = epoch(day, t.start + (isArrival ? l.arrivals[i] : l.departures[i]));
                    if (at >= from && at < until) found.add(new long[] {at, t.id, day.toEpochDay(), i});
                }
            }
        }
        found.sort(java.util.Comparator.<long[]>comparingLong(f -> f[0]).thenComparingLong(f -> f[1]).thenComparingLong(f -> f[3]));
        Calls calls = new Calls();
        calls.earlier = new ArrayList<>();
        calls.later = new ArrayList<>();
        for (long[] f : found) (f[0] < time ? calls.earlier : calls.later).add(f);
        if (countBefore >= 0 && calls.earlier.size() > countBefore) {
            calls.earlier = calls.earlier.subList(calls.earlier.size() - countBefore, calls.earlier.size());
        }
        if (countAfter >= 0 && calls.later.size() > countAfter) calls.later = calls.later.subList(0, countAfter);
        return calls;
    }

    /** Number of trips that run on each day of the range, in order. */
    int[] tripsPerDay(LocalDate from, LocalDate to, java.util.function.Predicate<Trip> filter) {
        int n = (int) (to.toEpochDay() - from.toEpochDay() + 1);
        int[] counts = new int[Math.max(n, 0)];
        for (int i = 0; i < counts.length; i++) {
            LocalDate day = from.plusDays(i);
            for (Trip t : trips.values()) if (filter.test(t) && runsOn(t, day)) counts[i]++;
        }
        return counts;
    }
}
