/*
 * Produces simulated location fixes by walking a route one point at a time. Each call to
 * nextLocations takes the coordinates at the current leg and point cursor and builds a line from
 * them. It then moves the cursor on and samples the line every 12.5 metres. Every sample becomes a
 * RouteSnapshot stamped from a clock that moves forward 1000 ms per fix. The cursor and the clock
 * are shared state that carries across calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.geojson.model.LineString;
import org.maplibre.geojson.model.Point;
import org.maplibre.geojson.turf.TurfMeasurement;
import org.maplibre.geojson.turf.TurfUnit;

public final class ReplayRouteSampler {
   public int segmentIndex;
   public int pointIndex;
   /**
    * The clock starts at 0 and is never reset, so timestamps keep rising across calls.
    */
   public long timestampMs;
   public final GeoPoint route;
   /**
    * One sample every 12.5 m with 1000 ms between fixes matches the 12.5 speed given to each fix.
    */
   public final double stepMeters;

   public ReplayRouteSampler(GeoPoint route) {
      this.route = route;
      this.stepMeters = 12.5;
   }

   public final ArrayList nextLocations() {
      GeoPoint route = this.route;
      LineString line = new LineString(((Position)((RouteLeg2)route.legs.get(this.segmentIndex)).points.get(this.pointIndex)).coordinates, 6, null, 4, null);
      int currentPoint = this.pointIndex;
      List legs = route.legs;
      // On the last point of the last leg neither cursor moves, so later calls keep sampling that
      // point.
      int lastPoint = ((RouteLeg2)legs.get(this.segmentIndex)).points.size() - 1;
      if (currentPoint < lastPoint) {
         this.pointIndex++;
      } else if (this.segmentIndex < legs.size() - 1) {
         this.segmentIndex++;
         this.pointIndex = 0;
      }

      double length;
      List samples;
      // An empty or zero-length line yields no samples, so the call returns an empty list but the
      // cursor has already moved.
      if (!line.getCoordinates().isEmpty() && !((length = TurfMeasurement.length(line, TurfUnit.METERS)) <= 0.0)) {
         ArrayList points = new ArrayList<>();
         // Samples start at distance 0 and stop before the full length, so a 30 m line gives
         // points at 0, 12.5 and 25 m and leaves out the end point.
         for (double distance = 0.0; distance < length; distance += this.stepMeters) {
            points.add(TurfMeasurement.along(line, distance, TurfUnit.METERS));
         }

         samples = points;
      } else {
         samples = EmptyList.INSTANCE;
      }

      ArrayList locations = new ArrayList<>();
      int size = samples.size();
      for (int i = 0; i < size; i++) {
         Point point = (Point)samples.get(i);
         double latitude = point.getLatitude();
         double longitude = point.getLongitude();
         Double altitude = point.getAltitude();
         long timestamp = this.timestampMs;
         Float speed = 12.5F;
         Long time = timestamp;
         Float accuracy = 3.0F;
         // default-argument masks of the location constructor
         if ((0x170 & 4) != 0) {
            accuracy = null;
         }

         if ((0x170 & 0x80) != 0) {
            speed = null;
         }

         if ((0x170 & 0x200) != 0) {
            time = null;
         }

         int previous = i - 1;
         RouteSnapshot location;
         // Every sample after the first has a bearing computed from the sample before it, and the
         // first sample uses 0.
         if (previous >= 0) {
            Float bearing = (float)TurfMeasurement.bearing((Point)samples.get(previous), (Point)samples.get(i));
            // 0x6ff sets bits 1 and 2, so the sampled latitude and longitude are both kept.
            double sampleLatitude = (0x6ff & 1) != 0 ? latitude : 0.0;
            if ((0x6ff & 2) == 0) {
               longitude = 0.0;
            }

            Float heading = (0x6ff & 0x100) != 0 ? null : bearing;
            location = new RouteSnapshot(sampleLatitude, longitude, accuracy, altitude, null, null, null, speed, heading, time, "ReplayRouteLocation");
         } else {
            Float bearing = 0.0F;
            double sampleLatitude = (0x6ff & 1) != 0 ? latitude : 0.0;
            if ((0x6ff & 2) == 0) {
               longitude = 0.0;
            }

            Float heading = (0x6ff & 0x100) != 0 ? null : bearing;
            location = new RouteSnapshot(sampleLatitude, longitude, accuracy, altitude, null, null, null, speed, heading, time, "ReplayRouteLocation");
         }

         locations.add(location);
         this.timestampMs += 1000L;
      }

      return locations;
   }
}
