// Stand-in for the route finder of the native library "vegas": an earliest-arrival search (connection scan)
// over the trips of a region's timetable, with walks from the origin to nearby stops, between nearby stops
// (transfers) and from stops to the destination. "Arrive by" searches take the latest departure whose
// earliest arrival still makes it.
package stubs.engine;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Planner {
    static final double ACCESS_RADIUS = 1500;     // metres walked to the first stop / from the last one
    static final long HORIZON = 24 * 3600;        // seconds searched after the start

    final Timetable tt;
    double walkingSpeed = 1.3;                    // m/s
    int minTransferTime = 60;                     // seconds
    double transferRadius = 400;                  // metres walked between stops when changing
    volatile boolean interrupted;

    Planner(Timetable tt) { this.tt = tt; }

    /** A point of a search: a place's coordinates and, when the place is a stop, its id (else -1). */
    static final class Point {
        final double lat, lon; final int stopId; final Object place;
        Point(double lat, double lon, int stopId, Object place) { this.lat = lat; this.lon = lon; this.stopId = stopId; this.place = place; }
    }

    private static final class Connection {
        final Timetable.Trip trip; final LocalDate day; final int index; final long departure, arrival;
        Connection(Timetable.Trip trip, LocalDate day, int index, long departure, long arrival) {
            this.trip = trip; this.day = day; this.index = index; this.departure = departure; this.arrival = arrival;
        }
        int fromStop() { return trip.line.stops[index]; }
        int toStop() { return trip.line.stops[index + 1]; }
    }

    /** How a stop was reached: on a trip boarded at an index, or on foot from another stop (or the origin, from == -1). */
    private static final class Label {
        long time; Connection boarded, alighted; int walkFrom = -1; boolean onFoot;
    }

    private long walkSeconds(double metres) { return Math.round(metres / walkingSpeed); }

    private List<Connection> connections(long from, long until) {
        List<Connection> result = new ArrayList<>();
        LocalDate first = tt.dayOf(from).minusDays(1), last = tt.dayOf(until);
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            for (Timetable.Trip trip : tt.trips.values()) {
                if (!Timetable.runsOn(trip, day)) continue;
                Timetable.Line line = trip.line;
                for (int i = 0; i + 1 < line.stops.length; i++) {
                    long departure = tt.epoch(day, trip.start + line.departures[i]);
                    if (departure < from || departure > until) continue;
                    result.add(new Connection(trip, day, i, departure, tt.epoch(day, trip.start + line.arrivals[i + 1])));
                }
            }
        }
        result.sort((a, b) -> a.departure != b.departure ? Long.compare(a.departure, b.departure) : Long.compare(a.arrival, b.arrival));
        return result;
    }

    private Map<Integer, Double> stopsNear(Point p, double radius) {
        Map<Integer, Double> result = new HashMap<>();
        for (Timetable.Stop s : tt.stops.values()) {
            double d = s.id == p.stopId ? 0 : Timetable.distance(p.lat, p.lon, s.lat, s.lon);
            if (d <= radius) result.put(s.id, d);
        }
        return result;
    }

    /** The earliest-arrival journey leaving from after start, as legs, or null when none arrives within the horizon. */
    List<Paths.Leg> earliest(Point from, Point to, long start) {
        double direct = Timetable.distance(from.lat, from.lon, to.lat, to.lon);
        Map<Integer, Double> access = stopsNear(from, ACCESS_RADIUS), egress = stopsNear(to, ACCESS_RADIUS);
        Map<Integer, Label> labels = new HashMap<>();
        for (Map.Entry<Integer, Double> e : access.entrySet()) {
            Label l = new Label();
            l.time = start + walkSeconds(e.getValue()); l.onFoot = true;
            labels.put(e.getKey(), l);
        }
        Map<Long, Connection> boarded = new HashMap<>();   // by trip and service day
        for (Connection c : connections(start, start + HORIZON)) {
            if (interrupted) return null;
            long trip = Models.tripHandle(c.trip, c.day);
            Connection boarding = boarded.get(trip);
            if (boarding == null) {
                Label at = labels.get(c.fromStop());
                if (at == null) continue;
                long ready = at.time + (at.onFoot && at.walkFrom == -1 ? 0 : minTransferTime);
                if (ready > c.departure) continue;
                boarding = c;
                boarded.put(trip, c);
            }
            Label reached = labels.get(c.toStop());
            if (reached == null || c.arrival < reached.time) {
                Label l = new Label();
                l.time = c.arrival; l.boarded = boarding; l.alighted = c;
                labels.put(c.toStop(), l);
                Timetable.Stop stop = tt.stops.get(c.toStop());
                for (Timetable.Stop n : tt.stops.values()) {
                    if (n.id == stop.id) continue;
                    double d = Timetable.distance(stop.lat, stop.lon, n.lat, n.lon);
                    if (d > transferRadius) continue;
                    long t = c.arrival + walkSeconds(d);
                    Label other = labels.get(n.id);
                    if (other == null || t < other.time) {
                        Label f = new Label();
                        f.time = t; f.onFoot = true; f.walkFrom = stop.id;
                        labels.put(n.id, f);
                    }
                }
            }
        }
        int bestStop = -1;
        long best = direct <= ACCESS_RADIUS ? start + walkSeconds(direct) : Long.MAX_VALUE;
        for (Map.Entry<Integer, Double> e : egress.entrySet()) {
            Label l = labels.get(e.getKey());
            if (l == null || l.boarded == null && l.walkFrom == -1) continue;
            long t = l.time + walkSeconds(e.getValue());
            if (t < best) { best = t; bestStop = e.getKey(); }
        }
        if (best == Long.MAX_VALUE) return null;
        List<Paths.Leg> legs = new ArrayList<>();
        if (bestStop == -1) {
            legs.add(walk(from.place, from.lat, from.lon, to.place, to.lat, to.lon, start));
            return legs;
        }
        Timetable.Stop last = tt.stops.get(bestStop);
        if (last.id != to.stopId) legs.add(walkLeg(last, to, labels.get(bestStop).time));
        int stop = bestStop;
        while (true) {
            Label l = labels.get(stop);
            if (l.boarded != null) {
                Paths.Leg ride = new Paths.Leg();
                ride.trip = l.boarded.trip; ride.day = l.boarded.day; ride.from = l.boarded.index; ride.to = l.alighted.index + 1;
                legs.add(ride);
                stop = l.boarded.fromStop();
            } else if (l.walkFrom != -1) {
                Timetable.Stop a = tt.stops.get(l.walkFrom), b = tt.stops.get(stop);
                double d = Timetable.distance(a.lat, a.lon, b.lat, b.lon);
                legs.add(walk(stopPlace(a), a.lat, a.lon, stopPlace(b), b.lat, b.lon, l.time - walkSeconds(d)));
                stop = l.walkFrom;
            } else {
                Timetable.Stop first = tt.stops.get(stop);
                if (first.id != from.stopId) {
                    Paths.Leg w = walk(from.place, from.lat, from.lon, stopPlace(first), first.lat, first.lon, 0);
                    long departure = legs.isEmpty() ? l.time : firstDeparture(legs.get(legs.size() - 1));
                    w.end = departure; w.start = departure - walkSeconds(w.distance);
                    legs.add(w);
                }
                break;
            }
        }
        Collections.reverse(legs);
        return legs;
    }

    /** The latest journey that still arrives by the given time, or null. */
    List<Paths.Leg> latest(Point from, Point to, long arriveBy) {
        List<Long> starts = new ArrayList<>();
        Map<Integer, Double> access = stopsNear(from, ACCESS_RADIUS);
        for (Connection c : connections(arriveBy - HORIZON, arriveBy)) {
            Double d = access.get(c.fromStop());
            if (d != null) starts.add(c.departure - walkSeconds(d));
        }
        starts.sort(Collections.reverseOrder());
        for (long start : starts) {
            if (interrupted) return null;
            List<Paths.Leg> legs = earliest(from, to, start);
            if (legs != null && arrival(legs) <= arriveBy) return legs;
        }
        double direct = Timetable.distance(from.lat, from.lon, to.lat, to.lon);
        if (direct > ACCESS_RADIUS) return null;
        return List.of(walk(from.place, from.lat, from.lon, to.place, to.lat, to.lon, arriveBy - walkSeconds(direct)));
    }

    long firstDeparture(Paths.Leg leg) {
        return leg.trip != null ? tt.epoch(leg.day, leg.trip.start + leg.trip.line.departures[leg.from]) : leg.start;
    }

    long arrival(List<Paths.Leg> legs) {
        Paths.Leg leg = legs.get(legs.size() - 1);
        return leg.trip != null ? tt.epoch(leg.day, leg.trip.start + leg.trip.line.arrivals[leg.to]) : leg.end;
    }

    /** Builds a stop's model object (set by the caller). */
    java.util.function.Function<Timetable.Stop, Object> stopPlace;

    private Object stopPlace(Timetable.Stop s) { return stopPlace.apply(s); }

    private Paths.Leg walkLeg(Timetable.Stop from, Point to, long start) {
        return walk(stopPlace(from), from.lat, from.lon, to.place, to.lat, to.lon, start);
    }

    private Paths.Leg walk(Object fromPlace, double fromLat, double fromLon, Object toPlace, double toLat, double toLon, long start) {
        Paths.Leg w = new Paths.Leg();
        w.fromPlace = fromPlace; w.toPlace = toPlace;
        w.fromLat = fromLat; w.fromLon = fromLon; w.toLat = toLat; w.toLon = toLon;
        w.distance = Math.round(Timetable.distance(fromLat, fromLon, toLat, toLon));
        w.start = start; w.end = start + walkSeconds(w.distance);
        return w;
    }
}
