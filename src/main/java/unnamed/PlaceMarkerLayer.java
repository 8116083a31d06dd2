/*
 * Map plugin that draws at most one user place as a marker. onAttached adds a GeoJSON source, a
 * marker image and a symbol layer to the style and fills the source; updateSource rewrites the
 * source from the current place, and setPlace changes the place and keeps any open info window in
 * step. Features carry a fixed magic string so ownsFeature can claim clicks on them, and
 * onFeatureClick opens an info window with the feature's name and description. onDetached removes
 * layer and source when the style is fully loaded and drops the source and popup references.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

import transit.model.Place;

public final class PlaceMarkerLayer extends MapPlugin {
    /**
     * Shown place, or null for an empty source; changed through setPlace so the source and popup
     * follow.
     */
    public Place place;
    /**
     * Open info window or null; when non-null, setPlace reopens it for a new place.
     */
    public InfoWindow popup;
    /**
     * Set in onAttached and cleared in onDetached; updateSource does nothing while it is null.
     */
    public GeoJsonSource source;

    public PlaceMarkerLayer(MapFragment2 mapFragment2) {
        super(mapFragment2);
    }

    @Override
    public final void onAttached(PlaceMenuHelper creator) {
        creator.getClass();
        GeoJsonSource source = new GeoJsonSource("x-data-user-place");
        org.maplibre.android.maps.Style mapStyle = (org.maplibre.android.maps.Style) creator.view;
        mapStyle.addSource(source);
        this.source = source;
        // The bitmap is registered under the name that the layer's iconImage property refers to
        // below.
        mapStyle.addImage("place-marker", BitmapFactory.decodeResource(((Context) creator.host).getResources(), R.drawable.ic_map_place_marker));
        SymbolLayer layer = new SymbolLayer("x-layer-user-place", "x-data-user-place");
        Expression s = Expression.get("v");
        Integer num = 1;
        Expression[] operands = {s, new Expression.ExpressionLiteral(num)};
        // Filter: only features whose "v" property equals 1
        layer.setFilter(new Expression("==", operands));
        // The marker is anchored by its bottom edge at the point and is allowed to overlap other
        // symbols.
        layer.setProperties(PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(true), PropertyFactory.textAllowOverlap(true), PropertyFactory.textIgnorePlacement(true), PropertyFactory.iconImage("place-marker"), PropertyFactory.iconAnchor("bottom"));
        mapStyle.addLayer(layer);
        // Fills the new source from the current place; updateSource itself returns early unless
        // isActive holds.
        updateSource();
    }

    @Override
    public final List getLayerIds() {
        return ListUtils.listOfSingle("x-layer-user-place");
    }

    @Override
    public final boolean onFeatureClick(Feature feature) {
        Analytics2.logEvent(Analytics2.INSTANCE, "marker_click", "other", 4);
        String stringProperty = feature.getStringProperty("name");
        String stringProperty2 = feature.getStringProperty("description");
        MapInfoWindowController analytics = this.fragment.getCameraState();
        // Opens the popup at the clicked feature's geometry; popup stays null when getCameraState
        // returns null.
        this.popup = analytics != null ? analytics.showInfoWindowWithText(feature.geometry(), stringProperty, stringProperty2, new ProtocolAndProfileHelper((byte) 27), new InfoWindowOptions(38.0f, true)) : null;
        return true;
    }

    @Override
    public final boolean ownsFeature(Feature feature) {
        // Claims only features with the same magic string that updateSource writes.
        return UtilityHelpers.safeEquals(feature.getStringProperty("magic"), "c54w2z");
    }

    @Override
    public final void onDetached(PlaceMenuHelper creator) {
        creator.getClass();
        org.maplibre.android.maps.Style mapStyle = (org.maplibre.android.maps.Style) creator.view;
        // Layer and source are removed only from a fully loaded style, but both references are
        // cleared either way.
        if (mapStyle.isFullyLoaded()) {
            mapStyle.removeLayer("x-layer-user-place");
            mapStyle.removeSource("x-data-user-place");
        }
        this.source = null;
        this.popup = null;
    }

    public final void updateSource() {
        GeoJsonSource geoJsonSource;
        // With no place the source gets an empty feature collection, so any old marker disappears.
        if (!isActive() || (geoJsonSource = this.source) == null) {
            return;
        }
        Place place = this.place;
        if (place == null) {
            geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(Collections.emptyList()));
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("magic", new JsonPrimitive("c54w2z"));
        // v is 1 only when AppUtils2.isVisible(place); the layer filter hides v = 0, so a hidden
        // place still gets a feature but draws nothing.
        jsonObject.add("v", new JsonPrimitive(Integer.valueOf(AppUtils2.isVisible(place) ? 1 : 0)));
        jsonObject.add("name", new JsonPrimitive(place.getName()));
        // A null description is left out, so that feature property is absent rather than empty.
        if (place.getDescription() != null) {
            jsonObject.add("description", new JsonPrimitive(place.getDescription()));
        }
        // Point.fromLngLat takes longitude first, then latitude.
        geoJsonSource.setGeoJson(Feature.fromGeometry(Point.fromLngLat(place.getLongitude(), place.getLatitude()), jsonObject));
    }

    public final void setPlace(Place place) {
        this.place = place;
        if (isActive()) {
            updateSource();
        }
        InfoWindow popup = this.popup;
        // Clearing the place closes and forgets the popup; a new place reopens a popup only if one
        // was open.
        if (place == null) {
            if (popup != null) {
                popup.dismiss();
            }
            this.popup = null;
        } else if (popup != null) {
            showPopup();
        }
    }

    public final void showPopup() {
        Place place = this.place;
        if (place == null) {
            return;
        }
        // Unlike the click path, the popup is placed at the place's stored coordinates with its
        // own name and description, and a null fourth argument.
        MapInfoWindowController analytics = this.fragment.getCameraState();
        this.popup = analytics != null ? analytics.showInfoWindowWithText(Point.fromLngLat(place.getLongitude(), place.getLatitude()), place.getName(), place.getDescription(), null, new InfoWindowOptions(38.0f, true)) : null;
    }
}
