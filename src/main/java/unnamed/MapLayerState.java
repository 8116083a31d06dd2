/*
 * View-model state for map layer visibility. Six boolean MutableStateFlows are each wrapped as
 * LiveData and seeded first from the saved-state store, then from app preferences, and otherwise
 * set to false. The region decides which layers exist: realtime support adds vehicles, bike-rental
 * data (checked only with realtime) adds the two mobility layers, and region "budapest" adds mobi
 * points. onLayerChanged flips one flag, saves it to the store (and, in map mode, to preferences)
 * and republishes the visible list to layers. Both list methods append the superclass's layers
 * after this class's own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds each layer's visibility as a mutable MutableStateFlow plus a read-only flow over the same value.
 */
public final class MapLayerState extends MapStateBase {

    /**
     * These are computed once in the constructor as a chain: hasMobility implies hasRealtime, and
     * isBudapest implies hasMobility.
     */
    public final boolean mapMode, hasRealtime, hasMobility, isBudapest;

    public final MutableStateFlow stopsVisible;
    public final MutableStateFlow mobilityStationsVisible;
    public final MutableStateFlow mobilityVehiclesVisible;
    public final MutableStateFlow mobiPointsVisible;
    public final MutableStateFlow vehiclesVisible;
    public final MutableStateFlow shapesVisible;

    public final LiveData stopsVisibleFlow;
    public final LiveData vehiclesVisibleFlow;
    public final LiveData mobilityStationsVisibleFlow;
    public final LiveData mobilityVehiclesVisibleFlow;
    public final LiveData mobiPointsVisibleFlow;
    public final LiveData shapesVisibleFlow;
    /** The visible layers (layers.visible) as LiveData: MapFragment2 redraws its menu when they change. */
    public final LiveData stateFlow;
    /** The view model's state as the map menu reads it (state.getValue()): the flow stateFlow publishes. */
    public final MutableStateFlow state = layers.visible;

    public MapLayerState(String regionId, boolean mapMode, SavedState2 store) {
        super(Objects.requireNonNull(regionId), store);
        this.mapMode = mapMode;
        LinkedHashMap entries = Caches.entries;
        hasRealtime = RegionUiUtils.getApiForRegion(regionId).hasRealtime;
        // The && short-circuits, so regions without realtime never query bike-rental data and
        // always get hasMobility false.
        hasMobility = hasRealtime && AppContainer.instance.getRegions().getDataForRegion(regionId).getFeatures().getHasBikeRentalData();
        // This needs an exact, case-sensitive match of the region id.
        isBudapest = hasMobility && regionId.equals("budapest");

        stopsVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        vehiclesVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        mobilityStationsVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        mobilityVehiclesVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        mobiPointsVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        shapesVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        stopsVisibleFlow = FlowLiveDataConversions.asLiveData(stopsVisible);
        vehiclesVisibleFlow = FlowLiveDataConversions.asLiveData(vehiclesVisible);
        mobilityStationsVisibleFlow = FlowLiveDataConversions.asLiveData(mobilityStationsVisible);
        mobilityVehiclesVisibleFlow = FlowLiveDataConversions.asLiveData(mobilityVehiclesVisible);
        mobiPointsVisibleFlow = FlowLiveDataConversions.asLiveData(mobiPointsVisible);
        shapesVisibleFlow = FlowLiveDataConversions.asLiveData(shapesVisible);
        // layers.visible comes from the superclass, so it already exists before this constructor
        // body runs.
        stateFlow = FlowLiveDataConversions.asLiveData(layers.visible);

        boolean visible, enabled;
        Boolean saved;

        // A saved value wins even outside map mode. Without one, the preference is read only in
        // map mode, so a non-map screen with no saved state starts with every layer hidden.
        // Example: mapMode true, no saved value and the preference unset make stops visible,
        // because its default is true.
        saved = (Boolean) store.get("stops_visible");
        visible = saved != null ? saved : mapMode && AdEventFactory.getApp().preferences.sharedPreferences.getBoolean("map_all_stops_visible", true);
        stopsVisible.setValue(visible);

        saved = (Boolean) store.get("vehicles_visible");
        // Vehicles default to on only in map mode with realtime support, but a value in the store
        // skips both checks.
        visible = saved != null ? saved : mapMode && hasRealtime && AdEventFactory.getApp().preferences.sharedPreferences.getBoolean("map_vehicles_visible", true);
        vehiclesVisible.setValue(visible);

        saved = (Boolean) store.get("shapes_visible");
        // Shapes is the only layer whose preference default is false.
        visible = saved != null ? saved : mapMode && AdEventFactory.getApp().preferences.sharedPreferences.getBoolean("map_shapes_visible", false);
        shapesVisible.setValue(visible);

        saved = (Boolean) store.get("mobility_stations_visible");
        visible = saved != null ? saved : mapMode && hasMobility && AdEventFactory.getApp().preferences.sharedPreferences.getBoolean("map_mobility_stations_visible", true);
        mobilityStationsVisible.setValue(visible);

        saved = (Boolean) store.get("mobility_vehicles_visible");
        visible = saved != null ? saved : mapMode && hasMobility && AdEventFactory.getApp().preferences.sharedPreferences.getBoolean("map_mobility_vehicles_visible", true);
        mobilityVehiclesVisible.setValue(visible);

        saved = (Boolean) store.get("mobi_points_visible");
        // Without a saved value, mobi points need map mode, isBudapest (which already implies
        // hasMobility and hasRealtime) and the preference.
        enabled = saved != null ? saved : mapMode && isBudapest && AdEventFactory.getApp().preferences.sharedPreferences.getBoolean("map_mobi_points_visible", true);
        mobiPointsVisible.setValue(enabled);

        // The first visible list is published only after all six flags are restored, so it
        // reflects all of them together.
        layers.setLayers(getVisibleLayers());
    }

    /**
     * Lists the layers the region supports in a fixed order (stops, vehicles, shapes, mobility
     * stations, mobility vehicles, mobi points), followed by the superclass's layers, in an
     * unmodifiable list. Example: a realtime region without bike data gives stops, vehicles and
     * shapes, plus super's layers.
     */
    @Override
    public List getActiveLayers() {
        List list = new ArrayList();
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
        return Collections.unmodifiableList(list);
    }

    /**
     * Reads the six flags at call time, in the same order as getActiveLayers. The list goes stale
     * after any flag change, so it has to be rebuilt, as the constructor and onLayerChanged do.
     */
    @Override
    public List getVisibleLayers() {
        List list = new ArrayList();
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
        return Collections.unmodifiableList(list);
    }

    /**
     * The superclass handles the layer first, then only the first matching instanceof branch
     * toggles a flag. layers gets the rebuilt list even when no branch matched, for example for a
     * layer that only the superclass knows.
     */
    @Override
    public void onLayerChanged(MobilityLayer layer) {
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
     * Each call flips the flag and stores the new value under key, and store.put takes the value
     * first and the key second. The value is written to preferences only in map mode, so a toggle
     * outside map mode lasts only as long as the saved state.
     */
    public void toggleLayer(String key, MutableStateFlow flow, String prefKey) {
        flow.setValue(!(Boolean) flow.getValue());
        store.put(flow.getValue(), key);
        if (mapMode) {
            AdEventFactory.getApp().preferences.putBoolean(prefKey, (Boolean) flow.getValue());
        }
    }

}
