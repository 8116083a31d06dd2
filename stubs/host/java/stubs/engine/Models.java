// Stand-in for the object builders of the native library "vegas": turns the timetable rows (Timetable) into the
// app's transit.impl.vegas.model objects through their JNI-facing constructors (Jni.make), one cached object
// per stop, route and line, as the native side hands out.
package stubs.engine;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Models {
    static final String M = Jni.MODEL;

    final Timetable tt;
    private final Map<Integer, Object> stops = new HashMap<>(), routes = new HashMap<>(), lines = new HashMap<>();
    private final Map<Integer, Object> categories = new LinkedHashMap<>();
    private final Map<String, Object> agencies = new HashMap<>();

    Models(Timetable tt) { this.tt = tt; }

    String region() { String r = tt.meta.get("region"); return r != null ? r : ""; }

    static String categoryName(int type) {
        switch (type) {
            case 0: return "Tram";
            case 1: return "Metro";
            case 2: return "Train";
            case 4: return "Ferry";
            case 11: return "Trolleybus";
            default: return "Bus";
        }
    }

    /** One category per GTFS route type; the first one (in route order) is the default; all are visible. */
    synchronized Object category(int type) {
        Object c = categories.get(type);
        if (c == null) {
            int color = 0xFF808080;
            for (Timetable.Route r : tt.routes.values()) if (r.type == type) { color = r.color; break; }
            int flags = 8 | (categories.isEmpty() ? 0x10 : 0);
            c = Jni.make(M + "NativeRouteCategory", region(), type + 1, categoryName(type), color, flags);
            categories.put(type, c);
        }
        return c;
    }

    List<Object> visibleCategories() {
        List<Object> result = new ArrayList<>();
        for (Timetable.Route r : tt.routes.values()) {
            Object c = category(r.type);
            if (!result.contains(c)) result.add(c);
        }
        return result;
    }

    synchronized Object agency(String id) {
        return agencies.computeIfAbsent(id == null ? "" : id, key -> {
            String[] a = tt.agencies.getOrDefault(key, new String[] {tt.defaultFeedId(), key, null, null});
            int nativeId = new ArrayList<>(tt.agencies.keySet()).indexOf(key) + 1;
            return Jni.make(M + "NativeAgency", nativeId, a[1] != null ? a[1] : key, a[3], a[2], null, null, key);
        });
    }

    synchronized Object route(Timetable.Route r) {
        if (r == null) return null;
        return routes.computeIfAbsent(r.id, id -> Jni.make(M + "NativeRoute", r.id, r.shortName, r.longName, r.description,
                r.color, r.textColor, category(r.type), agency(r.agencyId), 0, r.feedId, r.gtfsId));
    }

    Object badge(Timetable.Route r) {
        return Jni.make(M + "NativeRouteBadge", r.shortName, r.color, r.textColor);
    }

    /** Badges of the routes serving these stops, in route order, less the excluded route ids. */
    Object badges(Iterable<Timetable.Stop> stopList, Set<Integer> excludedRoutes) {
        Set<Timetable.Route> served = new LinkedHashSet<>();
        for (Timetable.Stop s : stopList) for (Timetable.Line l : s.lines) if (!excludedRoutes.contains(l.route.id)) served.add(l.route);
        List<Object> result = new ArrayList<>();
        for (Timetable.Route r : tt.routes.values()) if (served.contains(r)) result.add(badge(r));
        return Jni.array(M + "NativeRouteBadge", result);
    }

    synchronized Object stop(Timetable.Stop s) {
        if (s == null) return null;
        return stops.computeIfAbsent(s.id, id -> Jni.make(M + "NativeStop", s.id, s.name, null, null, s.code, s.group(),
                s.lat, s.lon, 0, s.wheelchair ? 3 : 1, s.feedId, s.gtfsId, badges(List.of(s), Set.of())));
    }

    Object stop(int id) { return stop(tt.stops.get(id)); }

    synchronized Object line(Timetable.Line l) {
        if (l == null) return null;
        return lines.computeIfAbsent(l.id, id -> Jni.make(M + "NativeRouteLine", l.id, route(l.route), l.route.shortName, l.direction, 0));
    }

    /** Stations: stops grouped by station_id, or by name where a stop has none. */
    List<Object> stations() {
        Map<Integer, List<Timetable.Stop>> groups = new LinkedHashMap<>();
        for (Timetable.Stop s : tt.stops.values()) {
            groups.computeIfAbsent(s.group(), k -> new ArrayList<>()).add(s);
        }
        List<Object> result = new ArrayList<>();
        for (List<Timetable.Stop> group : groups.values()) {
            double lat = 0, lon = 0;
            List<Object> members = new ArrayList<>();
            for (Timetable.Stop s : group) { lat += s.lat; lon += s.lon; members.add(stop(s)); }
            Timetable.Stop first = group.get(0);
            Timetable.Stop parent = first.stationId != null ? tt.stops.get(first.stationId) : null;
            result.add(Jni.make(M + "NativeStation", first.group(), parent != null ? parent.name : first.name, null,
                    lat / group.size(), lon / group.size(), Jni.array(M + "NativeStop", members), badges(group, Set.of()), 0));
        }
        return result;
    }

    Object feed(String id) {
        String[] f = tt.feeds.getOrDefault(id, new String[] {id, tt.zone.getId(), null});
        String[] agency = tt.agencies.isEmpty() ? new String[4] : tt.agencies.values().iterator().next();
        int from = tt.validFrom(), until = tt.validUntil();
        int nativeId = new ArrayList<>(tt.feeds.keySet()).indexOf(id) + 1;
        return Jni.make(M + "NativeFeed", id, nativeId, f[0], String.valueOf(tt.metaInt("content_version")), agency[1], agency[2],
                f[2], f[1] != null ? f[1] : tt.zone.getId(), null, from, until, from, until, 0);
    }

    Object databaseInfo() {
        return Jni.make(M + "NativeDatabaseInfo", tt.metaInt("gen_version"), tt.metaInt("min_version"), tt.metaInt("content_version"),
                (long) tt.metaInt("generated_on"), tt.validFrom(), tt.validUntil(),
                (int) new java.io.File(tt.path).length());
    }

    /** Trip handle: service day (epoch day) in the high half, trip id in the low half. */
    static long tripHandle(Timetable.Trip t, LocalDate day) { return (day.toEpochDay() << 32) | t.id; }

    /** A trip at one stop of its line, times in epoch seconds. */
    Object stopTime(Timetable.Trip t, LocalDate day, int index) {
        Timetable.Line l = t.line;
        long arrival = tt.epoch(day, t.start + l.arrivals[index]), departure = tt.epoch(day, t.start + l.departures[index]);
        int flags = (t.wheelchair ? 3 : 1) | 4;
        return Jni.make(M + "NativeStopTime", line(l), stop(l.stops[index]), arrival, departure, arrival, departure, l.headsign,
                0, false, t.feedId, t.gtfsId, String.valueOf(Timetable.yyyymmdd(day)), tripHandle(t, day), flags);
    }
}
