// Stand-in for MapLibre's navigation UI (maplibre-navigation-android), which no repository serves:
// the callback NavigationView calls once its map is ready, with whether navigation already runs.
package org.maplibre.navigation.android.navigation.ui.v5;

public interface OnNavigationReadyCallback {
    void onNavigationReady(boolean isRunning);
}
