/*
 * Value holder for what one mobility-layer render produced: icons by id and two feature
 * collections. Equality and hashing go through all three fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.Objects;

import org.maplibre.geojson.FeatureCollection;

/**
 * The features one render of the mobility layer made (MobilityLayerController): the icon bitmaps by id, the
 * station features and the vehicle features.
 */
public final class RenderedFeatures {
    public final Map<String, Bitmap> images;
    public final FeatureCollection stations;
    public final FeatureCollection vehicles;

    public RenderedFeatures(Map<String, Bitmap> images, FeatureCollection stations, FeatureCollection vehicles) {
        this.images = images;
        this.stations = stations;
        this.vehicles = vehicles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderedFeatures)) {
            return false;
        }
        RenderedFeatures that = (RenderedFeatures) other;
        // Each field is compared with Objects.equals, so null matches only null; otherwise the
        // map's entry equality and FeatureCollection's own equals decide.
        return Objects.equals(images, that.images) && Objects.equals(stations, that.stations)
                && Objects.equals(vehicles, that.vehicles);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(images, stations, vehicles);
    }

    @Override
    public String toString() {
        return "RenderedFeatures(images=" + images + ", stations=" + stations + ", vehicles=" + vehicles + ")";
    }
}
