// Stand-in for MapLibre's navigation UI (maplibre-navigation-android), which no repository serves:
// the options a navigation starts with, with the members the app calls.
package org.maplibre.navigation.android.navigation.ui.v5;

import org.maplibre.navigation.android.navigation.ui.v5.listeners.NavigationListener;
import org.maplibre.navigation.core.routeprogress.ProgressChangeListener;

public class NavigationViewOptions {
    public final Object route;
    public final boolean shouldSimulateRoute;
    public final NavigationListener navigationListener;
    public final ProgressChangeListener progressChangeListener;

    public NavigationViewOptions(Object route, boolean shouldSimulateRoute, NavigationListener navigationListener,
            ProgressChangeListener progressChangeListener) {
        this.route = route;
        this.shouldSimulateRoute = shouldSimulateRoute;
        this.navigationListener = navigationListener;
        this.progressChangeListener = progressChangeListener;
    }

    /**
     * Builds the options; flags marks which of the required values were set (bit 1 the simulation
     * switch, bit 2 enabled), as the generated builder does.
     */
    public static class Builder {
        public Object options;
        public boolean simulateRoute;
        public boolean enabled;
        public byte flags;
        public NavigationListener owner;
        public Object route;
        public Object observer;
        public Object dispatcher;
        public ProgressChangeListener progressListener;

        public NavigationViewOptions build() {
            if ((flags & 3) != 3 || route == null) {
                throw new IllegalStateException("Missing required navigation options");
            }
            return new NavigationViewOptions(route, simulateRoute, owner, progressListener);
        }
    }
}
