package unnamed;

import org.maplibre.geojson.Geometry;

/** The info window MapInfoWindowController shows on the map: one at a time, under the id "common-info-window". */
public final class InfoWindow {
    public final MapInfoWindowController controller;
    public final InfoWindowClickListener listener;
    public final Geometry geometry;

    public InfoWindow(MapInfoWindowController controller, InfoWindowClickListener listener, Geometry geometry) {
        this.controller = controller;
        this.listener = listener;
        this.geometry = geometry;
    }

    /** Hides the window if it is still the one shown; a window already replaced is left alone. */
    public void dismiss() {
        if (this.controller.infoWindow == this) {
            this.controller.hideInfoWindow();
        }
    }
}
