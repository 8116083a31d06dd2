/*
 * Copies the Google map's camera position into the hosting SatelliteActivity each time the camera
 * stops moving.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

import hu.torsalor.menetrend.ui.places.satellite.SatelliteActivity;

/** Hands the satellite map's camera position to its SatelliteActivity each time the camera stops. */
public final class CameraIdleHandler implements GoogleMap.OnCameraIdleListener {
    public final SatelliteMapFragment fragment;

    public CameraIdleHandler(SatelliteMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraIdle() {
        GoogleMap googleMap = fragment.googleMap;
        // Skips the copy while the map is not yet set, and when the fragment is detached or hosted
        // by another activity, since instanceof is false for null.
        if (googleMap != null && fragment.getActivity() instanceof SatelliteActivity) {
            CameraPosition cameraPosition = googleMap.getCameraPosition();
            ((SatelliteActivity) fragment.getActivity()).cameraPosition = cameraPosition;
        }
    }
}
