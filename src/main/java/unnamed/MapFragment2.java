/*
 * Hosts a MapLibre map screen for transit data: it builds seven map layers from its arguments,
 * embeds a child MapFragment, and hands clicks and action-mode place menus between the map and
 * those layers. In onCreate the arguments become a RouteMapCamera and the layers get their stop,
 * path, trip and route filters. onCreateView creates or recovers the child map and sets the
 * initial camera. onMapReady then registers click listeners and copies padding. Each
 * onMapStyleLoaded attaches every layer to the new style and opens the menu for the initial target
 * or a saved place. Lifecycle callbacks pause, resume or detach the layers only while
 * layersAttached is true, and a shared four-state indicator shows loading with delays.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import androidx.core.os.BundleCompat;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.MapLibreMapOptions;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.maplibre.android.maps.Style;
import org.maplibre.geojson.Feature;

import transit.impl.vegas.model.NativeRoute;
import transit.model.Location;
import transit.model.PathInfo;
import transit.model.Place;
import transit.model.Stop;
import transit.model.ids.RouteId;
import transit.model.ids.TripIdAndServiceDate;
import transit.model.PathSegment;
import transit.model.PathStep;
import transit.model.StationOrStop;

public final class MapFragment2 extends BaseFragment implements OnMapReadyCallback, MapLibreMapListener, MapLibreMap.OnMapClickListener, PlaceActionHost, MapLibreMap.OnMapLongClickListener, VehicleMapController {
    /**
     * View binding; set in onCreateView and nulled in onDestroyView, so methods that can run
     * without a view (onMapReady, applyInsets) check it for null before touching padding.
     */
    public FragmentMapHostBinding binding;
    public LoadingViewHolder loadingViewHolder;
    /**
     * Child map fragment found or created in onCreateView; its padding and info window are read
     * from here.
     */
    public MapFragment mapHost;
    public MapLibreMap mapLibreMap;
    /**
     * True from a successful onMapStyleLoaded until onStyleUnloading or onDestroyView. onPause,
     * onResume and onDestroyView use it so layers that were never attached, or already detached,
     * are not paused, resumed or detached.
     */
    public boolean layersAttached;
    public RouteMapCamera mapArguments;
    public PolylineSource shapesMapLayer;
    public MobilityLayerController mobilityMapLayer;
    public StationLayerController stationsMapLayer;
    public StopsMapLayer stopsMapLayer;
    public TransitPathsLayer pathsMapLayer;
    public VehicleLayerController vehiclesMapLayer;
    public PlaceMarkerLayer userPlaceMapLayer;
    /**
     * Fixed list built in onCreate; its order is the order layers are attached, paused, resumed
     * and detached, and the order in which onMapClick asks them whether they own a clicked
     * feature.
     */
    public List allLayers;
    /**
     * The live action mode opened by setPendingAction, or null when no place menu is open;
     * pendingAction is the callback that drives it.
     */
    public ActionMode pendingRequest;
    public PlaceMenuHelper pendingAction;
    /**
     * Place whose menu must be reopened on the next style load; filled from the saved state bundle
     * in onCreateView, or from pendingAction in onResume and onSaveInstanceState, and cleared once
     * onMapStyleLoaded reopens it.
     */
    public ParcelablePlaceHolder savedActionMode;
    /**
     * When true, updateLoadingIndicator keeps the indicator requested even if pendingLoadCount is
     * zero; set by a preview showPlace, cleared by onPlaceSelected and invalidate.
     */
    public boolean placeLoadSuppressed;
    /**
     * Outstanding load count read by updateLoadingIndicator; any value above zero asks for the
     * indicator to be shown.
     */
    public int pendingLoadCount;
    public final PlaceMenuHelper viewModelLazy;

    public MapFragment2() {
        // Lazily resolved view model for this fragment
        DeferredAction2 factoryProducer = new DeferredAction2(this, (byte) 16);
        // The owner producer is wrapped twice and resolved through a Kotlin lazy, so the view
        // model store owner is looked up only on first access.
        OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 24);
        OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte) 25);
        // LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call must happen on
        // one thread; lifecycle callbacks all run on the main thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MapLayerState.class);
        LazyValueSupplier2 storeProducer = new LazyValueSupplier2(storeOwner, (byte) 16);
        LazyValueSupplier2 extrasProducer = new LazyValueSupplier2(storeOwner, (byte) 17);
        // The store, factory and extras producers are passed in here; getViewModel reads this
        // holder's value to get the MapLayerState instance.
        viewModelLazy = new PlaceMenuHelper(viewModelClass, storeProducer, factoryProducer, extrasProducer, (byte) 20);
    }

    @Override
    public final void onMapReady(MapLibreMap mapLibreMap) {
        // getClass() on the parameter throws NullPointerException for a null map; the same
        // null-check idiom appears throughout the file.
        mapLibreMap.getClass();
        this.mapLibreMap = mapLibreMap;
        // Both listeners are this fragment, so taps go to onMapClick and long presses to
        // onMapLongClick.
        mapLibreMap.addOnMapClickListener(this);
        mapLibreMap.addOnMapLongClickListener(this);
        // The child map fragment must already be in the container by now; the getClass() check on
        // the next line throws if the lookup returned null.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.map_fragment_container);
        fragment.getClass();
        MapFragment mapFragment = (MapFragment) fragment;
        FragmentMapHostBinding binding = this.binding;
        if (binding != null) {
            // Forward the fragment's padding to the map
            View root = binding.root;
            int paddingLeft = root.getPaddingLeft();
            int paddingTop = root.getPaddingTop();
            int paddingRight = root.getPaddingRight();
            int paddingBottom = root.getPaddingBottom();
            MapPadding padding = mapFragment.padding;
            padding.left = paddingLeft;
            padding.top = paddingTop;
            padding.right = paddingRight;
            padding.bottom = paddingBottom;
            // The root padding was set from the activity insets in onCreateView or from a later
            // applyInsets, so the map starts with the same padding as the visible chrome.
            mapFragment.updatePadding(false);
        }
    }

    @Override
    public final void showVehicleTrip(RouteId routeId, TripIdAndServiceDate tripIdAndServiceDate) {
        // Both ids are required; they are packed with the source id into RouteDepartureArgs to
        // open the departure view for the tapped vehicle's trip.
        routeId.getClass();
        tripIdAndServiceDate.getClass();
        RouteMapCamera args = this.mapArguments;
        if (args == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        String sourceId = args.sourceId;
        sourceId.getClass();
        // The four trailing nulls leave the remaining RouteDepartureArgs fields unset.
        RouteDepartureArgs departureArgs = new RouteDepartureArgs(sourceId, routeId, tripIdAndServiceDate, null, null, null, null);
        MainActivity.switchToView(getActivity(), departureArgs, null, false);
    }

    @Override
    public final boolean onMapClick(LatLng point) {
        // Returning false tells MapLibre the tap was not consumed; that happens when there is no
        // context, the map is not ready, no feature is near the point, or no layer claims it.
        point.getClass();
        Context context = getContext();
        if (context != null) {
            MapLibreMap mapLibreMap = this.mapLibreMap;
            if (mapLibreMap != null) {
                List layers = this.allLayers;
                Object match = null;
                if (layers == null) {
                    ComposeRuntimeKt.throwLateinitError("allLayers");
                    throw null;
                }
                Iterable iterable = (Iterable) layers;
                // Layer ids from every plugin are flattened into one list so a single query covers
                // all layers. For example, two plugins with ids [a, b] and [c] give [a, b, c].
                ArrayList layerIds = new ArrayList();
                for (MapPlugin plugin : (Iterable<MapPlugin>) iterable) {
                    CollectionUtils.addAll((Iterable) plugin.getLayerIds(), layerIds);
                }
                String[] layerIdArray = (String[]) layerIds.toArray(new String[0]);
                // The query is limited to the collected ids, so features from base-map layers are
                // never returned here.
                Feature feature = GlanceWidgetUtils.queryNearestFeature(mapLibreMap, context, point, 18, Arrays.copyOf(layerIdArray, layerIdArray.length));
                if (feature != null) {
                    List layers1 = this.allLayers;
                    if (layers1 == null) {
                        ComposeRuntimeKt.throwLateinitError("allLayers");
                        throw null;
                    }
                    // The first layer in allLayers order that owns the feature wins the click, so
                    // the list order from onCreate decides ties.
                    for (Object item : layers1) {
                        Object checked;
                        Object candidate = checked = item;
                        if (((MapPlugin) checked).ownsFeature(feature)) {
                            match = candidate;
                            break;
                        }
                    }
                    MapPlugin plugin = (MapPlugin) match;
                    if (plugin != null) {
                        // The owning layer's own result becomes the click result, so a layer can
                        // decline a feature it owns.
                        return plugin.onFeatureClick(feature);
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final void applyInsets(ContentInsets insets) {
        insets.getClass();
        FragmentMapHostBinding binding = this.binding;
        if (binding != null) {
            View root = binding.root;
            // The new insets are stored on the root first, even while hidden, so a later
            // onMapReady or un-hide can copy them from the root.
            root.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            // While the fragment is hidden the map padding is left alone; only the root keeps the
            // new insets.
            if (!isHidden()) {
                MapFragment mapHost = this.mapHost;
                if (mapHost != null) {
                    int paddingLeft = root.getPaddingLeft();
                    int paddingTop = root.getPaddingTop();
                    int paddingRight = root.getPaddingRight();
                    int paddingBottom = root.getPaddingBottom();
                    MapPadding padding = mapHost.padding;
                    padding.left = paddingLeft;
                    padding.top = paddingTop;
                    padding.right = paddingRight;
                    padding.bottom = paddingBottom;
                    mapHost.updatePadding(false);
                }
            }
        }
    }

    /**
     * Returns the child map's info window controller, or null before onCreateView has set mapHost.
     */
    public final MapInfoWindowController getCameraState() {
        MapFragment mapHost = this.mapHost;
        if (mapHost != null) {
            return mapHost.infoWindow;
        }
        return null;
    }

    /**
     * The first call builds the MapLayerState through the lazy holder; onCreate calls it early so
     * later calls only read it.
     */
    public final MapLayerState getViewModel() {
        return (MapLayerState) viewModelLazy.getValue();
    }

    /**
     * Wraps the raw coordinates in an untitled SimplePlace and opens its menu; used for long
     * presses and for an initial center that has no title.
     */
    public final void showLocation(double latitude, double longitude) {
        RouteMapCamera args = this.mapArguments;
        if (args == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        String sourceId = args.sourceId;
        sourceId.getClass();
        // The two nulls leave the SimplePlace name and the following field empty.
        setPendingAction(new PlaceMenuHelper(this, sourceId, new SimplePlace(latitude, longitude, null, null)));
    }

    /** Starts the place's action mode (MultiRoleHolder's name for setPendingAction). */
    public final void showPlaceMenu(PlaceMenuHelper action) {
        setPendingAction(action);
    }

    /**
     * Only one place menu can be open at a time; any live mode is finished before the new one
     * starts.
     */
    public final void setPendingAction(PlaceMenuHelper action) {
        ActionMode pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            // Finishing can call back into invalidate, which clears these fields; pendingAction is
            // assigned after this block so the new action survives.
            pendingRequest.finish();
            this.pendingRequest = null;
            this.pendingAction = null;
        }
        this.pendingAction = action;
        // The host activity must be an AppCompatActivity, since its delegate starts the support
        // action mode; the cast throws otherwise.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getClass();
        PlaceMenuHelper callback = this.pendingAction;
        callback.getClass();
        // The returned mode is kept so a later setPendingAction, or onDestroyView, can finish it.
        this.pendingRequest = activity.getDelegate().startSupportActionMode(callback);
    }

    // Loading states: 0 hidden, 1 show pending, 2 shown, 3 hide pending
    public final void updateLoadingIndicator() {
        // The indicator is wanted when loads are outstanding or a preview suppression is set. Each
        // branch only changes states that are moving the wrong way; states already headed the
        // requested way are left alone.
        if (pendingLoadCount <= 0 && !placeLoadSuppressed) {
            LoadingViewHolder loadingViewHolder = this.loadingViewHolder;
            if (loadingViewHolder == null) {
                ComposeRuntimeKt.throwLateinitError("loadingViewHolder");
                throw null;
            }
            View view = loadingViewHolder.view;
            byte state = loadingViewHolder.state;
            // A show still waiting on its 250 ms delay is cancelled, so a load that finishes
            // quickly never flashes the indicator.
            if (state == 1) {
                loadingViewHolder.state = 0;
                view.removeCallbacks(loadingViewHolder.showRunnable);
                return;
            }
            if (state == 2) {
                // A visible indicator is hidden only after 350 ms, so back-to-back loads keep it
                // on screen instead of flickering.
                loadingViewHolder.state = 3;
                view.postDelayed(loadingViewHolder.hideRunnable, 350L);
                return;
            }
        } else {
            LoadingViewHolder loadingViewHolder = this.loadingViewHolder;
            if (loadingViewHolder == null) {
                ComposeRuntimeKt.throwLateinitError("loadingViewHolder");
                throw null;
            }
            View view = loadingViewHolder.view;
            byte state = loadingViewHolder.state;
            if (state == 0) {
                loadingViewHolder.state = 1;
                // Example: a load starts with state 0; the state becomes 1 and the show runs after
                // 250 ms unless the count drops back to 0 first, which removes the runnable and
                // sets state 0 again.
                view.postDelayed(loadingViewHolder.showRunnable, 250L);
                return;
            }
            if (state == 3) {
                // A new load during the 350 ms hide delay removes the pending hide and sets the
                // state back to 2, so the indicator stays up.
                loadingViewHolder.state = 2;
                view.removeCallbacks(loadingViewHolder.hideRunnable);
                return;
            }
        }
    }

    @Override
    public final void onStyleUnloading(Style style) {
        // Requires the map from onMapReady; the check throws if it was never delivered.
        mapLibreMap.getClass();
        // Nothing to undo when no style has attached the layers yet.
        if (!layersAttached) {
            return;
        }
        // Layers are resumed only while the fragment is resumed, so pausing them is needed only
        // then; pause always comes before detach.
        if (isResumed()) {
            List layers = this.allLayers;
            if (layers == null) {
                ComposeRuntimeKt.throwLateinitError("allLayers");
                throw null;
            }
            for (MapPlugin plugin : (List<MapPlugin>) layers) {
                plugin.pause();
            }
        }
        List layers = this.allLayers;
        if (layers == null) {
            ComposeRuntimeKt.throwLateinitError("allLayers");
            throw null;
        }
        for (MapPlugin plugin : (List<MapPlugin>) layers) {
            plugin.detach();
        }
        // Cleared so onPause, onResume and onDestroyView skip the layers until the next style load
        // attaches them again.
        layersAttached = false;
    }

    @Override
    public final boolean onMapLongClick(LatLng point) {
        point.getClass();
        // Logs the event, then opens the menu for the pressed coordinates; returning true marks
        // the long press as consumed.
        Analytics2.logEvent(Analytics2.INSTANCE, "map_longclick", null, 6);
        showLocation(point.getLatitude(), point.getLongitude());
        return true;
    }

    @Override
    public final void invalidate() {
        // Called when the place action mode ends; the menu state is dropped and any preview
        // suppression is lifted before the indicator is re-evaluated.
        pendingRequest = null;
        pendingAction = null;
        placeLoadSuppressed = false;
        updateLoadingIndicator();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = requireArguments();
        // The true flag and the arguments bundle build the map arguments; the layers and banner
        // below all read from this object.
        this.mapArguments = new RouteMapCamera(true, arguments);
        // Fragment arguments survive recreation, so removing these keys means a RouteMapCamera
        // built later from the same bundle does not see the initial coordinates, address or zoom
        // again.
        arguments.remove("latitude");
        arguments.remove("longitude");
        arguments.remove("address");
        arguments.remove("zoom");
        getViewModel();
        RouteMapCamera args = this.mapArguments;
        if (args == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        String sourceId = args.sourceId;
        // Requires a source id; requireNonNull throws if the arguments carried none. The same rule
        // holds for the station, stop and vehicle layers below.
        this.shapesMapLayer = new PolylineSource(Objects.requireNonNull(sourceId), this);
        this.mobilityMapLayer = new MobilityLayerController(this);
        RouteMapCamera args1 = this.mapArguments;
        if (args1 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        String sourceId1 = args1.sourceId;
        this.stationsMapLayer = new StationLayerController(Objects.requireNonNull(sourceId1), this);
        RouteMapCamera args2 = this.mapArguments;
        if (args2 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        String sourceId2 = args2.sourceId;
        this.stopsMapLayer = new StopsMapLayer(Objects.requireNonNull(sourceId2), this);
        RouteMapCamera args3 = this.mapArguments;
        if (args3 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        args3.sourceId.getClass();
        TransitPathsLayer newPathsLayer = new TransitPathsLayer(this);
        List emptyList = CollectionsKt.emptyList();
        newPathsLayer.places = emptyList;
        // The paths layer starts with no places and an empty, insertion-ordered set of extra layer
        // ids; the real places are set further down.
        newPathsLayer.extraLayerIds = new LinkedHashSet();
        this.pathsMapLayer = newPathsLayer;
        RouteMapCamera args4 = this.mapArguments;
        if (args4 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        String sourceId4 = args4.sourceId;
        VehicleLayerController vehiclesLayer = this.vehiclesMapLayer = new VehicleLayerController(Objects.requireNonNull(sourceId4), this);
        PlaceMarkerLayer userPlaceLayer = userPlaceMapLayer = new PlaceMarkerLayer(this);
        PolylineSource shapesLayer = this.shapesMapLayer;
        if (shapesLayer == null) {
            ComposeRuntimeKt.throwLateinitError("shapesMapLayer");
            throw null;
        }
        MobilityLayerController mobilityLayer = this.mobilityMapLayer;
        if (mobilityLayer == null) {
            ComposeRuntimeKt.throwLateinitError("mobilityMapLayer");
            throw null;
        }
        StationLayerController stationsLayer = this.stationsMapLayer;
        if (stationsLayer == null) {
            ComposeRuntimeKt.throwLateinitError("stationsMapLayer");
            throw null;
        }
        StopsMapLayer stopsLayer = this.stopsMapLayer;
        if (stopsLayer == null) {
            ComposeRuntimeKt.throwLateinitError("stopsMapLayer");
            throw null;
        }
        TransitPathsLayer pathsLayer = this.pathsMapLayer;
        if (pathsLayer == null) {
            ComposeRuntimeKt.throwLateinitError("pathsMapLayer");
            throw null;
        }
        // Seven layers in this order; see allLayers for what the order affects.
        allLayers = ListUtils.listOf(new MapPlugin[]{shapesLayer, mobilityLayer, stationsLayer, stopsLayer, pathsLayer, vehiclesLayer, userPlaceLayer});
        MobilityLayerController mobilityLayer1 = this.mobilityMapLayer;
        if (mobilityLayer1 == null) {
            ComposeRuntimeKt.throwLateinitError("mobilityMapLayer");
            throw null;
        }
        RouteMapCamera args5 = this.mapArguments;
        if (args5 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        Location center = args5.center;
        MobilityStation station;
        // When the initial center is a mobility station or free vehicle, its id is handed to the
        // mobility layer as pending, otherwise null.
        if (center instanceof MobilityStation) {
            station = (MobilityStation) center;
        } else {
            station = null;
        }
        mobilityLayer1.pendingStationId = station != null ? station.id : null;
        if (mobilityLayer1 == null) {
            ComposeRuntimeKt.throwLateinitError("mobilityMapLayer");
            throw null;
        }
        if (args5 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        MobilityFreeVehicle freeVehicle;
        if (center instanceof MobilityFreeVehicle) {
            freeVehicle = (MobilityFreeVehicle) center;
        } else {
            freeVehicle = null;
        }
        mobilityLayer1.pendingVehicleId = freeVehicle != null ? freeVehicle.id : null;
        StopsMapLayer stopsLayer1 = this.stopsMapLayer;
        if (stopsLayer1 == null) {
            ComposeRuntimeKt.throwLateinitError("stopsMapLayer");
            throw null;
        }
        if (args5 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        PathInfo[] paths = args5.paths;
        // Collects the stop of every step of every segment of every path. The LinkedHashSet drops
        // duplicates and keeps first-seen order, so two paths that both pass stop A add A once.
        Set pathStopIds = new LinkedHashSet();
        if (paths != null) {
            int length = paths.length;
            for (int i = 0; i < length; i++) {
                for (PathSegment segment : paths[i].getSegments()) {
                    int size = ((Collection) segment.getSteps()).size();
                    for (int j = 0; j < size; j++) {
                        Stop stop = ((PathStep) segment.getSteps().get(j)).getStop();
                        if (stop != null) {
                            pathStopIds.add(stop.getId());
                        }
                    }
                }
            }
        }
        stopsLayer1.stopIds = pathStopIds;
        // The layers are normally not attached this early, so this refresh only runs when one
        // already is; otherwise the ids are used once the layer is attached.
        if (stopsLayer1.isAttached()) {
            stopsLayer1.refreshStops();
        }
        StopsMapLayer stopsLayer2 = this.stopsMapLayer;
        if (stopsLayer2 == null) {
            ComposeRuntimeKt.throwLateinitError("stopsMapLayer");
            throw null;
        }
        RouteMapCamera args6 = this.mapArguments;
        if (args6 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        Stop[] stops = args6.stops;
        // Ids of the explicitly passed stops go into the layer's routeIds field; a null array
        // gives an empty set.
        Collection stopIds = new LinkedHashSet();
        if (stops != null) {
            for (Stop stop : stops) {
                stopIds.add(stop.getId());
            }
        }
        stopsLayer2.routeIds = stopIds;
        if (stopsLayer2.isAttached()) {
            stopsLayer2.refreshStops();
        }
        TransitPathsLayer pathsLayer1 = this.pathsMapLayer;
        if (pathsLayer1 == null) {
            ComposeRuntimeKt.throwLateinitError("pathsMapLayer");
            throw null;
        }
        RouteMapCamera args7 = this.mapArguments;
        if (args7 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        ArrayList tags = args7.tags;
        // A null tag list becomes the shared empty list, so the layer never sees a null places
        // list.
        pathsLayer1.places = tags != null ? tags : emptyList;
        if (pathsLayer1.isAttached()) {
            pathsLayer1.launchLoad();
        }
        TransitPathsLayer pathsLayer2 = this.pathsMapLayer;
        if (pathsLayer2 == null) {
            ComposeRuntimeKt.throwLateinitError("pathsMapLayer");
            throw null;
        }
        RouteMapCamera args8 = this.mapArguments;
        if (args8 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        PathInfo[] paths1 = args8.paths;
        // includeAll is true only when the mode argument equals "path"; a null mode yields false
        // through safeEquals.
        boolean pathMode = ComposeRuntimeKt.safeEquals(args8.mode, "path");
        pathsLayer2.paths = paths1 != null ? ArrayUtils.toList(paths1) : null;
        pathsLayer2.includeAll = pathMode;
        if (pathsLayer2.isAttached()) {
            pathsLayer2.launchLoad();
        }
        // Any marker highlighted by an earlier path set is dismissed so it does not point at paths
        // that were just replaced.
        InfoWindow marker = pathsLayer2.highlightedMarker;
        if (marker != null) {
            marker.dismiss();
            pathsLayer2.highlightedMarker = null;
        }
        VehicleLayerController vehiclesLayer1 = this.vehiclesMapLayer;
        if (vehiclesLayer1 == null) {
            ComposeRuntimeKt.throwLateinitError("vehiclesMapLayer");
            throw null;
        }
        RouteMapCamera args9 = this.mapArguments;
        if (args9 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        ArrayList routeNames = args9.routeNames;
        // A null or empty route name list both become null for the vehicle filter.
        vehiclesLayer1.filterRoutes = routeNames == null || routeNames.isEmpty() ? null : routeNames;
        if (vehiclesLayer1.isAttached()) {
            vehiclesLayer1.requestReload();
        }
        VehicleLayerController vehiclesLayer2 = this.vehiclesMapLayer;
        if (vehiclesLayer2 == null) {
            ComposeRuntimeKt.throwLateinitError("vehiclesMapLayer");
            throw null;
        }
        RouteMapCamera args10 = this.mapArguments;
        if (args10 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        PathInfo[] paths2 = args10.paths;
        if (paths2 != null) {
            // Trip ids come only from transit segments that carry one. Example: a path with walk,
            // transit(trip T1), walk segments gives [T1]; a path with no transit trips leaves the
            // list empty, which becomes null.
            ArrayList tripIds = new ArrayList();
            int length = paths2.length;
            for (int i = 0; i < length; i++) {
                for (PathSegment segment : paths2[i].getSegments()) {
                    if (!(segment instanceof PathSegment.Transit)) {
                        continue;
                    }
                    PathSegment.Transit pathStop = (PathSegment.Transit) segment;
                    if (pathStop.getTripId() != null) {
                        TripIdAndServiceDate tripId = pathStop.getTripId();
                        tripId.getClass();
                        tripIds.add(tripId);
                    }
                }
            }
            vehiclesLayer2.filterVehicleIds = tripIds.isEmpty() ? null : tripIds;
        } else {
            vehiclesLayer2.filterVehicleIds = null;
        }
        if (vehiclesLayer2.isAttached()) {
            vehiclesLayer2.requestReload();
        }
        Bundle arguments1 = requireArguments();
        // A parcelable path in the arguments selects an itinerary banner; without one the plain
        // map title is shown.
        PathInfo info = BundleCompat.getParcelable(arguments1, "path", PathInfo.class);
        if (info != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent route id takes the itinerary
            // branch below.
            int routeId = arguments1.getInt("route_id");
            if (routeId > 0) {
                RouteMapCamera args11 = this.mapArguments;
                if (args11 == null) {
                    ComposeRuntimeKt.throwLateinitError("mapArguments");
                    throw null;
                }
                String sourceId11 = args11.sourceId;
                sourceId11.getClass();
                // The route must exist in the region database for this source; the getClass()
                // check throws when getRoute returns null.
                NativeRoute route = RegionDatabases.requireDatabase(sourceId11).getRoute(routeId);
                route.getClass();
                String label = getString(R.string.map_route_label_2);
                label.getClass();
                TaggedWrapper banner = new TaggedWrapper(this);
                String routeName = route.name;
                long departureTime = info.getStartTime();
                Date departure = new Date(departureTime);
                long arrivalTime = info.getEndTime();
                // The title is the route name followed by the formatted departure-arrival range in
                // parentheses, with the long route name as the subtitle.
                banner.showBanner(routeName + " (" + DateFormatter.formatRange(departure, new Date(arrivalTime)) + ")", route.longName, label);
                return;
            }
            String label = getString(R.string.map_route_label);
            label.getClass();
            TaggedWrapper banner = new TaggedWrapper(this);
            String title = getString(R.string.itinerary_destination_label);
            title.getClass();
            long departureTime = info.getStartTime();
            Date departure = new Date(departureTime);
            long arrivalTime = info.getEndTime();
            // Without a route, the title is the destination label and the subtitle is the time
            // range.
            banner.showBanner(title, DateFormatter.formatRange(departure, new Date(arrivalTime)), label);
            return;
        }
        TaggedWrapper banner = new TaggedWrapper(this);
        String title = getString(R.string.map_screen_title);
        title.getClass();
        banner.showBanner(title, null, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_map_host, group, false);
        // missingId tracks which required child is being looked up, so the error at the end names
        // the first one absent from the layout.
        int missingId = R.id.map_fragment_container;
        if ((FrameLayout) ItineraryCardKt.findChildViewById(view, R.id.map_fragment_container) != null) {
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.map_loading;
            LinearLayout loadingLayout = (LinearLayout) ItineraryCardKt.findChildViewById(view, R.id.map_loading);
            if (loadingLayout != null) {
                missingId = R.id.map_controls_container;
                FrameLayout mapContainer = (FrameLayout) ItineraryCardKt.findChildViewById(view, R.id.map_controls_container);
                if (mapContainer != null) {
                    this.binding = new FragmentMapHostBinding(root, loadingLayout, mapContainer);
                    boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
                    ContentInsets insets = ((MainActivity) getActivity()).appliedInsets;
                    // The map container and the root (whose padding onMapReady hands to the map)
                    // start with the activity's current insets, before any applyInsets call.
                    mapContainer.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    root.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    // The indicator holder must exist before the first updateLoadingIndicator,
                    // which throws when it is unset.
                    loadingViewHolder = new LoadingViewHolder(loadingLayout);
                    updateLoadingIndicator();
                    MapFragment mapFragment;
                    // On a fresh start a child map is created only if none is in the container
                    // yet; after recreation the child fragment manager has restored it, so it is
                    // only looked up.
                    if (bundle == null) {
                        mapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment_container);
                        if (mapFragment == null) {
                            MapLibreMapOptions mapOptions = MapFragment.createMapOptions(inflater.getContext());
                            RouteMapCamera args = this.mapArguments;
                            if (args == null) {
                                ComposeRuntimeKt.throwLateinitError("mapArguments");
                                throw null;
                            }
                            // The container is usually not laid out yet and reports 0, so the
                            // display size is used instead, with 90% of its height.
                            int width = mapContainer.getWidth();
                            int height = mapContainer.getHeight();
                            DisplayMetrics displayMetrics = mapContainer.getContext().getResources().getDisplayMetrics();
                            if (width <= 0 || height <= 0) {
                                width = displayMetrics.widthPixels;
                                height = (int) (displayMetrics.heightPixels * 0.9);
                            }
                            // Example: a 1080 x 2400 px display at density 2.75 with no layout
                            // gives width 1080 and height 2160, so about 393 x 785 dp, and the
                            // rectangle passed on is about 354 x 667 dp.
                            int widthDp = ResultUtils.roundFloatToInt(width / displayMetrics.density);
                            int heightDp = ResultUtils.roundFloatToInt(height / displayMetrics.density);
                            // The camera for the argument mode is computed to fit a rectangle 90%
                            // wide and 85% high, leaving room around the fitted content.
                            CameraPosition2 camera = args.computeCameraForMode(new Rect(0, 0, ResultUtils.roundDoubleToInt(widthDp * 0.9), ResultUtils.roundDoubleToInt(heightDp * 0.85)));
                            double latitude = camera.latitude;
                            double longitude = camera.longitude;
                            double zoom = camera.zoom;
                            LatLng target = new LatLng(latitude, longitude);
                            mapOptions.camera(new CameraPosition(target, zoom, -1.0, -1.0, null));
                            RouteMapCamera args1 = this.mapArguments;
                            if (args1 == null) {
                                ComposeRuntimeKt.throwLateinitError("mapArguments");
                                throw null;
                            }
                            String sourceId = args1.sourceId;
                            mapFragment = new MapFragment();
                            Bundle fragmentArguments = new Bundle();
                            // The map options with the initial camera and the region id are handed
                            // to the child map through its arguments.
                            fragmentArguments.putParcelable("MapLibreMapOptions", mapOptions);
                            fragmentArguments.putString("region_id", sourceId);
                            mapFragment.setArguments(fragmentArguments);
                            FragmentManager fragmentManager = getChildFragmentManager();
                            fragmentManager.getClass();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.add(R.id.map_fragment_container, mapFragment, null);
                            transaction.commit();
                        }
                    } else {
                        Fragment existing = getChildFragmentManager().findFragmentById(R.id.map_fragment_container);
                        existing.getClass();
                        // After recreation the child must exist; getClass() throws if it was not
                        // restored.
                        mapFragment = (MapFragment) existing;
                    }
                    mapHost = mapFragment;
                    MapLibreMap map = mapFragment.map;
                    // If the child has no map yet this fragment waits as a listener; otherwise
                    // onMapReady runs at once, so it runs in both cases.
                    if (map == null) {
                        mapFragment.listeners.add(this);
                    } else {
                        onMapReady(map);
                    }
                    // A place menu that was open when the state was saved is kept here and
                    // reopened on the next style load.
                    if (bundle != null && bundle.containsKey("current_action_mode")) {
                        savedActionMode = BundleCompat.getParcelable(bundle, "current_action_mode", ParcelablePlaceHolder.class);
                    }
                    root.getClass();
                    return root;
                }
            }
        }
        // Reached only when one of the three required children is absent; the message names it by
        // resource name.
        Assertions2.throwError("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The live action mode is finished with the view, since it belongs to this view.
        ActionMode pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            // Finishing runs invalidate, which clears pendingAction; the open place is kept so
            // onResume can restore its menu when the view returns.
            PlaceMenuHelper pendingAction = this.pendingAction;
            pendingRequest.finish();
            this.pendingRequest = null;
            this.pendingAction = pendingAction;
        }
        // Layers are detached only when a style attached them; binding is then dropped so later
        // callbacks see no view.
        if (layersAttached) {
            List layers = this.allLayers;
            if (layers == null) {
                ComposeRuntimeKt.throwLateinitError("allLayers");
                throw null;
            }
            for (MapPlugin plugin : (List<MapPlugin>) layers) {
                plugin.detach();
            }
        }
        layersAttached = false;
        binding = null;
    }

    @Override
    public final void showPlace(VehiclePlace vehiclePlace) {
        RouteMapCamera args = this.mapArguments;
        if (args == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        String sourceId = args.sourceId;
        sourceId.getClass();
        String name = vehiclePlace.getName();
        // Opens a new map in overview mode for this vehicle place, titled with its name; the
        // trailing number is passed through unchanged.
        MapRequest request = new MapRequest(sourceId, "overview", null, null, null, null, null, null, null, vehiclePlace, name, null, 508);
        MainActivity.switchToView(getActivity(), request, null, false);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Every layer gets the low-memory call, attached or not.
        List layers = this.allLayers;
        if (layers == null) {
            ComposeRuntimeKt.throwLateinitError("allLayers");
            throw null;
        }
        for (MapPlugin plugin : (List<MapPlugin>) layers) {
            plugin.onLowMemory();
        }
    }

    @Override
    public final void onPlaceSelected(Place place) {
        place.getClass();
        PlaceMarkerLayer userPlaceMapLayer = this.userPlaceMapLayer;
        if (userPlaceMapLayer == null) {
            ComposeRuntimeKt.throwLateinitError("userPlaceMapLayer");
            throw null;
        }
        // The selected place becomes the marker layer's place, then any preview suppression is
        // lifted before the popup opens.
        userPlaceMapLayer.setPlace(place);
        placeLoadSuppressed = false;
        updateLoadingIndicator();
        PlaceMarkerLayer userPlaceMapLayer1 = this.userPlaceMapLayer;
        if (userPlaceMapLayer1 == null) {
            ComposeRuntimeKt.throwLateinitError("userPlaceMapLayer");
            throw null;
        }
        userPlaceMapLayer1.showPopup();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Layers are resumed only while attached to a style; before the first style load they are
        // resumed in onMapStyleLoaded instead.
        if (layersAttached) {
            List layers = this.allLayers;
            if (layers == null) {
                ComposeRuntimeKt.throwLateinitError("allLayers");
                throw null;
            }
            for (MapPlugin plugin : (List<MapPlugin>) layers) {
                plugin.resume();
            }
        }
        // A menu kept across onDestroyView is turned into savedActionMode here, so the next
        // onMapStyleLoaded reopens it on the new map.
        PlaceMenuHelper pendingAction = this.pendingAction;
        if (pendingAction != null) {
            savedActionMode = new ParcelablePlaceHolder((Place) pendingAction.view);
        }
    }

    @Override
    public final void clearSelection() {
        PlaceMarkerLayer userPlaceMapLayer = this.userPlaceMapLayer;
        if (userPlaceMapLayer == null) {
            ComposeRuntimeKt.throwLateinitError("userPlaceMapLayer");
            throw null;
        }
        // Clears the marker layer's place.
        userPlaceMapLayer.setPlace(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Same guard as onResume: layers not attached to a style are not paused.
        if (layersAttached) {
            List layers = this.allLayers;
            if (layers == null) {
                ComposeRuntimeKt.throwLateinitError("allLayers");
                throw null;
            }
            for (MapPlugin plugin : (List<MapPlugin>) layers) {
                plugin.pause();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        PlaceMenuHelper pendingAction = this.pendingAction;
        if (pendingAction != null) {
            // Stores the open menu's place under "current_action_mode", the key onCreateView reads
            // back after recreation.
            bundle.putParcelable("current_action_mode", savedActionMode = new ParcelablePlaceHolder((Place) pendingAction.view));
        }
        MathUtils.saveInstanceState(bundle, this);
    }

    /**
     * (Re)attaches every layer to the style it is given. Layers from a
     * previous style are paused (if resumed) and detached first, so no plugin is attached twice.
     */
    @Override
    public final void onMapStyleLoaded(Style style) {
        // Requires the map from onMapReady; the style can only load after it.
        style.getClass();
        MapLibreMap mapLibreMap = this.mapLibreMap;
        mapLibreMap.getClass();
        if (layersAttached) {
            if (isResumed()) {
                List layers = this.allLayers;
                if (layers == null) {
                    ComposeRuntimeKt.throwLateinitError("allLayers");
                    throw null;
                }
                for (MapPlugin plugin : (List<MapPlugin>) layers) {
                    plugin.pause();
                }
            }
            List layers = this.allLayers;
            if (layers == null) {
                ComposeRuntimeKt.throwLateinitError("allLayers");
                throw null;
            }
            for (MapPlugin plugin : (List<MapPlugin>) layers) {
                plugin.detach();
            }
        }
        // The flag is set before attaching so the lifecycle methods treat the layers as attached
        // from here on.
        layersAttached = true;
        List layers = this.allLayers;
        if (layers == null) {
            ComposeRuntimeKt.throwLateinitError("allLayers");
            throw null;
        }
        for (MapPlugin plugin : (List<MapPlugin>) layers) {
            // Each layer gets a fresh attachment built from the context, the map view, the map,
            // the style, the current camera and the visible bounds.
            Context context = requireContext();
            MapFragment mapHost = this.mapHost;
            mapHost.getClass();
            MapView mapView = mapHost.mapView;
            mapView.getClass();
            plugin.getClass();
            if (!plugin.isAttached()) {
                plugin.attachment = new PlaceMenuHelper(context, mapView, mapLibreMap, style, Objects.requireNonNull(mapLibreMap.getCameraPosition()), mapLibreMap.getProjection().getVisibleRegion().latLngBounds);
                // The layer is registered as a camera idle listener so it hears each camera stop
                // after attaching.
                mapLibreMap.addOnCameraIdleListener(plugin);
                PlaceMenuHelper attachment = plugin.attachment;
                attachment.getClass();
                plugin.onAttached(attachment);
                continue;
            }
            // A layer that is still attached stops the whole method here, so the remaining layers
            // are not attached and nothing below runs.
            Logger3.fail("Already attached to a map");
            return;
        }
        List layers1 = this.allLayers;
        if (layers1 == null) {
            ComposeRuntimeKt.throwLateinitError("allLayers");
            throw null;
        }
        // Once all layers are attached they are resumed together.
        for (MapPlugin plugin : (List<MapPlugin>) layers1) {
            plugin.resume();
        }
        RouteMapCamera args = this.mapArguments;
        if (args == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        // The initial target from the arguments opens the matching place menu. Each known place
        // type gets its own action. Any other location goes through showLocation, or becomes a point
        // named by the title when one is given, and a bare title with no center becomes a point at
        // 0,0 carrying only that title.
        Location center = args.center;
        // The checks run in this order and the first matching type wins, so a center that is a
        // StationOrStop never reaches the Stop branch.
        if (center instanceof StationOrStop) {
            StationOrStop stationInfo = (StationOrStop) center;
            if (args == null) {
                ComposeRuntimeKt.throwLateinitError("mapArguments");
                throw null;
            }
            String sourceId = args.sourceId;
            sourceId.getClass();
            setPendingAction(new PlaceMenuHelper(this, sourceId, stationInfo));
        } else if (center instanceof Stop) {
            Stop stop = (Stop) center;
            if (args == null) {
                ComposeRuntimeKt.throwLateinitError("mapArguments");
                throw null;
            }
            String sourceId = args.sourceId;
            sourceId.getClass();
            setPendingAction(new PlaceMenuHelper(this, sourceId, stop));
        } else if (center instanceof MobilityStation) {
            MobilityStation station = (MobilityStation) center;
            if (args == null) {
                ComposeRuntimeKt.throwLateinitError("mapArguments");
                throw null;
            }
            String sourceId = args.sourceId;
            sourceId.getClass();
            setPendingAction(new PlaceMenuHelper(this, sourceId, station));
        } else if (center instanceof MobilityFreeVehicle) {
            MobilityFreeVehicle freeVehicle = (MobilityFreeVehicle) center;
            if (args == null) {
                ComposeRuntimeKt.throwLateinitError("mapArguments");
                throw null;
            }
            String sourceId = args.sourceId;
            sourceId.getClass();
            setPendingAction(new PlaceMenuHelper(this, sourceId, freeVehicle));
        } else if (center instanceof VehiclePlace) {
            VehiclePlace vehiclePlace = (VehiclePlace) center;
            if (args == null) {
                ComposeRuntimeKt.throwLateinitError("mapArguments");
                throw null;
            }
            String sourceId = args.sourceId;
            sourceId.getClass();
            setPendingAction(new PlaceMenuHelper(this, sourceId, vehiclePlace));
        } else if (center != null) {
            double latitude = center.getLatitude();
            RouteMapCamera args1 = this.mapArguments;
            if (args1 == null) {
                ComposeRuntimeKt.throwLateinitError("mapArguments");
                throw null;
            }
            if (args1.title == null) {
                showLocation(latitude, args1.center.getLongitude());
            } else {
                String sourceId = args1.sourceId;
                sourceId.getClass();
                setPendingAction(new PlaceMenuHelper(this, sourceId, new SimplePlace(latitude, args1.center.getLongitude(), args1.title, null)));
            }
        } else {
            String title = args.title;
            if (title != null) {
                String sourceId = args.sourceId;
                sourceId.getClass();
                setPendingAction(new PlaceMenuHelper(this, sourceId, new SimplePlace(0.0, 0.0, title, null)));
            }
        }
        RouteMapCamera args1 = this.mapArguments;
        if (args1 == null) {
            ComposeRuntimeKt.throwLateinitError("mapArguments");
            throw null;
        }
        // The initial target is used once; clearing it keeps a later style reload from reopening
        // the same menu.
        args1.center = null;
        args1.title = null;
        // A saved menu is reopened after the initial target, so when both exist the saved place
        // replaces the menu just opened.
        if (this.savedActionMode != null) {
            String sourceId = args1.sourceId;
            sourceId.getClass();
            ParcelablePlaceHolder savedActionMode = this.savedActionMode;
            savedActionMode.getClass();
            setPendingAction(new PlaceMenuHelper(this, sourceId, savedActionMode.place));
            this.savedActionMode = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // Seven view model values are observed with the view lifecycle owner, so observation stops
        // when the view is destroyed and starts again with a new view; each observer's tag picks
        // which value it handles.
        LiveData stopsVisible = getViewModel().stopsVisibleFlow;
        LifecycleOwner owner = getViewLifecycleOwner();
        MapStateObserver stopsObserver = new MapStateObserver(this, (byte) 0);
        stopsVisible.observe(owner, new ObserverAdapter(stopsObserver, (byte) 1));
        LiveData vehiclesVisible = getViewModel().vehiclesVisibleFlow;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        MapStateObserver vehiclesObserver = new MapStateObserver(this, (byte) 1);
        vehiclesVisible.observe(owner1, new ObserverAdapter(vehiclesObserver, (byte) 1));
        LiveData mobilityStationsVisible = getViewModel().mobilityStationsVisibleFlow;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        MapStateObserver mobilityStationsObserver = new MapStateObserver(this, (byte) 2);
        mobilityStationsVisible.observe(owner2, new ObserverAdapter(mobilityStationsObserver, (byte) 1));
        LiveData mobilityVehiclesVisible = getViewModel().mobilityVehiclesVisibleFlow;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        MapStateObserver mobilityVehiclesObserver = new MapStateObserver(this, (byte) 3);
        mobilityVehiclesVisible.observe(owner3, new ObserverAdapter(mobilityVehiclesObserver, (byte) 1));
        LiveData mobiPointsVisible = getViewModel().mobiPointsVisibleFlow;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        MapStateObserver mobiPointsObserver = new MapStateObserver(this, (byte) 4);
        mobiPointsVisible.observe(owner4, new ObserverAdapter(mobiPointsObserver, (byte) 1));
        LiveData shapesVisible = getViewModel().shapesVisibleFlow;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        MapStateObserver shapesObserver = new MapStateObserver(this, (byte) 5);
        shapesVisible.observe(owner5, new ObserverAdapter(shapesObserver, (byte) 1));
        LiveData state = getViewModel().stateFlow;
        LifecycleOwner owner6 = getViewLifecycleOwner();
        MapStateObserver stateObserver = new MapStateObserver(this, (byte) 6);
        state.observe(owner6, new ObserverAdapter(stateObserver, (byte) 1));
        // The menu provider is bound to the view lifecycle too, so its items go away with the
        // view.
        requireActivity().addMenuProvider(new ScreenMenuHandler(this, (byte) 4), getViewLifecycleOwner());
    }

    /**
     * A preview keeps the loading indicator requested through placeLoadSuppressed until
     * onPlaceSelected or invalidate clears it. A non-preview place shows its popup at once.
     */
    @Override
    public final void showPlace(Place place, boolean preview) {
        place.getClass();
        PlaceMarkerLayer userPlaceMapLayer = this.userPlaceMapLayer;
        if (userPlaceMapLayer == null) {
            ComposeRuntimeKt.throwLateinitError("userPlaceMapLayer");
            throw null;
        }
        // The place is set on the marker layer in both cases; only the popup and the indicator
        // differ.
        userPlaceMapLayer.setPlace(place);
        if (preview) {
            placeLoadSuppressed = true;
            // The indicator is re-evaluated at once so it shows while the preview is pending.
            updateLoadingIndicator();
            return;
        }
        PlaceMarkerLayer userPlaceMapLayer1 = this.userPlaceMapLayer;
        if (userPlaceMapLayer1 == null) {
            ComposeRuntimeKt.throwLateinitError("userPlaceMapLayer");
            throw null;
        }
        userPlaceMapLayer1.showPopup();
    }
}
