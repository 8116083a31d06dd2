/*
 * Shows a hybrid satellite map inside a Compose view. onCreateView picks the opening camera from
 * the arguments, the user's location or the region default, and hands the map options to the
 * Compose content. The map later arrives through onMapReady, which configures it, applies the
 * stored padding, reports the opening camera to the host activity and installs a camera-idle
 * listener. The zoom-button preference is read into Compose state at map-ready and on each resume,
 * and the button handlers do nothing until the map exists.
 */
package unnamed;

import transit.common.model.CurrentLocation;

import androidx.compose.runtime.MutableState;

import hu.torsalor.menetrend.config.entities.common.LatLngBounds;
import hu.torsalor.menetrend.config.entities.common.LatLngZoom;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.places.satellite.SatelliteActivity;

import java.util.Objects;

public final class SatelliteMapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Null until onMapReady; each handler checks it, so taps before the map loads are ignored.
     */
    public GoogleMap googleMap;
    /**
     * Read only in onMapReady: when non-null it becomes the bottom padding, with the other three
     * sides set to 0.
     */
    public Integer bottomPadding;

    /**
     * Drives zoom button visibility; starts false and then follows the map_show_zoom_buttons
     * preference.
     */
    public final MutableState zoomButtonsVisible = StateFlows.create(Boolean.valueOf(false));
    public final PermissionHelper mapLifecycleHelper = new PermissionHelper((byte) 26);

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.mapLifecycleHelper.getClass();
        // My-location is only ever enabled here, never disabled; onResume repeats the check so a
        // permission granted later still takes effect.
        if (PermissionHelper.hasLocationPermission()) {
            googleMap.setMyLocationEnabled(true);
        }
        this.updateZoomButtons();
        GoogleMap paddedMap = this.googleMap;
        if (paddedMap != null) {
            final Integer bottomPadding = this.bottomPadding;
            if (bottomPadding != null) {
                paddedMap.setPadding(0, 0, 0, bottomPadding);
            }
        }
        GoogleMap positionedMap = this.googleMap;
        if (positionedMap != null) {
            // The opening camera is copied to the host only when it is a SatelliteActivity; other
            // hosts get nothing.
            final CameraPosition cameraPosition = positionedMap.getCameraPosition();
            if (cameraPosition != null) {
                final FragmentActivity d = this.getActivity();
                SatelliteActivity activity = null;
                if (d instanceof SatelliteActivity) {
                    activity = (SatelliteActivity) d;
                }
                if (activity != null) {
                    activity.cameraPosition = cameraPosition;
                }
            }
        }
        // Registers the camera idle callback on the map.
        CameraIdleHandler idleHandler = new CameraIdleHandler(this);
        googleMap.setOnCameraIdleListener(idleHandler);
    }

    public final void updateZoomButtons() {
        App app = App.instance;
        ConsentPreferences preferences = AdEventFactory.getInstance().preferences;
        // A missing preference means the buttons stay hidden.
        boolean showZoomButtons = preferences.prefs.getBoolean("map_show_zoom_buttons", false);
        this.zoomButtonsVisible.setValue(showZoomButtons);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated with no parent; this root is the FrameLayout returned below.
        final View root = layoutInflater.inflate(R.layout.fragment_satellite_map, (ViewGroup) null, false);
        final ComposeView composeView = (ComposeView) ItineraryCardKt.findChildViewById(root, R.id.content_compose_view);
        // Without the compose view the failure is reported and no view is returned.
        if (composeView == null) {
            final String string = "Missing required view with ID: ";
            Assertions2.fail(string.concat(root.getResources().getResourceName(R.id.content_compose_view)));
            return null;
        }
        final FrameLayout frameLayout = (FrameLayout) root;
        final Bundle arguments = this.requireArguments();
        final String regionId = arguments.getString("region_id");
        // region_id is required, and requireNonNull throws NullPointerException when it is absent;
        // camera_position is optional.
        Objects.requireNonNull(regionId);
        CameraPosition cameraPosition = BundleCompat.getParcelable(arguments, "camera_position", CameraPosition.class);
        // With no saved camera, a valid location inside the region's default service area centres
        // the map there at zoom 15, flat and north-up; otherwise the region's default position and
        // zoom are used.
        if (cameraPosition == null) {
            final CurrentLocation location = LocationEvent.CURRENT;
            final AppContainer instance = AppContainer.INSTANCE;
            final LatLngBounds bounds = instance.getRegions().getDataForRegion(regionId).getDefaultServiceArea();
            if (DistanceUtils.isValid(location) && PointNamer.contains(bounds, location.getLatitude(), location.getLongitude())) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                cameraPosition = new CameraPosition(latLng, 15.0f, 0.0f, 0.0f);
            }
            else {
                final LatLngZoom defaults = instance.getRegions().getDataForRegion(regionId).getDefaultMapPosition();
                LatLng latLng2 = new LatLng(defaults.getLatitude(), defaults.getLongitude());
                cameraPosition = new CameraPosition(latLng2, (float) defaults.getZoom(), 0.0f, 0.0f);
            }
        }
        final GoogleMapOptions googleMapOptions4 = new GoogleMapOptions();
        googleMapOptions4.camera(cameraPosition);
        // Built-in zoom controls stay off; zooming goes through the zoom handlers below.
        googleMapOptions4.zoomControlsEnabled(false);
        final Bundle args = new Bundle();
        // The options travel in a Bundle under "MapOptions" to the Compose block, which also
        // receives this fragment.
        args.putParcelable("MapOptions", googleMapOptions4);
        final ComposeBlock emission = new ComposeBlock(args, this, (byte) 22);
        composeView.setContent((Function2) new ComposableLambdaImpl(1042901394, true, emission));
        frameLayout.setOnApplyWindowInsetsListener(new SatelliteInsetsListener(this));
        return frameLayout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rereading the preference here shows a change made while the fragment was paused.
        this.updateZoomButtons();
        final GoogleMap googleMap = this.googleMap;
        if (googleMap != null) {
            this.mapLifecycleHelper.getClass();
            if (PermissionHelper.hasLocationPermission()) {
                googleMap.setMyLocationEnabled(true);
            }
        }
    }

    /** Moves the camera to the last known location, when there is one. */
    public final void handleMyLocationButtonClick() {
        final GoogleMap googleMap = this.googleMap;
        final CurrentLocation location = LocationEvent.CURRENT;
        // newLatLng moves only the target, so zoom, tilt and bearing are kept.
        if (googleMap != null && DistanceUtils.isValid(location)) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    /**
     * Animates the zoom in by one level, and only once the map exists.
     */
    public final void handleZoomInButtonClick() {
        if (this.googleMap != null) {
            this.googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    /**
     * Same as zoom-in, but one level out.
     */
    public final void handleZoomOutButtonClick() {
        if (this.googleMap != null) {
            this.googleMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }
}
