// Stand-in for MapLibre's navigation UI (maplibre-navigation-android), which no repository serves:
// the listener of a navigation session's cancel, finish and running events.
package org.maplibre.navigation.android.navigation.ui.v5.listeners;

public interface NavigationListener {
    void onCancelNavigation();

    void onNavigationFinished();

    void onNavigationRunning();
}
