// Stand-in for the native library "vegas" (transit.impl.vegas.Database): the database's native methods as a
// Robolectric shadow (registered in robolectric.properties), answered from the region's timetable (Timetable):
// stops, stations, routes, lines and directions, departures by day, route badges, nearest stops, paths of
// lines and trips, and the path finders and transit graphs of ShadowPathFinder.
package stubs.engine;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "transit.impl.vegas.Database", isInAndroidSdk = false)
public class ShadowDatabase {
    private static final String M = Jni.MODEL;

    private static ShadowNative.Db db(long handle) { return Jni.state(handle); }

    private static Set<Integer> set(int[] ids) {
        Set<Integer> result = new LinkedHashSet<>();
        if (ids != null) for (int id : ids) result.add(id);
        return result;
    }

    /** The lines of these routes, in route and line order. */
    private static List<Timetable.Line> linesOfRoutes(Timetable tt, int[] routeIds) {
        List<Timetable.Line> result = new ArrayList<>();
        for (int id : routeIds) {
            Timetable.Route r = tt.routes.get(id);
            if (r != null) result.addAll(r.lines);
        }
        return result;
    }

    private static List<Timetable.Line> lines(Timetable tt, int[] lineIds) {
        List<Timetable.Line> result = new ArrayList<>();
        for (int id : lineIds) if (tt.lines.containsKey(id)) result.add(tt.lines.get(id));
        return result;
    }

    private static Set<Timetable.Stop> stopsOf(Timetable tt, List<Timetable.Line> lines) {
        Set<Timetable.Stop> result = new LinkedHashSet<>();
        for (Timetable.Line l : lines) for (int s : l.stops) result.add(tt.stops.get(s));
        return result;
    }

    @Implementation
    protected void destroyImpl(long nativeObj) { Jni.release(nativeObj); }

    @Implementation
    protected String getDefaultFeedIdImpl(long nativeObj) { return db(nativeObj).tt.defaultFeedId(); }

    @Implementation
    protected Object getDatabaseInfoImpl(long nativeObj) { return db(nativeObj).models.databaseInfo(); }

    @Implementation
    protected Object getAllFeedsImpl(long nativeObj) {
        ShadowNative.Db db = db(nativeObj);
        List<Object> feeds = new ArrayList<>();
        for (String id : db.tt.feeds.keySet()) feeds.add(db.models.feed(id));
        return Jni.array(M + "NativeFeed", feeds);
    }

    @Implementation
    protected Object getStopsImpl(long nativeObj) {
        ShadowNative.Db db = db(nativeObj);
        List<Object> stops = new ArrayList<>();
        for (Timetable.Stop s : db.tt.stops.values()) stops.add(db.models.stop(s));
        return Jni.array(M + "NativeStop", stops);
    }

    @Implementation
    protected Object getStationsImpl(long nativeObj) { return Jni.array(M + "NativeStation", db(nativeObj).models.stations()); }

    @Implementation
    protected Object getVisibleRoutesImpl(long nativeObj) {
        ShadowNative.Db db = db(nativeObj);
        List<Object> routes = new ArrayList<>();
        for (Timetable.Route r : db.tt.routes.values()) routes.add(db.models.route(r));
        return Jni.array(M + "NativeRoute", routes);
    }

    @Implementation
    protected Object getVisibleRouteCategoriesImpl(long nativeObj) {
        return Jni.array("transit.model.RouteCategory", db(nativeObj).models.visibleCategories());
    }

    @Implementation
    protected Object getStopImpl(long nativeObj, int stopId) { return db(nativeObj).models.stop(stopId); }

    @Implementation
    protected Object getRouteImpl(long nativeObj, int routeId) {
        ShadowNative.Db db = db(nativeObj);
        return db.models.route(db.tt.routes.get(routeId));
    }

    @Implementation
    protected Object getRouteLineImpl(long nativeObj, int lineId) {
        ShadowNative.Db db = db(nativeObj);
        return db.models.line(db.tt.lines.get(lineId));
    }

    /** A feed-local id of the database's default feed, or "feed_id" for another feed. */
    private static <T> T byGtfsId(ShadowNative.Db db, String gtfsId, Iterable<T> rows, java.util.function.Function<T, String[]> ids) {
        String defaultFeed = db.tt.defaultFeedId();
        for (T row : rows) {
            String[] id = ids.apply(row);   // feed, gtfs id
            if (id[0].equals(defaultFeed) && id[1].equals(gtfsId) || gtfsId.equals(id[0] + "_" + id[1])) return row;
        }
        return null;
    }

    @Implementation
    protected Object getStopForGtfsIdImpl(long nativeObj, String gtfsId) {
        ShadowNative.Db db = db(nativeObj);
        return db.models.stop(byGtfsId(db, gtfsId, db.tt.stops.values(), s -> new String[] {s.feedId, s.gtfsId}));
    }

    @Implementation
    protected Object getRouteForGtfsIdImpl(long nativeObj, String gtfsId) {
        ShadowNative.Db db = db(nativeObj);
        return db.models.route(byGtfsId(db, gtfsId, db.tt.routes.values(), r -> new String[] {r.feedId, r.gtfsId}));
    }

    @Implementation
    protected Object getBestMatchingRouteImpl(long nativeObj, String shortName, String longName, String agencyId) {
        ShadowNative.Db db = db(nativeObj);
        Timetable.Route best = null;
        int bestScore = 0;
        for (Timetable.Route r : db.tt.routes.values()) {
            int score = (shortName != null && shortName.equalsIgnoreCase(r.shortName) ? 4 : 0)
                    + (longName != null && longName.equalsIgnoreCase(r.longName) ? 2 : 0)
                    + (agencyId != null && agencyId.equals(r.agencyId) ? 1 : 0);
            if (score > bestScore && score >= 2) { bestScore = score; best = r; }
        }
        return db.models.route(best);
    }

    /** The route's line holding most of the stops (in order of the search), the headsign matching the direction breaking ties. */
    @Implementation
    protected Object getBestMatchingLineImpl(long nativeObj, int routeId, int[] stopIds, String directionStr) {
        ShadowNative.Db db = db(nativeObj);
        Timetable.Route r = db.tt.routes.get(routeId);
        if (r == null) return null;
        Timetable.Line best = null;
        int bestScore = -1;
        for (Timetable.Line l : r.lines) {
            int score = 0;
            for (int s : stopIds) if (l.indexOf(s) >= 0) score += 2;
            if (directionStr != null && directionStr.equalsIgnoreCase(l.headsign)) score++;
            if (score > bestScore) { bestScore = score; best = l; }
        }
        return db.models.line(best);
    }

    @Implementation
    protected Object getLinesForRoutesImpl(long nativeObj, int[] routeIds, int dayFilter) {
        ShadowNative.Db db = db(nativeObj);
        List<Object> result = new ArrayList<>();
        for (Timetable.Line l : linesOfRoutes(db.tt, routeIds)) result.add(db.models.line(l));
        return Jni.array(M + "NativeRouteLine", result);
    }

    /** The routes' lines with a trip on the day of the given time (epoch seconds); all their lines when none runs that day. */
    @Implementation
    protected Object getActiveLinesOnDaysImpl(long nativeObj, int[] routeIds, int days, int mode) {
        ShadowNative.Db db = db(nativeObj);
        LocalDate day = db.tt.dayOf(days);
        List<Timetable.Line> all = linesOfRoutes(db.tt, routeIds);
        List<Object> active = new ArrayList<>();
        for (Timetable.Line l : all) {
            for (Timetable.Trip t : l.trips) if (Timetable.runsOn(t, day)) { active.add(db.models.line(l)); break; }
        }
        if (active.isEmpty()) for (Timetable.Line l : all) active.add(db.models.line(l));
        return Jni.array(M + "NativeRouteLine", active);
    }

    /** The days (yyyymmdd) of the database's validity on which one of the routes runs. */
    @Implementation
    protected int[] getActiveDaysForRoutesImpl(long nativeObj, int[] routeIds) {
        Timetable tt = db(nativeObj).tt;
        Set<Integer> routes = set(routeIds);
        LocalDate from = Timetable.date(tt.validFrom());
        int[] counts = tt.tripsPerDay(from, Timetable.date(tt.validUntil()), t -> routes.contains(t.line.route.id));
        List<Integer> days = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) if (counts[i] > 0) days.add(Timetable.yyyymmdd(from.plusDays(i)));
        return days.stream().mapToInt(Integer::intValue).toArray();
    }

    /** For each day of the validity (valid_from .. valid_until), the number of trips that run. */
    @Implementation
    protected int[] getDayInfosImpl(long nativeObj) {
        Timetable tt = db(nativeObj).tt;
        return tt.tripsPerDay(Timetable.date(tt.validFrom()), Timetable.date(tt.validUntil()), t -> true);
    }

    @Implementation
    protected Object getDirectionsForRoutesImpl(long nativeObj, int[] routeIds) {
        ShadowNative.Db db = db(nativeObj);
        List<Object> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Timetable.Line l : linesOfRoutes(db.tt, routeIds)) {
            if (!seen.add(l.direction + "#" + l.headsign)) continue;
            result.add(Jni.make(M + "views.NativeRouteDirection", l.direction, headsign(l), directionName(db.tt, l)));
        }
        return Jni.array("transit.model.views.RouteDirection", result);
    }

    private static String headsign(Timetable.Line l) { return l.headsign != null ? l.headsign : ""; }

    private static String directionName(Timetable tt, Timetable.Line l) {
        Timetable.Stop first = tt.stops.get(l.stops[0]), last = tt.stops.get(l.stops[l.stops.length - 1]);
        return first.name + " - " + last.name;
    }

    @Implementation
    protected Object getDirectionsForLinesImpl(long nativeObj, int[] lineIds) {
        ShadowNative.Db db = db(nativeObj);
        List<Object> result = new ArrayList<>();
        for (Timetable.Line l : lines(db.tt, lineIds)) {
            Object direction = Jni.make(M + "views.NativeRouteDirection", l.direction, headsign(l), directionName(db.tt, l));
            result.add(Jni.make("transit.model.views.RouteDirection2", l.id, direction));
        }
        return Jni.array("transit.model.views.RouteDirection2", result);
    }

    @Implementation
    protected String getHeadsignAtImpl(long nativeObj, int routeId, int stopId) {
        Timetable.Route r = db(nativeObj).tt.routes.get(routeId);
        if (r == null) return null;
        for (Timetable.Line l : r.lines) {
            int i = l.indexOf(stopId);
            if (i >= 0 && i < l.stops.length - 1) return l.headsign;
        }
        return null;
    }

    @Implementation
    protected Object getLineDetailsForRoutesImpl(long nativeObj, int[] routeIds) {
        ShadowNative.Db db = db(nativeObj);
        List<Object> result = new ArrayList<>();
        for (Timetable.Line l : linesOfRoutes(db.tt, routeIds)) {
            List<Object> lineStops = new ArrayList<>();
            for (int s : l.stops) lineStops.add(Jni.make("transit.model.views.LineDetails$LineStop", db.models.stop(s), null));
            result.add(Jni.make("transit.model.views.LineDetails", db.models.line(l),
                    Jni.array("transit.model.views.LineDetails$LineStop", lineStops)));
        }
        return Jni.array("transit.model.views.LineDetails", result);
    }

    @Implementation
    protected boolean isLineGoesThroughStopImpl(long nativeObj, int lineId, int stopId) {
        Timetable.Line l = db(nativeObj).tt.lines.get(lineId);
        return l != null && l.indexOf(stopId) >= 0;
    }

    @Implementation
    protected Object getNearestStopImpl(long nativeObj, double latitude, double longitude) {
        ShadowNative.Db db = db(nativeObj);
        return db.models.stop(db.tt.nearest(latitude, longitude, s -> !s.lines.isEmpty()));
    }

    /** The nearest stop on the lines of these routes running in the direction (any direction when it is negative). */
    @Implementation
    protected Object getNearestStopOnLineImpl(long nativeObj, double latitude, double longitude, int[] lineIds, int direction) {
        ShadowNative.Db db = db(nativeObj);
        List<Timetable.Line> lines = new ArrayList<>();
        for (Timetable.Line l : linesOfRoutes(db.tt, lineIds)) if (direction < 0 || l.direction == direction) lines.add(l);
        Set<Timetable.Stop> candidates = stopsOf(db.tt, lines);
        return db.models.stop(db.tt.nearest(latitude, longitude, candidates::contains));
    }

    /** The stop of the lines nearest to the point; the first stop of the first line when no point is given (0, 0). */
    @Implementation
    protected Object findInitialStopForLinesImpl(long nativeObj, int[] lineIds, double latitude, double longitude) {
        ShadowNative.Db db = db(nativeObj);
        List<Timetable.Line> lines = lines(db.tt, lineIds);
        if (lines.isEmpty()) return null;
        if (latitude == 0 && longitude == 0) return db.models.stop(lines.get(0).stops[0]);
        Set<Timetable.Stop> candidates = stopsOf(db.tt, lines);
        return db.models.stop(db.tt.nearest(latitude, longitude, candidates::contains));
    }

    /** The stop of the lines nearest to the given stop among those the stop's own lines don't share (the other side). */
    @Implementation
    protected Object findOppositeStopForLinesImpl(long nativeObj, int[] lineIds, int stopId) {
        ShadowNative.Db db = db(nativeObj);
        Timetable.Stop stop = db.tt.stops.get(stopId);
        if (stop == null) return null;
        List<Timetable.Line> opposite = new ArrayList<>();
        for (Timetable.Line l : lines(db.tt, lineIds)) if (l.indexOf(stopId) < 0) opposite.add(l);
        Set<Timetable.Stop> candidates = stopsOf(db.tt, opposite);
        return db.models.stop(db.tt.nearest(stop.lat, stop.lon, candidates::contains));
    }

    /** Other stops of the same station (same station_id, or the same name). */
    @Implementation
    protected Object getRelatedStopsImpl(long nativeObj, int[] stopIds) {
        ShadowNative.Db db = db(nativeObj);
        Set<Integer> given = set(stopIds);
        List<Object> result = new ArrayList<>();
        for (Timetable.Stop s : db.tt.stops.values()) {
            if (given.contains(s.id)) continue;
            for (int id : given) {
                Timetable.Stop g = db.tt.stops.get(id);
                if (g != null && (g.group() == s.group() || g.name.equals(s.name))) { result.add(db.models.stop(s)); break; }
            }
        }
        return Jni.array(M + "NativeStop", result);
    }

    /** Routes serving the stop (or its station) other than the given ones. */
    @Implementation
    protected Object getRelatedRoutesImpl(long nativeObj, int[] routeIds, int filter) {
        ShadowNative.Db db = db(nativeObj);
        Timetable.Stop stop = db.tt.stops.get(filter);
        Set<Integer> given = set(routeIds);
        Set<Timetable.Route> related = new LinkedHashSet<>();
        if (stop != null) {
            for (Timetable.Stop s : db.tt.stops.values()) {
                if (s.group() != stop.group() && !s.name.equals(stop.name)) continue;
                for (Timetable.Line l : s.lines) if (!given.contains(l.route.id)) related.add(l.route);
            }
        }
        List<Object> result = new ArrayList<>();
        for (Timetable.Route r : db.tt.routes.values()) if (related.contains(r)) result.add(db.models.route(r));
        return Jni.array(M + "NativeRoute", result);
    }

    @Implementation
    protected Object getRouteBadgesForStopsImpl(long nativeObj, int[] stopIds, int[] routeIds) {
        ShadowNative.Db db = db(nativeObj);
        List<Timetable.Stop> stops = new ArrayList<>();
        for (int id : set(stopIds)) if (db.tt.stops.containsKey(id)) stops.add(db.tt.stops.get(id));
        return db.models.badges(stops, set(routeIds));
    }

    @Implementation
    protected Object getAllShapesImpl(long nativeObj) {
        ShadowNative.Db db = db(nativeObj);
        List<Object> result = new ArrayList<>();
        for (Timetable.Line l : db.tt.lines.values()) {
            if (l.stops.length < 2) continue;
            double[][] shape = db.paths.shapeBetween(l, 0, l.stops.length - 1);
            double[] lats = shape[0], lons = shape[1];
            result.add(Jni.make(M + "views.NativePolyline", 0, l.route.color, 3, lats.length, lats, lons,
                    Arrays.stream(lats).min().getAsDouble(), Arrays.stream(lons).min().getAsDouble(),
                    Arrays.stream(lats).max().getAsDouble(), Arrays.stream(lons).max().getAsDouble()));
        }
        return Jni.array("transit.model.views.Polyline", result);
    }

    @Implementation
    protected Object getServiceAreaImpl(long nativeObj) {
        double[] b = db(nativeObj).tt.serviceArea();
        return Jni.make(M + "NativeArea", b[0], b[1], b[2], b[3]);
    }

    @Implementation
    protected Object getPathForLineImpl(long nativeObj, int lineId) {
        ShadowNative.Db db = db(nativeObj);
        Timetable.Line l = db.tt.lines.get(lineId);
        return l == null ? null : db.paths.forLine(l);
    }

    @Implementation
    protected Object getPathForTripImpl(long nativeObj, long tripId) {
        ShadowNative.Db db = db(nativeObj);
        Timetable.Trip t = db.tt.trips.get((int) tripId);
        return t == null ? null : db.paths.forTrip(t, LocalDate.ofEpochDay(tripId >>> 32));
    }

    /** Replaces each route stop by one whose reach times (seconds) count from the line's departure at the given stop. */
    @Implementation
    protected void adjustTimesForStopImpl(long nativeObj, int lineId, @ClassName("[Ltransit.model.views.RouteStop;") Object queryStops, int stopId) {
        ShadowNative.Db db = db(nativeObj);
        Timetable.Line l = db.tt.lines.get(lineId);
        Object[] routeStops = (Object[]) queryStops;
        if (l == null || l.indexOf(stopId) < 0) return;
        int base = l.departures[l.indexOf(stopId)];
        for (int i = 0; i < routeStops.length; i++) {
            Object stop = Jni.field(routeStops[i], "stop");
            Object flags = Jni.field(routeStops[i], "flags");
            if (stop == null || flags == null) continue;
            int index = l.indexOf((Integer) Jni.field(stop, "nativeId"));
            if (index < 0) continue;
            int reach = l.arrivals[index] - base;
            routeStops[i] = Jni.make(M + "views.NativeRouteStop", stop, flags, reach, reach);
        }
    }

    /**
     * Departures (or arrivals) at the stops, scheduled: stopIds, then routeIds (null or empty: every route), the time
     * (epoch seconds), the seconds and the number (negative: any) of departures after it, the same before it; then
     * departures only (no trip's last stop), and arrivals instead of departures (no trip's first stop). Without
     * departures only (the timetable of a date), only the trips of the time's service day count. The offset of the
     * holder is the index of the first departure at or after the time.
     */
    @Implementation
    protected Object getDeparturesImpl(long nativeObj, int[] stopIds, int[] routeIds, int time, int after, int countAfter,
            int before, int countBefore, boolean departuresOnly, boolean includeRealtime, boolean isArrival,
            boolean ignoreLinesAndStops, boolean includeCanceled) {
        ShadowNative.Db db = db(nativeObj);
        Timetable tt = db.tt;
        Timetable.Calls calls = tt.calls(set(stopIds), set(routeIds), time, after, countAfter, before, countBefore, departuresOnly, isArrival);
        List<long[]> earlier = calls.earlier, later = calls.later;
        List<Object> times = new ArrayList<>();
        int longest = 0;
        for (List<long[]> part : List.of(earlier, later)) {
            for (long[] f : part) {
                Timetable.Trip t = tt.trips.get((int) f[1]);
                times.add(db.models.stopTime(t, LocalDate.ofEpochDay(f[2]), (int) f[3]));
                longest = Math.max(longest, t.line.headsign == null ? 0 : t.line.headsign.length());
            }
        }
        return Jni.make(M + "holders.StopDepartureHolder", Jni.array(M + "NativeStopTime", times), earlier.size(),
                longest, longest, !earlier.isEmpty(), !later.isEmpty());
    }

    @Implementation
    protected long constructFinderImpl(long nativeObj) {
        ShadowNative.Db db = db(nativeObj);
        Planner planner = new Planner(db.tt);
        planner.stopPlace = db.models::stop;
        return Jni.register(new ShadowPathFinder.Finder(db, planner));
    }

    /** A transit graph: the window of the timetable (begin, span) and the walking rules a path finder searches. */
    @Implementation
    protected long createTransitGraphImpl(long nativeObj, long beginTime, int graphSpan, boolean isWalk, int transferRadius) {
        return Jni.register(new long[] {nativeObj, beginTime, graphSpan, isWalk ? 1 : 0, transferRadius});
    }
}
