package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The base of MapFragment3's map managers (markers, vehicle clusters, shapes): the fragment that
 * hosts them, the Google map once it is ready, and the camera and visible bounds it last reported.
 * MapFragment3 fills googleMap, cameraPosition and bounds in onMapReady; MapListenerStub reports
 * every camera change.
 */
public abstract class MapOverlayLayer {
    public final MapFragment3 host;
    public GoogleMap googleMap;
    public CameraPosition cameraPosition;
    public LatLngBounds bounds;
    public Context context;

    public MapOverlayLayer(MapFragment3 host) {
        this.host = host;
    }

    /**
     * Keeps the new camera and bounds; false when the map is not ready yet or nothing moved, so a
     * subclass has nothing to refresh.
     */
    public boolean onCameraMoved(CameraPosition cameraPosition, LatLngBounds bounds) {
        if (this.googleMap == null) {
            return false;
        }
        if (cameraPosition.equals(this.cameraPosition) && bounds.equals(this.bounds)) {
            return false;
        }
        this.cameraPosition = cameraPosition;
        this.bounds = bounds;
        return true;
    }

    /** MapListenerStub's name for onCameraMoved. */
    public final void onCameraChanged(CameraPosition cameraPosition, LatLngBounds bounds) {
        onCameraMoved(cameraPosition, bounds);
    }
}
