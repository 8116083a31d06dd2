package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.core.content.IntentCompat;

import java.util.Objects;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/**
 * MapFragment's activity result: the satellite view (SatelliteActivity) answers RESULT_OK with the camera it ended on
 * as "camera_position" (a Google Maps CameraPosition). The map takes it over one zoom level out, the tilt within
 * 0..60 and the bearing within [0, 360), kept for the next view too; a map that exists drops its follow mode and moves
 * there (as the app's earlier map fragment did with the same answer).
 */
public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final MapFragment fragment;

    public ActivityResultCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        com.google.android.gms.maps.model.CameraPosition satellite = Objects.requireNonNull(IntentCompat.getParcelableExtra(data,
                "camera_position", com.google.android.gms.maps.model.CameraPosition.class));
        double bearing = satellite.bearing;
        while (bearing >= 360.0) {
            bearing -= 360.0;
        }
        while (bearing < 0.0) {
            bearing += 360.0;
        }
        CameraPosition position = new CameraPosition(new LatLng(satellite.target.latitude, satellite.target.longitude),
                satellite.zoom - 1.0, Math.max(0.0, Math.min(60.0, satellite.tilt)), bearing, null);
        fragment.cameraPosition = position;
        MapLibreMap map = fragment.map;
        if (map != null) {
            fragment.clearFollowMode();
            fragment.mapReady = false;
            map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }
}
