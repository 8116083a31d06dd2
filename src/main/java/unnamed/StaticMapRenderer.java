/*
 * Renders a static map image for a StaticMapData with MapLibre's offscreen MapSnapshotter and
 * returns the bitmap to a suspended coroutine. renderSnapshot fits a camera to the data's bounds
 * and picks a light or dark style URL from the app config according to the theme. It then adds two
 * GeoJSON sources: path polylines colored per feature, and markers drawn either as circles or as
 * tinted pin icons whose bitmaps are shared through MinimapCache. The layers style features from
 * short properties (t, c, s, r, i), so the names written in the loops must match the layer
 * expressions. latToMercatorY supplies the vertical projection used to fit the zoom.
 */
package unnamed;

import android.util.LruCache;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.maplibre.android.style.layers.PropertyValue;

import org.maplibre.android.style.layers.PropertyFactory;

import org.maplibre.android.maps.Style;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.expressions.Expression.ExpressionLiteral;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.maplibre.android.MapLibre;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;

public final class StaticMapRenderer {

    /**
     * Projects a latitude in degrees to half its Mercator y: half the log of (1 + s) / (1 - s) for
     * s the sine, clamped to plus or minus pi and halved, so results lie in [-pi/2, pi/2]. For
     * example, 0 degrees gives 0, while 90 degrees makes the log infinite, which the clamp turns
     * into pi and then pi/2.
     */
    public static double latToMercatorY(double value) {
        value = Math.sin(value * 3.141592653589793 / 180.0);
        return Math.max(Math.min(Math.log((value + 1.0) / (1.0 - value)) / 2.0, 3.141592653589793), -3.141592653589793) / 2.0;
    }

    public static Object renderSnapshot(Context context, StaticMapData station, int
            width, int height, Continuation continuation) {
        // MapLibre.getInstance runs only while the static flag ParcelReader5.mapLibreReady is
        // still false, and the flag is set afterwards.
        if (ParcelReader5.mapLibreReady == false) {
            App app = App.instance;
            MapLibre.getInstance(AdEventFactory.appContext());
            ParcelReader5.mapLibreReady = true;
        }

        GeoBounds bounds = station.bounds();
        float density = context.getResources().getDisplayMetrics().density;
        // The requested size is in pixels, but the snapshotter is sized in density-independent
        // units. For example, 1080 pixels at density 2.75 rounds to 393.
        int publicWidth = ResultUtils.roundToInt(width / density);
        int publicHeight = ResultUtils.roundToInt(height / density);
        double top = StaticMapRenderer.latToMercatorY(bounds.north);
        double bottom = StaticMapRenderer.latToMercatorY(bounds.south);
        int zoneLength = 32;
        // The fraction of the world's height that the bounds span: projected y covers a total
        // range of pi, so dividing by pi normalises it. Longitude is normalised the same way by
        // 360, with 360 added when east lies below west.
        double latDifference = (top - bottom) / Math.PI;
        double longDifference = bounds.east - bounds.west;
        // For each axis, the zoom that fits is log2(usable size / 512 / spanned fraction), with 20
        // units subtracted from the height and 32 from the width. Taking the smaller zoom keeps
        // both axes inside. Example: a width of 400 leaves 368, and 0.1 degrees of longitude gives
        // log2(368 / 512 * 3600), about 11.3.
        double min = (Math.min(Math.log((publicHeight - 20) / 512.0 / latDifference) / 0.6931471805599453D, Math.log((double) (publicWidth - zoneLength) / 512.0 / ((
                longDifference < 0 ? longDifference + 360 : longDifference) / 360.0)) / 0.6931471805599453D));
        // An infinite result, as when both spans are zero, falls back to zoom 16. Larger finite
        // values are capped at 18.
        if (Double.isInfinite(min)) {
            min = 16.0;
        } else if (min > 18.0) {
            min = 18.0;
        }

        Iterable markers = (Iterable) station.points;
        boolean highResIcon;
        // highResIcon becomes true as soon as any marker has a StandardStyle. An empty collection
        // skips the iterator.
        if (markers instanceof
                Collection && ((Collection) markers).isEmpty()) {
            highResIcon = false;
        } else {
            Iterator iterator = markers.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    highResIcon = false;
                    break;
                }

                if (((MapMarker) iterator.next()).style instanceof StandardStyle) {
                    highResIcon = true;
                    break;
                }
            }
        }
        // When pin icons are present, the zoom drops by half a level, which widens the visible
        // area by a factor of about 1.41 on each axis.
        if (highResIcon) {
            min -= 0.5;
        }

        double bottomLat = bounds.south;
        double topLat = bounds.north;
        double latCenter = (bottomLat + topLat) / 2.0;
        double leftLong = bounds.west;
        double rightLong = bounds.east;
        // The camera centre is the plain midpoint of the bounds on each axis.
        LatLng latLng = new LatLng(latCenter, (leftLong + rightLong) / 2.0);

        CameraPosition cameraPosition = new CameraPosition(latLng, min, -1.0, -1.0, null);
        MapSnapshotter.Options snapshotOptions = new MapSnapshotter.Options(publicWidth, publicHeight);
        snapshotOptions.withLogo(false);
        // With the pixel ratio set to density, the dp-sized snapshot comes out at roughly the
        // requested pixel size.
        snapshotOptions.withPixelRatio(density);

        snapshotOptions.withCameraPosition(cameraPosition);
        // The theme attribute useDarkItineraryColors selects the static dark style URL. A theme
        // without the attribute reads false and gets the light style.
        TypedArray ar = context.obtainStyledAttributes(null, new int[]{R.attr.useDarkItineraryColors}, 0, 0);
        boolean isDarkMode = ar.getBoolean(0, false);
        // Recycled right after the single read, as TypedArray requires.
        ar.recycle();
        String styleUri;
        if (isDarkMode) {
            styleUri = AppContainer.instance.getConfig().getMaps().getMaplibre().getStaticDark().getStyleUrl();
        } else {
            styleUri = AppContainer.instance.getConfig().getMaps().getMaplibre().getStaticLight().getStyleUrl();
        }
        Style.Builder mapController = new Style.Builder();
        mapController.fromUri(styleUri);
        // The source and layer share the id static-map-polyline, since MapLibre keeps source ids
        // and layer ids apart. The LineLayer's second argument binds the layer to that source.
        GeoJsonSource polylineSource = new GeoJsonSource("static-map-polyline");
        Layer polylineLayerLayer =
                new LineLayer("static-map-polyline", "static-map-polyline");
        // Each line takes its color from its own c property, so one layer draws paths of different
        // colors.
        polylineLayerLayer.setProperties(
                PropertyFactory.lineColor(Expression.toColor(Expression.get("c"))), PropertyFactory.lineJoin("round"),
                new PropertyValue("line-width", 1.75F));
        Iterable iterable = (Iterable) station.paths;

        Collection collection = new ArrayList(ListUtils2.sizeOrDefault(iterable, 10));

        for (Iterator iterator2 = iterable.iterator(); iterator2.hasNext(); ) {
            PolylineData route = (PolylineData) iterator2.next();
            JsonObject propertyJson = new JsonObject();
            Object[] colorArgs = new Object[1];
            // The alpha byte is dropped and the color is written as #RRGGBB. For example,
            // 0xFF3366CC becomes #3366CC.
            colorArgs[0] = route.color.resolve(context) & 16777215;
            String format = String.format("#%06X", Arrays.copyOf(colorArgs, 1));
            propertyJson.add("c", new JsonPrimitive(format));
            // Latitudes and longitudes are paired by index over the length of latitudes, so
            // longitudes must have at least as many entries. The range iterator is read as an
            // IntIterator to get plain ints, and Point.fromLngLat takes longitude first.
            Iterable indices = ListUtils.until(0, route.latitudes.size());

            ArrayList points = new ArrayList(ListUtils2.sizeOrDefault(indices, 10));

            Iterator pointIterator = indices.iterator();

            while (pointIterator.hasNext()) {
                int i = ((IntIterator) pointIterator).nextInt();
                points.add(Point.fromLngLat(((Number) route.longitudes.get(i)).doubleValue(), ((Number) route.latitudes.get(i)).doubleValue()));
            }

            LineString geometry = LineString.fromLngLats(points);
            ((List) collection).add(org.maplibre.geojson.Feature.fromGeometry(geometry, propertyJson));
        }

        // All path features go into one collection on the polyline source before that source is
        // added to the style builder.
        FeatureCollection polylineFeatures = FeatureCollection.fromFeatures((List) collection);
        polylineSource.setGeoJson(polylineFeatures);
        mapController.withSource(polylineSource);

        mapController.withLayer(polylineLayerLayer);

        GeoJsonSource markerSource = new GeoJsonSource("static-map-marker");

        Layer markerCircleLayer =
                new CircleLayer("static-map-marker-circle", "static-map-marker");

        // Equality filter on the marker type property
        Expression[] circleFilter = new Expression[]{Expression.get("t"), new ExpressionLiteral("c")};
        ArrayList circleFilterArgs = new ArrayList();
        circleFilterArgs.add("==");
        for (Expression expr : circleFilter) {
            if (expr instanceof ExpressionLiteral) {
                circleFilterArgs.add(((ExpressionLiteral) expr).toValue());
            } else {
                circleFilterArgs.add(expr.toArray());
            }
        }
        ((CircleLayer) markerCircleLayer).setFilter(new Expression("==", circleFilter));
        Expression[] radiusArgs = new Expression[]{Expression.get("r")};

        // Circle markers take their radius from r converted with to-number, their fill from c and
        // their stroke color from s, with a fixed stroke width of 1.
        markerCircleLayer.setProperties(
                PropertyFactory.circleRadius(
                        new Expression("to-number", radiusArgs)),
                new PropertyValue("circle-color", Expression.toColor(
                        Expression.get("c"))),
                new PropertyValue("circle-stroke-color", Expression.toColor(
                        Expression.get("s"))),
                new PropertyValue("circle-stroke-width", 1.0F));

        Layer markerIconLayer =
                new SymbolLayer("static-map-marker-icon", "static-map-marker");

        Expression[] iconFilter = new Expression[]{Expression.get("t"), new ExpressionLiteral("s")};
        ArrayList iconFilterArgs = new ArrayList();
        iconFilterArgs.add("==");
        for (Expression expr : iconFilter) {
            if (expr instanceof ExpressionLiteral) {
                iconFilterArgs.add(((ExpressionLiteral) expr).toValue());
            } else {
                iconFilterArgs.add(expr.toArray());
            }
        }
        ((SymbolLayer) markerIconLayer).setFilter(new Expression("==", iconFilter));

        // Pin icons ignore collisions, so every marker is drawn even when markers overlap. Each
        // takes the image named by i and is anchored at the image's bottom edge, so it stands on
        // its point.
        markerIconLayer.setProperties(
                PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.textAllowOverlap(true), PropertyFactory.textIgnorePlacement(true),
                PropertyFactory.iconImage(Expression.get("i")),
                PropertyFactory.iconAnchor("bottom"));

        // Holds one bitmap per distinct icon name, so each image is registered with the style only
        // once.
        LinkedHashMap markerIconBitmaps = new LinkedHashMap<String, Bitmap>();

        // Markers become features in the order given by OrderComparator, not in the input order.
        Iterable sortedMarkers = (Iterable) CollectionsKt.sortedWith((Iterable) station.points, new OrderComparator((byte) 27));

        Collection markers2 = new ArrayList(ListUtils2.sizeOrDefault(sortedMarkers, 10));

        Iterator markerIterator = sortedMarkers.iterator();

        // The loop ends in one of two ways. Running out of markers falls into the snapshot code
        // below, which returns. A marker whose style is neither CircleStyle nor StandardStyle
        // breaks out to Assertions.unreachable.
        while (true) {
            String iconName;
            if (markerIterator.hasNext()) {
                MapMarker marker = (MapMarker) markerIterator.next();
                JsonObject properties = new JsonObject();
                if (marker.style instanceof CircleStyle) {
                    properties.add("t", new JsonPrimitive("c"));
                    CircleStyle style = (CircleStyle) marker.style;
                    properties.add("r", new JsonPrimitive(style.radius));
                    Object[] colorArgs = new Object[]{style.fillColor.resolve(context) & 16777215};
                    properties.add("c", new JsonPrimitive(String.format("#%06X", Arrays.copyOf(colorArgs, 1))));
                    colorArgs = new Object[]{style.strokeColor.resolve(context) & 16777215};
                    properties.add("s", new JsonPrimitive(String.format("#%06X", Arrays.copyOf(colorArgs, 1))));
                } else {
                    if (!(marker.style instanceof StandardStyle)) {
                        break;
                    }

                    StandardStyle style = (StandardStyle) marker.style;
                    // Icon names carry both unmasked colors in hex, so equal color pairs share one
                    // image. For example, color 0xFF3366CC with border 0xFFFFFFFF gives
                    // static-map-icon-standard-ff3366cc-ffffffff.
                    iconName = StringConcat.concat("static-map-icon-standard-",
                            Integer.toHexString(style.color.resolve(context)),
                            "-",
                            Integer.toHexString(style.borderColor.resolve(context)));
                    properties.add("t", new JsonPrimitive("s"));
                    properties.add("i", new JsonPrimitive(iconName));
                    if (!markerIconBitmaps.containsKey(iconName)) {
                        MinimapCache cacheOwner = MinimapCache.instance;
                        int color = style.color.resolve(context);
                        int borderColor = style.borderColor.resolve(context);
                        Bitmap bitmap;
                        // The shared LruCache is read and filled under MinimapCache.lock, so two
                        // renders cannot both draw the same missing bitmap at the same time.
                        synchronized (MinimapCache.lock) {
                            // The cache key uses the decimal color values and is separate from the
                            // style's icon name.
                            String key = "marker-default#" + color + "#" + borderColor;
                            LruCache bitmapCache = MinimapCache.cache;
                            bitmap = (Bitmap) bitmapCache.get(key);
                            if (bitmap == null) {
                                // Tint both marker drawables and draw them onto one bitmap
                                Drawable fill = context.getDrawable(R.drawable.ic_static_map_marker_fill);
                                fill.setBounds(0, 0, fill.getIntrinsicWidth(), fill.getIntrinsicHeight());
                                PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
                                fill.setColorFilter(color, mode);
                                Drawable border = context.getDrawable(R.drawable.ic_static_map_marker_border);
                                border.setBounds(0, 0, border.getIntrinsicWidth(), border.getIntrinsicHeight());
                                border.setColorFilter(borderColor, mode);
                                // The canvas is sized to the fill drawable. The border is drawn
                                // second, so it lands on top of the fill.
                                bitmap = Bitmap.createBitmap(fill.getIntrinsicWidth(), fill.getIntrinsicHeight(),
                                        Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                fill.draw(canvas);
                                border.draw(canvas);
                                bitmapCache.put(key, bitmap);
                            }
                        }
                        markerIconBitmaps.put(iconName, bitmap);
                    }
                }

                Point markerPoint = org.maplibre.geojson.Point.fromLngLat(marker.longitude, marker.latitude);
                ((List) markers2).add(Feature.fromGeometry(markerPoint, properties));
                continue;
            }

            // Marker features and their icon images are attached only after the loop, once every
            // icon name is known.
            FeatureCollection markerFeatures = FeatureCollection.fromFeatures((List) markers2);
            markerSource.setGeoJson(markerFeatures);
            Iterator markerIconBitmapsMap = markerIconBitmaps.entrySet().iterator();

            while (markerIconBitmapsMap.hasNext()) {
                Map.Entry entry = (Map.Entry) markerIconBitmapsMap.next();
                String key = (String) entry.getKey();
                Bitmap value = (Bitmap) entry.getValue();
                mapController.withImage(key, value);
            }

            mapController.withSource(markerSource);

            // Layers stack in the order they are added: polylines at the bottom, circle markers
            // above them, and pin icons on top.
            mapController.withLayer(markerCircleLayer);
            mapController.withLayer(markerIconLayer);
            snapshotOptions.withStyleBuilder(mapController);
            MapSnapshotter snapshotter = new MapSnapshotter(context, snapshotOptions);

            // Wraps the caller's continuation so the snapshot callbacks can resume it.
            // initCancellability must run before the continuation is handed out.
            CancellableContinuationImpl pending = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            pending.initCancellability();
            // Success resumes the continuation with the snapshot's bitmap. Failures go to a
            // SnapshotFailureCallback that holds the same continuation.
            MapSnapshotter.SnapshotReadyCallback snapshotReadyCallback = snapshot -> pending.resumeWith(snapshot.getBitmap());
            SnapshotFailureCallback errorCallback = new SnapshotFailureCallback(pending);

            // A snapshotter starts only once (start throws otherwise); it is new here.
            snapshotter.start(snapshotReadyCallback, errorCallback);
            // Cancelling the waiting coroutine also cancels the snapshotter.
            pending.invokeOnCancellation(cause -> {
                snapshotter.cancel();
                return Unit.INSTANCE;
            });
            // Returns the bitmap if a callback has already resumed the continuation, otherwise the
            // suspension marker; in that case the caller receives the bitmap when a callback
            // fires.
            return pending.getResult();
        }

        Assertions.unreachable();
        return null;
    }
}
