// Stand-in for the native halves of MapLibre's style sources and layers (org.maplibre.android.style.sources.Source,
// GeoJsonSource, org.maplibre.android.style.layers.Layer and the layer kinds the app and its styles use), as Robolectric
// shadows (registered in robolectric.properties): each object keeps its id, its source, its layout and paint
// properties and its filter, and a GeoJSON source keeps the features it was given, where the native map would hold
// them. A layer gets a pointer of its own so that the native map stand-in (ShadowNativeMapView) can find it.
package stubs.maps;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

public final class StyleShadows {
    private StyleShadows() {}

    @Implements(value = Source.class, isInAndroidSdk = false)
    public static class ShadowSource {
        String id;

        @Implementation
        protected String nativeGetId() {
            return id;
        }
    }

    @Implements(className = "org.maplibre.android.style.sources.GeoJsonSource", isInAndroidSdk = false)
    public static class ShadowGeoJsonSource extends ShadowSource {
        /** The features the source holds (what the map draws from it). */
        public volatile FeatureCollection features = FeatureCollection.fromFeatures(new Feature[0]);

        @Implementation
        protected void initialize(String id, Object options) {
            this.id = id;
        }

        @Implementation
        protected void nativeSetFeatureCollection(FeatureCollection collection) {
            features = collection;
        }

        @Implementation
        protected void nativeSetFeature(Feature feature) {
            features = FeatureCollection.fromFeature(feature);
        }

        @Implementation
        protected void nativeSetGeometry(Geometry geometry) {
            features = FeatureCollection.fromFeature(Feature.fromGeometry(geometry));
        }

        @Implementation
        protected void nativeSetGeoJsonString(String json) {
            features = FeatureCollection.fromJson(json);
        }

        /**
         * The filter is ignored and every held feature is returned, whereas the library applies
         * the filter and returns only features in loaded tiles.
         */
        @Implementation
        protected Feature[] querySourceFeatures(Object[] filter) {
            return features.features() == null ? new Feature[0] : features.features().toArray(new Feature[0]);
        }
    }

    @Implements(value = Layer.class, isInAndroidSdk = false)
    public static class ShadowLayer {
        static final Map<Long, Layer> BY_POINTER = new ConcurrentHashMap<>();
        private static final AtomicLong NEXT = new AtomicLong(1);
        @RealObject Layer real;
        String id, sourceId, sourceLayer;
        /** Layout and paint properties by name, as the layer was given them. */
        public final Map<String, Object> properties = new ConcurrentHashMap<>();
        Object[] filter;
        float minZoom, maxZoom = 24f;

        void init(String id, String sourceId) {
            this.id = id;
            this.sourceId = sourceId;
            long pointer = NEXT.getAndIncrement();
            // The pointer is a counter from NEXT, not a native address; ShadowNativeMapView finds
            // the layer by it through BY_POINTER.
            ReflectionHelpers.setField(Layer.class, real, "nativePtr", pointer);
            BY_POINTER.put(pointer, real);
        }

        static ShadowLayer of(Layer layer) {
            return Shadow.extract(layer);
        }

        @Implementation protected String nativeGetId() { return id; }
        @Implementation protected String nativeGetSourceId() { return sourceId; }
        @Implementation protected Object nativeGetVisibility() { return properties.getOrDefault("visibility", "visible"); }
        @Implementation protected void nativeSetLayoutProperty(String name, Object value) { properties.put(name, value); }
        @Implementation protected void nativeSetPaintProperty(String name, Object value) { properties.put(name, value); }
        /**
         * The filter is only stored; nothing here applies it, so rendered-feature queries stay
         * unfiltered.
         */
        @Implementation protected void nativeSetFilter(Object[] filter) { this.filter = filter; }
        @Implementation protected void nativeSetSourceLayer(String sourceLayer) { this.sourceLayer = sourceLayer; }
        @Implementation protected String nativeGetSourceLayer() { return sourceLayer; }
        @Implementation protected float nativeGetMinZoom() { return minZoom; }
        @Implementation protected float nativeGetMaxZoom() { return maxZoom; }
        @Implementation protected void nativeSetMinZoom(float zoom) { minZoom = zoom; }
        @Implementation protected void nativeSetMaxZoom(float zoom) { maxZoom = zoom; }
    }

    @Implements(className = "org.maplibre.android.style.layers.SymbolLayer", isInAndroidSdk = false)
    public static class ShadowSymbolLayer extends ShadowLayer {
        @Implementation protected void initialize(String id, String sourceId) { init(id, sourceId); }
    }

    @Implements(className = "org.maplibre.android.style.layers.LineLayer", isInAndroidSdk = false)
    public static class ShadowLineLayer extends ShadowLayer {
        @Implementation protected void initialize(String id, String sourceId) { init(id, sourceId); }
    }

    @Implements(className = "org.maplibre.android.style.layers.CircleLayer", isInAndroidSdk = false)
    public static class ShadowCircleLayer extends ShadowLayer {
        @Implementation protected void initialize(String id, String sourceId) { init(id, sourceId); }
    }

    @Implements(className = "org.maplibre.android.style.layers.FillLayer", isInAndroidSdk = false)
    public static class ShadowFillLayer extends ShadowLayer {
        @Implementation protected void initialize(String id, String sourceId) { init(id, sourceId); }
    }

    @Implements(className = "org.maplibre.android.style.layers.RasterLayer", isInAndroidSdk = false)
    public static class ShadowRasterLayer extends ShadowLayer {
        @Implementation protected void initialize(String id, String sourceId) { init(id, sourceId); }
    }

    @Implements(className = "org.maplibre.android.style.layers.BackgroundLayer", isInAndroidSdk = false)
    public static class ShadowBackgroundLayer extends ShadowLayer {
        @Implementation protected void initialize(String id) { init(id, null); }
    }
}
