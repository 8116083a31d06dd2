package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.places.satellite.SatelliteActivity;

import java.util.Objects;

public final class SatelliteMapFragment extends ContextHolder implements OnEventListener {
    public ViewHelper googleMap;
    public Integer bottomPadding;

    public final MutableState2 zoomButtonsVisible = StateFlows.create(Boolean.valueOf(false));
    public final CacheConfig mapLifecycleHelper = new CacheConfig((byte) 26);

    @Override
    public final void onEvent(ViewHelper googleMap) {
        this.googleMap = googleMap;
        googleMap.sendInt(4);
        googleMap.getUiSettings().hideCompass();
        googleMap.getUiSettings().hideMapToolbar();
        this.mapLifecycleHelper.getClass();
        if (CacheConfig.isActive()) {
            googleMap.sendFlag();
        }
        this.updateZoomButtons();
        ViewHelper paddedMap = this.googleMap;
        if (paddedMap != null) {
            // Bottom padding is applied only once an inset value has been recorded.
            final Integer bottomPadding = this.bottomPadding;
            if (bottomPadding != null) {
                paddedMap.sendRect(0, 0, 0, bottomPadding);
            }
        }
        ViewHelper positionedMap = this.googleMap;
        if (positionedMap != null) {
            final CameraPosition cameraPosition = positionedMap.getCameraPosition();
            if (cameraPosition != null) {
                // The host SatelliteActivity receives the current camera position, but only when
                // the host is that activity.
                final FragmentBase d = this.getActivity();
                SatelliteActivity activity = null;
                if (d instanceof SatelliteActivity) {
                    activity = (SatelliteActivity) d;
                }
                if (activity != null) {
                    activity.cameraPosition = cameraPosition;
                }
            }
        }
        // Registers the camera idle callback directly on the remote map delegate.
        CameraIdleHandler idleHandler = new CameraIdleHandler(this);
        // The idle listener is written as a binder into a parcel and sent with transaction code
        // 97. A RemoteException is passed to Errors.rethrow.
        RemoteStub delegate = (MapDelegateStub) googleMap.delegate;
        try {
            CameraIdleListenerStub listenerStub = new CameraIdleListenerStub(googleMap, idleHandler);
            Parcel parcel = delegate.obtainParcel();
            ParcelHelper.writeBinder(parcel, listenerStub);
            delegate.transact(parcel, 97);
        } catch (RemoteException e) {
            Errors.rethrow(e);
        }
    }

    /**
     * The preference defaults to false, so zoom buttons stay hidden until it is enabled.
     */
    public final void updateZoomButtons() {
        App app = App.instance;
        PreferenceStore preferences = AdEventFactory.getInstance().preferences;
        boolean showZoomButtons = preferences.prefs.getBoolean("map_show_zoom_buttons", false);
        this.zoomButtonsVisible.setValue(showZoomButtons);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The view is inflated without a parent, and the FrameLayout root is returned for the
        // caller to attach.
        final View root = layoutInflater.inflate(2131427694, (ViewGroup) null, false);
        final ComposeView composeView = (ComposeView) ViewUtils.findChildViewById(root, 2131231053);
        if (composeView == null) {
            final String string = "Missing required view with ID: ";
            Errors.fail(string.concat(root.getResources().getResourceName(2131231053)));
            return null;
        }
        final FrameLayout frameLayout = (FrameLayout) root;
        final Bundle arguments = this.requireArguments();
        final String regionId = arguments.getString("region_id");
        // region_id is a required argument. It is also the lookup key for region bounds and the
        // default camera.
        Objects.requireNonNull(regionId);
        CameraPosition cameraPosition = (CameraPosition) TabRowKt.getParcelableCompat(arguments, "camera_position", CameraPosition.class);
        // Fallback order: the camera_position argument first, then the last location at zoom 15 if
        // it is valid and inside the region, then the region's default camera.
        if (cameraPosition == null) {
            final ParcelableLatLng location = EventBus.getInstance().getLastLocation();
            final AppContainer instance = AppContainer.INSTANCE;
            final RegionBounds bounds = instance.getRegions().get(regionId).bounds;
            if (DistanceUtils.isValid(location) && PointNamer.contains(bounds, location.latitude, location.longitude)) {
                LatLng latLng = new LatLng(location.latitude, location.longitude);
                cameraPosition = new CameraPosition(latLng, 15.0f, 0.0f, 0.0f);
            }
            else {
                final CameraDefaults defaults = instance.getRegions().get(regionId).defaultCamera;
                LatLng latLng2 = new LatLng(defaults.latitude, defaults.longitude);
                cameraPosition = new CameraPosition(latLng2, (float) defaults.zoom, 0.0f, 0.0f);
            }
        }
        final GoogleMapOptions googleMapOptions4 = new GoogleMapOptions();
        googleMapOptions4.g = cameraPosition;
        googleMapOptions4.h = Boolean.valueOf(false);
        final Bundle args = new Bundle();
        args.putParcelable("MapOptions", googleMapOptions4);
        final ComposeBlock emission = new ComposeBlock(args, this, (byte) 22);
        composeView.setContent(new ComposableLambdaImpl(1042901394, true, emission));
        frameLayout.setOnApplyWindowInsetsListener(new SatelliteInsetsListener(this));
        return frameLayout;
    }

    @Override
    public final void onResume() {
        this.called = true;
        // Zoom visibility is reread on every resume, so a preference changed elsewhere shows up on
        // return.
        this.updateZoomButtons();
        final ViewHelper googleMap = this.googleMap;
        if (googleMap != null) {
            this.mapLifecycleHelper.getClass();
            if (CacheConfig.isActive()) {
                googleMap.sendFlag();
            }
        }
    }
}
