/*
 * Immutable route payload with three forms: a bounding box with a time, a segments list, or a
 * points list. Each constructor fills only its own fields and leaves the rest at zero or null, so
 * readers must check which list is non-null.
 */
package unnamed;

import java.util.List;

public final class RouteData extends EqualityBase {
  public final double minLatitude;
  public final double minLongitude;
  public final double maxLatitude;
  public final double maxLongitude;
  public final long timeMillis;
  public final List points;
  public final List segments;
  public RouteData(double minLat, double minLon, double maxLat, double maxLon, long time) {
    minLatitude = minLat;
    minLongitude = minLon;
    maxLatitude = maxLat;
    maxLongitude = maxLon;
    timeMillis = time;
    points = null;
    segments = null;
  }
  public RouteData(int zoomLevel, List totalDistance) {
    points = null; minLatitude = 0.0; minLongitude = 0.0; maxLatitude = 0.0; maxLongitude = 0.0; timeMillis = 0;
    segments = totalDistance;
  }
  public RouteData(List zoomLevel) {
    segments = null; minLatitude = 0.0; minLongitude = 0.0 ; maxLatitude = 0.0; maxLongitude = 0.0; timeMillis = 0;
    points = zoomLevel;
  }
}
