package unnamed;

import transit.impl.vegas.model.NativeStop;

/** The route planner's current location is valid and this stop is within 3 km of it. */
public final class NearbyStopStatus implements LocationStatus {
    public final NativeStop stop;

    public NearbyStopStatus(NativeStop stop) {
        this.stop = stop;
    }
}
