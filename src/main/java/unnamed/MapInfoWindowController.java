/*
 * Shows one info window on a MapLibre style: a caller-built view is drawn into a bitmap sized from
 * the map view, then added as an image, a GeoJSON source and a symbol layer that share the id
 * "common-info-window". infoWindow holds the current window. hideInfoWindow removes the style
 * entries and clears it, and showInfoWindowWithText hides before showing so the shared id is free.
 * A Point geometry can also become the camera target.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.layers.TransitionOptions;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.Point;

public final class MapInfoWindowController {
    public final MapFragment host;
    public final MapView mapView;
    public final org.maplibre.android.maps.Style map;
    public InfoWindow infoWindow;

    public MapInfoWindowController(MapFragment mapFragment, MapView mapView, org.maplibre.android.maps.MapLibreMap mapHolder, org.maplibre.android.maps.Style map) {
        // Each getClass() call throws NullPointerException only when that argument is null.
        mapFragment.getClass();
        mapView.getClass();
        mapHolder.getClass();
        map.getClass();
        this.host = mapFragment;
        this.mapView = mapView;
        this.map = map;
    }


    public final InfoWindow showInfoWindow(Geometry geometry, InfoWindowClickListener listener, InfoWindowOptions infoWindowOptions, Function1 function1) {
        GeoJsonSource geoJsonSource = new GeoJsonSource("common-info-window");
        geoJsonSource.setGeoJson(Feature.fromGeometry(geometry));
        org.maplibre.android.maps.Style map = this.map;
        map.addSource(geoJsonSource);
        map.addImage("common-info-window", renderInfoWindowBitmap(function1));
        SymbolLayer symbolLayer = new SymbolLayer("common-info-window", "common-info-window");
        PropertyValue[] data = new PropertyValue[8];
        // Setting overlap and ignore-placement on both icon and text stops collision detection
        // from hiding the window.
        data[0] = PropertyFactory.iconIgnorePlacement(true);
        data[1] = PropertyFactory.textAllowOverlap(true);
        data[2] = PropertyFactory.iconAllowOverlap(true);
        data[3] = PropertyFactory.textIgnorePlacement(true);

        data[4] = PropertyFactory.iconImage("common-info-window");

        // With a bottom anchor the bitmap's lower edge sits on the geometry, so the window rises
        // above it.
        PropertyValue layoutProperties = PropertyFactory.iconAnchor("bottom");

        // An offset of 20 gives (0, -14), which moves the icon 14 pixels up; the viewport anchor
        // keeps that shift aligned to the screen as the map rotates.
        Float[] offsetProperty = new Float[]{Float.valueOf(0.0f), Float.valueOf(-infoWindowOptions.verticalAnchorOffset + 6.0f)};
        data[5] = layoutProperties;
        data[6] = new PropertyValue("icon-translate", offsetProperty);
        data[7] = new PropertyValue("icon-translate-anchor", "viewport");
        symbolLayer.setProperties(data);
        // Zero duration and zero delay show the icon without a fade.
        symbolLayer.setIconOpacityTransition(new TransitionOptions(0L, 0L, false));
        map.addLayer(symbolLayer);
        this.infoWindow = new InfoWindow(this, listener, geometry);
        // Other geometry types never move the camera, even with zoomToGeometry set.
        if (infoWindowOptions.zoomToGeometry && (geometry instanceof Point)) {
            Point point = (Point) geometry;
            CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(point.latitude(), point.longitude()));
            MapFragment mapFragment = this.host;
            // Throws NullPointerException with this message if the fragment has no map yet; follow
            // mode is cleared and mapReady set false before the animation starts.
            Objects.requireNonNull(mapFragment.map, "mapLibreMap");
            mapFragment.clearFollowMode();
            mapFragment.mapReady = false;
            mapFragment.map.animateCamera(update);
        }
        InfoWindow infoWindow = this.infoWindow;
        infoWindow.getClass();
        return infoWindow;
    }

    public final Bitmap renderInfoWindowBitmap(Function1 function1) {
        View view = LayoutInflater.from(this.mapView.getContext()).inflate(R.layout.info_window_map, null, false);
        view.getClass();
        ViewGroup viewGroup = (ViewGroup) view;
        viewGroup.addView((View) function1.invoke(viewGroup));
        // The limits are the map width and half the map height, each at most 2048, so a 1080x1920
        // map gives 1080 by 960.
        int widthSpec = Math.min(this.mapView.getWidth(), 2048);
        int heightSpec = Math.min(this.mapView.getHeight() / 2, 2048);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so content may come out smaller than the
        // limits; layout then clamps to them again.
        viewGroup.measure(View.MeasureSpec.makeMeasureSpec(widthSpec, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(heightSpec, Integer.MIN_VALUE));
        viewGroup.layout(0, 0, Math.min(widthSpec, viewGroup.getMeasuredWidth()), Math.min(heightSpec, viewGroup.getMeasuredHeight()));
        // The map view must already have a size, because a zero width or height gives a bitmap
        // size that Bitmap.createBitmap rejects.
        Bitmap createBitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        viewGroup.draw(new Canvas(createBitmap));
        return createBitmap;
    }


    public final void hideInfoWindow() {
        // With no window shown this returns at once, so a second call does nothing.
        if (this.infoWindow == null) {
            return;
        }
        org.maplibre.android.maps.Style map = this.map;
        // Layers and sources are removed only from a fully loaded style; the reference is cleared either
        // way.
        if (map.isFullyLoaded()) {
            map.removeLayer("common-info-window");
            map.removeImage("common-info-window");
            map.removeSource("common-info-window");
        }
        this.infoWindow = null;
    }

    public final InfoWindow showInfoWindowWithText(Geometry geometry, CharSequence charSequence, String str, InfoWindowClickListener listener, InfoWindowOptions infoWindowOptions) {
        geometry.getClass();
        hideInfoWindow();
        return showInfoWindow(geometry, listener, infoWindowOptions, new MultiLambda2(this, charSequence, str, (byte) 15));
    }
}
