package unnamed;

/**
 * The Google map's follower of the device location (MapCallbackStub kind 2, its my-location
 * listener): while followLocation is set, each new location moves the map's camera to it.
 */
public final class LocationBiasManager {
    public ViewHelper map;
    public boolean followLocation;
}
