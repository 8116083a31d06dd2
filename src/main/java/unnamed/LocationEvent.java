package unnamed;

import transit.common.model.CurrentLocation;

/**
 * The device's current location as the app's one "current location" place (transit.common.model.CurrentLocation,
 * updated by the location tracker) under the names its callers read it by. The other markers callers name here
 * (UNKNOWN_LOCATION, UNSET_PLACE, DEFAULT, ...) are not written: which place each stands for is not settled.
 */
public final class LocationEvent {
    public static final CurrentLocation CURRENT_LOCATION = CurrentLocation.INSTANCE;
    public static final CurrentLocation CURRENT = CURRENT_LOCATION;
    public static final CurrentLocation current = CURRENT_LOCATION;
    /**
     * No place of its own: the nearby list's origin when its arguments name none (NearbyStopsViewModel2 then lists
     * around the current location); the list shows no origin row for it (ScreenContent2).
     */
    public static final CurrentLocation NONE = CURRENT_LOCATION;

    private LocationEvent() {
    }
}
