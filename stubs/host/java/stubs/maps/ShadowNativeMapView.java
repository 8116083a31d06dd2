// Stand-in for MapLibre's native map (the native methods of org.maplibre.android.maps.NativeMapView), as a Robolectric
// shadow (registered in robolectric.properties). The renderer is not rebuilt; what the app's code reads back is kept:
// - the camera (centre, zoom within the min/max zoom, bearing, pitch) and its moves, with the camera-change callbacks;
// - the projection between the view's pixels and coordinates (Web Mercator, 512-pixel tiles, north up);
// - the style: a style URL (or JSON) is fetched through MapLibre's HTTP client (the app's OkHttp client with its
//   interceptors), its layers are listed, and the tile of each raster source under the camera's centre is requested
//   (tileRequests records them); then the map hears that the style loaded (or failed to load);
// - the sources, layers and images the app adds, in order; a rendered-feature query answers the point features of
//   the queried layers' GeoJSON sources that lie within the queried box.
package stubs.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONObject;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.style.layers.BackgroundLayer;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.RasterLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.CannotAddSourceException;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(className = "org.maplibre.android.maps.NativeMapView", isInAndroidSdk = false)
public class ShadowNativeMapView {
    /** A tile the map requested: its URL, the HTTP status and the body's media type and size. */
    public static final class TileRequest {
        public final String url, contentType;
        public final int code, size;

        TileRequest(String url, int code, String contentType, int size) {
            this.url = url;
            this.code = code;
            this.contentType = contentType;
            this.size = size;
        }
    }

    /** Every tile request of every map, oldest first. */
    public static final List<TileRequest> tileRequests = Collections.synchronizedList(new ArrayList<>());

    @RealObject Object real;
    private final Handler main = new Handler(Looper.getMainLooper());
    private double lat, lon, zoom, bearing, pitch, minZoom = 0, maxZoom = 25.5;
    private int width, height;
    private String styleUrl, styleJson;
    private int styleGeneration;
    private boolean loaded;
    private final List<Source> sources = new ArrayList<>();
    private final List<Layer> layers = new ArrayList<>();
    private final java.util.Map<String, Bitmap> images = new java.util.LinkedHashMap<>();

    // ---- camera ----

    private void moved(boolean animated) {
        // Only onCameraDidChange is posted, after the camera has already moved; the library's
        // native map also calls onCameraWillChange before a move.
        main.post(() -> callback("onCameraDidChange", ClassParameter.from(boolean.class, animated)));
    }

    private void camera(double bearing, double lat, double lon, double pitch, double zoom) {
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            this.lat = lat;
            this.lon = lon;
        }
        if (!Double.isNaN(zoom) && zoom >= 0) this.zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        if (!Double.isNaN(bearing) && bearing >= 0) this.bearing = bearing;
        if (!Double.isNaN(pitch) && pitch >= 0) this.pitch = pitch;
    }

    @Implementation protected void nativeResizeView(int width, int height) { this.width = width; this.height = height; }
    @Implementation protected void nativeJumpTo(double bearing, double lat, double lon, double pitch, double zoom, double[] padding) {
        camera(bearing, lat, lon, pitch, zoom);
        moved(false);
    }
    /**
     * The camera lands at once with no frames over the duration, and the padding is ignored,
     * unlike the library, which animates the move and offsets the centre by the padding.
     */
    @Implementation protected void nativeEaseTo(double bearing, double lat, double lon, long duration, double pitch, double zoom, double[] padding, boolean easing) {
        camera(bearing, lat, lon, pitch, zoom);
        moved(true);
    }
    @Implementation protected void nativeFlyTo(double bearing, double lat, double lon, long duration, double pitch, double zoom, double[] padding) {
        camera(bearing, lat, lon, pitch, zoom);
        moved(true);
    }
    @Implementation protected void nativeMoveBy(double dx, double dy, long duration) {
        LatLng to = latLngAt(width / 2.0 - dx, height / 2.0 - dy);
        camera(-1, to.getLatitude(), to.getLongitude(), -1, -1);
        moved(duration > 0);
    }
    @Implementation protected void nativeSetLatLng(double lat, double lon, double[] padding, long duration) { camera(-1, lat, lon, -1, -1); moved(duration > 0); }
    @Implementation protected LatLng nativeGetLatLng() { return new LatLng(lat, lon); }
    /**
     * The focal point cx, cy is ignored, so the zoom keeps the centre, where the library zooms
     * about that point.
     */
    @Implementation protected void nativeSetZoom(double zoom, double cx, double cy, long duration) { camera(-1, Double.NaN, Double.NaN, -1, zoom); moved(duration > 0); }
    @Implementation protected double nativeGetZoom() { return zoom; }
    @Implementation protected void nativeSetMinZoom(double zoom) { minZoom = zoom; }
    @Implementation protected double nativeGetMinZoom() { return minZoom; }
    @Implementation protected void nativeSetMaxZoom(double zoom) { maxZoom = zoom; }
    @Implementation protected double nativeGetMaxZoom() { return maxZoom; }
    @Implementation protected void nativeSetBearing(double bearing, long duration) { this.bearing = bearing; moved(duration > 0); }
    @Implementation protected double nativeGetBearing() { return bearing; }
    @Implementation protected void nativeSetPitch(double pitch, long duration) { this.pitch = pitch; moved(duration > 0); }
    @Implementation protected double nativeGetPitch() { return pitch; }
    @Implementation protected void nativeResetNorth() { bearing = 0; moved(false); }
    @Implementation protected CameraPosition nativeGetCameraPosition() {
        return new CameraPosition(new LatLng(lat, lon), zoom, pitch, bearing, new double[4]);
    }

    /** The camera that shows the bounds within the view less the padding (top, left, bottom, right). */
    @Implementation protected CameraPosition nativeGetCameraForLatLngBounds(LatLngBounds bounds, double top, double left, double bottom, double right, double bearing, double pitch) {
        // Bearing and pitch are passed back unchanged but play no part in the fit, whereas the
        // library takes them into account when fitting the bounds.
        double spanX = Math.abs(x(bounds.getLonEast()) - x(bounds.getLonWest())) * 512;
        double spanY = Math.abs(y(bounds.getLatSouth()) - y(bounds.getLatNorth())) * 512;
        double w = Math.max(1, width - left - right), h = Math.max(1, height - top - bottom);
        double fit = Math.log(Math.min(w / Math.max(spanX, 1e-9), h / Math.max(spanY, 1e-9))) / Math.log(2);
        LatLng center = bounds.getCenter();
        return new CameraPosition(center, Math.max(minZoom, Math.min(maxZoom, fit)), pitch, bearing, new double[4]);
    }

    // ---- projection (logical pixels) ----

    private static double x(double lon) { return (lon + 180.0) / 360.0; }
    private static double y(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
    private double world() { return 512 * Math.pow(2, zoom); }

    /**
     * This projection ignores bearing and pitch, unlike the library's, so on a rotated or tilted
     * camera points land at other pixels than a device would give.
     */
    private PointF pixelOf(double lat, double lon) {
        return new PointF((float) ((x(lon) - x(this.lon)) * world() + width / 2.0), (float) ((y(lat) - y(this.lat)) * world() + height / 2.0));
    }

    private LatLng latLngAt(double px, double py) {
        double wx = x(lon) + (px - width / 2.0) / world(), wy = y(lat) + (py - height / 2.0) / world();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(latitude, wx * 360.0 - 180.0);
    }

    @Implementation protected PointF nativePixelForLatLng(double lat, double lon) { return pixelOf(lat, lon); }
    @Implementation protected LatLng nativeLatLngForPixel(float px, float py) { return latLngAt(px, py); }
    @Implementation protected void nativePixelsForLatLngs(double[] in, double[] out, float ratio) {
        for (int i = 0; i + 1 < in.length; i += 2) {
            PointF p = pixelOf(in[i], in[i + 1]);
            out[i] = p.x * ratio;
            out[i + 1] = p.y * ratio;
        }
    }
    @Implementation protected void nativeLatLngsForPixels(double[] in, double[] out, float ratio) {
        for (int i = 0; i + 1 < in.length; i += 2) {
            LatLng l = latLngAt(in[i] / ratio, in[i + 1] / ratio);
            out[i] = l.getLatitude();
            out[i + 1] = l.getLongitude();
        }
    }
    @Implementation protected double nativeGetMetersPerPixelAtLatitude(double lat, double zoom) {
        return 40075016.686 * Math.cos(Math.toRadians(lat)) / (512 * Math.pow(2, zoom));
    }

    // ---- style ----

    @Implementation protected void nativeSetStyleUrl(String url) { newStyle(url, null); }
    @Implementation protected String nativeGetStyleUrl() { return styleUrl; }
    @Implementation protected void nativeSetStyleJson(String json) { newStyle(null, json); }
    @Implementation protected String nativeGetStyleJson() { return styleJson; }
    @Implementation protected boolean nativeIsFullyLoaded() { return loaded; }

    private void newStyle(String url, String json) {
        styleUrl = url;
        styleJson = json;
        loaded = false;
        sources.clear();
        layers.clear();
        images.clear();
        int generation = ++styleGeneration;
        double lat = this.lat, lon = this.lon, zoom = this.zoom;
        // The style is fetched on a plain Java thread through the static OkHttp client, not
        // through the library's native file source and its cache.
        new Thread(() -> {
            String error = null;
            JSONObject style = null;
            try {
                style = new JSONObject(json != null ? json : fetch(url, null));
            } catch (Exception e) {
                error = "Failed to load the style " + url + ": " + e.getMessage();
            }
            // Only one tile per raster source is requested, the one under the centre, whereas the
            // library loads every tile covering the view; vector sources get no tile requests
            // here.
            if (style != null) requestTiles(style, lat, lon, zoom);
            JSONObject loadedStyle = style;
            String failure = error;
            main.post(() -> {
                if (generation != styleGeneration) return;
                if (loadedStyle == null) {
                    callback("onDidFailLoadingMap", ClassParameter.from(String.class, failure));
                    return;
                }
                if (json == null) styleJson = loadedStyle.toString();
                addStyleLayers(loadedStyle);
                loaded = true;
                callback("onDidFinishLoadingStyle");
                callback("onDidFinishLoadingMap");
            });
        }, "MapStyleLoader").start();
    }

    /** The body of a GET through MapLibre's HTTP client (the one the app set), as text; records tile answers. */
    private static String fetch(String url, List<TileRequest> record) throws Exception {
        Call.Factory client = ReflectionHelpers.getStaticField(Class.forName("org.maplibre.android.module.http.HttpRequestImpl"), "client");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            okhttp3.MediaType type = response.body() == null ? null : response.body().contentType();
            byte[] body = response.body() == null ? new byte[0] : response.body().bytes();
            if (record != null) {
                record.add(new TileRequest(url, response.code(), type == null ? null : type.toString(), body.length));
                return null;
            }
            if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
            return new String(body, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Requests the tile under the camera's centre of each raster source with a tile URL template. */
    private static void requestTiles(JSONObject style, double lat, double lon, double zoom) {
        JSONObject sources = style.optJSONObject("sources");
        if (sources == null) return;
        for (java.util.Iterator<String> it = sources.keys(); it.hasNext(); ) {
            JSONObject source = sources.optJSONObject(it.next());
            JSONArray tiles = source == null ? null : source.optJSONArray("tiles");
            if (tiles == null || tiles.length() == 0 || !"raster".equals(source.optString("type"))) continue;
            int z = (int) Math.max(source.optInt("minzoom", 0), Math.min(source.optInt("maxzoom", 22), Math.floor(zoom)));
            long n = 1L << z;
            long tx = Math.min(n - 1, (long) Math.floor(x(lon) * n)), ty = Math.min(n - 1, (long) Math.floor(y(lat) * n));
            String url = tiles.optString(0).replace("{z}", "" + z).replace("{x}", "" + tx).replace("{y}", "" + ty);
            try {
                fetch(url, tileRequests);
            } catch (Exception e) {
                tileRequests.add(new TileRequest(url, 0, null, 0));
            }
        }
    }

    /** The style's own layers, as the native map lists them to the app. */
    private void addStyleLayers(JSONObject style) {
        // Only these six layer types are listed, and the style's own sources are never added to
        // sources, so nativeGetSources and nativeGetSource miss them, unlike the library, which
        // lists every layer and source of the style.
        JSONArray list = style.optJSONArray("layers");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject l = list.optJSONObject(i);
            String id = l.optString("id"), source = l.optString("source", null);
            switch (l.optString("type")) {
                case "background": layers.add(new BackgroundLayer(id)); break;
                case "line": layers.add(new LineLayer(id, source)); break;
                case "fill": layers.add(new FillLayer(id, source)); break;
                case "raster": layers.add(new RasterLayer(id, source)); break;
                case "symbol": layers.add(new SymbolLayer(id, source)); break;
                case "circle": layers.add(new CircleLayer(id, source)); break;
                default: break;
            }
        }
    }

    private void callback(String name, ClassParameter<?>... params) {
        ReflectionHelpers.callInstanceMethod(real, name, params);
    }

    // ---- sources, layers, images ----

    private static String idOf(Source source) {
        return ((StyleShadows.ShadowSource) Shadow.extract(source)).id;
    }

    @Implementation protected Source[] nativeGetSources() { return sources.toArray(new Source[0]); }
    @Implementation protected Source nativeGetSource(String id) {
        for (Source s : sources) if (id.equals(idOf(s))) return s;
        return null;
    }
    @Implementation protected void nativeAddSource(Source source, long pointer) throws CannotAddSourceException {
        if (nativeGetSource(idOf(source)) != null) throw new CannotAddSourceException("Source " + idOf(source) + " already exists");
        sources.add(source);
    }
    @Implementation protected boolean nativeRemoveSource(Source source, long pointer) { return sources.remove(source); }

    @Implementation protected Layer[] nativeGetLayers() { return layers.toArray(new Layer[0]); }
    @Implementation protected Layer nativeGetLayer(String id) {
        for (Layer l : layers) if (id.equals(l.getId())) return l;
        return null;
    }
    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) if (layers.get(i).getId().equals(id)) return i;
        return -1;
    }
    private void insert(long pointer, int index) {
        Layer layer = StyleShadows.ShadowLayer.BY_POINTER.get(pointer);
        if (nativeGetLayer(layer.getId()) != null) {
            throw new org.maplibre.android.style.layers.CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
        layers.add(index < 0 || index > layers.size() ? layers.size() : index, layer);
    }
    @Implementation protected void nativeAddLayer(long pointer, String before) { insert(pointer, before == null ? -1 : indexOf(before)); }
    @Implementation protected void nativeAddLayerAbove(long pointer, String above) { insert(pointer, indexOf(above) < 0 ? -1 : indexOf(above) + 1); }
    @Implementation protected void nativeAddLayerAt(long pointer, int index) { insert(pointer, index); }
    @Implementation protected boolean nativeRemoveLayer(long pointer) { return layers.remove(StyleShadows.ShadowLayer.BY_POINTER.get(pointer)); }
    @Implementation protected boolean nativeRemoveLayerAt(int index) {
        if (index < 0 || index >= layers.size()) return false;
        layers.remove(index);
        return true;
    }

    @Implementation protected void nativeAddImage(String name, Bitmap bitmap, float scale, boolean sdf) { images.put(name, bitmap); }
    @Implementation protected void nativeAddImages(org.maplibre.android.maps.Image[] list) {
        for (org.maplibre.android.maps.Image image : list) {
            // Each image becomes a blank bitmap of its size, so the given pixels are dropped, and
            // scale and sdf are ignored here and in nativeAddImage, whereas the library keeps all
            // of them.
            int w = ReflectionHelpers.getField(image, "width"), h = ReflectionHelpers.getField(image, "height");
            images.put(ReflectionHelpers.getField(image, "name"), Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888));
        }
    }
    @Implementation protected void nativeRemoveImage(String name) { images.remove(name); }
    @Implementation protected Bitmap nativeGetImage(String name) { return images.get(name); }

    /** The app draws through style layers, not the annotation API: no annotation lies under a tap. */
    @Implementation protected long[] nativeQueryPointAnnotations(android.graphics.RectF box) { return new long[0]; }
    @Implementation protected long[] nativeQueryShapeAnnotations(android.graphics.RectF box) { return new long[0]; }

    /** The point features of the queried layers' GeoJSON sources that lie within the box (logical pixels). */
    @Implementation protected Feature[] nativeQueryRenderedFeaturesForBox(float left, float top, float right, float bottom, String[] layerIds, Object[] filter) {
        // Only point features of GeoJSON sources can match; the filter, each layer's visibility
        // and zoom range are ignored, and lines and polygons never match, unlike the library,
        // which queries what was drawn.
        List<Feature> found = new ArrayList<>();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (layerIds != null && layerIds.length > 0 && !java.util.Arrays.asList(layerIds).contains(layer.getId())) continue;
            String sourceId = StyleShadows.ShadowLayer.of(layer).sourceId;
            Source source = sourceId == null ? null : nativeGetSource(sourceId);
            if (!(source instanceof GeoJsonSource)) continue;
            List<Feature> features = ((StyleShadows.ShadowGeoJsonSource) Shadow.extract(source)).features.features();
            for (Feature f : features == null ? List.<Feature>of() : features) {
                if (!(f.geometry() instanceof Point)) continue;
                Point p = (Point) f.geometry();
                PointF px = pixelOf(p.latitude(), p.longitude());
                if (px.x >= left && px.x <= right && px.y >= top && px.y <= bottom) found.add(f);
            }
        }
        return found.toArray(new Feature[0]);
    }
    @Implementation protected Feature[] nativeQueryRenderedFeaturesForPoint(float px, float py, String[] layerIds, Object[] filter) {
        return nativeQueryRenderedFeaturesForBox(px, py, px, py, layerIds, filter);
    }
}
