// Stand-in for MapLibre's navigation core (maplibre-navigation-android), which no repository serves:
// a navigation session's options. The app starts its sessions with the defaults and reads none of them,
// so no option is written here.
package org.maplibre.navigation.core.navigation;

public class MapLibreNavigationOptions {
}
