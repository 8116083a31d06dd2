package unnamed;

import org.maplibre.geojson.FeatureCollection;

/** The stops map layer's data for one redraw: the stops as GeoJSON features for the layer's source. */
public final class StopLayerData {
    public final FeatureCollection data;

    public StopLayerData(FeatureCollection data) {
        this.data = data;
    }
}
