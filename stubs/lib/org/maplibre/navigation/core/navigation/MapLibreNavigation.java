// Stand-in for MapLibre's navigation core (maplibre-navigation-android), which no repository serves:
// one navigation session over a route, with the members the app calls. No routing engine runs
// here: the route is the line through its waypoints. While the session runs it follows the
// device's GPS locations and tells its progress listeners, for each, the progress along that line
// (from the point of the line nearest the location: the distance still to go, the route's duration
// in that share, the waypoints still ahead).
package org.maplibre.navigation.core.navigation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;
import org.maplibre.navigation.core.models.DirectionsRoute;
import org.maplibre.navigation.core.routeprogress.ProgressChangeListener;
import org.maplibre.navigation.core.routeprogress.RouteProgress;
import org.maplibre.turf.TurfConstants;
import org.maplibre.turf.TurfMeasurement;
import org.maplibre.turf.TurfMisc;

public class MapLibreNavigation implements LocationListener {
    public final DirectionsRoute route;
    public final List<ProgressChangeListener> progressListeners = new ArrayList<>();
    public boolean running;
    public double closestLatitude = Double.NaN;
    public double closestLongitude = Double.NaN;
    private final LocationManager locationManager;

    public MapLibreNavigation(Context context, DirectionsRoute route) {
        this.route = route;
        this.locationManager = context.getApplicationContext().getSystemService(LocationManager.class);
    }

    public void addProgressChangeListener(ProgressChangeListener listener) {
        progressListeners.add(listener);
    }

    /** Follows the GPS locations; the last known one, if any, is told first (on the main thread, as updates are). */
    public void start() {
        running = true;
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper());
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) new Handler(Looper.getMainLooper()).post(() -> onLocationChanged(last));
    }

    @Override
    public void onLocationChanged(Location location) {
        List<Point> line = new ArrayList<>();
        for (org.maplibre.geojson.model.Point point : route.waypoints.points) {
            line.add(Point.fromLngLat(point.getLongitude(), point.getLatitude()));
        }
        Feature nearest = TurfMisc.nearestPointOnLine(Point.fromLngLat(location.getLongitude(), location.getLatitude()), line);
        // index: the segment (from waypoint index to the next) the nearest point lies on
        int index = nearest.getNumberProperty("index").intValue();
        double length = TurfMeasurement.length(line, TurfConstants.UNIT_METERS);
        double remaining = Math.max(0, length - TurfMeasurement.length(line.subList(0, index + 1), TurfConstants.UNIT_METERS)
                - TurfMeasurement.distance(line.get(index), (Point) nearest.geometry(), TurfConstants.UNIT_METERS));
        RouteProgress progress = new RouteProgress(line.size() - 1 - index, remaining, length > 0 ? route.duration * remaining / length : 0);
        for (ProgressChangeListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgressChange(location, progress);
        }
    }

    /** Starts the session from the route point closest to this location. */
    public void setClosestPoint(double latitude, double longitude) {
        closestLatitude = latitude;
        closestLongitude = longitude;
    }

    /** Removes a progress listener; null removes them all. */
    public void clear(Object listener) {
        if (listener == null) progressListeners.clear(); else progressListeners.remove(listener);
    }

    public void stop() {
        running = false;
        locationManager.removeUpdates(this);
    }

    /** Forgets the start point, so a restart begins at the route's start. */
    public void reset() {
        closestLatitude = Double.NaN;
        closestLongitude = Double.NaN;
    }
}
