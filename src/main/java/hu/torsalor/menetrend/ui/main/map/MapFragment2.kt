/*
 * Hosts a map screen that reads its map arguments in onCreate, builds seven map layers, and sets
 * their visibility from stored settings or saved state. onCreateView finds or creates the child
 * CommonMapFragment. onMapReady keeps the MapboxMap and registers click listeners. onStyleLoaded
 * then attaches every layer and starts an action for the initial location or address. The flag
 * layersAttached is shared by the lifecycle callbacks, so layers are paused, resumed and detached
 * only while attached to a style. At most one action mode runs at a time; its place is snapshotted
 * into savedActionMode on pause or save and replayed after the next style load. A loading counter
 * and a pending-place flag drive a loading view that shows and hides after a delay.
 */
package hu.torsalor.menetrend.ui.main.map

import analytics.Analytics

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.os.BundleCompat

import base.BaseFragment

import butterknife.BindView
import butterknife.ButterKnife

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style

import common.RealtimeRegions
import common.TimeFormat

import configuration.ConfigRepository

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.colibri.clover.local.VehiclePositionPlace
import hu.torsalor.menetrend.colibri.clover.model.MobilityStation
import hu.torsalor.menetrend.helpers.transit.TransitDataSources
import hu.torsalor.menetrend.ui.main.MainActivity
import hu.torsalor.menetrend.ui.main.screens.DetailsScreen
import hu.torsalor.menetrend.ui.main.screens.TripScreen

import transit.model.ids.RouteId
import transit.model.ids.TripId

import java.util.Date

import kotlin.math.roundToInt

import layers.MapLayer
import layers.MobilityStationsMapLayer
import layers.PathsMapLayer
import layers.ShapesMapLayer
import layers.StationsMapLayer
import layers.StopsMapLayer
import layers.UserPlaceMapLayer
import layers.VehiclesMapLayer

import mapext.queryFeature

import mapstate.MapAction
import mapstate.MapArguments

import mapsupport.MapInteractor

import screen.SystemInsets
import screen.ToolbarTitle

import selection.TripSelector

import state.StateSaver

import transit.model.Leg
import transit.model.PathInfo
import transit.model.Place
import transit.model.Station
import transit.model.Stop

/**
 * Acts as the listener for map readiness, style load and unload, map clicks and long clicks,
 * action callbacks and trip or vehicle selection, so every map event passes through this one
 * object.
 */
class MapFragment2 : BaseFragment(), OnMapReadyCallback, CommonMapFragment.StyleListener, MapboxMap.OnMapClickListener,
    MapAction.Listener, MapboxMap.OnMapLongClickListener, TripSelector.Listener {

    /**
     * True from the attach loop in onStyleLoaded until onStyleUnloaded or onDestroyView detaches
     * the layers; the pause, resume and detach loops check it first.
     */
    var layersAttached = false
    /**
     * Built in onCreate; its location and address are cleared after the first style load so the
     * initial action is not started again on a later style reload.
     */
    lateinit var mapArguments: MapArguments
    lateinit var shapesMapLayer: ShapesMapLayer
    lateinit var mobilityStationsMapLayer: MobilityStationsMapLayer
    lateinit var stationsMapLayer: StationsMapLayer
    lateinit var stopsMapLayer: StopsMapLayer
    lateinit var pathsMapLayer: PathsMapLayer
    lateinit var vehiclesMapLayer: VehiclesMapLayer
    lateinit var userPlaceMapLayer: UserPlaceMapLayer
    /**
     * Fixed order used to attach, pause, resume and detach the layers, and to pick the owner of a
     * clicked feature in onMapClick, where the first layer that claims a feature wins.
     */
    lateinit var allLayers: List<MapLayer>
    /**
     * The running action mode; it is set by startAction and cleared by onActionFinished or
     * onDestroyView.
     */
    var actionMode: ActionMode? = null
    /**
     * The MapAction that acts as the callback of actionMode; onPause and onSaveInstanceState read
     * its place.
     */
    var pendingAction: MapAction? = null
    /**
     * Place of an action to replay; it is filled from the saved bundle or onPause, and is consumed
     * and cleared at the end of onStyleLoaded.
     */
    var savedActionMode: MapAction.State? = null
    /**
     * Keeps the loading indicator in its busy branch while a focused place is still being
     * resolved, even if loadingCount is zero.
     */
    var placePending = false
    var shapesVisible = false
    /**
     * Number of outstanding setLoading(true) calls; setLoading keeps it from going below zero.
     */
    var loadingCount = 0

    @BindView(R.id.loading_view)
    lateinit var loadingView: View

    @BindView(R.id.map_overlays)
    lateinit var mapOverlays: View

    /**
     * Created in onCreateView; updateLoadingIndicator dereferences it, so loading calls must come
     * after the view exists.
     */
    lateinit var loadingViewHolder: LoadingViewHolder
    var commonMapFragment: CommonMapFragment? = null
    /**
     * Null until onMapReady runs; onStyleLoaded and onStyleUnloaded assert that it is set.
     */
    var mapboxMap: MapboxMap? = null
    /**
     * These toggle defaults are overwritten in onCreate, from settings on first creation or from
     * the saved bundle.
     */
    var allStopsVisible = true
    var vehiclesVisible = true
    var mobilityStationsVisible = true

    init {
        // Needed so the fragment receives onCreateOptionsMenu and onOptionsItemSelected for the
        // map menu.
        setHasOptionsMenu(true)
    }

    fun onStopInfoWindowClick(stop: Stop) {
        Analytics.logEvent("infowindow_click", "stop")
        startAction(MapAction(this, mapArguments.regionId, stop))
    }

    /**
     * Finishes any running mode before starting a new one. pendingAction is assigned before
     * startSupportActionMode because it is passed there as the mode's callback. The result may be
     * null, which leaves actionMode null.
     */
    fun startAction(action: MapAction) {
        val mode = actionMode
        if (mode != null) {
            mode.finish()
            actionMode = null
            pendingAction = null
        }
        pendingAction = action
        val activity = requireActivity() as AppCompatActivity
        actionMode = activity.startSupportActionMode(pendingAction!!)
    }

    /**
     * Moves the loading view through its four states. Idle means loadingCount <= 0 and no pending
     * place. Example: from state 0, a load starts, so the state becomes 1 and the view shows after
     * 250 ms. If the load ends within those 250 ms, the state goes 1 -> 0, the show runnable is
     * removed and the view never appears. From shown (2), going idle gives state 3 with a hide
     * after 350 ms. A new load before then returns the state to 2 and cancels the hide. States 2
     * while busy and 0 while idle are left as they are.
     */
    fun updateLoadingIndicator() {
        val holder = loadingViewHolder
        if (loadingCount <= 0 && !placePending) {
            when (holder.state) {
                1 -> {
                    holder.state = 0
                    holder.view.removeCallbacks(holder.showRunnable)
                }
                2 -> {
                    holder.state = 3
                    holder.view.postDelayed(holder.hideRunnable, 350L)
                }
            }
        } else {
            when (holder.state) {
                0 -> {
                    holder.state = 1
                    holder.view.postDelayed(holder.showRunnable, 250L)
                }
                3 -> {
                    holder.state = 2
                    holder.view.removeCallbacks(holder.hideRunnable)
                }
            }
        }
    }

    override fun onRouteTripSelected(routeId: RouteId, tripId: TripId) {
        val screen = TripScreen(mapArguments.regionId, routeId, tripId, null, null, null, null)
        MainActivity.showScreen(requireActivity(), screen, null, false)
    }

    /**
     * Called when a pending place resolves: stores it, drops placePending so the indicator can
     * hide, and then zooms to it.
     */
    override fun onPlaceSelected(place: Place) {
        userPlaceMapLayer.setPlace(place)
        placePending = false
        updateLoadingIndicator()
        userPlaceMapLayer.zoomToPlace()
    }

    /**
     * Parses the arguments into mapArguments first, then removes the latitude, longitude, address
     * and zoom keys from the arguments bundle, so any later read of requireArguments no longer
     * sees them.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val arguments = requireArguments()
        mapArguments = MapArguments(arguments, true)
        arguments.remove("latitude")
        arguments.remove("longitude")
        arguments.remove("address")
        arguments.remove("zoom")
        // On first creation each toggle is true only for editable maps. Vehicles also need
        // realtime support for the region, and mobility stations need both the region's
        // mobilityStations feature and realtime support. Shapes default to false when no setting
        // exists; the others default to true.
        if (bundle == null) {
            val settings = App.getInstance().settings
            allStopsVisible = mapArguments.isEditable() && settings.getBoolean("map_all_stops_visible", true)
            vehiclesVisible = mapArguments.isEditable() &&
                RealtimeRegions.forRegion(mapArguments.regionId).isSupported &&
                settings.getBoolean("map_vehicles_visible", true)
            mobilityStationsVisible = mapArguments.isEditable() &&
                ConfigRepository.currentConfig().getRegion(mapArguments.regionId).features.mobilityStations &&
                RealtimeRegions.forRegion(mapArguments.regionId).isSupported &&
                settings.getBoolean("map_mobility_stations_visible", true)
            shapesVisible = mapArguments.isEditable() && settings.getBoolean("map_shapes_visible", false)
        } else {
            // Restored from the keys written in onSaveInstanceState.
            allStopsVisible = bundle.getBoolean("all_stops_visible")
            vehiclesVisible = bundle.getBoolean("vehicles_visible")
            mobilityStationsVisible = bundle.getBoolean("mobility_stations_visible")
            shapesVisible = bundle.getBoolean("shapes_visible")
        }
        // A fresh set of layers is built on every onCreate; each configuration step below calls
        // refresh only when its layer reports isAttached.
        shapesMapLayer = ShapesMapLayer(mapArguments.regionId, this)
        mobilityStationsMapLayer = MobilityStationsMapLayer(this)
        stationsMapLayer = StationsMapLayer(mapArguments.regionId, this)
        stopsMapLayer = StopsMapLayer(mapArguments.regionId, this)
        val newPathsMapLayer = PathsMapLayer(this)
        // The paths layer starts with an empty shown-path list and an empty highlight set.
        newPathsMapLayer.shownPaths = emptyList()
        newPathsMapLayer.highlightedPaths = LinkedHashSet()
        pathsMapLayer = newPathsMapLayer
        val newVehiclesMapLayer = VehiclesMapLayer(mapArguments.regionId, this)
        vehiclesMapLayer = newVehiclesMapLayer
        val newUserPlaceMapLayer = UserPlaceMapLayer(this)
        userPlaceMapLayer = newUserPlaceMapLayer
        // The locals newVehiclesMapLayer and newUserPlaceMapLayer are the same objects just stored
        // in vehiclesMapLayer and userPlaceMapLayer.
        allLayers = listOf(
            shapesMapLayer,
            mobilityStationsMapLayer,
            stationsMapLayer,
            stopsMapLayer,
            pathsMapLayer,
            newVehiclesMapLayer,
            newUserPlaceMapLayer
        )

        val shapesLayer = shapesMapLayer
        shapesLayer.visible = shapesVisible
        if (shapesLayer.isAttached()) {
            shapesLayer.refresh()
        }
        val mobilityLayer = mobilityStationsMapLayer
        mobilityLayer.visible = mobilityStationsVisible
        if (mobilityLayer.isAttached()) {
            mobilityLayer.refreshStations()
        }
        val mobilityStation = mapArguments.location as? MobilityStation
        // Stays null unless the initial location is a MobilityStation.
        mobilityStationsMapLayer.selectedStationId = mobilityStation?.id
        stationsMapLayer.setAllStopsVisible(allStopsVisible)

        // Stops along the shown paths
        val stopsLayer = stopsMapLayer
        // Collects the stop of every stop time of every leg of every path. The LinkedHashSet drops
        // stops repeated across legs and keeps the first-seen order. Indices for which getStop
        // returns null are skipped. With no paths the set stays empty.
        val pathStopIds = LinkedHashSet<String>()
        val paths = mapArguments.paths
        if (paths != null) {
            for (path in paths) {
                for (leg in path.legs) {
                    val count = leg.stopTimes.size
                    for (i in 0 until count) {
                        val stop = leg.getStop(i)
                        if (stop != null) {
                            pathStopIds.add(stop.id)
                        }
                    }
                }
            }
        }
        stopsLayer.pathStopIds = pathStopIds
        if (stopsLayer.isAttached()) {
            stopsLayer.refresh()
        }

        val selectedStopsLayer = stopsMapLayer
        // Ids of the stops passed explicitly in the arguments, kept separate from the stops along
        // the paths.
        val selectedStopIds = LinkedHashSet<String>()
        val stops = mapArguments.stops
        if (stops != null) {
            for (stop in stops) {
                selectedStopIds.add(stop.id)
            }
        }
        selectedStopsLayer.selectedStopIds = selectedStopIds
        if (selectedStopsLayer.isAttached()) {
            selectedStopsLayer.refresh()
        }
        // The stops layer gets its all-stops flag after both id sets are assigned; the stations
        // layer received the same flag earlier.
        stopsMapLayer.setAllStopsVisible(allStopsVisible)

        val shownPathsLayer = pathsMapLayer
        // A null shownPaths argument is treated as an empty list.
        shownPathsLayer.shownPaths = mapArguments.shownPaths ?: emptyList()
        if (shownPathsLayer.isAttached()) {
            shownPathsLayer.refresh()
        }

        val pathsLayer = pathsMapLayer
        // Focusing on the path is enabled only when the argument type is exactly "path".
        val focusOnPath = mapArguments.type == "path"
        pathsLayer.paths = mapArguments.paths?.toList()
        pathsLayer.focusOnPath = focusOnPath
        if (pathsLayer.isAttached()) {
            pathsLayer.refresh()
        }
        // Any blink animation left on the paths layer is cancelled and cleared.
        val blinkAnimation = pathsLayer.blinkAnimation
        if (blinkAnimation != null) {
            blinkAnimation.cancel()
            pathsLayer.blinkAnimation = null
        }

        val vehiclesLayer = vehiclesMapLayer
        val vehicles = mapArguments.vehicles
        // An empty vehicle list is stored as null, the same as a missing one.
        vehiclesLayer.vehicles = if (vehicles.isNullOrEmpty()) null else vehicles
        if (vehiclesLayer.isAttached()) {
            vehiclesLayer.refreshVehicles()
        }

        // Trips of the shown paths
        val tripsLayer = vehiclesMapLayer
        // Gathers the trip ids of transit legs that have one. If no id is found, for example when
        // every leg is non-transit, the layer gets null rather than an empty list.
        val tripPaths = mapArguments.paths
        if (tripPaths != null) {
            val tripIds = ArrayList<TripId>()
            for (path in tripPaths) {
                for (leg in path.legs) {
                    if (leg is Leg.Transit) {
                        if (leg.tripId != null) {
                            tripIds.add(leg.tripId!!)
                        }
                    }
                }
            }
            tripsLayer.tripIds = if (tripIds.isEmpty()) null else tripIds
        } else {
            tripsLayer.tripIds = null
        }
        if (tripsLayer.isAttached()) {
            tripsLayer.refreshVehicles()
        }

        val visibleVehiclesLayer = vehiclesMapLayer
        // Visibility is applied last, so an attached vehicles layer may run refreshVehicles up to
        // three times in this method.
        visibleVehiclesLayer.visible = vehiclesVisible
        if (visibleVehiclesLayer.isAttached()) {
            visibleVehiclesLayer.refreshVehicles()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.map, menu)
    }

    /**
     * Opens a details screen with the tapped vehicle as the place and its name as the title.
     */
    override fun onSelected(vehicle: VehiclePositionPlace) {
        val screen = DetailsScreen(
            mapArguments.regionId,
            "overview",
            place = vehicle,
            title = vehicle.name,
            subtitle = null
        )
        MainActivity.showScreen(requireActivity(), screen, null, false)
    }

    /**
     * Binds the views, pads the overlay view by the activity's window insets, creates the loading
     * holder, and then reuses or creates the child map fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_map, group, false)
        ButterKnife.bind(this, view)
        val insets = (requireActivity() as MainActivity).windowInsets
        mapOverlaysView().setPadding(insets.left, insets.top, insets.right, insets.bottom)
        loadingViewHolder = LoadingViewHolder(loadingView)
        updateLoadingIndicator()
        val fragment: CommonMapFragment
        // With no saved state, a child fragment already in map_container is still reused; one is
        // created only if none exists.
        if (bundle == null) {
            var existing = childFragmentManager.findFragmentById(R.id.map_container) as CommonMapFragment?
            if (existing == null) {
                val options = CommonMapFragment.defaultMapOptions(inflater.context)
                val arguments = mapArguments
                var width = mapOverlaysView().width
                var height = mapOverlaysView().height
                val displayMetrics = mapOverlaysView().context.resources.displayMetrics
                // The overlay view is usually not laid out yet at this point, so its size is 0.
                // The fallback is the display size with 90% of its height. Example: 1080x2400 px
                // at density 2.625 gives 411x823 dp, and the camera rectangle becomes 0,0,370,700
                // (411*0.9 and 823*0.85, rounded).
                if (width <= 0 || height <= 0) {
                    width = displayMetrics.widthPixels
                    height = (displayMetrics.heightPixels * 0.9).toInt()
                }
                val widthDp = (width / displayMetrics.density).roundToInt()
                val heightDp = (height / displayMetrics.density).roundToInt()
                val cameraTarget = arguments.toCameraTarget(
                    Rect(0, 0, (widthDp * 0.9).roundToInt(), (heightDp * 0.85).roundToInt())
                )
                options.camera(
                    CameraPosition(
                        LatLng(cameraTarget.latitude, cameraTarget.longitude),
                        cameraTarget.zoom,
                        -1.0,
                        -1.0,
                        null
                    )
                )
                existing = CommonMapFragment.newInstance(mapArguments.regionId, options)
                childFragmentManager.beginTransaction()
                    .add(R.id.map_container, existing)
                    .commit()
            }
            fragment = existing
        } else {
            // After a restore, the cast assumes the FragmentManager has brought back the child map
            // fragment.
            fragment = childFragmentManager.findFragmentById(R.id.map_container) as CommonMapFragment
        }
        commonMapFragment = fragment
        // If the child's map is already available, onMapReady runs at once; otherwise this
        // fragment waits in mapReadyListeners.
        val readyMap = fragment.mapboxMap
        if (readyMap == null) {
            fragment.mapReadyListeners.add(this)
        } else {
            onMapReady(readyMap)
        }
        // The saved action state is only read here; it is replayed at the end of onStyleLoaded.
        if (bundle != null && bundle.containsKey("current_action_mode")) {
            savedActionMode = BundleCompat.getParcelable(bundle, "current_action_mode", MapAction.State::class.java)
        }
        return view
    }

    /**
     * Finishes the action mode and detaches all layers. layersAttached is then false, so the next
     * style load attaches them again from scratch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val mode = actionMode
        if (mode != null) {
            mode.finish()
            actionMode = null
        }
        if (layersAttached) {
            for (layer in allLayers) {
                layer.detach()
            }
        }
        layersAttached = false
    }

    override fun onMapReadyUserPlaceClear() {
        userPlaceMapLayer.setPlace(null)
    }

    /**
     * Each toggle flips its flag, writes it to settings only for editable maps, pushes it to the
     * layer, and updates the checkmark. Non-editable maps therefore never change the stored
     * defaults.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_mobility_stations -> {
                mobilityStationsVisible = !mobilityStationsVisible
                if (mapArguments.isEditable()) {
                    App.getInstance().settings.putBoolean("map_mobility_stations_visible", mobilityStationsVisible)
                }
                val mobilityLayer = mobilityStationsMapLayer
                mobilityLayer.visible = mobilityStationsVisible
                if (mobilityLayer.isAttached()) {
                    mobilityLayer.refreshStations()
                }
                item.setChecked(mobilityStationsVisible)
                return true
            }
            R.id.action_shapes -> {
                shapesVisible = !shapesVisible
                if (mapArguments.isEditable()) {
                    App.getInstance().settings.putBoolean("map_shapes_visible", shapesVisible)
                }
                val shapesLayer = shapesMapLayer
                shapesLayer.visible = shapesVisible
                if (shapesLayer.isAttached()) {
                    shapesLayer.refresh()
                }
                item.setChecked(shapesVisible)
                return true
            }
            R.id.action_all_stops -> {
                allStopsVisible = !allStopsVisible
                if (mapArguments.isEditable()) {
                    App.getInstance().settings.putBoolean("map_all_stops_visible", allStopsVisible)
                }
                // The all-stops toggle drives both the stops layer and the stations layer.
                stopsMapLayer.setAllStopsVisible(allStopsVisible)
                stationsMapLayer.setAllStopsVisible(allStopsVisible)
                item.setChecked(allStopsVisible)
                return true
            }
            R.id.action_vehicles -> {
                vehiclesVisible = !vehiclesVisible
                if (mapArguments.isEditable()) {
                    App.getInstance().settings.putBoolean("map_vehicles_visible", vehiclesVisible)
                }
                val vehiclesLayer = vehiclesMapLayer
                vehiclesLayer.visible = vehiclesVisible
                if (vehiclesLayer.isAttached()) {
                    vehiclesLayer.refreshVehicles()
                }
                item.setChecked(vehiclesVisible)
                return true
            }
            // Rounds the current zoom to the nearest whole level and animates to it over 300 ms,
            // for example 13.6 -> 14.0. onPrepareOptionsMenu hides and disables this item.
            R.id.action_zoom_to_fit -> {
                val map = mapboxMap
                if (map != null) {
                    val zoom = map.cameraPosition.zoom.roundToInt().toDouble()
                    map.animateCamera(CameraUpdateFactory.zoomTo(zoom), 300, null)
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Pauses attached layers. It also snapshots the place of the current action into
     * savedActionMode, so the action can be started again after the next style load.
     */
    override fun onPause() {
        super.onPause()
        if (layersAttached) {
            for (layer in allLayers) {
                layer.pause()
            }
        }
        val action = pendingAction
        if (action != null) {
            val place = action.place
            val state = MapAction.State()
            state.place = place
            savedActionMode = state
        }
    }

    /**
     * Requires the options item to have a submenu. Vehicles show only for realtime regions;
     * mobility stations also need the region feature. Checkmarks mirror the flags, and titles
     * switch between two wordings depending on editability.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val subMenu = menu.findItem(R.id.options).subMenu!!
        val vehiclesItem = subMenu.findItem(R.id.action_vehicles)
        val mobilityStationsItem = subMenu.findItem(R.id.action_mobility_stations)
        val allStopsItem = subMenu.findItem(R.id.action_all_stops)
        val shapesItem = subMenu.findItem(R.id.action_shapes)
        vehiclesItem.setVisible(RealtimeRegions.forRegion(mapArguments.regionId).isSupported)
        val mobilityStationsAvailable =
            ConfigRepository.currentConfig().getRegion(mapArguments.regionId).features.mobilityStations &&
                RealtimeRegions.forRegion(mapArguments.regionId).isSupported
        mobilityStationsItem.setVisible(mobilityStationsAvailable)
        val isEditable = mapArguments.isEditable()
        allStopsItem.setChecked(allStopsVisible)
            .setTitle(if (isEditable) R.string.action_stops else R.string.action_all_stops)
        vehiclesItem.setChecked(vehiclesVisible)
            .setTitle(if (isEditable) R.string.action_vehicles else R.string.action_buses)
        mobilityStationsItem.setChecked(mobilityStationsVisible).setTitle(R.string.action_mobility_stations)
        shapesItem.setChecked(shapesVisible)
            .setTitle(if (isEditable) R.string.action_shapes else R.string.action_routes)
        subMenu.findItem(R.id.action_zoom_to_fit).setVisible(false).setEnabled(false)
    }

    /**
     * Sets the toolbar from the "path" argument. With a positive route_id, the title is the route
     * short name plus the time range, the subtitle is the long name and the status is tracking;
     * the route must exist. With a path but no route, a generic path title with the time range and
     * syncing status is used. Without a path, the shapes title is shown.
     */
    override fun onResume() {
        super.onResume()
        val arguments = requireArguments()
        val pathInfo = BundleCompat.getParcelable(arguments, "path", PathInfo::class.java)
        if (pathInfo != null) {
            val routeId = arguments.getInt("route_id")
            if (routeId > 0) {
                val route = TransitDataSources.forRegion(mapArguments.regionId).findRoute(routeId)!!
                val status = getString(R.string.map_subtitle_tracking)
                val toolbarTitle = ToolbarTitle(this)
                val timeRange = TimeFormat.formatRange(Date(pathInfo.startTime), Date(pathInfo.endTime))
                toolbarTitle.update(route.shortName + " (" + timeRange + ")", route.longName, status)
            } else {
                val status = getString(R.string.map_subtitle_syncing)
                val toolbarTitle = ToolbarTitle(this)
                val title = getString(R.string.map_path_title)
                toolbarTitle.update(
                    title,
                    TimeFormat.formatRange(Date(pathInfo.startTime), Date(pathInfo.endTime)),
                    status
                )
            }
        } else {
            val toolbarTitle = ToolbarTitle(this)
            val title = getString(R.string.map_title_shapes)
            toolbarTitle.update(title, null, null)
        }
        // Layers are resumed only while attached; otherwise onStyleLoaded resumes them after
        // attaching.
        if (layersAttached) {
            for (layer in allLayers) {
                layer.resume()
            }
        }
    }

    /**
     * Writes the four toggles under the keys read back in onCreate. The current action's place is
     * saved as current_action_mode, which onCreateView reads back.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putBoolean("all_stops_visible", allStopsVisible)
        bundle.putBoolean("vehicles_visible", vehiclesVisible)
        bundle.putBoolean("mobility_stations_visible", mobilityStationsVisible)
        bundle.putBoolean("shapes_visible", shapesVisible)
        val action = pendingAction
        if (action != null) {
            val place = action.place
            val state = MapAction.State()
            state.place = place
            savedActionMode = state
            bundle.putParcelable("current_action_mode", state)
        }
        StateSaver.save(bundle, this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

    /**
     * Requires onMapReady to have run. If layers are still attached from an earlier style, they
     * are paused (only while the fragment is added) and detached first, so no layer is attached
     * twice. All layers are then attached and resumed in allLayers order.
     */
    override fun onStyleLoaded(style: Style) {
        val map = mapboxMap!!
        if (layersAttached) {
            if (isAdded) {
                for (layer in allLayers) {
                    layer.pause()
                }
            }
            for (layer in allLayers) {
                layer.detach()
            }
        }
        layersAttached = true
        for (layer in allLayers) {
            val context = requireContext()
            // Each layer needs the child fragment's MapView, which must exist by the time the
            // style loads.
            val mapView = commonMapFragment!!.mapView!!
            layer.attach(context, mapView, map, style)
        }
        for (layer in allLayers) {
            layer.resume()
        }
        val arguments = mapArguments
        val location = arguments.location
        // The initial target is checked in this order: Station, Stop, MobilityStation,
        // VehiclePositionPlace, any other place by its coordinates, and finally the address
        // string. If none is present, no action starts.
        if (location is Station) {
            startAction(MapAction(this, mapArguments.regionId, location))
        } else if (location is Stop) {
            startAction(MapAction(this, mapArguments.regionId, location))
        } else if (location is MobilityStation) {
            startAction(MapAction(this, mapArguments.regionId, location))
        } else if (location is VehiclePositionPlace) {
            startAction(MapAction(this, mapArguments.regionId, location))
        } else if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude
            startAction(MapAction(this, mapArguments.regionId, latitude, longitude))
        } else {
            val address = arguments.address
            if (address != null) {
                startAction(MapAction(this, arguments.regionId, address))
            }
        }
        val currentArguments = mapArguments
        // Clearing these makes a later style reload skip the initial action.
        currentArguments.location = null
        currentArguments.address = null
        val state = savedActionMode
        // A saved action runs after the initial one; startAction finishes the earlier mode, so the
        // saved one ends up active.
        if (state != null) {
            startAction(MapAction(this, currentArguments.regionId, state))
            savedActionMode = null
        }
    }

    /**
     * When the place is still pending, the loading view is shown and the zoom waits for
     * onPlaceSelected; otherwise the layer zooms at once.
     */
    override fun onPlaceSelectedWithFocus(place: Place, pending: Boolean) {
        userPlaceMapLayer.setPlace(place)
        if (pending) {
            placePending = true
            updateLoadingIndicator()
        } else {
            userPlaceMapLayer.zoomToPlace()
        }
    }

    /**
     * Asserts that the map is set. It returns early if nothing is attached, so a second unload is
     * a no-op.
     */
    override fun onStyleUnloaded(style: Style) {
        mapboxMap!!
        if (!layersAttached) {
            return
        }
        if (isAdded) {
            for (layer in allLayers) {
                layer.pause()
            }
        }
        for (layer in allLayers) {
            layer.detach()
        }
        layersAttached = false
    }

    /**
     * Returns false when there is no context or map, when no feature from any layer's ids lies
     * under the point, or when no layer claims the feature. Otherwise the owning layer's click
     * result is returned.
     */
    override fun onMapClick(point: LatLng): Boolean {
        val context = context ?: return false
        val map = this.mapboxMap ?: return false
        val layerIds = allLayers.flatMap { it.layerIds() }.toTypedArray()
        val feature = queryFeature(map, context, point, 18, *layerIds) ?: return false
        val layer = allLayers.firstOrNull { it.ownsFeature(feature) }
        return layer?.onFeatureClick(feature) ?: false
    }

    /**
     * Starts a coordinate action at the pressed point and always consumes the long click.
     */
    override fun onMapLongClick(point: LatLng): Boolean {
        Analytics.logEvent("map_longclick")
        val latitude = point.latitude
        val longitude = point.longitude
        startAction(MapAction(this, mapArguments.regionId, latitude, longitude))
        return true
    }

    /**
     * Stores the map, registers both click listeners, and applies the overlay view's current
     * padding to the map.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.addOnMapClickListener(this)
        mapboxMap.addOnMapLongClickListener(this)
        (childFragmentManager.findFragmentById(R.id.map_container) as CommonMapFragment).setMapPadding(
            false,
            mapOverlaysView().paddingLeft,
            mapOverlaysView().paddingTop,
            mapOverlaysView().paddingRight,
            mapOverlaysView().paddingBottom
        )
    }

    /**
     * Clears all action state, including a pending place, so the loading indicator can return to
     * idle.
     */
    override fun onActionFinished() {
        actionMode = null
        pendingAction = null
        placePending = false
        updateLoadingIndicator()
    }

    /**
     * Insets can arrive before onCreateView binds mapOverlays, hence the isInitialized check. Map
     * padding is updated only once the map exists and the fragment is not hidden.
     */
    override fun onInsetsChanged(insets: SystemInsets) {
        if (this::mapOverlays.isInitialized) {
            mapOverlaysView().setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }
        if (mapboxMap != null && !isHidden) {
            commonMapFragment?.setMapPadding(
                false,
                mapOverlaysView().paddingLeft,
                mapOverlaysView().paddingTop,
                mapOverlaysView().paddingRight,
                mapOverlaysView().paddingBottom
            )
        }
    }

    /**
     * Null until onCreateView sets commonMapFragment.
     */
    fun getMapInteractor(): MapInteractor? {
        return commonMapFragment?.mapInteractor
    }

    fun mapOverlaysView(): View {
        return mapOverlays
    }

    /**
     * Nested calls are counted. Example: true, true, false leaves the count at 1, so the view
     * stays busy. A surplus false stops at 0.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            loadingCount++
        } else {
            loadingCount = (loadingCount - 1).coerceAtLeast(0)
        }
        updateLoadingIndicator()
    }

    /**
     * Shows the loading view with a delay and hides it with a delay.
     * States: 0 hidden, 1 show pending, 2 shown, 3 hide pending.
     */
    class LoadingViewHolder(loadingView: View) {
        /**
         * The runnables set the state only when they actually run, so state 1 becomes 2, and state
         * 3 becomes 0, only after their delays.
         */
        var state = 0
        val view: View = loadingView
        val showRunnable = Runnable {
            state = 2
            view.visibility = View.VISIBLE
        }
        val hideRunnable = Runnable {
            state = 0
            view.visibility = View.INVISIBLE
        }

        init {
            // Starts invisible to match state 0; INVISIBLE keeps the view's layout space.
            loadingView.visibility = View.INVISIBLE
        }
    }
}
