/*
 * A map plugin that draws transit stops from a region database as a MapLibre symbol layer and
 * opens an info window when a stop is tapped. Attaching adds a GeoJSON source, four stop icons and
 * the layer, then starts a load. Each load cancels the previous job and launches a new one on the
 * default dispatcher, with a snapshot of the view box, zoom, active flag and id collections.
 * Camera moves reuse the cached result until the flag or ids change, the zoom crosses level 15,
 * or, at level 15 and above, the view leaves the cached bounds. Detaching removes what attaching
 * added and clears the source, annotation and cache.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import transit.model.ids.StopId;
import android.content.Context;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStop;

public final class StopsMapLayer extends MapPlugin {
    public boolean active;
    /**
     * Result of the last load. While it is null, refreshIfStale does nothing.
     */
    public RenderInfo2 cache;
    /**
     * stopIds and routeIds both start as the same empty set. refreshIfStale compares them with the
     * cached ids.
     */
    public Collection stopIds;
    public final Database database;
    /**
     * The load in flight; refreshStops cancels it before launching the next one.
     */
    public Job loadJob;
    public InfoWindow stopAnnotation;
    public GeoJsonSource stopsSource;
    /**
     * The full stop array, loaded on first access and searched when a stop is tapped.
     */
    public final Lazy stopsLazy;
    public Collection routeIds;
    /**
     * The z property of the last tapped stop. onCameraChanged dismisses its window once the zoom
     * drops below this value.
     */
    public double zoomThreshold;

    public StopsMapLayer(String regionId, MapFragment2 mapFragment) {
        super(mapFragment);
        regionId.getClass();
        Collection collection = Collections.emptySet();
        this.stopIds = collection;
        this.routeIds = collection;
        // The region database is looked up once at construction and used by every load.
        this.database = RegionDatabases.requireDatabase(regionId);
        PluginLambda stopsLoader = new PluginLambda(this, (byte)21);
        this.stopsLazy = LazyKt.lazy(stopsLoader);
    }

    @Override
    public final void onAttached(PlaceMenuHelper plugin) {
        plugin.getClass();
        // The id "x-data-stops" must match the layer's source and the id that onDetached removes.
        GeoJsonSource geoJsonSource = new GeoJsonSource("x-data-stops");
        org.maplibre.android.maps.Style mapLibreMap = (org.maplibre.android.maps.Style)plugin.view;
        mapLibreMap.addSource(geoJsonSource);
        this.stopsSource = geoJsonSource;
        Context context = (Context)plugin.host;
        // The four icon names registered here are the ones the iconImage expression below chooses
        // between.
        mapLibreMap.addImage("stop", BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_map_stop));
        mapLibreMap.addImage("stop-dot", BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_map_stop_dot));
        mapLibreMap.addImage("large-stop", BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_map_large_stop));
        mapLibreMap.addImage("large-stop-dot", BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_map_large_stop_dot));
        Layer layer = new SymbolLayer("x-layer-stops", "x-data-stops");
        Expression[] styleExprArr = new Expression[]{Expression.get("z"), Expression.zoom()};
        // The filter ["<=", z, zoom]: a stop shows once map zoom reaches its z property. A stop
        // with z = 14 appears from zoom 14 up.
        ((SymbolLayer) layer).setFilter(new Expression("<=", styleExprArr));
        // Property o equal to -1 selects a dot icon, and any other o selects a full icon; x equal
        // to 1 selects the large variant. Rotation uses o, or 0 when o is -1, and u equal to 1
        // draws at 0.6 opacity. For example, o = 90 with x = 1 draws large-stop turned 90 degrees
        // with the map. The overlap flags keep every stop drawn even where icons collide.
        PropertyValue[] optionalIconPropertyArr = new PropertyValue[]{PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(true), PropertyFactory.textAllowOverlap(true), PropertyFactory.textIgnorePlacement(true), PropertyFactory.iconAnchor("center"), PropertyFactory.iconImage(Expression.match(Expression.get("o"), new Expression.ExpressionLiteral(Integer.valueOf(-1)), Expression.match(Expression.get("x"), new Expression.ExpressionLiteral(Integer.valueOf(1)), new Expression.ExpressionLiteral("large-stop-dot"), new Expression.ExpressionLiteral("stop-dot")), Expression.match(Expression.get("x"), new Expression.ExpressionLiteral(Integer.valueOf(1)), new Expression.ExpressionLiteral("large-stop"), new Expression.ExpressionLiteral("stop"))))
                , PropertyFactory.iconRotationAlignment("map"), PropertyFactory.iconRotate(Expression.match(Expression.get("o"), new Expression.ExpressionLiteral(Integer.valueOf(-1)), new Expression.ExpressionLiteral(Integer.valueOf(0)), Expression.get("o"))), new PropertyValue("icon-opacity", Expression.match(Expression.get("u"), new Expression.ExpressionLiteral(Integer.valueOf(1)), new Expression.ExpressionLiteral(Float.valueOf(0.6F)), new Expression.ExpressionLiteral(Float.valueOf(1.0F))))};
        layer.setProperties(optionalIconPropertyArr);
        mapLibreMap.addLayer(layer);
        // The first load starts only after the source and layer exist.
        this.refreshStops();
    }

    @Override
    public final List getLayerIds() {
        return ListUtils.listOf("x-layer-stops");
    }

    @Override
    public final boolean onFeatureClick(Feature feature) {
        Analytics2.logEvent(Analytics2.instance, "marker_click", "stop", 4);
        // The fid and eid properties must be present; requireNonNull throws if either is missing.
        StopId keyValuePair = new StopId(
                Objects.requireNonNull(feature.getStringProperty("fid")),
                Objects.requireNonNull(feature.getStringProperty("eid"))
                );
        // Linear search over all stops. A tap on an id that is not in the array is consumed
        // without showing anything.
        NativeStop[] stops = (NativeStop[])this.stopsLazy.getValue();
        int n2 = stops.length;
        NativeStop stop = null;
        int n3 = 0;
        while (n3 < n2) {
            NativeStop stop2 = stops[n3];
            if (UtilityHelpers.safeEquals(stop2.id, keyValuePair)) {
                stop = stop2;
                break;
            }
            ++n3;
        }
        if (stop == null) {
            return true;
        }
        Number number = feature.getNumberProperty("z");
        number.getClass();
        // Stored so that zooming out below this stop's visibility level closes its window.
        this.zoomThreshold = number.doubleValue();
        InfoWindow popup = null;
        MapInfoWindowController mapInfoWindowController = this.fragment.getCameraState();
        if (mapInfoWindowController != null) {
            Geometry geometry = feature.geometry();
            geometry.getClass();
            TaggedHolder contentFactory = new TaggedHolder(this, stop, (byte)29);
            InfoWindowOptions options = new InfoWindowOptions(12.0f, true);
            DispatchFunction onViewIsReadyCallback = new DispatchFunction(stop, (byte)16);
            // Any open window is hidden first. When the fragment has no controller, no window
            // opens and stopAnnotation becomes null.
            mapInfoWindowController.hideInfoWindow();
            popup = mapInfoWindowController.showInfoWindow(geometry, contentFactory, options, onViewIsReadyCallback);
        }
        stopAnnotation = popup;
        return true;
    }

    @Override
    public final void onCameraChanged(PlaceMenuHelper plugin) {
        plugin.getClass();
        // Only an active layer reacts to camera moves.
        if (active) {
            this.refreshIfStale();
            if (this.stopAnnotation != null) {
                org.maplibre.android.maps.MapLibreMap mapLibreMap = (org.maplibre.android.maps.MapLibreMap)plugin.payload;
                if (mapLibreMap.getCameraPosition().zoom < zoomThreshold) {
                    InfoWindow annotation = this.stopAnnotation;
                    if (annotation != null) {
                        annotation.dismiss();
                    }
                    stopAnnotation = null;
                }
            }
        }
    }

    @Override
    public final boolean ownsFeature(Feature feature) {
        // Claims only features whose magic property equals this layer's marker; a missing property
        // does not match.
        return UtilityHelpers.safeEquals(feature.getStringProperty("magic"), "m8bce1");
    }

    @Override
    public final void onDetached(PlaceMenuHelper plugin) {
        plugin.getClass();
        org.maplibre.android.maps.Style mapLibreMap = (org.maplibre.android.maps.Style)plugin.view;
        // Style objects are removed only when the style is fully loaded. The fields below are
        // cleared either way.
        if (mapLibreMap.isFullyLoaded()) {
            mapLibreMap.removeLayer("x-layer-stops");
            mapLibreMap.removeSource("x-data-stops");
            mapLibreMap.removeImage("stop");
            mapLibreMap.removeImage("stop-dot");
            mapLibreMap.removeImage("large-stop");
            mapLibreMap.removeImage("large-stop-dot");
        }
        this.stopAnnotation = null;
        this.stopsSource = null;
        // Clearing the cache stops refreshIfStale from reloading against the detached map.
        this.cache = null;
    }

    public final void refreshStops() {
        PlaceMenuHelper plugin = this.attachment;
        // Does nothing while the plugin is detached.
        if (plugin == null) {
            return;
        }
        ViewBox box = UtilityHelpers.boundsToCenterRadius(((LatLngBounds)plugin.sink), 1.5, 0.01);
        double zoom = ((CameraPosition)plugin.listener).zoom;
        // The flag and ids are read before launching, so the background block works on one
        // consistent snapshot.
        boolean isActive = active;
        Collection routeIds = this.routeIds;
        Collection stopIds = this.stopIds;
        this.prepareReload();
        Job job = loadJob;

        if (job != null) {
            job.cancel(null);
        }

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        StopsLoadBlock block = new StopsLoadBlock(this, isActive, routeIds, stopIds, zoom, box, null);
        // A GlobalScope job is not tied to the view; it stops only when cancelled through loadJob.
        loadJob = Coroutines.launch(GlobalScope.INSTANCE, dispatcher, null, block, 2);
    }

    public final void refreshIfStale() {
        PlaceMenuHelper plugin = this.attachment;
        if (plugin == null) {
            return;
        }

        org.maplibre.android.maps.MapLibreMap mapLibreMap = (org.maplibre.android.maps.MapLibreMap)plugin.payload;
        RenderInfo2 renderStateCache = cache;
        // With no cache, a camera move starts no load. This includes moves made while the first
        // load is still running.
        if (renderStateCache != null) {
            boolean isActive = active;
            Collection routeIds = this.routeIds;
            Collection stopIds = this.stopIds;
            double zoom = mapLibreMap.getCameraPosition().zoom;
            LatLngBounds latLngBounds = mapLibreMap.getProjection().getVisibleRegion().latLngBounds;
            routeIds.getClass();
            stopIds.getClass();
            latLngBounds.getClass();
            // A change in the active flag, the route ids or the stop ids skips the zoom checks and
            // reloads.
            if (renderStateCache.allStopsVisible == isActive && UtilityHelpers.safeEquals(renderStateCache.alwaysVisibleStopIds, routeIds)
                    && UtilityHelpers.safeEquals(renderStateCache.ignoredStopIds, stopIds)) {
                // For example, cached zoom 14.5 and current zoom 15.2 crosses level 15, so the
                // stops reload. Cached zoom 16 and current zoom 15.5, with the view still inside
                // the cached bounds by margin 0.1, reuses the cache.
                double cachedZoom = renderStateCache.zoom;
                // Reuse the loaded stops unless the zoom crossed level 15 or, at level 15 and above, the view left the cached box
                if ((zoom > cachedZoom ? !(cachedZoom < 15.0) || !(zoom >= 15.0) : !(zoom < cachedZoom) || !(cachedZoom >= 15.0) || !(zoom < 15.0))
                        && (!(zoom >= 15.0) || !renderStateCache.bounds.exceeds(latLngBounds, 0.1))) {
                    return;
                }
            }
            // The cache is cleared before reloading, so refreshIfStale stays idle until the new
            // load stores a result.
            cache = null;
            this.refreshStops();
        }
    }

}
