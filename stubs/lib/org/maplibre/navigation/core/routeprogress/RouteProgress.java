// Stand-in for MapLibre's navigation core (maplibre-navigation-android), which no repository serves:
// the progress of a navigation session along its route, as the library hands it to progress
// listeners (ProgressChangeListener): how many of the route's waypoints are still ahead (the member
// the app reads), and the distance (metres) and time (seconds) still to go, which the navigation
// view shows.
package org.maplibre.navigation.core.routeprogress;

public class RouteProgress {
    private final int remainingWaypoints;
    public final double distanceRemaining;
    public final double durationRemaining;

    public RouteProgress(int remainingWaypoints, double distanceRemaining, double durationRemaining) {
        this.remainingWaypoints = remainingWaypoints;
        this.distanceRemaining = distanceRemaining;
        this.durationRemaining = durationRemaining;
    }

    public int getRemainingWaypoints() {
        return remainingWaypoints;
    }
}
