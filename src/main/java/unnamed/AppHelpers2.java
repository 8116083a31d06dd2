/*
 * Helpers that change a MapLibre map style: one inserts a line layer beneath the stack of symbol
 * and circle layers, one creates a GeoJSON source or replaces its data, and one checks whether a
 * source id exists. When the style is not in the state a helper expects, it reports through
 * Assertions2.fail instead of changing the style.
 */
package unnamed;
import androidx.work.NetworkType;



import android.net.Uri;
import android.os.Build;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.FeatureCollection;

public abstract class AppHelpers2 {

    // Inserts the layer above the topmost layer that is neither a symbol nor a circle layer, so
    // it lies below the symbols and circles.
    public static final void addLayerBelowRoads(org.maplibre.android.maps.Style style, LineLayer layer) {
        Object candidate;
        List layers = style.getLayers();
        // The iterator starts past the last element, so previous() walks from the top of the list
        // downward.
        ListIterator it = layers.listIterator(layers.size());
        while (true) {
            if (!it.hasPrevious()) {
                // Reached when every layer is a symbol or circle layer, or the style has no
                // layers; the null candidate then leads to the failure below.
                candidate = null;
                break;
            }
            candidate = it.previous();
            Layer layer2 = (Layer) candidate;
            if (!(layer2 instanceof SymbolLayer) && !(layer2 instanceof CircleLayer)) {
                break;
            }
        }
        Layer layer3 = (Layer) candidate;
        if (layer3 != null) {
            style.addLayerAbove(layer, layer3.getId());
            // Returning here keeps the failure call below from running once the layer has been
            // placed.
            return;
        }
        Assertions2.fail("No road layers found");
    }

    public static final void updateGeoJsonSource(org.maplibre.android.maps.Style style, String sourceId, FeatureCollection featureCollection) {
        Source source = style.getSource(sourceId);
        if (source instanceof GeoJsonSource) {
            ((GeoJsonSource) source).setGeoJson(featureCollection);
        } else {
            if (source == null) {
                // A missing id gets a new source built from the given features.
                style.addSource(new GeoJsonSource(sourceId, featureCollection));
                return;
            }
            // The id is taken by a source of another type, so nothing is added or replaced.
            Assertions2.fail(TextParts.join("Source with id '", sourceId, "' already present, but has a different type: ",
                    source.getClass().getSimpleName()));
        }
    }

    public static final boolean hasSource(org.maplibre.android.maps.Style style, String sourceId) {
        return style.getSource(sourceId) != null;
    }
}
