package unnamed;

import transit.model.Vehicle;

/**
 * Small classes the shrinker merged into one, told apart by kind; only kind 2 is written here:
 * a tap on a vehicle's info window on the MapLibre map (VehicleLayerController; first = the layer,
 * second = the vehicle) opens the vehicle's trip when it is on a known one, as the Google map's vehicle
 * info window does (MapListenerStub). The other kinds (FormLoader 13, ...) are their callers' owners to add.
 */
public final class Clock implements InfoWindowClickListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Clock(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onInfoWindowClick() {
        if (kind != 2) {
            throw new IllegalStateException("Clock kind " + kind + " is not written");
        }
        VehicleLayerController layer = (VehicleLayerController) first;
        Vehicle vehicle = (Vehicle) second;
        Analytics2.logEvent(Analytics2.INSTANCE, "infowindow_click", "vehicle", 4);
        if (vehicle.getRouteId() != null && vehicle.getTripId() != null) {
            layer.fragment.showVehicleTrip(vehicle.getRouteId(), vehicle.getTripId());
        }
    }
}
