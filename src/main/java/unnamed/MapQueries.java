package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;

/** Rendered-feature lookups around a tapped point of a MapLibre map, in a square of the given size in dp. */
public final class MapQueries {
    private MapQueries() {
    }

    private static List<Feature> query(MapLibreMap map, Context context, LatLng latLng, int sizeDp, String layerId) {
        PointF point = map.getProjection().toScreenLocation(latLng);
        float half = sizeDp * context.getResources().getDisplayMetrics().density / 2.0f;
        RectF box = new RectF(point.x - half, point.y - half, point.x + half, point.y + half);
        return map.queryRenderedFeatures(box, layerId);
    }

    /** The first feature of the layer drawn in the square, or null. */
    public static Feature queryFeatureAt(MapLibreMap map, Context context, LatLng latLng, int sizeDp, String layerId) {
        List<Feature> features = query(map, context, latLng, sizeDp, layerId);
        return features.isEmpty() ? null : features.get(0);
    }

    /** Of the layer's point features drawn in the square, the one nearest the tap (else the first), or null. */
    public static Feature queryNearestFeature(MapLibreMap map, Context context, LatLng latLng, int sizeDp, String layerId) {
        List<Feature> features = query(map, context, latLng, sizeDp, layerId);
        Feature nearest = null;
        double best = Double.MAX_VALUE;
        for (Feature feature : features) {
            double distance = Double.MAX_VALUE;
            if (feature.geometry() instanceof Point) {
                Point point = (Point) feature.geometry();
                distance = latLng.distanceTo(new LatLng(point.latitude(), point.longitude()));
            }
            if (nearest == null || distance < best) {
                nearest = feature;
                best = distance;
            }
        }
        return nearest;
    }
}
