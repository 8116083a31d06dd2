package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStation;

public final class StationLayerController extends MapPlugin {
   public final Database database;
   public boolean enabled;
   public Popup activeMarker;
   public GeoJsonSource stationSource;
   public double selectedZoom;
   public RenderInfo layerState;
   public LaunchedJob updateJob;
   public final LazyValue lazyStations;
   public final LazyValue lazyLayerIds;

   public StationLayerController(String regionCode, MapFragment2 manager) {
      super(manager);
      this.database = RegionDatabases.requireDatabase(regionCode);
      this.lazyLayerIds = new LazyValue(new LazyStationFactory(this, (byte) 0));
      this.lazyStations = new LazyValue(new LazyStationFactory(this, (byte) 1));
   }

   @Override
   public boolean isStationFeature(Feature feature) {
    return UtilityHelpers.safeEquals(feature.getStringProperty("magic"), "");
   }

   @Override
   public void addLayers(PlaceMenuHelper mapHandler) {
      SourceOptions options = new SourceOptions((byte) 0);
      options.setMaxZoom(14);
      GeoJsonSource source = new GeoJsonSource("x-data-stations", options);
      org.maplibre.android.maps.j style = (org.maplibre.android.maps.j) mapHandler.view;
      style.f(source);
      this.stationSource = source;
      style.a("station", BitmapFactory.decodeResource(((Context) mapHandler.context).getResources(), 2131165861));
      Layer layer = new SymbolLayer("x-layer-stations", "x-data-stations");
      float maxZoom = Math.nextAfter(15.0F, Double.NEGATIVE_INFINITY);
      Layer.a();
      layer.nativeSetMaxZoom(maxZoom);
      MapExpression[] filterArgs = {MapExpression.getProperty(""), MapExpression.zoomLevel()};
      Layer.a();
      // "<=" filter: literals are passed as plain values, other expressions as arrays
      ArrayList list = new ArrayList<>();
      list.add("<=");
      for (MapExpression argument : filterArgs) {
         if (argument instanceof LiteralExpression) {
            list.add(((LiteralExpression) argument).toValue());
         } else {
            list.add(argument.toArray());
         }
      }
      layer.nativeSetFilter(list.toArray());
      LayerProperty allowOverlap = LayerProperties.iconAllowOverlap();
      LayerProperty ignorePlacement = LayerProperties.iconIgnorePlacement();
      LayerProperty pitchAlignment = LayerProperties.iconPitchAlignment();
      LayerProperty rotationAlignment = LayerProperties.iconRotationAlignment();
      LayerProperty image = LayerProperties.iconImage("station");
      LayerProperty anchor = LayerProperties.iconAnchor("center");
      ExpressionStop[] stops = new ExpressionStop[4];
      Float base = 0.5F;
      ExpressionInterpolator interpolator = MapExpression.exponential(base);
      MapExpression zoom = MapExpression.zoomLevel();
      stops[0] = MapExpression.stop(8.0F, base);
      stops[1] = MapExpression.stop(11.0F, 0.66F);
      stops[2] = MapExpression.stop(14.0F, 0.8F);
      stops[3] = MapExpression.stop(15.0F, 1.0F);
      layer.d(allowOverlap, ignorePlacement, pitchAlignment, rotationAlignment, image, anchor,
              LayerProperties.iconSize(MapExpression.interpolate(interpolator, zoom, stops)));
      style.b(layer);
      this.launchStationUpdate();
   }

   @Override
   public void removeLayers(PlaceMenuHelper mapHandler) {
      org.maplibre.android.maps.j style = (org.maplibre.android.maps.j) mapHandler.view;
      if(style.f) {
         style.q("x-layer-stations");
         style.s("x-data-stations");
         style.p("station");
      }

      this.activeMarker = null;
      this.stationSource = null;
      this.layerState = null;
   }

   @Override
   public void onCameraMove(PlaceMenuHelper mapHandler) {
      org.maplibre.android.maps.e map = (org.maplibre.android.maps.e) mapHandler.payload;
      if(this.enabled) {
         this.refreshIfNeeded();
         if(this.activeMarker != null && (map.d.d().zoom >= 15.0D || map.d.d().zoom < this.selectedZoom)) {
            Popup marker = this.activeMarker;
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
      Number index = feature.getNumberProperty("");
      NativeStation station = ((NativeStation[])this.lazyStations.getValue())[index.intValue()];
      Number zoom = feature.getNumberProperty("");
      this.selectedZoom = zoom.doubleValue();
      MapInfoWindowController infoWindows = this.manager.getCameraState();
      Popup popup;
      if(infoWindows != null) {
         Geometry geometry = feature.geometry();
         MultiRoleHolder holder = new MultiRoleHolder(this, station, (byte) 27);
         InfoWindowOptions windowOptions = new InfoWindowOptions(12.0F, true);
         DispatchFunction content = new DispatchFunction(station, (byte) 13);
         infoWindows.closeCurrent();
         popup = infoWindows.show(geometry, holder, windowOptions, content);
      } else {
         popup = null;
      }

      this.activeMarker = popup;
      return true;
   }

   public final void launchStationUpdate() {
      PlaceMenuHelper mh = this.mapHandler;
      if (mh != null) {
         boolean wasEnabled = this.enabled;
         ViewBox viewBox = UtilityHelpers.boundsToCenterRadius((LatLngBounds)mh.sink, 1.75, 0.01D);
         double zoom = ((CameraPosition)mh.listener).zoom;
         this.prepareReload();
         JobHandle previousJob = this.updateJob;
         if (previousJob != null) {
            previousJob.cancel(null);
         }

         DispatcherContext dispatcher = AppDispatchers.background;
         StationUpdateBlock block = new StationUpdateBlock(this, wasEnabled, zoom, viewBox, null, (byte) 2);
         this.updateJob = AppHelpers5.launch(AppScopes.global, dispatcher, null, block, 2);
      }

   }

   public final void refreshIfNeeded() {
      PlaceMenuHelper mh = this.mapHandler;
      if (mh != null) {
         org.maplibre.android.maps.e mapState = (org.maplibre.android.maps.e)mh.payload;
         RenderInfo lastState = this.layerState;
         if (lastState != null) {
            boolean wasEnabled = this.enabled;
            double newZoom = mapState.d.d().zoom;
            LatLngBounds newBounds = mapState.c.f().e;
            if(lastState.visible == wasEnabled) {
               // Reload only when the zoom crosses the detail level or the view leaves the loaded area
               boolean crossedDetailLevel;
               if(newZoom > lastState.zoom) {
                  double lastZoom = lastState.zoom;
                  crossedDetailLevel = lastZoom < 15.0D && newZoom >= 15.0D;
               } else {
                  crossedDetailLevel = newZoom < lastState.zoom && lastState.zoom >= 15.0D && newZoom < 15.0D;
               }
               if (!crossedDetailLevel && !lastState.bounds.covers(newBounds, 0.1D)) {
                  return;
               }
            }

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
