/*
 * Mostly static helpers that save places and primitive arrays into org.json objects and read them
 * back, find the rendered map feature nearest a geographic point, and load drawables. Each put
 * method has a get counterpart that reads the same key layout. putPlace writes a marker key for
 * the two sentinel places, and getPlace checks for those markers before reading fields.
 * queryNearestFeature uses the map's projection to move between latitude/longitude and screen
 * pixels, so all distances it compares are in pixels.
 */
package unnamed;
import androidx.glance.appwidget.SizeMode;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SizeF;
import android.widget.RemoteViews;

import androidx.compose.ui.node.LayoutNode;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Projection;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.Composer;
import transit.model.Agency;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.Point;

import transit.model.Place;
import transit.common.model.InvalidLocation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.Emittable;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.glance.EmittableButton;
import androidx.glance.layout.EmittableBox;
import androidx.glance.layout.EmittableRow;
import androidx.glance.layout.EmittableColumn;
import androidx.glance.text.EmittableText;
import androidx.glance.appwidget.LayoutType;
import androidx.glance.appwidget.TranslationContext;
import androidx.glance.appwidget.InsertedViewInfo;
import androidx.glance.appwidget.EmittableSizeBox;
import androidx.glance.appwidget.RemoteViewsInfo;
import androidx.glance.appwidget.RemoteViewsRoot;
import androidx.glance.layout.PaddingDimension;

public abstract class GlanceWidgetUtils {
    /**
     * Throws on every call, so no caller ever receives a return value.
     */
    public Object unsupported() {
        throw new IllegalStateException("");
    }

    public static final void putPlace(JSONObject json, String key, Place place) throws JSONException {
        // A null place is stored as JSONObject.NULL rather than left out, so the key is still
        // present in the output.
        if (place == null) {
            json.put(key, JSONObject.NULL);
            return;
        }

        JSONObject obj = new JSONObject();
        // Both sentinels are matched by reference, so only those exact instances get a marker key.
        // Any other place with the same coordinates is stored as an ordinary place.
        if (place == InvalidLocation.INSTANCE) {
            obj.put("is-empty", true);
        } else if (place == LocationEvent.CURRENT_LOCATION) {
            obj.put("is-current-location", true);
        } else {
            // org.json removes a key when it is put with a null value, so a null name or
            // description leaves its key absent. getPlace then reads that absent key back as null
            // through optNullableString.
            obj.put("name", place.getName());
            obj.put("subName", place.getDescription());

            // Coordinates go in a nested "location" object, which getPlace requires for any
            // non-sentinel place.
            JSONObject loc = new JSONObject();
            loc.put("latitude", place.getLatitude());
            loc.put("longitude", place.getLongitude());
            obj.put("location", loc);
        }
        json.put(key, obj);
    }

    /**
     * Throws JSONException when the key is missing or its value is not an object. The marker keys
     * are tested only with has, so their stored values do not matter.
     */
    public static final Place getPlace(String key, JSONObject json) throws JSONException {
        JSONObject obj = json.getJSONObject(key);
        obj.getClass();
        if (obj.has("is-empty")) {
            return InvalidLocation.INSTANCE;
        }
        if (obj.has("is-current-location")) {
            return LocationEvent.CURRENT_LOCATION;
        }
        String name = optNullableString("name", obj);
        String subName = optNullableString("subName", obj);
        // Throws JSONException if a non-sentinel entry has no "location" object, or if latitude or
        // longitude is absent or not numeric.
        JSONObject loc = obj.getJSONObject("location");
        loc.getClass();
        double lat = loc.getDouble("latitude");
        double lng = loc.getDouble("longitude");
        return new SimplePlace(lat, lng, name, subName);
    }

    /**
     * isNull is true both for a missing key and for JSONObject.NULL, and both give null. Any other
     * value goes through optString, which turns non-strings into their text form, so a stored 5
     * comes back as "5".
     */
    public static final String optNullableString(String key, JSONObject json) {
        json.getClass();
        return json.isNull(key) ? null : json.optString(key);
    }

    /**
     * Elements are added in array order, and the JSON array replaces any value already stored
     * under the key.
     */
    public static final void putStringArray(JSONObject json, String key, String[] array) throws JSONException {
        array.getClass();
        JSONArray arr = new JSONArray();
        for (String s : array) {
            arr.put(s);
        }
        json.put(key, arr);
    }

    /**
     * The result has the same length and order as the stored array. Throws JSONException when the
     * key is missing, is not an array, or holds an element that cannot be read as a string.
     */
    public static final String[] getStringArray(String key, JSONObject json) throws JSONException {
        JSONArray arr = json.getJSONArray(key);
        String[] result = new String[arr.length()];
        for (int i = 0; i < arr.length(); i++) {
            result[i] = arr.getString(i);
        }
        return result;
    }

    /**
     * Writes the same layout as putStringArray, and getIntArray reads it back.
     */
    public static final void putIntArray(JSONObject json, String key, int[] array) throws JSONException {
        JSONArray arr = new JSONArray();
        for (int i : array) {
            arr.put(i);
        }
        json.put(key, arr);
    }

    /**
     * Throws JSONException when the key is missing or an element cannot be converted to an int.
     */
    public static final int[] getIntArray(String key, JSONObject json) throws JSONException {
        JSONArray arr = json.getJSONArray(key);
        int[] result = new int[arr.length()];
        for (int i = 0; i < arr.length(); i++) {
            result[i] = arr.getInt(i);
        }
        return result;
    }

    public static final Feature queryNearestFeature(MapLibreMap maplibreMap, Context context,
                                                    LatLng latLng, int radiusDp, String... layerIds) {
        maplibreMap.getClass();
        latLng.getClass();
        // Density turns the dp radius into pixels. For example, radiusDp 10 at density 2.5 gives
        // 25 px, so the query square is 50 by 50 px centred on the point's screen position.
        float density = context.getResources().getDisplayMetrics().density;

        Projection mapLibreMapWrapper = maplibreMap.getProjection();
        PointF pointXy = mapLibreMapWrapper.toScreenLocation(latLng);
        float radiusPx = radiusDp * density;
        RectF queryRect = new RectF(
                pointXy.x - radiusPx,
                pointXy.y - radiusPx,
                pointXy.x + radiusPx,
                pointXy.y + radiusPx
        );

        // The query covers only the given layer ids and uses a copy of the varargs array.
        List featureCollection = maplibreMap.queryRenderedFeatures(queryRect, Arrays.copyOf(layerIds, layerIds.length));
        featureCollection.getClass();

        // Returns null when nothing is rendered inside the square.
        if (featureCollection.isEmpty()) {
            return null;
        }

        Iterator iterator = ((Iterable) featureCollection).iterator();

        Object closestFeature = null;

        // When exactly one feature is found, it is returned at once without looking at its
        // geometry.
        if (iterator.hasNext()) {
            closestFeature = iterator.next();

            if (iterator.hasNext()) {
                // Only Point geometries get a real distance. Any other geometry is scored
                // Float.MAX_VALUE, so any point feature beats it.
                Geometry geometry = ((Feature) closestFeature).geometry();

                Point point;
                if (geometry instanceof Point) {
                    point = (Point) geometry;
                } else {
                    point = null;
                }

                float distanceSquared;
                if (point == null) {
                    distanceSquared = Float.MAX_VALUE;
                } else {
                    PointF pointF = mapLibreMapWrapper.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                    float dx = pointXy.x - pointF.x;
                    float dy = pointXy.y - pointF.y;
                    // Squared screen distance keeps the same order as true distance without a
                    // square root. For example, dx 3 and dy 4 give 25.
                    distanceSquared = dy * dy + dx * dx;
                }

                do {
                    Object nextFeature = iterator.next();

                    Geometry nextGeometry = ((Feature) nextFeature).geometry();

                    Point nextPoint;
                    if (nextGeometry instanceof Point) {
                        nextPoint = (Point) nextGeometry;
                    } else {
                        nextPoint = null;
                    }

                    float nextDistance;
                    if (nextPoint == null) {
                        nextDistance = Float.MAX_VALUE;
                    } else {
                        PointF nextPointF = mapLibreMapWrapper.toScreenLocation(
                                new LatLng(nextPoint.latitude(), nextPoint.longitude()));
                        float dx = pointXy.x - nextPointF.x;
                        float dy = pointXy.y - nextPointF.y;
                        nextDistance = dy * dy + dx * dx;
                    }

                    // A feature replaces the current best only when it is strictly closer. Ties
                    // keep the earlier feature, and if no feature is a point, the first feature is
                    // returned.
                    if (Float.compare(distanceSquared, nextDistance) > 0) {
                        closestFeature = nextFeature;
                        distanceSquared = nextDistance;
                    }
                } while (iterator.hasNext());
            }
        }

        return (Feature) closestFeature;
    }

    /**
     * Loads the resource through AppCompatResources rather than directly from the context's
     * resources.
     */
    public static Drawable getDrawable(Context context, int drawableResId) {
        return AppCompatResources.getDrawable(context, drawableResId);
    }
}
