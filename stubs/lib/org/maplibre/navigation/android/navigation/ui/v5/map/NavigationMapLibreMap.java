// Stand-in for MapLibre's navigation UI (maplibre-navigation-android), which no repository serves:
// the navigation view's map once it is ready.
package org.maplibre.navigation.android.navigation.ui.v5.map;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

public class NavigationMapLibreMap {
    public final MapView mapView;
    public final MapLibreMap mapLibreMap;

    public NavigationMapLibreMap(MapView mapView, MapLibreMap mapLibreMap) {
        this.mapView = mapView;
        this.mapLibreMap = mapLibreMap;
    }
}
