/*
 * Hosts a Google map for one region (mapArgs.sourceId) and drives three managers over it:
 * MarkerManager, MarkerClusterController and ShapeManager. onCreate reads the arguments and saved
 * flags and configures the managers before any map exists. onResume posts message 1, whose handler
 * creates the child map fragment and requests the map. onMapReady then gives each manager the map,
 * camera and visible bounds, and restores any place selection. applyMapType switches between the
 * online base map and an offline tile overlay based on stored preferences, and onDestroyView
 * removes the markers, polylines and overlays that the managers and the fragment hold.
 */
package unnamed;

import transit.model.PathSegment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import com.evernote.android.state.StateSaver;
import transit.model.ids.RouteId;
import transit.model.ids.TripIdAndServiceDate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.common.widget.CheckableImageButton;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.mapsforge.map.reader.MapDatabase;

import transit.impl.vegas.model.NativeRoute;
import transit.model.Location;
import transit.model.PathInfo;
import transit.model.Place;

/**
 * The map callbacks are implemented here. The MapListenerStub and MapCallbackStub objects created
 * in onMapReady receive the map and, for the listeners, this fragment.
 */
public class MapFragment3 extends BaseFragment implements MapListener, AccuracyChecker, OnMapReadyCallback, PlaceActionHost, VehicleMapController {
    public MapFragmentBinding binding;
    /**
     * Built from the fragment arguments in onCreate. onMapReady clears its center and title after
     * using them, so they select a place only once.
     */
    public RouteMapCamera mapArgs;
    public MapFragmentBase mapFragment;
    public GoogleMap googleMap;
    public OfflineTileLayer tileLayer;
    public MapsforgeLayer mapsforgeLayer;
    /**
     * Overlay that applyMapType builds from tileLayer at zIndex 10, above the offline base overlay
     * at zIndex 1. Its visibility follows shapesVisible.
     */
    public TileOverlay onlineTileOverlay;
    /**
     * Base map overlay backed by mapsforgeLayer. It is created only when the offline map type is
     * chosen, and it is hidden again when switching to online.
     */
    public TileOverlay offlineTileOverlay;
    public MarkerManager markerManager;
    public MarkerClusterController stopManager;
    public ShapeManager shapeManager;
    public ActionMode actionMode;
    public PlaceMenuHelper pendingAction;
    /**
     * Place of the open contextual action, kept across pause or recreation. onMapReady reopens it
     * through applyPlaceSelection and then clears it.
     */
    public ParcelablePlaceHolder savedActionMode;
    public Marker placeMarker;
    /**
     * True while showPlace waits for a place to be resolved. Together with pendingRequests it
     * decides whether updateProgress shows the progress bar.
     */
    public boolean loading;
    public Marker routeMarker;
    /**
     * Delivers message 1 (create the map fragment) and message 2 (reshow the route marker's info
     * window) to handleMessage.
     */
    public MessageHandler handler;
    public int pendingRequests;
    /**
     * The four layer flags come from preferences on first creation and from the saved state
     * afterwards; onCreate and onSaveInstanceState read and write them under matching keys.
     */
    public boolean allStopsVisible = true;
    public boolean vehiclesVisible = true;
    public boolean shapesVisible = false;
    public boolean trafficVisible = false;
    public final PermissionHelper permissionHelper = new PermissionHelper((byte) 26);

    /**
     * Called once the child map fragment has its map. Listeners and padding are set first, then
     * applyMapType builds the base layer before the managers draw. Every manager then receives the
     * same camera position and visible bounds, each read once from the map.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Reads the theme flag isLargeScreenLayout and recycles the TypedArray right after use. On
        // large layouts color scheme 1 is applied, matching the options that handleMessage builds.
        TypedArray styledAttributes = requireContext().obtainStyledAttributes(null, new int[]{R.attr.isLargeScreenLayout}, 0, 0);
        boolean largeScreen = styledAttributes.getBoolean(0, false);
        styledAttributes.recycle();
        if (largeScreen) {
            googleMap.setMapColorScheme(1);
        }
        googleMap.setOnMarkerClickListener(new MapListenerStub(googleMap, this, (byte) 0));
        googleMap.setOnMapLongClickListener(new MapListenerStub(googleMap, this, (byte) 1));
        googleMap.setOnInfoWindowClickListener(new MapListenerStub(googleMap, this, (byte) 2));
        googleMap.setOnCameraChangeListener(new MapListenerStub(googleMap, this, (byte) 3));
        DataSource dataSource = new DataSource(this, (byte) 8);
        googleMap.setInfoWindowAdapter(new MapCallbackStub(googleMap, dataSource));
        boolean started = MainActivity.nativeLibErrorReported;
        // The activity's current insets are copied to the map padding here, because applyInsets
        // skips the map padding while mapFragment is still null.
        ContentInsets contentInsets = ((MainActivity) getActivity()).appliedInsets;
        MapFragmentBase mapFragment2 = this.mapFragment;
        if (mapFragment2 != null) {
            mapFragment2.setMapPadding(contentInsets.left, contentInsets.top, contentInsets.right, contentInsets.bottom);
        }
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.permissionHelper.getClass();
        // The my-location layer is enabled only with location permission. onResume repeats this
        // check, so permission granted while paused takes effect on return.
        if (PermissionHelper.hasLocationPermission()) {
            googleMap.setMyLocationEnabled(true);
        }
        applyMapType();
        CameraPosition cameraPosition = googleMap.getCameraPosition();
        LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        // Marker data is loaded on the IO dispatcher in AppScope, so this method returns before
        // the markers are loaded. The completion handler runs when the task ends.
        MapOverlayLayer markerManagerBase = this.markerManager;
        markerManagerBase.googleMap = googleMap;
        markerManagerBase.cameraPosition = cameraPosition;
        markerManagerBase.bounds = latLngBounds;
        Coroutines.launch(AppScope.instance, Dispatchers.getIO(), null, new MarkerLoadTask(markerManagerBase, null, (byte) 12), 2).invokeOnCompletion(new MapperFunction((byte) 21));
        MarkerClusterController markerClusterController = this.stopManager;
        markerClusterController.googleMap = googleMap;
        markerClusterController.cameraPosition = cameraPosition;
        markerClusterController.bounds = latLngBounds;
        markerClusterController.scheduleUpdate(false);
        // Shapes and shape markers are drawn synchronously, right after the map is attached.
        ShapeManager shapeManager = this.shapeManager;
        shapeManager.googleMap = googleMap;
        shapeManager.cameraPosition = cameraPosition;
        shapeManager.bounds = latLngBounds;
        shapeManager.updateShapes();
        shapeManager.updateMarkers();
        // A center in the arguments opens the place at those coordinates. A title without a center
        // opens a SimplePlace at 0,0 with that title. Either way, applyPlaceSelection starts the
        // contextual action for it.
        RouteMapCamera routeMapCamera = this.mapArgs;
        Location location = routeMapCamera.center;
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = this.mapArgs.center.getLongitude();
            String str = this.mapArgs.sourceId;
            // getClass() throws NullPointerException when sourceId is null, so no place is
            // selected without a source id.
            str.getClass();
            applyPlaceSelection(new PlaceMenuHelper(this, str, new SimplePlace(latitude, longitude, routeMapCamera.title, null)));
        } else {
            String str2 = routeMapCamera.title;
            if (str2 != null) {
                String str3 = routeMapCamera.sourceId;
                str3.getClass();
                applyPlaceSelection(new PlaceMenuHelper(this, str3, new SimplePlace(0.0d, 0.0d, str2, null)));
            }
        }
        // Cleared so that a later onMapReady for a recreated view does not reopen the argument
        // place; after that, only savedActionMode can restore a selection.
        this.mapArgs.center = null;
        this.mapArgs.title = null;
        // A saved selection is applied after the argument place. Because applyPlaceSelection first
        // finishes any open action mode, the saved one wins when both exist.
        ParcelablePlaceHolder parcelablePlaceHolder = this.savedActionMode;
        if (parcelablePlaceHolder != null) {
            String str4 = this.mapArgs.sourceId;
            str4.getClass();
            applyPlaceSelection(new PlaceMenuHelper(this, str4, parcelablePlaceHolder.place));
            this.savedActionMode = null;
        }
    }

    @Override
    public final void showVehicleTrip(RouteId routeId, TripIdAndServiceDate tripIdAndServiceDate) {
        // Opens the departure view for the tapped vehicle's trip in the same region, with only the
        // source, route and trip set.
        RouteDepartureArgs routeDepartureArgs = new RouteDepartureArgs(this.mapArgs.sourceId, routeId, tripIdAndServiceDate, null, null, null, null);
        MainActivity.switchToView(getActivity(), routeDepartureArgs, null, false);
    }

    @Override
    public final void applyInsets(ContentInsets contentInsets) {
        // Both targets are null-checked, because insets can arrive before the map fragment is
        // created or before the view is inflated.
        MapFragmentBase mapFragment2 = this.mapFragment;
        if (mapFragment2 != null) {
            mapFragment2.setMapPadding(contentInsets.left, contentInsets.top, contentInsets.right, contentInsets.bottom);
        }
        MapFragmentBinding mapFragmentBinding = this.binding;
        if (mapFragmentBinding != null) {
            ((RelativeLayout) mapFragmentBinding.mapContainer).setPadding(contentInsets.left, contentInsets.top, contentInsets.right, contentInsets.bottom);
        }
    }

    /**
     * Chooses the base layer from the map_type preference. The value online uses a Google map type
     * plus optional traffic; any other value adds a mapsforge tile overlay over an empty map. The
     * overlay fed by tileLayer is created on the first call whichever branch runs.
     */
    public final void applyMapType() {
        App app = App.instance;
        ConsentPreferences preferences = AdEventFactory.getApp().preferences;
        if (preferences.prefs.getString("map_type", "online").equals("online")) {
            ConsentPreferences preferences2 = AdEventFactory.getApp().preferences;
            String onlineMapType = preferences2.prefs.getString("map_online_type", "normal");
            int type = this.googleMap.getMapType();
            // c stays 65535 for an unrecognized value and falls through to the default, which
            // gives map type 1. Example: terrain sets c to 2, and mapType then becomes 3.
            char c = 65535;
            switch (onlineMapType.hashCode()) {
                case -1579103941:
                    if (onlineMapType.equals("satellite")) {
                        c = 1;
                        break;
                    }
                    break;
                case -1423437003:
                    if (onlineMapType.equals("terrain")) {
                        c = 2;
                        break;
                    }
                    break;
                case -1202757124:
                    if (onlineMapType.equals("hybrid")) {
                        c = 3;
                        break;
                    }
                    break;
                case -1039745817:
                    if (onlineMapType.equals("normal")) {
                        c = 0;
                        break;
                    }
                    break;
            }
            // Map type codes: 1 normal, 2 satellite, 3 terrain, 4 hybrid
            int mapType;
            switch (c) {
                case 1:
                    mapType = 2;
                    break;
                case 2:
                    mapType = 3;
                    break;
                case 3:
                    mapType = 4;
                    break;
                default:
                    mapType = 1;
                    break;
            }
            // setMapType is skipped when the current type already matches the preference.
            if (type != mapType) {
                this.googleMap.setMapType(mapType);
            }
            ConsentPreferences preferences3 = AdEventFactory.getApp().preferences;
            this.googleMap.setTrafficEnabled(preferences3.prefs.getBoolean("map_online_show_traffic", false));
            // Switching back to online hides the offline overlay but keeps it, so a later switch
            // to offline reuses it without reopening the map files.
            TileOverlay tileOverlay = this.offlineTileOverlay;
            if (tileOverlay != null) {
                tileOverlay.setVisible(false);
            }
            ((TextView) this.binding.statusText).setVisibility(8);
        } else {
            try {
                // Tile size is 256 px scaled by screen density; at density 2.0, tiles are 512 px.
                int tileSize = (int) (getResources().getDisplayMetrics().density * 256.0f);
                // Created once per view. The mapsforge layer opens the region's map data and theme
                // files, which it gets from ContentManager.
                if (this.offlineTileOverlay == null) {
                    String sourceId = this.mapArgs.sourceId;
                    ContentManager contentManager = ContentManager.INSTANCE;
                    MapsforgeLayer layer = this.mapsforgeLayer = new MapsforgeLayer(sourceId, tileSize, contentManager.getMapDataFile(sourceId), contentManager.getMapThemeFile(this.mapArgs.sourceId));
                    TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                    tileOverlayOptions.tileProvider(layer);
                    tileOverlayOptions.zIndex(1.0f);
                    this.offlineTileOverlay = this.googleMap.addTileOverlay(tileOverlayOptions);
                }
                // Map type 0 turns off Google's base tiles, so only the offline overlay shows.
                // Traffic is also turned off in this mode.
                this.googleMap.setMapType(0);
                this.offlineTileOverlay.setVisible(true);
                this.googleMap.setTrafficEnabled(false);
                ((TextView) this.binding.statusText).setVisibility(0);
            } catch (Exception e) {
                // Any failure while opening the offline map leads to a toast, the preference
                // rewritten to online, a rebuilt options menu, and a recursive call that re-reads
                // the preference. If offlineTileOverlay was already assigned before the failure,
                // the online branch of that call hides it.
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.offline_map_error, 0).show();
                App app2 = App.instance;
                ConsentPreferences preferences4 = AdEventFactory.getApp().preferences;
                preferences4.putString("map_type", "online");
                getActivity().invalidateOptionsMenu();
                applyMapType();
            }
        }
        // Reached after either branch, and also after the recursive fallback call returns. By then
        // this overlay exists, so it is built at most once until onDestroyView nulls it.
        if (this.onlineTileOverlay == null) {
            int tileSize2 = (int) (getResources().getDisplayMetrics().density * 256.0f);
            // Built from the region database that RegionDatabases.requireDatabase returns for the
            // source id. Visibility is set both in the options and after adding the overlay.
            OfflineTileLayer offlineTileLayer = this.tileLayer = new OfflineTileLayer(getActivity(), RegionDatabases.requireDatabase(this.mapArgs.sourceId), tileSize2);
            TileOverlayOptions tileOverlayOptions2 = new TileOverlayOptions();
            tileOverlayOptions2.tileProvider(offlineTileLayer);
            tileOverlayOptions2.zIndex(10.0f);
            tileOverlayOptions2.visible(this.shapesVisible);
            TileOverlay addTileOverlay = this.googleMap.addTileOverlay(tileOverlayOptions2);
            this.onlineTileOverlay = addTileOverlay;
            addTileOverlay.setVisible(this.shapesVisible);
        }
    }

    public final void applyPlaceSelection(PlaceMenuHelper placeMenuHelper) {
        // Only one contextual action stays open. An existing one is finished and its fields
        // cleared before the helper becomes the callback of a new support action mode.
        ActionMode actionModeHandle = this.actionMode;
        if (actionModeHandle != null) {
            actionModeHandle.finish();
            this.actionMode = null;
            this.pendingAction = null;
        }
        this.pendingAction = placeMenuHelper;
        this.actionMode = getHostActivity().getDelegate().startSupportActionMode(this.pendingAction);
    }

    public final void updateProgress() {
        // The bar shows while any request is pending or a place is loading. Example:
        // pendingRequests 0 with loading true shows it; 0 with loading false sets it to GONE (8).
        int i = (this.pendingRequests <= 0 && !this.loading) ? 0 : 1;
        ((ProgressBar) this.binding.progressBar).setVisibility(i == 0 ? 8 : 0);
    }

    public final void updateButtonTint() {
        CheckableImageButton checkableImageButton = (CheckableImageButton) this.binding.toggleButton;
        // The tint contrasts with the checked state: ui_background when checked, text_a otherwise.
        checkableImageButton.setImageTintList(ContextCompat.getColorStateList(checkableImageButton.getContext(), checkableImageButton.checked ? R.color.ui_background : R.color.text_a));
    }

    public final void updateZoomButtons() {
        App app = App.instance;
        ConsentPreferences preferences = AdEventFactory.getApp().preferences;
        // The buttons are VISIBLE (0) or GONE (8) from map_show_zoom_buttons, hidden by default.
        // This runs on view creation and on every resume with a map, so a changed preference
        // applies.
        boolean showZoomButtons = preferences.prefs.getBoolean("map_show_zoom_buttons", false);
        ((CheckableImageButton) this.binding.zoomInButton).setVisibility(showZoomButtons ? 0 : 8);
        ((CheckableImageButton) this.binding.zoomOutButton).setVisibility(showZoomButtons ? 0 : 8);
    }

    public final void moveCameraToMarker(Marker marker) {
        // The target zoom is the current zoom floored and clamped to 16 to 18. For example, 12.7
        // becomes 16, 17.4 becomes 17 and 19.2 becomes 18. The camera is animated to the marker's
        // position.
        int zoom = (int) Math.round(Math.min(Math.max(16.0d, Math.floor(this.googleMap.getCameraPosition().zoom)), 18.0d));
        GoogleMap googleMap = this.googleMap;
        LatLng position = marker.getPosition();
        googleMap.animateCamera(FlagsAndMapUtils.newLatLngZoom(position, zoom));
    }

    public final void onPlaceCleared() {
    }

    /**
     * The map draws the device location itself; the fragment listens (onResume to onPause) only
     * so that the tracker keeps running while the map is shown.
     */
    @Override
    public final void checkAccuracy() {
    }

    @Override
    public final void invalidate() {
        // Resets selection state and recomputes the progress bar. The action mode, its helper and
        // the loading flag are all cleared.
        this.actionMode = null;
        this.pendingAction = null;
        this.loading = false;
        updateProgress();
    }

    @Override
    public final void handleMessage(Message message) {
        Marker marker;
        // Message 1 builds the Google map fragment with the initial camera from mapArgs. Message 2
        // calls showInfoWindow again only when the route marker's window is already shown, which
        // redraws its content.
        int i = message.what;
        if (i == 1) {
            this.mapFragment = new MapFragmentBase();
            final GoogleMapOptions googleMapOptions = new GoogleMapOptions();
            googleMapOptions.zoomGesturesEnabled(true);
            googleMapOptions.rotateGesturesEnabled(true);
            googleMapOptions.tiltGesturesEnabled(true);
            googleMapOptions.scrollGesturesEnabled(true);
            googleMapOptions.compassEnabled(true);
            googleMapOptions.zoomControlsEnabled(false);
            googleMapOptions.mapToolbarEnabled(false);
            TypedArray styledAttributes = requireContext().obtainStyledAttributes(null, new int[]{R.attr.isLargeScreenLayout}, 0, 0);
            boolean largeScreen = styledAttributes.getBoolean(0, false);
            styledAttributes.recycle();
            if (largeScreen) {
                googleMapOptions.mapColorScheme(1);
            }
            RouteMapCamera routeMapCamera = this.mapArgs;
            // The measured container size is used when available. Before layout it is 0, so the
            // display width and 90% of the display height are used instead.
            int width = ((RelativeLayout) this.binding.mapContainer).getWidth();
            int height = ((RelativeLayout) this.binding.mapContainer).getHeight();
            DisplayMetrics displayMetrics = ((RelativeLayout) this.binding.mapContainer).getContext().getResources().getDisplayMetrics();
            if (width <= 0 || height <= 0) {
                width = displayMetrics.widthPixels;
                height = (int) (displayMetrics.heightPixels * 0.9d);
            }
            float density = displayMetrics.density;
            // Pixels are converted to dp and reduced to 90% of the width and 85% of the height
            // before computeCameraForMode fits the camera. Example: 1080 px at density 2.75 gives
            // 392 dp, then 352.8, rounded to 353.
            CameraPosition2 a = routeMapCamera.computeCameraForMode(new Rect(0, 0, (int) Math.round(((int) (width / density)) * 0.9d), (int) Math.round(((int) (height / density)) * 0.85d)));
            // Bearing and tilt start at 0. The options reach the fragment through its arguments
            // under the key MapOptions.
            googleMapOptions.camera(new CameraPosition(new LatLng(a.latitude, a.longitude), (float) a.zoom, 0.0f, 0.0f));
            Bundle bundle = new Bundle();
            bundle.putParcelable("MapOptions", googleMapOptions);
            this.mapFragment.setArguments(bundle);
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            FragmentTransactionBuilder fragmentTransactionBuilder = new FragmentTransactionBuilder(childFragmentManager);
            // Added under the tag real_map, which onCreateView uses to find the fragment again
            // after recreation.
            fragmentTransactionBuilder.add(R.id.real_map, this.mapFragment, "real_map");
            fragmentTransactionBuilder.commit();
            // onMapReady runs once the map is available.
            this.mapFragment.getMapAsync(this);
        } else if (i == 2 && (marker = this.routeMarker) != null && marker.isInfoWindowShown()) {
            this.routeMarker.showInfoWindow();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // handler must exist before onResume posts message 1 to it.
        this.handler = new MessageHandler(this);
        Bundle arguments = requireArguments();
        this.mapArgs = new RouteMapCamera(false, arguments);
        // The location arguments are removed after RouteMapCamera has read them. A recreation that
        // rebuilds mapArgs from the same arguments therefore does not reapply them.
        arguments.remove("latitude");
        arguments.remove("longitude");
        arguments.remove("address");
        arguments.remove("zoom");
        boolean z = false;
        // On first creation, stops and shapes need overview mode plus their preference. Vehicles
        // also need the region API to report hasVehicles, and traffic depends only on its
        // preference. On recreation, all four flags come from the saved bundle.
        if (bundle == null) {
            App app = App.instance;
            ConsentPreferences preferences = AdEventFactory.getApp().preferences;
            this.allStopsVisible = this.mapArgs.isOverview() && preferences.prefs.getBoolean("map_all_stops_visible", true);
            if (this.mapArgs.isOverview()) {
                LinkedHashMap regions = Caches.entries;
                if (RegionUiUtils.getApiForRegion(this.mapArgs.sourceId).hasVehicles && preferences.prefs.getBoolean("map_vehicles_visible", true)) {
                    z = true;
                }
            }
            this.vehiclesVisible = z;
            this.shapesVisible = this.mapArgs.isOverview() && preferences.prefs.getBoolean("map_shapes_visible", false);
            this.trafficVisible = preferences.prefs.getBoolean("map_online_show_traffic", false);
        } else {
            this.allStopsVisible = bundle.getBoolean("all_stops_visible");
            this.vehiclesVisible = bundle.getBoolean("vehicles_visible");
            this.shapesVisible = bundle.getBoolean("shapes_visible");
            this.trafficVisible = bundle.getBoolean("show_traffic");
        }
        // The three managers are built before the view exists. onCreateView sets their context and
        // onMapReady sets their map.
        this.markerManager = new MarkerManager(this.mapArgs.sourceId, this);
        String clusterSourceId = this.mapArgs.sourceId;
        MarkerClusterController markerClusterController = new MarkerClusterController(this);
        markerClusterController.markers = new HashMap<>();
        markerClusterController.itemsByMarker = new HashMap<>();
        markerClusterController.cityKey = clusterSourceId;
        // The cluster controller gets its own handler and icon cache, and it sends its requests
        // through the region API's scheduler.
        markerClusterController.handler = new MessageHandler(markerClusterController);
        markerClusterController.iconCache = new MarkerIconCache();
        LinkedHashMap regions2 = Caches.entries;
        markerClusterController.requestScheduler = RegionUiUtils.getApiForRegion(clusterSourceId).scheduler;
        this.stopManager = markerClusterController;
        String shapeSourceId = this.mapArgs.sourceId;
        ShapeManager newShapeManager = new ShapeManager(this);
        newShapeManager.tags = Collections.EMPTY_LIST;
        newShapeManager.polylines = new ArrayList<>();
        newShapeManager.secondaryPolylines = new ArrayList<>();
        newShapeManager.tagMarkers = new ArrayList<>();
        newShapeManager.stopMarkers = new ArrayList<>();
        newShapeManager.stopMarkersShown = false;
        newShapeManager.vehicleMarkers = new ArrayList<>();
        newShapeManager.vehicleMarkersShown = false;
        newShapeManager.markerCache = new HashMap<>();
        this.shapeManager = newShapeManager;
        MarkerManager markerManager = this.markerManager;
        PathInfo[] paths = this.mapArgs.paths;
        // Under the manager's lock, a pending load is replaced by a fresh one and marked out of
        // date. Without a pending load, the paths are stored directly.
        synchronized (markerManager.lock) {
            if (markerManager.pendingLoad != null) {
                markerManager.pendingLoad = markerManager.createLoad();
                markerManager.upToDate = false;
            } else {
                markerManager.paths = paths;
            }
        }
        markerManager.refresh();
        MarkerManager markerManager2 = this.markerManager;
        // Each setting is followed by refresh(): first the argument stops, then the show-all-stops
        // flag.
        markerManager2.places = this.mapArgs.stops;
        markerManager2.upToDate = false;
        markerManager2.refresh();
        MarkerManager markerManager3 = this.markerManager;
        markerManager3.showAllStops = this.allStopsVisible;
        markerManager3.refresh();
        MarkerClusterController markerClusterController2 = this.stopManager;
        RouteMapCamera routeMapCamera = this.mapArgs;
        // Route names become pendingItems; the trip ids of transit segments are collected next.
        markerClusterController2.pendingItems = routeMapCamera.routeNames;
        PathInfo[] clusterPaths = routeMapCamera.paths;
        // pendingClusters (the trips whose vehicles are shown) stays null unless some transit
        // segment on some path has a trip id. An empty paths array also leaves it null.
        markerClusterController2.pendingClusters = null;
        if (clusterPaths != null) {
            for (PathInfo pathInfo : clusterPaths) {
                for (PathSegment pathSegment : pathInfo.getSegments()) {
                    if (pathSegment instanceof PathSegment.Transit) {
                        PathSegment.Transit pathStop = (PathSegment.Transit) pathSegment;
                        if (pathStop.getTripId() != null) {
                            ArrayList pendingClusters = markerClusterController2.pendingClusters;
                            if (pendingClusters == null) {
                                pendingClusters = new ArrayList<>();
                                markerClusterController2.pendingClusters = pendingClusters;
                            }
                            // Example: two paths with one transit segment each, where only one
                            // segment has a trip id, give a one-element list. Repeated trip ids
                            // are each added.
                            pendingClusters.add(pathStop.getTripId());
                        }
                    }
                }
            }
        }
        // An update is scheduled only once the map has provided a camera position; otherwise
        // onMapReady schedules one itself.
        if (markerClusterController2.cameraPosition != null) {
            markerClusterController2.scheduleUpdate(true);
        }
        MarkerClusterController markerClusterController3 = this.stopManager;
        // useBounds follows vehiclesVisible, with the same rule for scheduling.
        markerClusterController3.useBounds = this.vehiclesVisible;
        if (markerClusterController3.cameraPosition != null) {
            markerClusterController3.scheduleUpdate(true);
        }
        ShapeManager shapeManager = this.shapeManager;
        ArrayList arrayList = this.mapArgs.tags;
        // Null tags from the arguments become an empty list, so tags is not null here.
        if (arrayList != null) {
            shapeManager.tags = arrayList;
        } else {
            shapeManager.getClass();
            shapeManager.tags = Collections.EMPTY_LIST;
        }
        ShapeManager shapeManager2 = this.shapeManager;
        RouteMapCamera routeMapCamera2 = this.mapArgs;
        PathInfo[] pathInfoArr = routeMapCamera2.paths;
        // pathMode is true only when the mode string equals path exactly.
        boolean pathMode = routeMapCamera2.mode.equals("path");
        ArrayList stopMarkers = shapeManager2.stopMarkers;
        ArrayList vehicleMarkers = shapeManager2.vehicleMarkers;
        shapeManager2.pathMode = pathMode;
        shapeManager2.paths = pathInfoArr;
        // New paths clear the marker cache. Vehicle and stop markers already on the map are
        // removed, and their shown flags are reset.
        shapeManager2.markerCache.clear();
        if (shapeManager2.vehicleMarkersShown) {
            for (Marker marker : (ArrayList<Marker>) vehicleMarkers) {
                marker.remove();
            }
            vehicleMarkers.clear();
            shapeManager2.vehicleMarkersShown = false;
        }
        if (shapeManager2.stopMarkersShown) {
            for (Marker marker : (ArrayList<Marker>) stopMarkers) {
                marker.remove();
            }
            stopMarkers.clear();
            shapeManager2.stopMarkersShown = false;
        }
        // Redrawing waits for a camera position, as it does for the cluster controller.
        if (shapeManager2.cameraPosition != null) {
            shapeManager2.updateShapes();
            shapeManager2.updateMarkers();
        }
        // The banner depends on a parcelable path. With a positive route_id it shows the route
        // name, the path's start-to-end range and the long name. With no route it shows an
        // unidentified vehicle and the range. Without a path it shows a generic error text. Every
        // branch ends onCreate.
        Bundle bundle2 = requireArguments();
        Checks.checkKey(bundle2, "arguments");
        PathInfo pathInfo2 = (PathInfo) bundle2.getParcelable("path");
        if (pathInfo2 != null) {
            int i = bundle2.getInt("route_id");
            if (i > 0) {
                NativeRoute routeById = RegionDatabases.requireDatabase(this.mapArgs.sourceId).getRoute(i);
                String string = getString(R.string.itinerary);
                new TaggedWrapper(this).showBanner(routeById.name + " (" + DateFormatter.formatRange(new Date(pathInfo2.getStartTime()), new Date(pathInfo2.getEndTime())) + ")", routeById.longName, string);
                return;
            }
            String string2 = getString(R.string.unknown);
            new TaggedWrapper(this).showBanner(getString(R.string.unidentified_vehicle), DateFormatter.formatRange(new Date(pathInfo2.getStartTime()), new Date(pathInfo2.getEndTime())), string2);
            return;
        }
        TaggedWrapper taggedWrapper = new TaggedWrapper(this);
        String string3 = getString(R.string.something_went_wrong);
        string3.getClass();
        taggedWrapper.showBanner(string3, null, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_map, viewGroup, false);
        int i = R.id.toggle_button;
        View view2 = (CheckableImageButton) ItineraryCardKt.findView(inflate, R.id.toggle_button);
        if (view2 != null) {
            i = R.id.zoom_in_button;
            View view3 = (CheckableImageButton) ItineraryCardKt.findView(inflate, R.id.zoom_in_button);
            if (view3 != null) {
                i = R.id.zoom_out_button;
                View view4 = (CheckableImageButton) ItineraryCardKt.findView(inflate, R.id.zoom_out_button);
                if (view4 != null) {
                    i = R.id.real_map;
                    if (((FrameLayout) ItineraryCardKt.findView(inflate, R.id.real_map)) != null) {
                        i = R.id.status_text;
                        TextView view5 = (TextView) ItineraryCardKt.findView(inflate, R.id.status_text);
                        if (view5 != null) {
                            i = R.id.info_layout;
                            FrameLayout view6 = (FrameLayout) ItineraryCardKt.findView(inflate, R.id.info_layout);
                            if (view6 != null) {
                                i = R.id.info_text;
                                if (((TextView) ItineraryCardKt.findView(inflate, R.id.info_text)) != null) {
                                    FrameLayout frameLayout = (FrameLayout) inflate;
                                    i = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ItineraryCardKt.findView(inflate, R.id.progress_bar);
                                    if (progressBar != null) {
                                        i = R.id.map_container;
                                        View view7 = (RelativeLayout) ItineraryCardKt.findView(inflate, R.id.map_container);
                                        if (view7 != null) {
                                            i = R.id.map_overlay;
                                            if (((RelativeLayout) ItineraryCardKt.findView(inflate, R.id.map_overlay)) != null) {
                                                MapFragmentBinding mapFragmentBinding = new MapFragmentBinding();
                                                mapFragmentBinding.toggleButton = view2;
                                                mapFragmentBinding.zoomInButton = view3;
                                                mapFragmentBinding.zoomOutButton = view4;
                                                mapFragmentBinding.statusText = view5;
                                                mapFragmentBinding.infoLayout = view6;
                                                mapFragmentBinding.progressBar = progressBar;
                                                mapFragmentBinding.mapContainer = view7;
                                                // binding is set before the listeners and helpers
                                                // run, because updateButtonTint, updateZoomButtons
                                                // and the visibility calls all read it.
                                                this.binding = mapFragmentBinding;
                                                view2.setOnClickListener(new MapControlsClickListener(this, (byte) 0));
                                                view3.setOnClickListener(new MapControlsClickListener(this, (byte) 1));
                                                view4.setOnClickListener(new MapControlsClickListener(this, (byte) 2));
                                                boolean started = MainActivity.nativeLibErrorReported;
                                                ContentInsets contentInsets = ((MainActivity) getActivity()).appliedInsets;
                                                // The container padding takes the activity's current
                                                // insets; later changes arrive through applyInsets.
                                                view7.setPadding(contentInsets.left, contentInsets.top, contentInsets.right, contentInsets.bottom);
                                                updateButtonTint();
                                                updateZoomButtons();
                                                // LinkMovementHelper is a lazily created shared
                                                // instance, set as the status text's movement
                                                // method.
                                                LinkMovementHelper linkMovementHelper = LinkMovementHelper.instance;
                                                if (linkMovementHelper == null) {
                                                    linkMovementHelper = new LinkMovementHelper();
                                                    LinkMovementHelper.instance = linkMovementHelper;
                                                }
                                                view5.setMovementMethod(linkMovementHelper);
                                                // A new view starts with no pending requests, and
                                                // with the status text, info layout and progress bar
                                                // hidden.
                                                this.pendingRequests = 0;
                                                ((TextView) this.binding.statusText).setVisibility(8);
                                                ((FrameLayout) this.binding.infoLayout).setVisibility(8);
                                                ((ProgressBar) this.binding.progressBar).setVisibility(8);
                                                // Without saved state, a mapFragment kept from an
                                                // earlier view of this fragment is added again. With
                                                // saved state, the restored child fragment is found
                                                // by the tag real_map. If neither yields one,
                                                // onResume posts message 1 to create it.
                                                if (bundle == null) {
                                                    if (this.mapFragment != null) {
                                                        FragmentManager childFragmentManager = getChildFragmentManager();
                                                        childFragmentManager.getClass();
                                                        FragmentTransactionBuilder fragmentTransactionBuilder = new FragmentTransactionBuilder(childFragmentManager);
                                                        fragmentTransactionBuilder.add(R.id.real_map, this.mapFragment, "real_map");
                                                        fragmentTransactionBuilder.commit();
                                                    }
                                                } else {
                                                    this.mapFragment = (MapFragmentBase) getChildFragmentManager().findFragmentByTag("real_map");
                                                }
                                                MapFragmentBase mapFragmentBase = this.mapFragment;
                                                if (mapFragmentBase != null) {
                                                    mapFragmentBase.getMapAsync(this);
                                                }
                                                // The saved action place is restored here and
                                                // applied later in onMapReady.
                                                if (bundle != null && bundle.containsKey("current_action_mode")) {
                                                    this.savedActionMode = (ParcelablePlaceHolder) bundle.getParcelable("current_action_mode");
                                                }
                                                // Each manager receives the inflater's context, and
                                                // the cluster icon cache also takes the screen
                                                // density.
                                                this.markerManager.context = layoutInflater.getContext();
                                                MarkerClusterController markerClusterController = this.stopManager;
                                                Context context = layoutInflater.getContext();
                                                markerClusterController.context = context;
                                                MarkerIconCache iconCache = markerClusterController.iconCache;
                                                iconCache.getClass();
                                                iconCache.density = context.getResources().getDisplayMetrics().density;
                                                this.shapeManager.context = layoutInflater.getContext();
                                                return frameLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Assertions2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Teardown proceeds in this order: each manager's markers, the cluster request, then the
        // tile overlays and the mapsforge database.
        MarkerManager markerManager = this.markerManager;
        if (markerManager != null) {
            HashMap vehicleMarkers = markerManager.stationViews;
            HashMap stopMarkers = markerManager.stopViews;
            ArrayList routeMarkers = markerManager.routeMarkers;
            // MarkerManager's route, stop and station markers are removed from the map, and then
            // its view maps and marker lists are emptied.
            Iterator it = routeMarkers.iterator();
            it.getClass();
            while (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                ((Marker) next).remove();
            }
            routeMarkers.clear();
            for (Object marker : stopMarkers.values()) {
                marker.getClass();
                ((Marker) marker).remove();
            }
            for (Object marker : vehicleMarkers.values()) {
                marker.getClass();
                ((Marker) marker).remove();
            }
            stopMarkers.clear();
            vehicleMarkers.clear();
            markerManager.stopMarkers.clear();
            markerManager.stationMarkers.clear();
        }
        MarkerClusterController markerClusterController = this.stopManager;
        if (markerClusterController != null) {
            // An in-flight cluster request is cancelled through the region scheduler before the
            // markers are cleared.
            RouteData request = markerClusterController.currentRequest;
            if (request != null) {
                markerClusterController.requestScheduler.cancel(request);
            }
            markerClusterController.clearMarkers();
        }
        ShapeManager shapeManager = this.shapeManager;
        if (shapeManager != null) {
            ArrayList vehicleMarkers = shapeManager.vehicleMarkers;
            ArrayList stopMarkers = shapeManager.stopMarkers;
            ArrayList tagMarkers = shapeManager.tagMarkers;
            ArrayList secondaryPolylines = shapeManager.secondaryPolylines;
            ArrayList polylines = shapeManager.polylines;
            for (Polyline polyline : (ArrayList<Polyline>) polylines) {
                polyline.getClass();
                // A RemoteException is thrown on (RuntimeRemoteException), so the cleanup steps
                // after it are skipped for this call.
                polyline.remove();
            }
            polylines.clear();
            for (Polyline polyline : (ArrayList<Polyline>) secondaryPolylines) {
                polyline.getClass();
                polyline.remove();
            }
            secondaryPolylines.clear();
            for (Marker marker : (ArrayList<Marker>) tagMarkers) {
                marker.remove();
            }
            tagMarkers.clear();
            for (Marker marker : (ArrayList<Marker>) stopMarkers) {
                marker.remove();
            }
            stopMarkers.clear();
            for (Marker marker : (ArrayList<Marker>) vehicleMarkers) {
                marker.remove();
            }
            vehicleMarkers.clear();
            shapeManager.markerCache.clear();
        }
        // tileLayer keeps its object but loses its cache. onlineTileOverlay is nulled, so
        // applyMapType builds a new layer and overlay for the next map.
        OfflineTileLayer offlineTileLayer = this.tileLayer;
        if (offlineTileLayer != null) {
            offlineTileLayer.cache = null;
        }
        TileOverlay tileOverlay = this.onlineTileOverlay;
        if (tileOverlay != null) {
            // Each overlay first drops its tile cache, then is removed from the map.
            tileOverlay.clearTileCache();
            TileOverlay tileOverlay2 = this.onlineTileOverlay;
            tileOverlay2.getClass();
            tileOverlay2.remove();
            this.onlineTileOverlay = null;
        }
        MapsforgeLayer mapsforgeLayer = this.mapsforgeLayer;
        // The mapsforge database file is closed and the layer's references are dropped.
        // offlineTileOverlay is nulled, so the next switch to offline opens the files again.
        if (mapsforgeLayer != null) {
            MapDatabase mapDatabase = (MapDatabase) mapsforgeLayer.database;
            if (mapDatabase != null) {
                mapDatabase.closeFile();
            }
            mapsforgeLayer.database = null;
            mapsforgeLayer.themeFile = null;
            mapsforgeLayer.themeCache = null;
            mapsforgeLayer.pending = null;
        }
        TileOverlay tileOverlay3 = this.offlineTileOverlay;
        if (tileOverlay3 != null) {
            tileOverlay3.clearTileCache();
            TileOverlay tileOverlay4 = this.offlineTileOverlay;
            tileOverlay4.getClass();
            tileOverlay4.remove();
            this.offlineTileOverlay = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        // Finishing the action mode ends the contextual bar when the fragment is destroyed.
        ActionMode actionModeHandle = this.actionMode;
        if (actionModeHandle != null) {
            actionModeHandle.finish();
            this.actionMode = null;
        }
        super.onDestroy();
    }

    @Override
    public final void showPlace(VehiclePlace vehiclePlace) {
        String sourceId = this.mapArgs.sourceId;
        String name = vehiclePlace.getName();
        sourceId.getClass();
        // Opens an overview map for the same region, passing the vehicle place and its name.
        MapRequest mapScreenArgs = new MapRequest(sourceId, "overview", null, null, null, null, null, null, null, vehiclePlace, name, null, 508);
        MainActivity.switchToView(getActivity(), mapScreenArgs, null, false);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // On low memory, the cluster icons and the cached offline tiles are released.
        MarkerClusterController markerClusterController = this.stopManager;
        if (markerClusterController != null) {
            markerClusterController.iconCache.icons.clear();
        }
        OfflineTileLayer offlineTileLayer = this.tileLayer;
        if (offlineTileLayer != null) {
            offlineTileLayer.cache = null;
        }
    }

    @Override
    public final void onPlaceSelected(Place place) {
        // Acts only after showPlace has created placeMarker. The resolved place updates the
        // marker's text and position, moves the camera, ends loading and opens the info window.
        Marker marker = this.placeMarker;
        if (marker == null) {
            return;
        }
        marker.setVisible(true);
        this.placeMarker.setTitle(place.getName());
        this.placeMarker.setSnippet(place.getDescription());
        this.placeMarker.setPosition(new LatLng(place.getLatitude(), place.getLongitude()));
        moveCameraToMarker(this.placeMarker);
        this.loading = false;
        updateProgress();
        this.placeMarker.showInfoWindow();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pending map-creation and info-window messages are dropped, location updates stop, and
        // the cluster controller's delayed message 2 is removed. onResume posts these messages
        // again.
        this.handler.removeMessages(1);
        LocationTracker.getInstance().removeListener(this);
        if (this.googleMap != null) {
            this.markerManager.getClass();
            this.stopManager.handler.removeMessages(2);
            this.shapeManager.getClass();
        }
        this.handler.removeMessages(2);
        // The place of an open action is saved, so onMapReady can reopen it when the view returns.
        PlaceMenuHelper placeMenuHelper = this.pendingAction;
        if (placeMenuHelper != null) {
            this.savedActionMode = new ParcelablePlaceHolder((Place) placeMenuHelper.view);
        }
    }

    @Override
    public final void clearSelection() {
        // Removes the marker and nulls it, so a later onPlaceSelected does nothing.
        Marker marker = this.placeMarker;
        if (marker == null) {
            return;
        }
        marker.remove();
        this.placeMarker = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With a map already present, the zoom buttons are re-read and the cluster controller gets
        // message 2 after one second. My-location is re-enabled if permission is now granted.
        if (this.googleMap != null) {
            updateZoomButtons();
            this.markerManager.getClass();
            Handler clusterHandler = this.stopManager.handler;
            clusterHandler.removeMessages(2);
            clusterHandler.sendEmptyMessageDelayed(2, 1000L);
            this.shapeManager.getClass();
            this.permissionHelper.getClass();
            if (PermissionHelper.hasLocationPermission()) {
                this.googleMap.setMyLocationEnabled(true);
            }
        }
        // The route marker's info window is refreshed 100 ms after resume through message 2.
        if (this.routeMarker != null) {
            this.handler.removeMessages(2);
            this.handler.sendEmptyMessageDelayed(2, 100L);
        }
        LocationTracker.getInstance().addListener(this);
        // A missing map fragment is created through message 1, posted 10 ms later. handleMessage
        // reads the container size at that point.
        if (this.mapFragment == null) {
            this.handler.sendEmptyMessageDelayed(1, 10L);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The keys match those read in onCreate. The pending action's place is stored under
        // current_action_mode, which onCreateView restores.
        bundle.putBoolean("all_stops_visible", this.allStopsVisible);
        bundle.putBoolean("vehicles_visible", this.vehiclesVisible);
        bundle.putBoolean("shapes_visible", this.shapesVisible);
        bundle.putBoolean("show_traffic", this.trafficVisible);
        PlaceMenuHelper placeMenuHelper = this.pendingAction;
        if (placeMenuHelper != null) {
            ParcelablePlaceHolder parcelablePlaceHolder = new ParcelablePlaceHolder((Place) placeMenuHelper.view);
            this.savedActionMode = parcelablePlaceHolder;
            bundle.putParcelable("current_action_mode", parcelablePlaceHolder);
        }
        StateSaver.saveInstanceState(this, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The menu provider is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(new ScreenMenuHandler(this, (byte) 3), getViewLifecycleOwner());
    }

    @Override
    public final void showPlace(Place place, boolean z) {
        // Adds a marker for the place, visible and used as the camera target only when the
        // location is valid. With z true, the info window waits: loading shows the progress bar
        // until onPlaceSelected fills in the place. Otherwise the info window opens at once.
        LatLng latLng = new LatLng(place.getLatitude(), place.getLongitude());
        GoogleMap googleMap = this.googleMap;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.visible(AppUtils2.isValidLocation(place));
        markerOptions.title(place.getName());
        markerOptions.snippet(place.getDescription());
        this.placeMarker = googleMap.addMarker(markerOptions);
        if (AppUtils2.isValidLocation(place)) {
            moveCameraToMarker(this.placeMarker);
        }
        if (z) {
            this.loading = true;
            updateProgress();
            return;
        }
        this.placeMarker.showInfoWindow();
    }
}
