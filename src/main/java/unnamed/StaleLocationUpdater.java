/*
 * Applies a stale flag to the owner's location layer. It stores the flag on the renderer, writes
 * it into the location feature, refreshes the map, and then forwards the flag to each listener in
 * staleListeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.geojson.Feature;

public final class StaleLocationUpdater {

    public final ToggleOwner mapView;

    public StaleLocationUpdater(ToggleOwner mapView) {
        this.mapView = mapView;
    }

    public final void setStale(boolean stale) {
        ToggleOwner owner = this.mapView;
        LocationLayerRenderer renderer = owner.locationLayer;
        renderer.stale = stale;
        MapController controller = renderer.controller;
        byte renderMode = renderer.renderMode;
        ((Feature) controller.data).addBooleanProperty("mapbox-property-location-stale", Boolean.valueOf(stale));
        controller.refresh();
        boolean visible;
        // Except in render mode 8, the accuracy layer is shown only while the location is not
        // stale.
        if (renderMode != 8) {
            visible = stale ^ true;
            controller.setLayerVisible("mapbox-location-accuracy-layer", visible);
        }

        for (StaleLocationUpdater listener : (CopyOnWriteArrayList<StaleLocationUpdater>) owner.staleListeners) {
            listener.setStale(stale);
        }

    }
}
