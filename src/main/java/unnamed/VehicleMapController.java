package unnamed;

import transit.model.ids.RouteId;
import transit.model.ids.TripIdAndServiceDate;

/** A screen with a map that can show a vehicle's trip or a vehicle's place (ShortcutInvoker calls it). */
public interface VehicleMapController {
    void showVehicleTrip(RouteId routeId, TripIdAndServiceDate tripIdAndServiceDate);

    void showPlace(VehiclePlace vehiclePlace);
}
