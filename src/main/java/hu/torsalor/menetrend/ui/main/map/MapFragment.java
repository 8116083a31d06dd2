/*
 * Shows the transit map screen. The real map is a child fragment that message 1 creates after
 * onResume, or that is found again by tag after recreation. When the map reports ready, onMapReady
 * attaches listeners, applies padding and tile settings, and gives the map and its first camera to
 * three overlay helpers for routes, vehicles and stops. onCreate builds and configures those
 * helpers from MapArguments before any map exists, so their updates wait until a camera position
 * is set. Four display toggles are kept in fields, saved state and preferences, and the options
 * menu reads and flips them. Place lookups go through navigateTo, which keeps one cancelable
 * request; its place is stored as a PlaceActionMode.State on pause or save and replayed when the
 * map is ready.
 */
package hu.torsalor.menetrend.ui.main.map;

import G0.z_2;

import H.H_2;

import M4.a0_2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import bus.EventHub;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chrome.Padding;
import chrome.TitleBar;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mapbox.mapboxsdk.location.m_2;

import fragments.BaseFragment;

import handlers.WeakHandler;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.helpers.transit.TransitData;
import hu.torsalor.menetrend.ui.common.widget.CheckableButton;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.content.OverviewContent;
import hu.torsalor.menetrend.ui.main.content.TripContent;

import ids.RouteId;
import ids.TripId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import jobs.CompletionCallback;

import k5.b_2;
import k5.k;
import k5.l_2;
import k5.n_2;

import legs.Leg;

import listeners.OverlayListener;

import m5.q_2;
import m5.r_2;
import m5.t_2;
import m5.y_2;

import mapaction.CameraTarget;
import mapaction.MapArguments;
import mapaction.PlaceActionMode;

import overlays.RouteLoadJob;
import overlays.RouteOverlays;
import overlays.StopOverlays;
import overlays.VehicleIcons;
import overlays.VehicleOverlays;

import overview.OverviewItem;

import places.PlaceUtils;

import prefs.Preferences;

import state.StateSaver;

import text.LinkMovement;

import tiles.OfflineTileProvider;
import tiles.ShapeTileProvider;

import transit.impl.vegas.model.NativeRoute;
import transit.model.Location;
import transit.model.PathInfo;
import transit.model.Place;

import util.RegionFeatures;
import util.TimeFormat;

import vb.S_2;
import vb.e0_2;

import watchers.UpdateWatcher;

/**
 * Receives callbacks from the overlay helpers, the place action mode and the update watcher, and
 * through WeakHandler.Callback it handles messages 1 (create the map fragment) and 2 (reopen the
 * info window) posted to handler.
 */
public class MapFragment extends BaseFragment implements WeakHandler.Callback, OverlayListener, b_2, PlaceActionMode.Listener, UpdateWatcher.Listener {

    /**
     * Made INVISIBLE in onCreateView and shown only when location permission is present once the
     * map exists; its checked state mirrors mapFragment.followLocation through onMyLocationClick.
     */
    @BindView
    CheckableButton btnMyLocation;
    @BindView
    View map_hint;
    /**
     * Shown only while offline tiles are active; its text links are made clickable through
     * LinkMovement in onCreateView.
     */
    @BindView
    TextView map_copyright;
    /**
     * Visibility is set in one place, updateLoadingIndicator, apart from the reset in
     * onCreateView.
     */
    @BindView
    View map_loading;
    /**
     * Padded with the window insets; message 1 reads its size to compute the first camera
     * position.
     */
    @BindView
    View mapOverlays;
    /**
     * Null until message 1 creates it, or until onCreateView finds it again under the tag real_map
     * after the fragment is recreated.
     */
    public RealMapFragment mapFragment;

    public WeakHandler handler;

    /**
     * Parsed once in onCreate; onMapReady clears location and address after their first use, so
     * they start navigation only once.
     */
    public MapArguments arguments;

    /**
     * Reset to 0 in each onCreateView; the loading view shows while this is above zero or
     * placeLoading is true.
     */
    public int loadingCount;
    /**
     * Set by a manual selectPlace and cleared by showPlace or onMapDismissed.
     */
    public boolean placeLoading;

    /**
     * Both tile overlays and their providers are created lazily in updateTileLayer and released
     * and nulled in onDestroyView, so a new map view gets fresh ones.
     */
    public q_2 onlineTileOverlay;
    public q_2 offlineTileOverlay;
    public ShapeTileProvider onlineTileProvider;
    public OfflineTileProvider offlineTileProvider;

    /**
     * Null until onMapReady; onOptionsItemSelected does nothing and returns false while it is
     * null.
     */
    public a0_2 googleMap;
    /**
     * When infoMarker is set, onResume posts message 2 to reopen its info window. placeMarker is
     * set by selectPlace, filled in by showPlace and removed by removePlaceMarker.
     */
    public m5.f_2 infoMarker, placeMarker;
    public RouteOverlays routeOverlays;
    public VehicleOverlays vehicleOverlays;
    public StopOverlays stopOverlays;

    /**
     * Handle of the one outstanding place request; it is cancelled before a new one starts and in
     * onDestroy, and dropped without cancelling in onMapDismissed.
     */
    public o.a_2 pendingCancelable;
    /**
     * Action mode restored from saved state or stored on pause; onMapReady replays it and then
     * clears it.
     */
    public PlaceActionMode.State pendingActionMode;
    public PlaceActionMode pendingNavigation;

    /**
     * Defaults only; onCreate overwrites all four from preferences or saved state.
     */
    public boolean showAllStops = true;
    public boolean showVehicles = true;
    public boolean showShapes = false;
    public boolean showTraffic = false;

    public MapFragment() {
        l1();
    }

    /**
     * Example: loadingCount 0 with placeLoading false hides the view, and loadingCount 0 with
     * placeLoading true shows it.
     */
    public final void updateLoadingIndicator() {
        map_loading.setVisibility(loadingCount <= 0 && !placeLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs once the child map is ready. It stores the map, hooks the listeners, sets up tiles and
     * overlays, and then starts any navigation asked for by the arguments or by restored state.
     */
    @Override
    public final void onMapReady(a0_2 googleMap) {
        this.googleMap = googleMap;

        // Only in night mode is the extra B4 call made on the map's delegate.
        boolean nightModeActive = App.get().isNightMode(requireContext().getResources().getConfiguration());
        l5.b_2 delegate = (l5.b_2) googleMap.u;

        if (nightModeActive) {
            try {
                delegate.B4();
            } catch (RemoteException e) {
                throw new m_2(e);
            }
        }

        // Each listener wraps this fragment. As with every remote call here, a RemoteException is
        // rethrown wrapped in m_2, so failures surface as unchecked exceptions.
        try {
            delegate.t1(new k5.e_2(this));
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        try {
            delegate.R4(new k5.f_2(this));
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        try {
            delegate.E3(new k(this));
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        try {
            delegate.P4(new n_2(this));
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        // Holder is an empty class; an instance of it is all that is given to l_2.
        Holder holder = new Holder();
        try {
            delegate.m3(new l_2(holder));
        } catch (RemoteException e) {
            throw new m_2(e);
        }

        // Applies the insets current at this moment to the new map; later changes arrive through
        // applyInsets.
        Padding insets = ((MainActivity) getActivity()).windowPadding;
        if (mapFragment != null) {
            mapFragment.setMapPadding(insets.left, insets.top, insets.right, insets.bottom);
        }

        T1.a_2 uiSettings = googleMap.j();
        try {
            ((l5.e_2) uiSettings.a).W0(false);
        } catch (RemoteException e) {
            throw new m_2(e);
        }

        // Without permission the location layer stays off and the button stays INVISIBLE.
        if (App.get().hasLocationPermission()) {
            googleMap.m();
            btnMyLocation.setVisibility(View.VISIBLE);
        }

        // Must come after googleMap is assigned, because updateTileLayer calls methods on it
        // directly.
        updateTileLayer();

        // All three overlay helpers get the same camera position and visible bounds, taken from
        // the map's projection, so their first draw uses the starting viewport.
        CameraPosition cameraPosition = googleMap.g();
        X2.j_2 projection = googleMap.h();
        t_2 visibleRegion;
        try {
            visibleRegion = ((l5.d_2) projection.u).k2();
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        LatLngBounds bounds = visibleRegion.y;

        RouteOverlays routeOverlays = this.routeOverlays;
        routeOverlays.googleMap = googleMap;
        routeOverlays.cameraPosition = cameraPosition;
        routeOverlays.visibleBounds = bounds;
        // Route loading runs as a RouteLoadJob started through H_2.k, with CompletionCallback(1)
        // attached to its result. The vehicle and stop overlays below are updated on this thread
        // straight away.
        H_2.k(e0_2.u, S_2.a, null, new RouteLoadJob(routeOverlays, null), 2).C0(new CompletionCallback(1));

        VehicleOverlays vehicleOverlays = this.vehicleOverlays;
        vehicleOverlays.googleMap = googleMap;
        vehicleOverlays.cameraPosition = cameraPosition;
        vehicleOverlays.visibleBounds = bounds;
        vehicleOverlays.update(false);

        StopOverlays stopOverlays = this.stopOverlays;
        stopOverlays.googleMap = googleMap;
        stopOverlays.cameraPosition = cameraPosition;
        stopOverlays.visibleBounds = bounds;
        stopOverlays.updateShapes();
        stopOverlays.updateMarkers();

        // Handle location argument
        Location loc = arguments.location;
        // An explicit location takes precedence over an address, so at most one of the two starts
        // navigation.
        if (loc != null) {
            navigateTo(new PlaceActionMode(this, arguments.regionId, loc.getLatitude(), loc.getLongitude()));
        } else {
            String address = arguments.address;
            if (address != null) {
                navigateTo(new PlaceActionMode(this, arguments.regionId, address));
            }
        }
        // Cleared so that a later onMapReady on this fragment does not navigate again; onCreate
        // already removed the same keys from the arguments bundle.
        arguments.location = null;
        arguments.address = null;
        // Runs after the location or address navigation, and navigateTo cancels any earlier
        // request, so a restored action mode replaces it.
        if (pendingActionMode != null) {
            navigateTo(new PlaceActionMode(this, arguments.regionId, pendingActionMode));
            pendingActionMode = null;
        }
    }

    /**
     * Moves the camera to the marker with the zoom floored and clamped to 16..18. Examples: zoom
     * 14.7 gives 16, 17.3 gives 17, and 19.2 gives 18, so the camera never zooms out past 16.
     */
    public final void focusMarker(m5.f_2 marker) {
        int zoomLevel = (int) Math.round(Math.min(Math.max(16f, Math.floor(googleMap.g().zoom)), 18f));
        LatLng position;
        try {
            position = marker.a.j();
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        googleMap.f(C7.d_2.l(position, zoomLevel));
    }

    @Override
    public final void onTripClicked(@NonNull RouteId routeId, TripId tripId) {
        String regionId = arguments.regionId;

        TripContent content = new TripContent(regionId, routeId, tripId, null, null, null, null);
        MainActivity.openContent(getActivity(), content, null, false);
    }

    @Override
    public final void showPlace(Place place) {
        m5.f_2 marker = placeMarker;
        if (marker == null)
            return;

        try {
            marker.a.K();
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        try {
            marker.a.G0(place.getName());
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        try {
            marker.a.s3(place.getDescription());
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        LatLng position = new LatLng(place.getLatitude(), place.getLongitude());
        try {
            marker.a.q1(position);
        } catch (RemoteException e) {
            throw new m_2(e);
        }
        // Focuses whether or not the place has an exact location, unlike selectPlace, which
        // focuses only for exact places.
        focusMarker(placeMarker);

        placeLoading = false;
        updateLoadingIndicator();

        // The same I() call that message 2 uses to reopen an info window.
        try {
            marker.a.I();
        } catch (RemoteException e) {
            throw new m_2(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        handler = new WeakHandler(this);
        Bundle args = getArguments();
        // Parsed before the keys below are removed, so this instance still sees the one-shot
        // location, address and zoom.
        arguments = new MapArguments(args, false);

        // Removing them from the fragment's own arguments bundle means a MapArguments built again
        // from it, for example after recreation, no longer holds them.
        args.remove("latitude");
        args.remove("longitude");
        args.remove("address");
        args.remove("zoom");

        // On a fresh start, stops, vehicles and shapes come from preferences only on the general
        // map and are false elsewhere. Vehicles also need the region's hasVehicles, so a region
        // without vehicles gives false even when the preference is true. Traffic is read
        // regardless of map kind.
        if (savedState == null) {
            Preferences memory = App.get().prefs;
            showAllStops = arguments.isGeneralMap() && memory.getBoolean("map_all_stops_visible", true);
            showVehicles = arguments.isGeneralMap() && RegionFeatures.Companion.get(arguments.regionId).hasVehicles
                    && memory.getBoolean("map_vehicles_visible", true);
            showShapes = arguments.isGeneralMap() && memory.getBoolean("map_shapes_visible", false);
            showTraffic = memory.getBoolean("map_online_show_traffic", false);
        } else {
            showAllStops = savedState.getBoolean("all_stops_visible");
            showVehicles = savedState.getBoolean("vehicles_visible");
            showShapes = savedState.getBoolean("shapes_visible");
            showTraffic = savedState.getBoolean("show_traffic");
        }

        String regionId = arguments.regionId;

        // The overlay helpers are built and filled field by field here, before any map exists;
        // they receive googleMap, camera and bounds only in onMapReady.
        routeOverlays = new RouteOverlays(regionId, this);

        vehicleOverlays = new VehicleOverlays(this);
        vehicleOverlays.markers = new HashMap<>();
        vehicleOverlays.labels = new HashMap<>();
        vehicleOverlays.regionId = regionId;
        vehicleOverlays.handler = new WeakHandler(vehicleOverlays);
        VehicleIcons icons = new VehicleIcons();
        icons.icons = new HashMap<>();
        icons.labels = new HashMap<>();
        // Placeholder density; onCreateView replaces it with the display density.
        icons.density = 1.0F;
        vehicleOverlays.icons = icons;
        vehicleOverlays.vehicleSource = RegionFeatures.Companion.get(regionId).vehicleSource;

        stopOverlays = new StopOverlays(this);
        stopOverlays.stops = Collections.emptyList();
        stopOverlays.stopCircles = new ArrayList<>();
        stopOverlays.transferCircles = new ArrayList<>();
        stopOverlays.stopMarkers = new ArrayList<>();
        stopOverlays.labelMarkers = new ArrayList<>();
        stopOverlays.labelsShown = false;
        stopOverlays.pathMarkers = new ArrayList<>();
        stopOverlays.pathMarkersShown = false;
        stopOverlays.markerStops = new HashMap<>();

        PathInfo[] paths = arguments.paths;
        // routeData and paths are read and written only while holding routeOverlays.lock.
        synchronized (routeOverlays.lock) {
            if (routeOverlays.routeData != null) {
                routeOverlays.routeData = routeOverlays.buildRouteData();
                routeOverlays.drawn = false;
            } else {
                routeOverlays.paths = paths;
            }
        }
        // refresh is called after each routeOverlays field change: paths, then routeFocus, then
        // showAllStops.
        routeOverlays.refresh();
        routeOverlays.routeFocus = arguments.routeFocus;
        routeOverlays.drawn = false;
        routeOverlays.refresh();
        routeOverlays.showAllStops = showAllStops;
        routeOverlays.refresh();

        vehicleOverlays.vehicleFocus = arguments.vehicleFocus;
        // Collect the trips of the transit legs so their vehicles can be shown
        vehicleOverlays.tripKeys = null;
        if (paths != null) {
            for (PathInfo path : paths) {
                for (Leg leg : path.getLegs()) {
                    if (leg instanceof Leg.Transit) {
                        Leg.Transit transitLeg = (Leg.Transit) leg;
                        if (transitLeg.getTripKey() != null) {
                            if (vehicleOverlays.tripKeys == null) {
                                vehicleOverlays.tripKeys = new ArrayList<>();
                            }
                            vehicleOverlays.tripKeys.add(transitLeg.getTripKey());
                        }
                    }
                }
            }
        }
        // cameraPosition is null until onMapReady on a first creation, so both update calls are
        // skipped then and the later update(false) in onMapReady draws instead.
        if (vehicleOverlays.cameraPosition != null) {
            vehicleOverlays.update(true);
        }
        vehicleOverlays.visible = showVehicles;
        if (vehicleOverlays.cameraPosition != null) {
            vehicleOverlays.update(true);
        }

        // A null stop list becomes an empty list, so later stop code can iterate without a null
        // check.
        ArrayList stops = arguments.stops;
        if (stops != null) {
            stopOverlays.stops = stops;
        } else {
            stopOverlays.stops = Collections.emptyList();
        }
        // pathMode is true only when mode is exactly "path"; arguments.mode must be non-null here.
        stopOverlays.pathMode = arguments.mode.equals("path");
        stopOverlays.paths = arguments.paths;
        // Markers from an earlier configuration are removed from the map before their lists are
        // cleared, and their shown flags are reset.
        stopOverlays.markerStops.clear();
        if (stopOverlays.pathMarkersShown) {
            for (m5.f_2 marker : stopOverlays.pathMarkers)
                marker.b();
            stopOverlays.pathMarkers.clear();
            stopOverlays.pathMarkersShown = false;
        }
        if (stopOverlays.labelsShown) {
            for (m5.f_2 marker : stopOverlays.labelMarkers)
                marker.b();
            stopOverlays.labelMarkers.clear();
            stopOverlays.labelsShown = false;
        }
        if (stopOverlays.cameraPosition != null) {
            stopOverlays.updateShapes();
            stopOverlays.updateMarkers();
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.map, menu);
    }

    /**
     * Opens the overview item as OverviewContent in the main activity, passing the item and its
     * name for this region.
     */
    @Override
    public final void onOverviewClicked(OverviewItem overview) {
        String regionId = arguments.regionId;
        String name = overview.getName();

        OverviewContent content = new OverviewContent(regionId, "overview", null, null, null, null, null, null, null,
                overview, name, null, 508);
        MainActivity.openContent(getActivity(), content, null, false);
    }

    /**
     * Builds the overlay layout and attaches any existing map fragment. Per-view state is reset
     * here, and the overlay helpers get the new context.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.a(view, this);

        Padding insets = ((MainActivity) getActivity()).windowPadding;
        mapOverlays.setPadding(insets.left, insets.top, insets.right, insets.bottom);

        // INVISIBLE keeps the button's layout space while it is hidden; it is made visible once
        // permission is known.
        btnMyLocation.setVisibility(View.INVISIBLE);
        map_copyright.setMovementMethod(LinkMovement.getInstance());

        loadingCount = 0;
        map_copyright.setVisibility(View.GONE);
        setHintVisible(false);
        map_loading.setVisibility(View.GONE);

        // With no saved state, a map fragment this instance already holds is added again under the
        // tag real_map. After recreation, the child fragment manager has restored it and it is
        // looked up by that tag.
        if (savedState == null) {
            if (mapFragment != null) {
                FragmentManager manager = getChildFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.e(R.id.map_overlays, mapFragment, "real_map");
                transaction.g(false);
            }
        } else {
            mapFragment = (RealMapFragment) getChildFragmentManager().findFragmentByTag("real_map");
        }
        if (mapFragment != null) {
            mapFragment.r1(this);
        }

        // The restored action mode waits in pendingActionMode until onMapReady replays it.
        if (savedState != null && savedState.containsKey("current_action_mode")) {
            pendingActionMode = savedState.getParcelable("current_action_mode");
        }

        Context ctx = inflater.getContext();
        routeOverlays.context = ctx;
        vehicleOverlays.context = ctx;
        // Example: on a density 3.0 display the vehicle icons use 3.0 instead of the 1.0
        // placeholder set in onCreate.
        vehicleOverlays.icons.density = ctx.getResources().getDisplayMetrics().density;
        stopOverlays.context = ctx;

        return view;
    }

    /**
     * Removes every map object the overlays created, stops the vehicle subscription and releases
     * both tile overlays and the offline map file, all before super.onDestroyView.
     */
    @Override
    public final void onDestroyView() {
        if (routeOverlays != null) {
            // Remove all markers from map
            Iterator<m5.f_2> markerIt = routeOverlays.markers.iterator();
            while (markerIt.hasNext()) {
                markerIt.next().b();
            }
            routeOverlays.markers.clear();
            for (m5.f_2 marker : routeOverlays.stopMarkers.values())
                marker.b();
            for (m5.f_2 marker : routeOverlays.transferMarkers.values())
                marker.b();
            // Reset overlays
            routeOverlays.stopMarkers.clear();
            routeOverlays.transferMarkers.clear();
            routeOverlays.visibleRoutes.clear();
            routeOverlays.visibleStops.clear();
        }

        if (vehicleOverlays != null) {
            // The subscription is cancelled only if one was made; clear() runs either way.
            if (vehicleOverlays.subscription != null)
                vehicleOverlays.vehicleSource.unsubscribe(vehicleOverlays.subscription);
            vehicleOverlays.clear();
        }

        if (stopOverlays != null) {
            // Circles are removed through D3 and markers through b(), and each list is cleared
            // after its objects are removed.
            for (m5.i_2 stopMarker : stopOverlays.stopCircles) {
                try {
                    stopMarker.a.D3();
                } catch (RemoteException e) {
                    throw new m_2(e);
                }
            }
            stopOverlays.stopCircles.clear();
            for (m5.i_2 stopLabel : stopOverlays.transferCircles) {
                try {
                    stopLabel.a.D3();
                } catch (RemoteException e) {
                    throw new m_2(e);
                }
            }
            stopOverlays.transferCircles.clear();
            for (m5.f_2 transferLines : stopOverlays.stopMarkers)
                transferLines.b();
            stopOverlays.stopMarkers.clear();
            for (m5.f_2 shapeLines : stopOverlays.labelMarkers)
                shapeLines.b();
            stopOverlays.labelMarkers.clear();
            for (m5.f_2 oldLines : stopOverlays.pathMarkers)
                oldLines.b();
            stopOverlays.pathMarkers.clear();
            stopOverlays.markerStops.clear();
        }

        if (onlineTileProvider != null) {
            onlineTileProvider.context = null;
        }
        // The overlay is nulled after its two calls, so updateTileLayer builds a new one for the
        // next map.
        if (onlineTileOverlay != null) {
            try {
                onlineTileOverlay.a.f();
            } catch (RemoteException e) {
                throw new m_2(e);
            }
            try {
                onlineTileOverlay.a.g();
            } catch (RemoteException e) {
                throw new m_2(e);
            }
            onlineTileOverlay = null;
        }

        // The open map database file is closed, and all references to it and its renderer, theme
        // and tile cache are dropped.
        if (offlineTileProvider != null) {
            if (offlineTileProvider.mapDatabase != null)
                offlineTileProvider.mapDatabase.closeFile();
            offlineTileProvider.mapDatabase = null;
            offlineTileProvider.theme = null;
            offlineTileProvider.renderer = null;
            offlineTileProvider.tileCache = null;
        }
        if (offlineTileOverlay != null) {
            try {
                offlineTileOverlay.a.f();
            } catch (RemoteException e) {
                throw new m_2(e);
            }
            try {
                offlineTileOverlay.a.g();
            } catch (RemoteException e) {
                throw new m_2(e);
            }
            offlineTileOverlay = null;
        }

        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        if (pendingCancelable != null) {
            pendingCancelable.c();
            pendingCancelable = null;
        }

        super.onDestroy();
    }

    @Override
    public final void removePlaceMarker() {
        m5.f_2 marker = placeMarker;
        if (marker == null)
            return;

        marker.b();
        placeMarker = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (googleMap == null)
            return false;

        switch (item.getItemId()) {
            case R.id.action_zoom_nearest:
                if (googleMap != null) {
                    // The zoom is rounded to a whole level, so 13.6 becomes 14 and 13.4 becomes
                    // 13. The factory is asserted to be initialized before the update is built.
                    float zoom = (float) Math.round(googleMap.g().zoom);
                    U4.b_2 update;
                    try {
                        l5.a_2 factory = C7.d_2.v;
                        N4.m_2.k(factory, "CameraUpdateFactory is not initialized");
                        U4.b_2 wrapped = factory.J4(zoom);
                        N4.m_2.j(wrapped);
                        update = wrapped;
                    } catch (RemoteException e) {
                        throw new m_2(e);
                    }
                    try {
                        ((l5.b_2) googleMap.u).p3(update);
                    } catch (RemoteException e) {
                        throw new m_2(e);
                    }
                }
                return true;

            // All four online types are handled together; picking one also switches map_type back
            // to online.
            case R.id.map_type_satellite:
            case R.id.map_type_hybrid:
            case R.id.map_type_normal:
            case R.id.map_type_terrain: {
                String type;
                switch (item.getItemId()) {
                    case R.id.map_type_satellite: type = "satellite"; break;
                    case R.id.map_type_hybrid:    type = "hybrid";    break;
                    case R.id.map_type_terrain:   type = "terrain";   break;
                    case R.id.map_type_normal:
                    default:                      type = "normal";    break;
                }

                App.get().prefs.putString("map_type", "online");
                App.get().prefs.putString("map_online_type", type);
                updateTileLayer();

                // invalidateOptionsMenu makes onPrepareOptionsMenu read the new preferences and
                // move the check marks.
                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
                item.setChecked(true);

                return true;
            }

            // Offline tiles are chosen only if the region's maps/main.map package is installed;
            // otherwise a toast is shown, the preference is left as it was, and true is still
            // returned.
            case R.id.map_type_offline:
                if (ContentManager.INSTANCE.isPackageInstalled(arguments.regionId, "maps/main.map")) {
                    App.get().prefs.putString("map_type", "offline");
                    updateTileLayer();

                    if (getActivity() != null)
                        getActivity().invalidateOptionsMenu();
                    item.setChecked(true);
                } else {
                    Toast.makeText(getContext(), R.string.map_offline_tiles_missing, Toast.LENGTH_SHORT).show();
                }

                return true;

            case R.id.map_stops:
                // Saved to preferences only on the general map; on other maps the toggle lasts
                // only through saved state.
                showAllStops = !showAllStops;
                if (arguments.isGeneralMap())
                    App.get().prefs.putBoolean("map_all_stops_visible", showAllStops);
                routeOverlays.showAllStops = showAllStops;
                routeOverlays.refresh();

                item.setChecked(showAllStops);
                return true;

            case R.id.map_vehicles:
                showVehicles = !showVehicles;
                if (arguments.isGeneralMap())
                    App.get().prefs.putBoolean("map_vehicles_visible", showVehicles);
                vehicleOverlays.visible = showVehicles;
                if (vehicleOverlays.cameraPosition != null)
                    vehicleOverlays.update(true);

                item.setChecked(showVehicles);
                return true;

            case R.id.map_traffic:
                // Traffic is saved in every case, and that must happen before updateTileLayer,
                // which reads the flag back from preferences.
                showTraffic = !showTraffic;
                App.get().prefs.putBoolean("map_online_show_traffic", showTraffic);
                updateTileLayer();

                item.setChecked(showTraffic);
                return true;

            case R.id.map_shapes:
                showShapes = !showShapes;
                if (arguments.isGeneralMap())
                    App.get().prefs.putBoolean("map_shapes_visible", showShapes);
                // Only the visibility of the online shape overlay changes. The menu is refreshed
                // because zoomNearest depends on showShapes.
                if (onlineTileOverlay != null)
                    onlineTileOverlay.a(showShapes);

                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
                item.setChecked(showShapes);
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        handler.removeMessages(1);

        EventHub.get().unregister(this);

        if (googleMap != null) {
            routeOverlays.getClass();
            vehicleOverlays.handler.removeMessages(2);
            stopOverlays.getClass();
        }

        handler.removeMessages(2);

        if (pendingNavigation != null) {
            Place place = pendingNavigation.place;
            pendingActionMode = new PlaceActionMode.State();
            pendingActionMode.place = place;
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (getActivity() == null)
            return;

        SubMenu subMenu = menu.findItem(R.id.action_map_display).getSubMenu();

        int mapTypeId = 0;
        // Any map_type other than online selects the offline item.
        if (App.get().prefs.shared.getString("map_type", "online").equals("online")) {
            switch (App.get().prefs.shared.getString("map_online_type", "normal")) {
                case "satellite": mapTypeId = R.id.map_type_satellite; break;
                case "hybrid":    mapTypeId = R.id.map_type_hybrid;    break;
                case "terrain":   mapTypeId = R.id.map_type_terrain;   break;
                case "normal":
                default:          mapTypeId = R.id.map_type_normal;    break;
            }
        } else {
            mapTypeId = R.id.map_type_offline;
        }
        MenuItem mapType = subMenu.findItem(mapTypeId);
        mapType.setChecked(true);

        MenuItem mapStops = subMenu.findItem(R.id.map_stops);
        MenuItem mapVehicles = subMenu.findItem(R.id.map_vehicles);
        MenuItem mapShapes = subMenu.findItem(R.id.map_shapes);
        MenuItem mapTraffic = subMenu.findItem(R.id.map_traffic);

        MenuItem zoomNearest = subMenu.findItem(R.id.action_zoom_nearest);

        // The vehicles item is hidden for regions whose features report no vehicles.
        mapVehicles.setVisible(RegionFeatures.Companion.get(arguments.regionId).hasVehicles);
        // On the general map the toggles persist, so they use the _reset titles; other maps use
        // the plain titles.
        boolean canReset = arguments.isGeneralMap();
        mapStops.setChecked(showAllStops).setTitle(canReset ? R.string.map_stops_reset : R.string.map_stops_show);
        mapVehicles.setChecked(showVehicles).setTitle(canReset ? R.string.map_vehicles_reset : R.string.map_vehicles);
        mapShapes.setChecked(showShapes).setTitle(canReset ? R.string.map_shapes_reset : R.string.map_shapes);
        mapTraffic.setChecked(showTraffic);

        // Zoom to nearest level is shown and enabled only with offline tiles or shapes shown.
        boolean visible = mapTypeId == R.id.map_type_offline || showShapes;
        zoomNearest.setVisible(visible).setEnabled(visible);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Bundle args = getArguments();
        z_2.d(args, "arguments");

        PathInfo path = args.getParcelable("path");
        // A path with route_id above 0 gets a title of the route short name plus its time range,
        // the long name as subtitle, and a close button. Any other path is shown as a footpath
        // with its time range and a done button. With no path the app name is shown.
        if (path != null) {
            int routeId = args.getInt("route_id");
            if (routeId > 0) {
                NativeRoute route = TransitData.forRegion(arguments.regionId).getRoute(routeId);
                String closeText = getString(R.string.button_close);
                new TitleBar(this).setTitle(route.shortName + " (" + TimeFormat.formatRange(new Date(path.getStartTime()), new Date(path.getEndTime())) + ")", route.longName, closeText);
            } else {
                String closeText = getString(R.string.button_done);
                new TitleBar(this).setTitle(getString(R.string.footpath), TimeFormat.formatRange(new Date(path.getStartTime()), new Date(path.getEndTime())), closeText);
            }
        } else {
            new TitleBar(this).setTitle(getString(R.string.app_name), null, null);
        }

        if (googleMap != null) {
            routeOverlays.getClass();
            // Removing message 2 before sending it leaves one pending vehicle refresh, one second
            // after resume.
            vehicleOverlays.handler.removeMessages(2);
            vehicleOverlays.handler.sendEmptyMessageDelayed(2, 1_000);
            stopOverlays.getClass();

            // Enable my location once the permission is granted
            if (App.get().hasLocationPermission()) {
                googleMap.m();
                btnMyLocation.setVisibility(View.VISIBLE);
            }
        }

        if (infoMarker != null) {
            // Reopens the info window 100 ms after resume, as message 2 in handleMessage.
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 100);
        }

        EventHub.get().register(this);

        // Creates the map fragment 10 ms later through message 1, only if none exists yet; onPause
        // removes the message if the fragment pauses first.
        if (mapFragment == null)
            handler.sendEmptyMessageDelayed(1, 10);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("all_stops_visible", showAllStops);
        outState.putBoolean("vehicles_visible", showVehicles);
        outState.putBoolean("shapes_visible", showShapes);
        outState.putBoolean("show_traffic", showTraffic);

        if (pendingNavigation != null) {
            Place place = pendingNavigation.place;
            pendingActionMode = new PlaceActionMode.State();
            pendingActionMode.place = place;
            outState.putParcelable("current_action_mode", pendingActionMode);
        }

        StateSaver.save(outState, this);
    }

    @Override
    public final void selectPlace(Place place, boolean isManual) {
        LatLng placeLocation = new LatLng(place.getLatitude(), place.getLongitude());

        m5.g_2 options = new m5.g_2();
        options.u = placeLocation;
        options.B = PlaceUtils.hasExactLocation(place);
        options.v = place.getName();
        options.w = place.getDescription();
        placeMarker = googleMap.c(options);
        if (PlaceUtils.hasExactLocation(place)) {
            focusMarker(placeMarker);
        }

        // A manual pick shows the loading view until showPlace fills the marker in; otherwise the
        // info window opens at once through I().
        if (isManual) {
            placeLoading = true;
            updateLoadingIndicator();
        } else {
            try {
                placeMarker.a.I();
            } catch (RemoteException e) {
                throw new m_2(e);
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // Setup actual map fragment
                mapFragment = new RealMapFragment();
                GoogleMapOptions opts = new GoogleMapOptions();
                opts.B = true;
                opts.D = true;
                opts.C = true;
                opts.A = true;
                opts.z = true;
                opts.y = true;
                // In night mode one more option is set on the map options.
                opts.F = Boolean.FALSE;
                if (App.get().isNightMode(requireContext().getResources().getConfiguration())) {
                    opts.N = 1;
                }

                // If the overlay view has not been laid out yet, the screen width and 90% of the
                // screen height are used instead.
                int desiredWidth = mapOverlays.getWidth();
                int desiredHeight = mapOverlays.getHeight();
                DisplayMetrics dm = mapOverlays.getContext().getResources().getDisplayMetrics();
                if (desiredWidth <= 0 || desiredHeight <= 0) {
                    desiredWidth = dm.widthPixels;
                    desiredHeight = (int) (dm.heightPixels * 0.9);
                }
                // Convert the view size to dp and keep a margin around the content.
                desiredWidth = (int) Math.round(((int) (desiredWidth / dm.density)) * 0.9);
                desiredHeight = (int) Math.round(((int) (desiredHeight / dm.density)) * 0.85);

                // The camera is fitted by MapArguments to that rectangle; the position starts with
                // tilt and bearing 0.
                CameraTarget center = arguments.cameraFor(new Rect(0, 0, desiredWidth, desiredHeight));
                opts.x = new CameraPosition(new LatLng(center.latitude, center.longitude), (float) center.zoom, 0, 0);

                Bundle options = new Bundle();
                options.putParcelable("MapOptions", opts);
                mapFragment.setArguments(options);

                FragmentManager manager = getChildFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.e(R.id.map_overlays, mapFragment, "real_map");
                transaction.g(false);
                mapFragment.r1(this);
                break;

            case 2: // Show the information window again if it is open
                // I() is called again only when y0 reports the window as shown; a closed window
                // stays closed.
                if (infoMarker != null) {
                    boolean shown;
                    try {
                        shown = infoMarker.a.y0();
                    } catch (RemoteException e) {
                        throw new m_2(e);
                    }
                    if (shown) {
                        try {
                            infoMarker.a.I();
                        } catch (RemoteException e) {
                            throw new m_2(e);
                        }
                    }
                }
                break;
        }
    }

    @OnClick
    public void onMyLocationClick(View view) {
        RealMapFragment mapFragment = this.mapFragment;
        CheckableButton btnMyLocation = this.btnMyLocation;
        a0_2 googleMap = mapFragment.googleMap;
        if (googleMap != null) {
            if (!btnMyLocation.checked) {
                mapFragment.followLocation = true;
                android.location.Location location;
                try {
                    location = ((l5.b_2) googleMap.u).C5();
                } catch (RemoteException e) {
                    throw new m_2(e);
                }
                if (location != null) {
                    int zoomLevel = (int) Math.round(Math.min(Math.max(16.0, Math.floor(mapFragment.googleMap.g().zoom)), 18.0));
                    mapFragment.googleMap.f(C7.d_2.l(new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel));
                } else {
                    Toast.makeText(btnMyLocation.getContext(), R.string.my_location_unknown, Toast.LENGTH_SHORT).show();
                }
            } else {
                mapFragment.followLocation = false;
            }
            btnMyLocation.toggle();
        }
    }

    @Override
    public final void onMapIdle() {
    }

    @Override
    public final void onMapDismissed() {
        pendingCancelable = null;
        placeLoading = false;
        updateLoadingIndicator();
    }

    @Override
    public final void applyInsets(Padding insets) {
        if (mapFragment != null) {
            mapFragment.setMapPadding(insets.left, insets.top, insets.right, insets.bottom);
        }
        if (mapOverlays != null) {
            mapOverlays.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    public final void updateTileLayer() {
        // Applies map_type and the related preferences to the map. The shape overlay on top is
        // created once, whichever base layer is active.
        String onlineMapTheme = App.get().prefs.shared.getString("map_online_type", "normal");
        boolean onlineMapSelected = App.get().prefs.shared.getString("map_type", "online").equals("online");

        if (onlineMapSelected) {
            int currentType;
            try {
                // The type is set only when it differs from the current one. The theme names map
                // to 2 for satellite, 3 for terrain, 4 for hybrid, and 1 for normal or any unknown
                // value.
                currentType = ((l5.b_2) googleMap.u).T0();
            } catch (RemoteException e) {
                throw new m_2(e);
            }
            switch (onlineMapTheme) {
                case "satellite":
                    if (currentType != 2)
                        googleMap.l(2);
                    break;
                case "terrain":
                    if (currentType != 3)
                        googleMap.l(3);
                    break;
                case "hybrid":
                    if (currentType != 4)
                        googleMap.l(4);
                    break;
                case "normal":
                default:
                    if (currentType != 1)
                        googleMap.l(1);
                    break;
            }
            boolean traffic = App.get().prefs.getBoolean("map_online_show_traffic", false);
            try {
                ((l5.b_2) googleMap.u).N2(traffic);
            } catch (RemoteException e) {
                throw new m_2(e);
            }

            // Going online hides the offline overlay rather than removing it, so switching back
            // reuses it.
            if (offlineTileOverlay != null)
                offlineTileOverlay.a(false);
            map_copyright.setVisibility(View.GONE);
        } else {
            try {
                // The tile size in pixels is 256 times the density, for example 512 at density 2.0
                // or 672 at 2.625.
                int tileSize = (int) (getResources().getDisplayMetrics().density * 256);
                if (offlineTileOverlay == null) {
                    String regionId = arguments.regionId;
                    ContentManager cm = ContentManager.INSTANCE;
                    offlineTileProvider = new OfflineTileProvider(regionId, tileSize, cm.getMapDataFile(regionId), cm.getMapThemeFile(arguments.regionId));

                    r_2 opts = new r_2();
                    N4.m_2.k(offlineTileProvider, "tileProvider must not be null.");
                    opts.u = new y_2(offlineTileProvider);
                    opts.w = 1;
                    offlineTileOverlay = googleMap.e(opts);
                }

                googleMap.l(0);
                offlineTileOverlay.a(true);
                try {
                    ((l5.b_2) googleMap.u).N2(false);
                } catch (RemoteException e) {
                    throw new m_2(e);
                }
                map_copyright.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.map_offline_tiles_missing, Toast.LENGTH_LONG).show();
                App.get().prefs.putString("map_type", "online");
                getActivity().invalidateOptionsMenu();
                updateTileLayer();
            }
        }

        // Created only once per view. Its visibility follows showShapes, and the map_shapes menu
        // item toggles it later.
        if (onlineTileOverlay == null) {
            int tileSize = (int) (getResources().getDisplayMetrics().density * 256);
            onlineTileProvider = new ShapeTileProvider(getActivity(), TransitData.forRegion(arguments.regionId), tileSize);

            r_2 opts = new r_2();
            N4.m_2.k(onlineTileProvider, "tileProvider must not be null.");
            opts.u = new y_2(onlineTileProvider);
            opts.w = 10;
            opts.v = showShapes;
            onlineTileOverlay = googleMap.e(opts);
            onlineTileOverlay.a(showShapes);
        }
    }

    public final void setHintVisible(boolean visible) {
        map_hint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void navigateTo(PlaceActionMode nav) {
        // Only one place request may run: the earlier one is cancelled and forgotten before the
        // new action mode is handed to the activity's J().u, whose result becomes the new
        // cancelable handle.
        if (pendingCancelable != null) {
            pendingCancelable.c();
            pendingCancelable = null;
            pendingNavigation = null;
        }

        pendingNavigation = nav;
        pendingCancelable = ((j.h_2) getActivity()).J().u(pendingNavigation);
    }


    /**
     * Empty class; an instance is passed to l_2 in onMapReady.
     */
    public final class Holder { }

}
