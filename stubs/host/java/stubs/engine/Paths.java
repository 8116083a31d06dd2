// Stand-in for the path builders of the native library "vegas": builds the app's NativePathInfo with its
// NativePathSegment.Walk / .Transit legs and NativePathStep stops (times in epoch milliseconds) for a line, a
// trip on a day, or a journey found by the Planner.
package stubs.engine;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Paths {
    static final String SEGMENT = Jni.MODEL + "NativePathSegment";

    private final Models models;
    private final Timetable tt;

    Paths(Models models) { this.models = models; this.tt = models.tt; }

    /** A leg of a journey: a ride on a trip from one index of its line to a later one, or a walk. */
    static final class Leg {
        Timetable.Trip trip; LocalDate day; int from, to;                     // ride
        Object fromPlace, toPlace; double fromLat, fromLon, toLat, toLon;     // walk
        long start, end, distance;                                           // walk times, epoch seconds
    }

    Object step(Object place, long arrivalSeconds, long departureSeconds) {
        return Jni.make(Jni.MODEL + "NativePathStep", place, arrivalSeconds * 1000, departureSeconds * 1000, false, false, 0, 0, 0);
    }

    /** The part of the line's shape between two of its stops, from the stop's point to the stop's point. */
    double[][] shapeBetween(Timetable.Line line, int from, int to) {
        Timetable.Stop a = tt.stops.get(line.stops[from]), b = tt.stops.get(line.stops[to]);
        double[][] shape = tt.shapes.get(line.shapeId);
        List<double[]> points = new ArrayList<>();
        points.add(new double[] {a.lat, a.lon});
        if (shape != null) {
            int ia = nearestPoint(shape, a, 0), ib = nearestPoint(shape, b, ia);
            for (int i = ia + 1; i < ib; i++) points.add(new double[] {shape[0][i], shape[1][i]});
        } else {
            for (int i = from + 1; i < to; i++) {
                Timetable.Stop s = tt.stops.get(line.stops[i]);
                points.add(new double[] {s.lat, s.lon});
            }
        }
        points.add(new double[] {b.lat, b.lon});
        double[][] result = new double[2][points.size()];
        for (int i = 0; i < points.size(); i++) { result[0][i] = points.get(i)[0]; result[1][i] = points.get(i)[1]; }
        return result;
    }

    private static int nearestPoint(double[][] shape, Timetable.Stop s, int from) {
        int best = from;
        double bestDistance = Double.MAX_VALUE;
        for (int i = from; i < shape[0].length; i++) {
            double d = Timetable.distance(s.lat, s.lon, shape[0][i], shape[1][i]);
            if (d < bestDistance) { bestDistance = d; best = i; }
        }
        return best;
    }

    static double length(double[][] shape) {
        double sum = 0;
        for (int i = 1; i < shape[0].length; i++) sum += Timetable.distance(shape[0][i - 1], shape[1][i - 1], shape[0][i], shape[1][i]);
        return sum;
    }

    /** A ride from index from to index to of the line; times are the trip's on that day, or the line's offsets when trip is null. */
    Object transit(Timetable.Line line, Timetable.Trip trip, LocalDate day, int from, int to, long waitSeconds) {
        List<Object> steps = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            long arrival = trip != null ? tt.epoch(day, trip.start + line.arrivals[i]) : line.arrivals[i];
            long departure = trip != null ? tt.epoch(day, trip.start + line.departures[i]) : line.departures[i];
            steps.add(step(models.stop(line.stops[i]), arrival, departure));
        }
        double[][] shape = shapeBetween(line, from, to);
        long start = trip != null ? tt.epoch(day, trip.start + line.departures[from]) : line.departures[from];
        long end = trip != null ? tt.epoch(day, trip.start + line.arrivals[to]) : line.arrivals[to];
        return Jni.make(SEGMENT + "$Transit", start * 1000, end * 1000, waitSeconds * 1000, (long) length(shape),
                Jni.array(Jni.MODEL + "NativePathStep", steps), shape[0], shape[1], models.line(line));
    }

    Object walk(Leg leg) {
        List<Object> steps = List.of(step(leg.fromPlace, leg.start, leg.start), step(leg.toPlace, leg.end, leg.end));
        return Jni.make(SEGMENT + "$Walk", leg.start * 1000, leg.end * 1000, 0L, leg.distance,
                Jni.array(Jni.MODEL + "NativePathStep", steps), new double[] {leg.fromLat, leg.toLat}, new double[] {leg.fromLon, leg.toLon});
    }

    Object info(Object from, Object to, long startSeconds, long endSeconds, int transfers, List<Object> segments) {
        return Jni.make(Jni.MODEL + "NativePathInfo", from, to, startSeconds * 1000, endSeconds * 1000,
                (endSeconds - startSeconds) * 1000, (long) transfers, false, Jni.array(SEGMENT, segments));
    }

    /** The whole line, first to last stop, timed by its offsets from the start of a trip. */
    Object forLine(Timetable.Line line) {
        int last = line.stops.length - 1;
        if (last < 1) return null;
        Object segment = transit(line, null, null, 0, last, 0);
        return info(models.stop(line.stops[0]), models.stop(line.stops[last]), line.departures[0], line.arrivals[last], 0, List.of(segment));
    }

    /** The whole trip on its service day. */
    Object forTrip(Timetable.Trip trip, LocalDate day) {
        Timetable.Line line = trip.line;
        int last = line.stops.length - 1;
        if (last < 1) return null;
        Object segment = transit(line, trip, day, 0, last, 0);
        return info(models.stop(line.stops[0]), models.stop(line.stops[last]), tt.epoch(day, trip.start + line.departures[0]),
                tt.epoch(day, trip.start + line.arrivals[last]), 0, List.of(segment));
    }

    /** A journey of legs from one place to another. */
    Object journey(Object from, Object to, List<Leg> legs) {
        List<Object> segments = new ArrayList<>();
        long previousEnd = legs.get(0).trip != null ? tt.epoch(legs.get(0).day, legs.get(0).trip.start + legs.get(0).trip.line.departures[legs.get(0).from]) : legs.get(0).start;
        long start = previousEnd;
        int rides = 0;
        long end = previousEnd;
        for (Leg leg : legs) {
            if (leg.trip != null) {
                long departure = tt.epoch(leg.day, leg.trip.start + leg.trip.line.departures[leg.from]);
                segments.add(transit(leg.trip.line, leg.trip, leg.day, leg.from, leg.to, Math.max(0, departure - previousEnd)));
                end = tt.epoch(leg.day, leg.trip.start + leg.trip.line.arrivals[leg.to]);
                rides++;
            } else {
                segments.add(walk(leg));
                end = leg.end;
            }
            previousEnd = end;
        }
        return info(from, to, start, end, Math.max(0, rides - 1), segments);
    }
}
