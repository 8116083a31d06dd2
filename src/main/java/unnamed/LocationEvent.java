package unnamed;

import transit.common.model.CurrentLocation;

/**
 * The device's current location as the app's one "current location" place (transit.common.model.CurrentLocation,
 * updated by the location tracker) under the names its callers read it by. The other markers callers name here
 * (UNKNOWN_LOCATION, UNSET_PLACE, NONE, DEFAULT, ...) are not written: which place each stands for is not settled.
 */
public final class LocationEvent {
    public static final CurrentLocation CURRENT_LOCATION = CurrentLocation.INSTANCE;
    public static final CurrentLocation CURRENT = CURRENT_LOCATION;
    public static final CurrentLocation current = CURRENT_LOCATION;

    private LocationEvent() {
    }
}
