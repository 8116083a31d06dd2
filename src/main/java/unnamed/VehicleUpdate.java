package unnamed;

import java.util.ArrayList;

/**
 * The answer to a vehicles request (RouteData) from the online transit API: the vehicles
 * (transit.model.Vehicle), whether the server said nothing changed since the request's time, and
 * the server time of the answer (ms). MarkerClusterController reads it.
 */
public final class VehicleUpdate extends LoadResponse {
    public final boolean unchanged;
    public final ArrayList vehicles;
    public final long timestampMillis;

    public VehicleUpdate(boolean unchanged, ArrayList vehicles, long timestampMillis) {
        super(0);
        this.unchanged = unchanged;
        this.vehicles = vehicles;
        this.timestampMillis = timestampMillis;
    }
}
