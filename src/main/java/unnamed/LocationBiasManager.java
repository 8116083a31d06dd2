package unnamed;

import com.google.android.gms.maps.GoogleMap;

/**
 * The Google map's follower of the device location (MapCallbackStub kind 2, its my-location
 * listener): while followLocation is set, each new location moves the map's camera to it.
 */
public final class LocationBiasManager {
    public GoogleMap map;
    public boolean followLocation;
}
