// Stand-in for MapLibre's navigation core (maplibre-navigation-android), which no repository serves:
// the progress of a navigation session along its route, as the library hands it to progress
// listeners (ProgressChangeListener), with the member the app reads: how many of the route's
// waypoints are still ahead.
package org.maplibre.navigation.core.routeprogress;

public class RouteProgress {
    private final int remainingWaypoints;

    public RouteProgress(int remainingWaypoints) {
        this.remainingWaypoints = remainingWaypoints;
    }

    public int getRemainingWaypoints() {
        return remainingWaypoints;
    }
}
