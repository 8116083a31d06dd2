package unnamed;

import java.util.List;

/**
 * The answer to a VehiclesRequest: the vehicles (transit.model.Vehicle), whether the server said
 * nothing changed since the request's ifModifiedSince, and the server time of the answer.
 */
public final class VehiclesResponse extends LoadResponse {
    public final boolean notModified;
    public final List vehicles;
    public final long timestamp;

    public VehiclesResponse(boolean notModified, List vehicles, long timestamp) {
        super(0);
        this.notModified = notModified;
        this.vehicles = vehicles;
        this.timestamp = timestamp;
    }
}
