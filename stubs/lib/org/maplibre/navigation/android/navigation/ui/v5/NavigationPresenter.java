// Stand-in for MapLibre's navigation UI (maplibre-navigation-android), which no repository serves:
// the presenter of a navigation view; b is the view it drives.
package org.maplibre.navigation.android.navigation.ui.v5;

public class NavigationPresenter {
    public final Object b;

    public NavigationPresenter(Object view) {
        this.b = view;
    }
}
