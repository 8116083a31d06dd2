/*
 * Draws transit paths on a MapLibre style and shows stop details on tap. onAttached adds three
 * GeoJSON sources, the end-stop image and the casing, line, label and stop layers, then calls
 * launchLoad. launchLoad cancels any earlier job and starts a GeoJsonExporter on the IO dispatcher
 * with the current paths, includeAll and zoom. Camera changes go through refreshIfStale, which
 * relaunches when cachedState no longer matches, and they close the tap popup when zoom drops
 * below the tapped stop's z. onFeatureClick maps a stop feature back to paths through its i1, i2
 * and i3 indices, and onDetached removes the style objects and cancels the job.
 */
package unnamed;

import transit.model.PathStep;

import transit.model.PathSegment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;

import transit.model.PathInfo;
import transit.model.Place;
import transit.model.Stop;

public final class TransitPathsLayer extends MapPlugin {
    /**
     * The path list that i1 indexes into; while it is null, taps show nothing and camera changes
     * are ignored.
     */
    public List paths;
    /**
     * Passed to each export and compared with cachedState.includeAll to decide whether a reload is
     * needed.
     */
    public boolean includeAll;
    /**
     * The z property of the last tapped stop; the popup closes once camera zoom falls below it.
     */
    public double minZoom;
    /**
     * At most one export job is kept: the previous one is cancelled before each new launch and on
     * detach.
     */
    public Job updateJob;
    /**
     * Searched in order for the first place near a tapped step, which then supplies the popup name
     * and fallback description; it is iterated without a null check.
     */
    public List places;
    /**
     * The paths, includeAll and minZoom that the shown data was built for. While it is null
     * refreshIfStale does nothing, and every reload clears it first.
     */
    public ExportOptions2 cachedState;
    /**
     * Image ids removed from the style on detach along with the end-stop image; the set is cleared
     * on both attach and detach.
     */
    public LinkedHashSet extraLayerIds;
    public GeoJsonSource linesSource;
    public GeoJsonSource labelsSource;
    public GeoJsonSource stopsSource;
    /**
     * The popup opened by the last tap, or null.
     */
    public InfoWindow highlightedMarker;

    public TransitPathsLayer(MapFragment2 fragment) {
        super(fragment);
    }

    @Override
    public final List getLayerIds() {
        // Only the stops layer id is reported, not the casing, line or label layer ids.
        return ListUtils.singletonList("x-layer-paths-stops");
    }

    @Override
    public final boolean onFeatureClick(Feature feature) {
        String name;
        MapInfoWindowController controller;
        Analytics2.logEvent(Analytics2.instance, "marker_click", "stop", 4);
        Number numberProperty1 = feature.getNumberProperty("i1");
        // Calling getClass() on a missing property throws NullPointerException, so stop features
        // must carry i1, i2, i3 and z.
        numberProperty1.getClass();
        int i1_value = numberProperty1.intValue();
        Number numberProperty2 = feature.getNumberProperty("i2");
        numberProperty2.getClass();
        int i2_value = numberProperty2.intValue();
        Number numberProperty3 = feature.getNumberProperty("i3");
        numberProperty3.getClass();
        int i3_value = numberProperty3.intValue();

        // An out-of-range index makes getOrNull return null; the tap is then consumed with no
        // popup, because every return in this method is true.
        List pathList = this.paths;
        if (pathList == null) return true;
        PathInfo pathInfo = (PathInfo) CollectionsKt.getOrNull(pathList, i1_value);
        if (pathInfo == null) return true;
        PathSegment pathSegment = CollectionsKt.getOrNull(pathInfo.getSegments(), i2_value);
        if (pathSegment == null) return true;
        PathStep routePoint = (PathStep) CollectionsKt.getOrNull(pathSegment.getSteps(), i3_value);
        if (routePoint == null) return true;

        Stop stopObj = routePoint.getStop();
        Place placeObj = null;

        // The first place for which DistanceUtils.isNearby holds is used, and its name is
        // preferred over the step's own place name.
        for (Place place : (Iterable<Place>) this.places) {
            if (DistanceUtils.isNearby(place, routePoint.getPlace())) {
                placeObj = place;
                break;
            }
        }

        name = null;
        if (placeObj != null) {
            name = placeObj.getName();
        }
        if (name == null) {
            name = routePoint.getPlace().getName();
        }

        StringBuilder sb = new StringBuilder();
        // A departure time of 0 or less leaves out the time. For example, a time plus the
        // description Platform 2 gives the formatted time, then " - Platform 2", while no time
        // gives just Platform 2.
        if (routePoint.getDepartureTime() > 0L) {
            Date date = new Date(routePoint.getDepartureTime());
            sb.append(DateFormatter.format(date));
        }

        String innerName = null;
        if (stopObj != null) {
            innerName = stopObj.getCombinedDescription();
        }

        // The place description is used only when there is no stop or the stop's combined
        // description is null; an empty description adds nothing and does not fall back.
        if (innerName == null) {
            if (placeObj != null) {
                innerName = placeObj.getDescription();
            }
        }

        if (innerName != null && innerName.length() != 0) {
            if (sb.length() != 0) {
                sb.append(" - ");
            }
            sb.append(innerName);
        }

        String infoText = sb.toString();

        // The z value is stored so onCameraChanged can close the popup once zoom drops below the
        // level where this stop appears, matching the stops layer's z <= zoom filter.
        Number numberProperty4 = feature.getNumberProperty("z");
        numberProperty4.getClass();
        this.minZoom = numberProperty4.doubleValue();

        InfoWindow marker = null;
        MapFragment2 mapFragment = this.fragment;
        // Without a stop, a plain text window shows the name and info text. With a stop, any open
        // window is hidden first and a custom window is built from the stop. Both use options 12.0
        // and true.
        if (stopObj == null) {
            controller = mapFragment.getCameraState();
            if (controller != null) {
                Geometry geometry = feature.geometry();
                geometry.getClass();
                marker = controller.showInfoWindowWithText(geometry, name, infoText, new ConfigKey((byte) 4), new InfoWindowOptions(12.0F, true));
            }
        } else {
            controller = mapFragment.getCameraState();
            if (controller != null) {
                Geometry geometry = feature.geometry();
                geometry.getClass();
                MultiRoleHolder renderNode = new MultiRoleHolder(this, stopObj, (byte) 16);
                InfoWindowData stopData = new InfoWindowData(stopObj, infoText, (byte) 21);
                controller.hideInfoWindow();
                marker = controller.showInfoWindow(geometry, renderNode, new InfoWindowOptions(12.0F, true), stopData);
            }
        }
        // If getCameraState returns null, no window opens and highlightedMarker becomes null.
        this.highlightedMarker = marker;

        return true;
    }

    public final void launchLoad() {
        PlaceMenuHelper menuHelper = this.attachment;
        // Nothing loads until the plugin is attached.
        if (menuHelper == null) {
            return;
        }
        // Zoom, paths and includeAll are captured now, so the job works with the values at launch
        // time even if the fields change later.
        double zoom = ((CameraPosition) menuHelper.listener).zoom;
        List paths = this.paths;
        boolean includeAll = this.includeAll;
        prepareReload();
        Job currentJob = this.updateJob;
        if (currentJob != null) {
            // Cancelling first stops an earlier export from running alongside the new one.
            currentJob.cancel(null);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        GeoJsonExporter exporter = new GeoJsonExporter(this, paths, includeAll, zoom, null);
        // GlobalScope is not tied to this plugin's lifetime, so onDetached has to cancel updateJob
        // itself.
        this.updateJob = Coroutines.launch(GlobalScope.INSTANCE, dispatcher, null, exporter, 2);
    }

    @Override
    public final void onCameraChanged(PlaceMenuHelper payload) {
        PlaceMenuHelper helper = payload;
        helper.getClass();
        // With no paths there is nothing to refresh or close.
        if (this.paths != null) {
            refreshIfStale();
            if (this.highlightedMarker != null) {
                double currentZoom = ((org.maplibre.android.maps.MapLibreMap) helper.payload).getCameraPosition().zoom;
                // For example, with a stop whose z is 14, zooming out to 13.5 dismisses the popup
                // and drops the reference.
                if (currentZoom < this.minZoom) {
                    InfoWindow popup = this.highlightedMarker;
                    if (popup != null) {
                        popup.dismiss();
                    }
                    this.highlightedMarker = null;
                }
            }
        }
    }

    @Override
    public final boolean ownsFeature(Feature feature) {
        // Claims only features whose magic property equals this layer's fixed marker string.
        return UtilityHelpers.safeEquals(feature.getStringProperty("magic"), "jxc784");
    }

    @Override
    public final void onDetached(PlaceMenuHelper payload) {
        PlaceMenuHelper helper = payload;
        Set extraLayerIds = this.extraLayerIds;
        helper.getClass();
        org.maplibre.android.maps.Style map = (org.maplibre.android.maps.Style) helper.view;
        // Style objects are removed only from a fully loaded style; otherwise removal is skipped,
        // but the state below is still reset.
        if (map.isFullyLoaded()) {
            map.removeLayer("x-layer-paths-casing");
            map.removeLayer("x-layer-paths-line");
            map.removeLayer("x-layer-paths-labels");
            map.removeLayer("x-layer-paths-stops");
            map.removeSource("x-data-paths-lines");
            map.removeSource("x-data-paths-line-labels");
            map.removeSource("x-data-paths-stops");
            map.removeImage("large-stop-end");
            for (String id : (Set<String>) extraLayerIds) {
                map.removeImage(id);
            }
        }
        extraLayerIds.clear();
        Job currentJob = this.updateJob;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // The popup reference is dropped without dismiss being called.
        this.highlightedMarker = null;
        this.linesSource = null;
        this.cachedState = null;
    }

    public final void refreshIfStale() {
        PlaceMenuHelper menuHelper = this.attachment;
        // Requires an attachment and a cachedState; since every reload clears cachedState first,
        // later camera events are ignored until it is non-null again.
        if (menuHelper == null) {
            return;
        }
        ExportOptions2 cachedState = this.cachedState;
        if (cachedState == null) {
            return;
        }
        List currentPaths = this.paths;
        boolean currentIncludeAll = this.includeAll;
        double zoom = ((org.maplibre.android.maps.MapLibreMap) menuHelper.payload).getCameraPosition().zoom;
        // A changed path list or includeAll flag always forces a reload, whatever the zoom.
        if (!UtilityHelpers.safeEquals(cachedState.paths, currentPaths) || cachedState.includeAll != currentIncludeAll) {
            this.cachedState = null;
            launchLoad();
            return;
        }

        double cachedMinZoom = cachedState.minZoom;
        // Otherwise only crossing zoom 12 triggers a reload: cached 11 with zoom 12.5 reloads,
        // cached 11 with 11.8 does not, cached 13 with zoom 11 reloads, and cached 13 with 12.5
        // does not.
        if (zoom > cachedMinZoom) {
            if (cachedMinZoom < 12.0 && zoom >= 12.0) {
                this.cachedState = null;
                launchLoad();
            }
        } else {
            if (zoom < cachedMinZoom && cachedMinZoom >= 12.0 && zoom < 12.0) {
                this.cachedState = null;
                launchLoad();
            }
        }
    }

    @Override
    public final void onAttached(PlaceMenuHelper payload) {
        PlaceMenuHelper helper = payload;
        helper.getClass();

        // Create GeoJsonSources
        GeoJsonSource linesSource = new GeoJsonSource("x-data-paths-lines");
        ((org.maplibre.android.maps.Style) helper.view).addSource(linesSource);
        // These source ids must match the ones the layers below reference and the ones onDetached
        // removes.
        this.linesSource = linesSource;

        GeoJsonSource labelsSource = new GeoJsonSource("x-data-paths-line-labels");
        ((org.maplibre.android.maps.Style) helper.view).addSource(labelsSource);
        this.labelsSource = labelsSource;

        GeoJsonSource stopsSource = new GeoJsonSource("x-data-paths-stops");
        ((org.maplibre.android.maps.Style) helper.view).addSource(stopsSource);
        this.stopsSource = stopsSource;

        // Reset tracked image ids
        LinkedHashSet extraLayerIds = this.extraLayerIds;
        // Ids left from an earlier attachment are dropped before new images are tracked.
        extraLayerIds.clear();

        // Add custom icons
        Bitmap bitmap = BitmapFactory.decodeResource(((Context) helper.host).getResources(), R.drawable.ic_map_path_marker);
        ((org.maplibre.android.maps.Style) helper.view).addImage("large-stop-end", bitmap);

        // Create layers
        LineLayer casingLayer = new LineLayer("x-layer-paths-casing", "x-data-paths-lines");
        // The casing is translucent black with width 0.1 at zoom 12 rising to 0.5 at 16. Its gap
        // of 2 to 4 equals the line layer's width, so the casing outlines the coloured line on
        // both sides.
        PropertyValue casingColor = PropertyFactory.lineColor(Expression.rgba(0, 0, 0, 0.35));
        PropertyValue casingCap = PropertyFactory.lineCap("round");
        Expression.Interpolator basePow = Expression.exponential(0.5F);
        Expression interpolate = Expression.zoom();
        Expression.Stop t1 = Expression.stop(12.0F, 0.1F);
        Expression.Stop t2 = Expression.stop(16.0F, 0.5F);
        PropertyValue casingWidth = PropertyFactory.lineWidth(Expression.interpolate(basePow, interpolate, t1, t2));
        Expression.Interpolator gapPow = Expression.exponential(0.5F);
        Expression gapInterpolate = Expression.zoom();
        Expression.Stop g1 = Expression.stop(12.0F, 2.0F);
        Expression.Stop g2 = Expression.stop(16.0F, 4.0F);
        PropertyValue casingGap = new PropertyValue("line-gap-width", Expression.interpolate(gapPow, gapInterpolate, g1, g2));
        casingLayer.setProperties(casingColor, casingCap, casingWidth, casingGap);
        AppHelpers2.addLayerBelowRoads((org.maplibre.android.maps.Style) helper.view, casingLayer);

        LineLayer lineLayer = new LineLayer("x-layer-paths-line", "x-data-paths-lines");
        // Each line takes its colour from the feature's c property.
        PropertyValue lineColor = PropertyFactory.lineColor(Expression.toColor(Expression.get("c")));
        PropertyValue lineCap = PropertyFactory.lineCap("round");
        Expression.Interpolator linePow = Expression.exponential(0.5F);
        Expression lineInterpolate = Expression.zoom();
        Expression.Stop minZoomStop = Expression.stop(12.0F, 2.0F);
        Expression.Stop maxZoomStop = Expression.stop(16.0F, 4.0F);
        PropertyValue lineWidth = PropertyFactory.lineWidth(Expression.interpolate(linePow, lineInterpolate, minZoomStop, maxZoomStop));
        lineLayer.setProperties(lineColor, lineCap, lineWidth);
        AppHelpers2.addLayerBelowRoads((org.maplibre.android.maps.Style) helper.view, lineLayer);

        // Label icons come from the icon property and stay aligned to the screen. The stops named
        // opacity actually set icon size, from 0.6 at zoom 8 to 1.0 at 15.
        Layer labelsLayer = new SymbolLayer("x-layer-paths-labels", "x-data-paths-line-labels");
        PropertyValue allowOverlap = PropertyFactory.iconAllowOverlap(true);
        PropertyValue ignorePlacement = PropertyFactory.iconIgnorePlacement(true);
        PropertyValue optional = PropertyFactory.textOptional(true);
        PropertyValue padding = PropertyFactory.iconPadding(0f);
        PropertyValue anchor = PropertyFactory.iconAnchor("center");
        PropertyValue icon = PropertyFactory.iconImage(Expression.get("icon"));
        PropertyValue justify = PropertyFactory.textJustify("center");
        PropertyValue align = PropertyFactory.iconRotationAlignment("viewport");
        Expression.Interpolator opacityPow = Expression.exponential(0.5F);
        Expression opacityInterpolate = Expression.zoom();
        Expression.Stop o2 = Expression.stop(8.0F, 0.6F);
        Expression.Stop o3 = Expression.stop(11.0F, 0.66F);
        Expression.Stop o4 = Expression.stop(13.0F, 0.9F);
        Expression.Stop o5 = Expression.stop(15.0F, 1.0F);
        PropertyValue size = PropertyFactory.iconSize(Expression.interpolate(opacityPow, opacityInterpolate, o2, o3, o4, o5));
        labelsLayer.setProperties(allowOverlap, ignorePlacement, optional, padding, anchor, icon, justify, align, size);
        ((org.maplibre.android.maps.Style) helper.view).addLayer(labelsLayer);

        // A stop shows only once zoom reaches its z property; for example, z 13 appears from zoom
        // 13 upward.
        Layer stopsLayer = new SymbolLayer("x-layer-paths-stops", "x-data-paths-stops");
        Expression z = Expression.get("z");
        Expression filterValue = Expression.zoom();
        Expression[] filterExpr = {z, filterValue};
        ((SymbolLayer) stopsLayer).setFilter(new Expression("<=", filterExpr));

        PropertyValue stopsAllowOverlap = PropertyFactory.iconAllowOverlap(true);
        PropertyValue stopsIgnorePlacement = PropertyFactory.iconIgnorePlacement(true);
        PropertyValue stopsOptional = PropertyFactory.textOptional(true);
        PropertyValue stopsPadding = PropertyFactory.iconPadding(0f);
        PropertyValue stopsAnchor = PropertyFactory.iconAnchor("center");
        Expression styleO = Expression.get("o");
        // When o is -1, the icons large, end and anything else map to large-stop-dot,
        // large-stop-end and stop-dot; otherwise they map to large-stop, large-stop-end and stop.
        Expression innerMatch = Expression.match(Expression.get("icon"), new Expression.ExpressionLiteral("large"), new Expression.ExpressionLiteral("large-stop"), new Expression.ExpressionLiteral("end"), new Expression.ExpressionLiteral("large-stop-end"), new Expression.ExpressionLiteral("stop"));
        Expression iconImage = Expression.match(styleO, new Expression.ExpressionLiteral(-1), Expression.match(Expression.get("icon"), new Expression.ExpressionLiteral("large"), new Expression.ExpressionLiteral("large-stop-dot"), new Expression.ExpressionLiteral("end"), new Expression.ExpressionLiteral("large-stop-end"), new Expression.ExpressionLiteral("stop-dot")), innerMatch);
        PropertyValue stopsIcon = PropertyFactory.iconImage(iconImage);
        Expression.Interpolator stopsSizePow = Expression.exponential(0.5F);
        Expression stopsSizeInterpolate = Expression.zoom();
        Expression.Stop ss1 = Expression.stop(8.0F, 0.4F);
        Expression.Stop ss2 = Expression.stop(11.0F, 0.5F);
        Expression.Stop ss3 = Expression.stop(13.0F, 0.75F);
        Expression.Stop ss4 = Expression.stop(15.0F, 1.0F);
        // Stop icons grow from 0.4 at zoom 8 to 1.0 at 15 and rotate with the map.
        PropertyValue stopsSize = PropertyFactory.iconSize(Expression.interpolate(stopsSizePow, stopsSizeInterpolate, ss1, ss2, ss3, ss4));
        PropertyValue stopsAlign = PropertyFactory.iconRotationAlignment("map");
        Expression opacityCheck = Expression.get("o");
        // An o of -1 makes the icon fully transparent; any other o is used directly as the
        // opacity.
        Expression opacityBranch = Expression.match(opacityCheck, new Expression.ExpressionLiteral(-1), new Expression.ExpressionLiteral(0), Expression.get("o"));
        PropertyValue stopsOpacity = PropertyFactory.iconOpacity(opacityBranch);
        // The sources and layers are all in place before onAttached calls launchLoad.
        stopsLayer.setProperties(stopsAllowOverlap, stopsIgnorePlacement, stopsOptional, stopsPadding, stopsAnchor, stopsIcon, stopsSize, stopsAlign, stopsOpacity);
        ((org.maplibre.android.maps.Style) helper.view).addLayer(stopsLayer);

        // Launch load
        this.launchLoad();
    }
}
