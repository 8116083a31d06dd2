/*
 * Map plugin that shows one region's stations as icons on a MapLibre style and opens an info
 * window when one is tapped. Attaching adds a GeoJSON source, a station image and a symbol layer,
 * then launches a background update. Detaching removes these and clears the source, the marker and
 * layerState. Camera changes call refreshIfNeeded, which relaunches the update only when the zoom
 * crosses 15 or the view leaves the loaded bounds. Each launch cancels the previous job, and
 * refreshIfNeeded does nothing while layerState is null.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonOptions;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStation;

public final class StationLayerController extends MapPlugin {
   public final Database database;
   public boolean enabled;
   public InfoWindow activeMarker;
   public GeoJsonSource stationSource;
   public double selectedZoom;
   public RenderInfo layerState;
   public Job updateJob;
   /**
    * lazyStations yields the NativeStation array that a feature's di property indexes into.
    * lazyLayerIds comes from the same factory with kind 0.
    */
   public final Lazy lazyStations;
   public final Lazy lazyLayerIds;

   public StationLayerController(String regionCode, MapFragment2 manager) {
      super(manager);
      this.database = RegionDatabases.requireDatabase(regionCode);
      this.lazyLayerIds = LazyKt.lazy(new LazyStationFactory(this, (byte) 0));
      this.lazyStations = LazyKt.lazy(new LazyStationFactory(this, (byte) 1));
   }

   @Override
   public boolean ownsFeature(Feature feature) {
    // Claims only features whose magic property equals a fixed marker string. A missing property
    // fails the null-safe comparison.
    return UtilityHelpers.safeEquals(feature.getStringProperty("magic"), "3q24ez");
   }

   @Override
   public void onAttached(PlaceMenuHelper mapHandler) {
      GeoJsonOptions options = new GeoJsonOptions();
      options.withMaxZoom(14);
      GeoJsonSource source = new GeoJsonSource("x-data-stations", options);
      org.maplibre.android.maps.Style style = (org.maplibre.android.maps.Style) mapHandler.view;
      style.addSource(source);
      this.stationSource = source;
      style.addImage("station", BitmapFactory.decodeResource(((Context) mapHandler.host).getResources(), R.drawable.ic_map_station));
      Layer layer = new SymbolLayer("x-layer-stations", "x-data-stations");
      // The largest float below 15 hides the layer from zoom 15 upward, the same threshold at
      // which onCameraChanged dismisses the popup.
      float maxZoom = Math.nextAfter(15.0F, Double.NEGATIVE_INFINITY);
      layer.setMaxZoom(maxZoom);
      // A feature passes once the map zoom reaches its z property; for example, z 12 appears from
      // zoom 12.
      Expression[] filterArgs = {Expression.get("z"), Expression.zoom()};
      // "<=" filter over the feature property and the zoom
      ((SymbolLayer) layer).setFilter(new Expression("<=", filterArgs));
      PropertyValue allowOverlap = PropertyFactory.iconAllowOverlap(true);
      PropertyValue ignorePlacement = PropertyFactory.iconIgnorePlacement(true);
      PropertyValue pitchAlignment = PropertyFactory.iconPitchAlignment("map");
      PropertyValue rotationAlignment = PropertyFactory.iconRotationAlignment("map");
      PropertyValue image = PropertyFactory.iconImage("station");
      PropertyValue anchor = PropertyFactory.iconAnchor("center");
      // Icon size grows exponentially with base 0.5 through scales 0.5, 0.66, 0.8 and 1.0 at zooms
      // 8, 11, 14 and 15. base also serves as the size for the first stop.
      Expression.Stop[] stops = new Expression.Stop[4];
      Float base = 0.5F;
      Expression.Interpolator interpolator = Expression.exponential(base);
      Expression zoom = Expression.zoom();
      stops[0] = Expression.stop(8.0F, base);
      stops[1] = Expression.stop(11.0F, 0.66F);
      stops[2] = Expression.stop(14.0F, 0.8F);
      stops[3] = Expression.stop(15.0F, 1.0F);
      layer.setProperties(allowOverlap, ignorePlacement, pitchAlignment, rotationAlignment, image, anchor,
              PropertyFactory.iconSize(Expression.interpolate(interpolator, zoom, stops)));
      style.addLayer(layer);
      this.launchStationUpdate();
   }

   @Override
   public void onDetached(PlaceMenuHelper mapHandler) {
      org.maplibre.android.maps.Style style = (org.maplibre.android.maps.Style) mapHandler.view;
      // Style objects are removed only when the style is fully loaded, but the references are
      // cleared either way. Clearing layerState stops refreshIfNeeded until layerState is set
      // again.
      if (style.isFullyLoaded()) {
         style.removeLayer("x-layer-stations");
         style.removeSource("x-data-stations");
         style.removeImage("station");
      }

      this.activeMarker = null;
      this.stationSource = null;
      this.layerState = null;
   }

   @Override
   public void onCameraChanged(PlaceMenuHelper mapHandler) {
      org.maplibre.android.maps.MapLibreMap map = (org.maplibre.android.maps.MapLibreMap) mapHandler.payload;
      if(this.enabled) {
         this.refreshIfNeeded();
         // The popup is dismissed once zoom reaches 15 or drops below the z stored from the tapped
         // feature. For example, a station tapped with z 12 loses its popup at zoom 11.9.
         if(this.activeMarker != null && (map.getCameraPosition().zoom >= 15.0D || map.getCameraPosition().zoom < this.selectedZoom)) {
            InfoWindow marker = this.activeMarker;
            if(marker != null) {
               marker.dismiss();
            }

            this.activeMarker = null;
         }
      }

   }

   @Override
   public boolean onFeatureClick(Feature feature) {
      Analytics2.logEvent(Analytics2.instance, "marker_click", "station", 4);
      Number index = feature.getNumberProperty("di");
      // di selects the station in the lazily loaded array, and z is kept as selectedZoom for the
      // dismissal check in onCameraChanged.
      NativeStation station = ((NativeStation[])this.lazyStations.getValue())[index.intValue()];
      Number zoom = feature.getNumberProperty("z");
      this.selectedZoom = zoom.doubleValue();
      MapInfoWindowController infoWindows = this.fragment.getCameraState();
      InfoWindow popup;
      // Without camera state no popup is shown, but activeMarker is still set to null and the
      // click is reported as handled.
      if(infoWindows != null) {
         Geometry geometry = feature.geometry();
         MultiRoleHolder holder = new MultiRoleHolder(this, station, (byte) 27);
         InfoWindowOptions windowOptions = new InfoWindowOptions(12.0F, true);
         DispatchFunction content = new DispatchFunction(station, (byte) 13);
         infoWindows.hideInfoWindow();
         popup = infoWindows.showInfoWindow(geometry, holder, windowOptions, content);
      } else {
         popup = null;
      }

      this.activeMarker = popup;
      return true;
   }

   public final void launchStationUpdate() {
      PlaceMenuHelper mh = this.attachment;
      // Does nothing until the plugin is attached. The view box comes from the attachment's bounds
      // with factors 1.75 and 0.01, and the zoom comes from its camera position.
      if (mh != null) {
         boolean wasEnabled = this.enabled;
         ViewBox viewBox = UtilityHelpers.boundsToCenterRadius((LatLngBounds)mh.sink, 1.75, 0.01D);
         double zoom = ((CameraPosition)mh.listener).zoom;
         this.prepareReload();
         // The previous job is cancelled before the new one is stored, so updateJob always refers
         // to the latest launch. The block receives the enabled flag, zoom and view box as they
         // were read at launch.
         Job previousJob = this.updateJob;
         if (previousJob != null) {
            previousJob.cancel(null);
         }

         CoroutineDispatcher dispatcher = Dispatchers.getDefault();
         StationUpdateBlock block = new StationUpdateBlock(this, wasEnabled, zoom, viewBox, null, (byte) 2);
         this.updateJob = Coroutines.launch(GlobalScope.INSTANCE, dispatcher, null, block, 2);
      }

   }

   public final void refreshIfNeeded() {
      PlaceMenuHelper mh = this.attachment;
      if (mh != null) {
         org.maplibre.android.maps.MapLibreMap mapState = (org.maplibre.android.maps.MapLibreMap)mh.payload;
         RenderInfo lastState = this.layerState;
         if (lastState != null) {
            boolean wasEnabled = this.enabled;
            double newZoom = mapState.getCameraPosition().zoom;
            LatLngBounds newBounds = mapState.getProjection().getVisibleRegion().latLngBounds;
            // When the recorded visibility no longer matches enabled, the checks below are skipped
            // and a reload always follows.
            if(lastState.visible == wasEnabled) {
               // Reload only when the zoom crosses the detail level or the view leaves the loaded area
               boolean crossedDetailLevel;
               // Example: zoom 14.2 to 15.1 crosses upward and 15.4 to 14.8 crosses downward,
               // while 15.5 to 16 does not cross. Only a change that does not cross and stays
               // within the loaded bounds, using exceeds with margin 0.1, returns early.
               if(newZoom > lastState.zoom) {
                  double lastZoom = lastState.zoom;
                  crossedDetailLevel = lastZoom < 15.0D && newZoom >= 15.0D;
               } else {
                  crossedDetailLevel = newZoom < lastState.zoom && lastState.zoom >= 15.0D && newZoom < 15.0D;
               }
               if (!crossedDetailLevel && !lastState.bounds.exceeds(newBounds, 0.1D)) {
                  return;
               }
            }

            // Clearing layerState first means further camera events skip refreshing until
            // layerState is set again.
            this.layerState = null;

            this.launchStationUpdate();
         }
      }
   }

   @Override
   public List getLayerIds() {
      return ListUtils.listOf("x-layer-stations");
   }
}
