// Stand-in for MapLibre's navigation core (maplibre-navigation-android), which no repository serves:
// the progress of a navigation session along its route, as the library hands it to progress
// listeners. The app only keeps a reference to it (NavigationActivity.navigationCallback), so no
// member is written.
package org.maplibre.navigation.core.routeprogress;

public class RouteProgress {
}
