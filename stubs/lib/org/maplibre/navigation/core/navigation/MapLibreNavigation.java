// Stand-in for MapLibre's navigation core (maplibre-navigation-android), which no repository serves:
// one navigation session over a route, with the members the app calls. No routing engine runs
// here: the session holds its route, its start point and whether it runs, and tells its progress
// listeners when it stops.
package org.maplibre.navigation.core.navigation;

import java.util.ArrayList;
import java.util.List;

public class MapLibreNavigation {
    public final Object route;
    public final List<Object> progressListeners = new ArrayList<>();
    public boolean running;
    public double closestLatitude = Double.NaN;
    public double closestLongitude = Double.NaN;

    public MapLibreNavigation(Object route) {
        this.route = route;
    }

    public void addProgressChangeListener(Object listener) {
        progressListeners.add(listener);
    }

    public void start() {
        running = true;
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
    }

    /** Forgets the start point, so a restart begins at the route's start. */
    public void reset() {
        closestLatitude = Double.NaN;
        closestLongitude = Double.NaN;
    }
}
