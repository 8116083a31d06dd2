/*
 * Pairs an icon map with a MapLibre FeatureCollection in final fields and compares by value, so
 * equality and hash both use the two fields.
 */
package unnamed;

import java.util.Map;

import org.maplibre.geojson.FeatureCollection;

public final class RenderData {
    public final Map icons;
    public final FeatureCollection features;

    /**
     * The getClass calls make a null argument throw NullPointerException at construction, so both
     * fields are non-null afterwards.
     */
    public RenderData(Map icons, FeatureCollection featureCollection) {
        icons.getClass();
        featureCollection.getClass();
        this.icons = icons;
        this.features = featureCollection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderData)) {
            return false;
        }
        RenderData renderData = (RenderData) obj;
        if (!UtilityHelpers.safeEquals(this.icons, renderData.icons)) {
            return false;
        }
        return UtilityHelpers.safeEquals(this.features, renderData.features);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * icons + features; equal objects get equal hashes because
        // equals compares the same two fields.
        return (this.icons.hashCode() * 31) + this.features.hashCode();
    }

    @Override
    public final String toString() {
        return "RenderData(icons=" + this.icons + ", features=" + this.features + ")";
    }
}
