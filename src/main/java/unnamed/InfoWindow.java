package unnamed;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.Point;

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

    /** Moves the shown window to a new point (a vehicle's window follows the vehicle). */
    public void moveTo(Point point) {
        GeoJsonSource source = this.controller.map.getSourceAs("common-info-window");
        if (source != null) {
            source.setGeoJson(Feature.fromGeometry(point));
        }
    }
}
