package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Holds each layer's visibility as a mutable p47 plus a read-only flow over the same value.
 */
public final class MapLayerState extends MapStateBase {

    public final boolean mapMode, hasRealtime, hasMobility, isBudapest;

    public final p47 stopsVisible;
    public final p47 mobilityStationsVisible;
    public final p47 mobilityVehiclesVisible;
    public final p47 mobiPointsVisible;
    public final p47 vehiclesVisible;
    public final p47 shapesVisible;

    public final x81 stopsVisibleFlow;
    public final x81 vehiclesVisibleFlow;
    public final x81 mobilityStationsVisibleFlow;
    public final x81 mobilityVehiclesVisibleFlow;
    public final x81 mobiPointsVisibleFlow;
    public final x81 shapesVisibleFlow;

    public MapLayerState(String regionId, boolean mapMode, SavedStateStore store) {
        super(Objects.requireNonNull(regionId), store);
        this.mapMode = mapMode;
        LinkedHashMap entries = Registry.entries;
        hasRealtime = RegionUiUtils.getApiForRegion(regionId).hasRealtime;
        // The capabilities are nested: hasMobility requires hasRealtime, and isBudapest requires
        // hasMobility. Mobi points therefore need all three.
        hasMobility = hasRealtime && AppContainer.instance.getRegions().getRegion(regionId).config.mapEnabled;
        isBudapest = hasMobility && regionId.equals("budapest");

        // Every flag starts false so the flows can wrap it before any saved value is applied.
        stopsVisible = RegionUiUtils.wrapNullable(Boolean.FALSE);
        vehiclesVisible = RegionUiUtils.wrapNullable(Boolean.FALSE);
        mobilityStationsVisible = RegionUiUtils.wrapNullable(Boolean.FALSE);
        mobilityVehiclesVisible = RegionUiUtils.wrapNullable(Boolean.FALSE);
        mobiPointsVisible = RegionUiUtils.wrapNullable(Boolean.FALSE);
        shapesVisible = RegionUiUtils.wrapNullable(Boolean.FALSE);

        stopsVisibleFlow = FlowUtils.asStateFlow(stopsVisible);
        vehiclesVisibleFlow = FlowUtils.asStateFlow(vehiclesVisible);
        mobilityStationsVisibleFlow = FlowUtils.asStateFlow(mobilityStationsVisible);
        mobilityVehiclesVisibleFlow = FlowUtils.asStateFlow(mobilityVehiclesVisible);
        mobiPointsVisibleFlow = FlowUtils.asStateFlow(mobiPointsVisible);
        shapesVisibleFlow = FlowUtils.asStateFlow(shapesVisible);

        boolean visible, enabled;
        Boolean saved;

        // A value saved in store wins. Otherwise the preference default applies only in map mode,
        // gated by capability. Outside map mode every layer starts hidden. A saved value skips the
        // capability gate.
        saved = (Boolean) store.get("stops_visible");
        visible = saved != null ? saved : mapMode && AppServices.get().preferences.sharedPreferences.getBoolean("map_all_stops_visible", true);
        stopsVisible.j(null, visible);

        saved = (Boolean) store.get("vehicles_visible");
        visible = saved != null ? saved : mapMode && hasRealtime && AppServices.get().preferences.sharedPreferences.getBoolean("map_vehicles_visible", true);
        vehiclesVisible.j(null, visible);

        saved = (Boolean) store.get("shapes_visible");
        // Shapes are the only layer whose preference default is false.
        visible = saved != null ? saved : mapMode && AppServices.get().preferences.sharedPreferences.getBoolean("map_shapes_visible", false);
        shapesVisible.j(null, visible);

        saved = (Boolean) store.get("mobility_stations_visible");
        visible = saved != null ? saved : mapMode && hasMobility && AppServices.get().preferences.sharedPreferences.getBoolean("map_mobility_stations_visible", true);
        mobilityStationsVisible.j(null, visible);

        saved = (Boolean) store.get("mobility_vehicles_visible");
        visible = saved != null ? saved : mapMode && hasMobility && AppServices.get().preferences.sharedPreferences.getBoolean("map_mobility_vehicles_visible", true);
        mobilityVehiclesVisible.j(null, visible);

        saved = (Boolean) store.get("mobi_points_visible");
        enabled = saved != null ? saved : mapMode && isBudapest && AppServices.get().preferences.sharedPreferences.getBoolean("map_mobi_points_visible", true);
        mobiPointsVisible.j(null, enabled);

        // Publishes only after every flag is set; calling this earlier would publish an all-hidden
        // list.
        layers.setLayers(getVisibleLayers());
    }

    @Override
    public y14 getActiveLayers() {
        y14 list = ListUtils.newList();
        list.add(StopsLayer.INSTANCE);
        if (hasRealtime) {
            list.add(VehiclesLayer.INSTANCE);
        }
        list.add(ShapesLayer.INSTANCE);
        if (hasMobility) {
            list.add(MobilityStations.INSTANCE);
            list.add(MobilityVehicles.INSTANCE);
            if (isBudapest) {
                list.add(MobiPoints.INSTANCE);
            }
        }
        list.addAll(super.getActiveLayers());
        return ListUtils.toImmutable(list);
    }

    @Override
    public y14 getVisibleLayers() {
        // Follows the same order as getActiveLayers but checks only the flags, not hasRealtime or
        // hasMobility.
        y14 list = ListUtils.newList();
        if ((Boolean) stopsVisible.getValue()) {
            list.add(StopsLayer.INSTANCE);
        }
        if ((Boolean) vehiclesVisible.getValue()) {
            list.add(VehiclesLayer.INSTANCE);
        }
        if ((Boolean) shapesVisible.getValue()) {
            list.add(ShapesLayer.INSTANCE);
        }
        if ((Boolean) mobilityStationsVisible.getValue()) {
            list.add(MobilityStations.INSTANCE);
        }
        if ((Boolean) mobilityVehiclesVisible.getValue()) {
            list.add(MobilityVehicles.INSTANCE);
        }
        if ((Boolean) mobiPointsVisible.getValue()) {
            list.add(MobiPoints.INSTANCE);
        }
        list.addAll(super.getVisibleLayers());
        return ListUtils.toImmutable(list);
    }

    @Override
    public void onLayerChanged(MapLayer layer) {
        // Runs the base handling before toggling. An unmatched layer type still republishes the
        // visible list.
        super.onLayerChanged(layer);
        if (layer instanceof StopsLayer) {
            toggleLayer("stops_visible", stopsVisible, "map_all_stops_visible");
        } else if (layer instanceof VehiclesLayer) {
            toggleLayer("vehicles_visible", vehiclesVisible, "map_vehicles_visible");
        } else if (layer instanceof MobilityStations) {
            toggleLayer("mobility_stations_visible", mobilityStationsVisible, "map_mobility_stations_visible");
        } else if (layer instanceof MobilityVehicles) {
            toggleLayer("mobility_vehicles_visible", mobilityVehiclesVisible, "map_mobility_vehicles_visible");
        } else if (layer instanceof MobiPoints) {
            toggleLayer("mobi_points_visible", mobiPointsVisible, "map_mobi_points_visible");
        } else if (layer instanceof ShapesLayer) {
            toggleLayer("shapes_visible", shapesVisible, "map_shapes_visible");
        }
        layers.setLayers(getVisibleLayers());
    }

    /**
     * Flips the flow and always saves it to store under key. The preference is written only in map
     * mode, so other screens never change map defaults.
     */
    public void toggleLayer(String key, p47 flow, String prefKey) {
        flow.j(null, !(Boolean) flow.getValue());
        store.put(flow.getValue(), key);
        if (mapMode) {
            AppServices.get().preferences.putBoolean(prefKey, (Boolean) flow.getValue());
        }
    }

}
