// Stand-in for MapLibre's navigation UI (maplibre-navigation-android), which no repository serves:
// the navigation view's session state.
package org.maplibre.navigation.android.navigation.ui.v5;

import android.content.Context;

import org.maplibre.navigation.core.models.DirectionsRoute;
import org.maplibre.navigation.core.navigation.MapLibreNavigation;

public class NavigationViewModel {
    public boolean isRunning;
    public MapLibreNavigation mapProvider;

    /** Starts a session over the options' route. */
    public void initialize(Context context, NavigationViewOptions options) {
        mapProvider = new MapLibreNavigation(context, (DirectionsRoute) options.route);
        if (options.progressChangeListener != null) {
            mapProvider.addProgressChangeListener(options.progressChangeListener);
        }
        mapProvider.start();
        isRunning = true;
    }

    public void stopNavigation() {
        if (mapProvider != null) {
            mapProvider.clear(null);
            mapProvider.stop();
        }
        isRunning = false;
    }
}
