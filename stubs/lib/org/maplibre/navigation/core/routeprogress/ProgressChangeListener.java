// Stand-in for MapLibre's navigation core (maplibre-navigation-android), which no repository serves:
// the listener a navigation session tells of each new progress along its route.
package org.maplibre.navigation.core.routeprogress;

import android.location.Location;

public interface ProgressChangeListener {
    void onProgressChange(Location location, RouteProgress routeProgress);
}
