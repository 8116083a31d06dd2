/*
 * Fragment that shows a MapLibre map picker through Compose content and, whenever the camera
 * settles, has MapPickerViewModel start work for the camera target. onCreateView chooses the
 * opening camera: the "position" argument if given, else the current location when it lies in the
 * region's default service area, else the region's default map position. It then builds map
 * options and passes them with the region id to the Compose content. When the map is ready, the
 * fragment keeps it, listens for camera-idle events and starts a first lookup; onCameraIdle
 * repeats that lookup for each new target.
 */
package unnamed;

import hu.torsalor.menetrend.config.entities.common.LatLngZoom;

import hu.torsalor.menetrend.config.entities.common.LatLngBounds;

import transit.common.model.CurrentLocation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.LazyThreadSafetyMode;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.MapLibreMapOptions;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

public final class MapPickerFragment extends Fragment implements OnMapReadyCallback, MapLibreMap.OnCameraIdleListener {
    public MapLibreMap mapView;
    public final PlaceMenuHelper viewModel$delegate;

    /**
     * Builds a lazily resolved MapPickerViewModel delegate; the owner Lazy uses
     * LazyThreadSafetyMode.NONE, so it is unsynchronized and must be reached from one thread.
     */
    public MapPickerFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 8);
        OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte) 9);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MapPickerViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, (byte) 4);
        StoreProducer extrasProducer = new StoreProducer(owner, (byte) 5);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, (byte) 3);
        viewModel$delegate = new PlaceMenuHelper(viewModelClass, storeProducer, factoryProducer, extrasProducer, (byte) 21);
    }

    @Override
    public final void onMapReady(MapLibreMap mapboxMap) {
        // Throws if the map is null; the reference is kept so onCameraIdle can read the camera
        // later.
        mapboxMap.getClass();
        this.mapView = mapboxMap;
        // Adds this fragment to the map's camera-idle listeners.
        mapboxMap.addOnCameraIdleListener(this);
        // Starts a lookup for the initial camera target without waiting for an idle event; a null
        // target starts nothing.
        LatLng target = mapboxMap.getCameraPosition().target;
        if (target != null) {
            MapPickerViewModel vm = this.getViewModel();
            // Each lookup clears the previous place and sets loading before the SuspendBody work
            // is launched in the view model's scope.
            vm.place.setValue(null);
            vm.loading.setValue(Boolean.TRUE);
            AppHelpers5.launch(AdListenerBase.scopeOf(vm), null, null, new SuspendBody(vm, target, null, (byte) 10), 3);
        }
    }

    @Override
    public final void onCameraIdle() {
        // Before onMapReady mapView is null, so an early idle event does nothing.
        MapLibreMap map = this.mapView;
        LatLng target = null;
        if (map != null) {
            CameraPosition cp = map.getCameraPosition();
            if (cp != null) {
                target = cp.target;
            }
        }

        if (target != null) {
            MapPickerViewModel vm = this.getViewModel();
            vm.place.setValue(null);
            vm.loading.setValue(Boolean.TRUE);
            AppHelpers5.launch(AdListenerBase.scopeOf(vm), null, null, new SuspendBody(vm, target, null, (byte) 10), 3);
        }
    }

    /**
     * Resolved through the lazy delegate on first access; the cast expects the delegate to yield
     * MapPickerViewModel.
     */
    public final MapPickerViewModel getViewModel() {
        return (MapPickerViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated without a parent container.
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateSettings(inflater, (ViewGroup) null);
        Bundle args = this.requireArguments();
        String regionId = args.getString("region_id");
        // region_id is required: a missing value throws here.
        regionId.getClass();
        // position is optional; null falls through to the location and region defaults.
        LatLng target = BundleCompat.getParcelable(args, "position", LatLng.class);
        CameraPosition cameraPosition;
        // The labeled block lets the current-location case break out and skip the region default.
        resolved: {
            if (target != null) {
                // An explicit position opens at zoom 15.
                cameraPosition = new CameraPosition(target, (double) 15.0F, (double) -1.0F, (double) -1.0F, null);
            } else {
                CurrentLocation location = LocationEvent.CURRENT;
                AppContainer appContainer = AppContainer.INSTANCE;
                LatLngBounds bounds = appContainer.getRegions().getDataForRegion(regionId).getDefaultServiceArea();
                // Current location is used only when valid and inside the region's default service
                // area; otherwise the region's default position and zoom apply.
                if (DistanceUtils.isValid(location)) {
                    bounds.getClass();
                    if (PointNamer.contains(bounds, location.getLatitude(), location.getLongitude())) {
                        LatLng current = new LatLng(location.getLatitude(), location.getLongitude());
                        cameraPosition = new CameraPosition(current, (double) 15.0F, (double) -1.0F, (double) -1.0F, null);
                        break resolved;
                    }
                }
                LatLngZoom defaults = appContainer.getRegions().getDataForRegion(regionId).getDefaultMapPosition();
                LatLng latLng = new LatLng(defaults.getLatitude(), defaults.getLongitude());
                double zoom = defaults.getZoom();
                cameraPosition = new CameraPosition(latLng, zoom, (double) -1.0F, (double) -1.0F, null);
            }
        }

        // Reads the theme's windowBackground color, with -65536 as the fallback; recycle must
        // follow because TypedArray instances are pooled.
        TypedArray ta = this.requireContext().obtainStyledAttributes(null, new int[]{android.R.attr.windowBackground}, 0, 0);
        int background = ta.getColor(0, -65536);
        ta.recycle();
        MapLibreMapOptions mapOptions = MapFragment.createMapOptions(this.requireContext());
        // Rotation gestures are disabled, and the map shows the chosen camera and uses the window
        // background as its loading color.
        mapOptions.rotateGesturesEnabled(false);
        mapOptions.camera(cameraPosition);
        mapOptions.foregroundLoadColor(background);
        // The options and region id travel to the Compose content in this Bundle.
        Bundle mapArgs = new Bundle();
        mapArgs.putParcelable("MapLibreMapOptions", mapOptions);
        mapArgs.putString("region_id", regionId);
        // The Compose content gets this fragment and mapArgs, and the binding's root view becomes
        // the fragment's view.
        binding.contentView.setContent((Function2) new ComposableLambdaImpl(-620283423, true, new ComposeContentLambda5(this, mapArgs, (byte) 13)));
        return binding.rootView;
    }
}
