/*
 * Serves as several unrelated callbacks whose behavior is picked by the kind byte and whose data
 * sits in the two untyped slots, primary and secondary. The Context constructor sets kind 26 and
 * starts a text-to-speech engine, keeping its holder both in primary and in a list stored in
 * secondary. The fragment constructor sets kind 28 for the stop-list selection action mode:
 * onCreateActionMode inflates the menu, onPrepareActionMode toggles item visibility,
 * onActionItemClicked validates the selection and navigates, and onDestroyActionMode writes the
 * selection back. The three-argument constructor feeds onInfoWindowClick, which switches on kind
 * to open a place menu on the map fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;

import androidx.compose.ui.node.LayoutNode;


import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import transit.impl.vegas.model.NativeStation;
import transit.model.Location;
import transit.model.Place;
import transit.model.Stop;
import kotlinx.serialization.encoding.Encoder;

/**
 * One class serves many roles chosen by kind; the meaning of primary and secondary depends on the
 * constructor that set them. Calling a method meant for another role fails with
 * ClassCastException.
 */
    // Selects which role this instance plays.
public class MultiRoleHolder implements InfoWindowClickListener, ActionMode.Callback {
    /**
     * Set once per constructor: 26 for the speech setup, 28 for the stop-list action mode, and any
     * caller-chosen value through the three-argument constructor, where 8 and 16 pick specific
     * info-window branches.
     */
    public final byte kind;
    /**
     * Role data: the filter list for kind 26, the StopsListRequest for kind 28, or the clicked map
     * item for info-window roles.
     */
    public Object secondary;
    /**
     * Role owner: the speech engine holder for kind 26, the StopListFragment for kind 28, or the
     * layer controller whose fragment handles info-window clicks.
     */
    public Object primary;

    /**
     * Builds the speech role: the AudioManager is looked up by its system service name, wrapped,
     * and placed in a holder that is handed to the engine's init listener along with the label.
     */
    public MultiRoleHolder(Context context, String label) {
        this.kind = 26;
        ArrayList filters = new ArrayList<>(2);
        this.secondary = filters;
        AudioManager manager = (AudioManager) context.getSystemService("audio");
        AudioManagerWrapper wrapper = new AudioManagerWrapper(manager);
        AudioManagerWrapper wrapper2 = new AudioManagerWrapper(wrapper);
        TaggedHolder speaker = new TaggedHolder((byte) 11, false);
        speaker.primary = wrapper2;
        TtsEngineHolder init = new TtsEngineHolder();
        // ready is cleared before the engine exists; the TextToSpeech constructor initializes
        // asynchronously and reports back through the listener, which receives this same holder,
        // the label and the audio holder.
        init.ready = false;
        init.textToSpeech = new TextToSpeech(context, new TtsInitListener(init, label, speaker));
        // primary and the first list entry refer to the same holder object, so changes made
        // through either are seen by both.
        this.primary = init;
        filters.add(init);

        HashMap priorityAudioFilters = new HashMap<>();
        priorityAudioFilters.put(5, true);
        priorityAudioFilters.put(4, true);
        priorityAudioFilters.put(3, true);
        priorityAudioFilters.put(2, false);
        priorityAudioFilters.put(1, false);
        priorityAudioFilters.put(0, false);

        HashMap otherAudioFilters = new HashMap<>();
        otherAudioFilters.put(7, false);
        otherAudioFilters.put(1, false);
        otherAudioFilters.put(4, false);
        otherAudioFilters.put(2, false);
        otherAudioFilters.put(11, false);
        otherAudioFilters.put(0, false);
        otherAudioFilters.put(5, true);
        otherAudioFilters.put(6, true);
        otherAudioFilters.put(8, true);
        otherAudioFilters.put(10, true);
        otherAudioFilters.put(9, true);
        otherAudioFilters.put(3, true);
        otherAudioFilters.put(14, true);
        otherAudioFilters.put(12, true);
        otherAudioFilters.put(15, true);
        otherAudioFilters.put(13, true);
    }





    /**
     * Runs when an action-mode menu item is tapped; the item is logged before any checks, then the
     * selection must hold between 1 and 16 stops. Returns false for an invalid selection, for the
     * map action when the platform lacks maps, and for unknown ids; every other recognized id
     * returns true, even when it only shows a toast.
     */
    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        StopsListRequest stopsListRequest = (StopsListRequest) this.secondary;
        Analytics2 analytics = Analytics2.instance;
        StopListFragment stopListFragment = (StopListFragment) this.primary;
        analytics.trackMenuItem(stopListFragment.requireContext(), item);
        ArrayList selectedStopIds = stopListFragment.getSelectedStopIds();
        if (selectedStopIds.isEmpty()) {
            Toast.makeText(stopListFragment.requireActivity(), R.string.stop_selection_empty, 0).show();
            return false;
        }
        // Example: 17 selected stops show the limit message formatted with 16 and return false;
        // exactly 16 passes.
        if (selectedStopIds.size() > 16) {
            Toast.makeText(stopListFragment.requireActivity(), stopListFragment.requireContext().getString(R.string.stop_selection_limit_format, Integer.valueOf(16)), 0).show();
            return false;
        }
        int itemId = item.getItemId();
        if (itemId == R.id.action_show_routes_of_stops) {
            RoutesListArgs routesListArgs = new RoutesListArgs(stopsListRequest.regionId, selectedStopIds, null);
            MainActivity.switchToView(stopListFragment.requireActivity(), routesListArgs, null, false);
            return true;
        }
        if (itemId == R.id.action_place_plan_from) {
            // The selected stops are resolved against the region's database into one place; a null
            // result means no usable place and leads to the toast below instead of navigation.
            Place place = DateFormatter.resolvePlace(RegionDatabases.requireDatabase(stopsListRequest.regionId), stopListFragment.getSelectedStops());
            if (place != null) {
                // The place fills the first location slot of the directions arguments; the plan-to
                // branch below puts it in the second slot instead.
                DirectionsArgs directionsArgs = new DirectionsArgs(stopsListRequest.regionId, place, null, null, null, null);
                MainActivity.switchToView(stopListFragment.requireActivity(), directionsArgs, null, false);
                return true;
            }
            Toast.makeText(stopListFragment.requireActivity(), R.string.stop_list_toast, 0).show();
            return true;
        }
        if (itemId == R.id.action_place_plan_to) {
            Place place = DateFormatter.resolvePlace(RegionDatabases.requireDatabase(stopsListRequest.regionId), stopListFragment.getSelectedStops());
            if (place != null) {
                DirectionsArgs directionsArgs = new DirectionsArgs(stopsListRequest.regionId, null, place, null, null, null);
                MainActivity.switchToView(stopListFragment.requireActivity(), directionsArgs, null, false);
                return true;
            }
            Toast.makeText(stopListFragment.requireActivity(), R.string.stop_list_toast, 0).show();
            return true;
        }
        if (itemId == R.id.action_place_nearby_stops) {
            Place place = DateFormatter.resolvePlace(RegionDatabases.requireDatabase(stopsListRequest.regionId), stopListFragment.getSelectedStops());
            if (place != null) {
                // The list's current filter is carried into the new nearby request so the next
                // list keeps the same filtering.
                String filter = stopListFragment.viewModel.filter;
                StopsListRequest request = new StopsListRequest(stopsListRequest.regionId, "nearby", filter, place);
                MainActivity.switchToView(stopListFragment.requireActivity(), request, null, false);
                return true;
            }
            Toast.makeText(stopListFragment.requireActivity(), R.string.stop_list_toast, 0).show();
            return true;
        }
        if (itemId == R.id.action_place_departures) {
            Place place = DateFormatter.resolvePlace(RegionDatabases.requireDatabase(stopsListRequest.regionId), stopListFragment.getSelectedStops());
            if (place != null) {
                NearbyDeparturesArgs departuresArgs = new NearbyDeparturesArgs(stopsListRequest.regionId, null, place);
                MainActivity.switchToView(stopListFragment.requireActivity(), departuresArgs, null, false);
                return true;
            }
            Toast.makeText(stopListFragment.requireActivity(), R.string.stop_list_toast, 0).show();
            return true;
        }
        if (itemId == R.id.action_place_nearby_stations) {
            Place place = DateFormatter.resolvePlace(RegionDatabases.requireDatabase(stopsListRequest.regionId), stopListFragment.getSelectedStops());
            if (place != null) {
                NearbyStationsArgs nearbyStationsArgs = new NearbyStationsArgs(stopsListRequest.regionId, "nearby", null, place);
                MainActivity.switchToView(stopListFragment.requireActivity(), nearbyStationsArgs, null, false);
                return true;
            }
            Toast.makeText(stopListFragment.requireActivity(), R.string.stop_list_toast, 0).show();
            return true;
        }
        if (itemId == R.id.action_selection_show_on_map) {
            // When maps are unsupported, no toast is shown and control falls through to return
            // false.
            if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                String regionId = stopsListRequest.regionId;
                ArrayList stationIds = stopListFragment.getSelectedStopIds();
                MapRequest mapRequest = new MapRequest(regionId, "overview", stationIds, null, null, null, null, null, null, null, null, null, 4088);
                MainActivity.switchToView(stopListFragment.requireActivity(), mapRequest, null, false);
                return true;
            }
        } else if (itemId == R.id.action_show_location) {
            Location geoPoint = DateFormatter.resolvePlace(RegionDatabases.requireDatabase(stopsListRequest.regionId), stopListFragment.getSelectedStops());
            if (geoPoint != null) {
                double latitude = geoPoint.getLatitude();
                double longitude = geoPoint.getLongitude();
                // The URI is built from the geo: prefix, the latitude, a comma, the longitude and
                // a zoom query of 18, then opened by any app that handles ACTION_VIEW for it.
                String uri = BoolHashCombiner.beginGeoUri("geo:", latitude, ",").append(longitude).append("?z=18").toString();
                Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(uri)));
                try {
                    stopListFragment.requireActivity().startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(stopListFragment.requireActivity(), R.string.no_app_for_stop_map, 0).show();
                    return true;
                }
            }
            Toast.makeText(stopListFragment.requireActivity(), R.string.stop_list_toast, 0).show();
            return true;
        }
        return false;
    }

    /**
     * Each branch logs the click type, takes the map fragment from the controller in primary and
     * the clicked item from secondary, then opens a place menu scoped to the camera's source id.
     * Kind 8 expects a mobility station, 16 a stop, and every other kind a native station.
     */
    @Override
    public void onInfoWindowClick() {
        switch (this.kind) {
            case 8: {
                Analytics2 analytics = Analytics2.instance;
                Analytics2.trackEvent(analytics, "infowindow_click", "mobility-station", 4);
                MapFragment2 fragment = ((MobilityLayerController) this.primary).fragment;
                MobilityStation station = (MobilityStation) this.secondary;
                RouteMapCamera mapArguments = fragment.mapArguments;
                // An unset mapArguments raises the lateinit error; the throw null after it still
                // stops execution with a NullPointerException if the helper returns, so sourceId
                // is never read from null.
                if (mapArguments == null) {
                    UtilityHelpers.throwLateinitError("mapArguments");
                    throw null;
                }
                // The camera's sourceId is passed as the region id for the place menu.
                String regionId = mapArguments.sourceId;
                fragment.showPlaceMenu(new PlaceMenuHelper(fragment, regionId, station));
                return;
            }
            case 16: {
                Analytics2 analytics = Analytics2.instance;
                Analytics2.trackEvent(analytics, "infowindow_click", "stop", 4);
                MapFragment2 fragment = ((TransitPathsLayer) this.primary).fragment;
                Stop stop = (Stop) this.secondary;
                RouteMapCamera mapArguments = fragment.mapArguments;
                if (mapArguments == null) {
                    UtilityHelpers.throwLateinitError("mapArguments");
                    throw null;
                }
                String regionId = mapArguments.sourceId;
                fragment.showPlaceMenu(new PlaceMenuHelper(fragment, regionId, stop));
                return;
            }
            // Any kind other than 8 or 16 lands here, including kinds set by the other
            // constructors, and then depends on primary being a StationLayerController.
            default: {
                Analytics2 analytics = Analytics2.instance;
                Analytics2.trackEvent(analytics, "infowindow_click", "station", 4);
                MapFragment2 fragment = ((StationLayerController) this.primary).fragment;
                NativeStation station = (NativeStation) this.secondary;
                RouteMapCamera mapArguments = fragment.mapArguments;
                if (mapArguments == null) {
                    UtilityHelpers.throwLateinitError("mapArguments");
                    throw null;
                }
                String regionId = mapArguments.sourceId;
                fragment.showPlaceMenu(new PlaceMenuHelper(fragment, regionId, station));
                return;
            }
        }
    }


    /**
     * Called when the selection mode ends; the snackbar reference is dropped first in all cases.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        StopListFragment stopListFragment = (StopListFragment) this.primary;
        stopListFragment.snackbar = null;
        // Skipped when the fragment was paused or destroyed, so ending the mode during teardown
        // does not overwrite the view model's stored selection; otherwise the selection is
        // restored and its ids saved to the view model.
        if (!stopListFragment.wasPaused && !stopListFragment.destroyed) {
            stopListFragment.restoreSelection(null);
            stopListFragment.viewModel.setSelectedStops(stopListFragment.getSelectedStopIds());
        }
    }


    /**
     * Prefers the host activity's inflater and falls back to the action mode's own when there is
     * no host activity or it has none. Returning true lets the action mode start; false would
     * cancel it.
     */
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu actionMenu) {
        Activity hostActivity = ((StopListFragment) this.primary).getHostActivity();
        MenuInflater menuInflater = null;
        if (hostActivity != null) {
            menuInflater = hostActivity.getMenuInflater();
        }
        if (menuInflater == null) {
            menuInflater = actionMode.getMenuInflater();
        }
        menuInflater.inflate(R.menu.menu_stop_selection, actionMenu);
        return true;
    }


    /**
     * Map display is shown only when the platform supports maps, and nearby stations only when the
     * request's region reports bike rental data; the region lookup reads secondary, so this needs
     * the kind 28 constructor.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        menu.findItem(R.id.action_selection_show_on_map).setVisible(CompatibilityUtils.isMapsSupportedByPlatform());
        menu.findItem(R.id.action_place_nearby_stations).setVisible(AppContainer.instance.getRegions().getDataForRegion(((StopsListRequest) this.secondary).regionId).getFeatures().getHasBikeRentalData());
        return false;
    }



    /**
     * Kind 28 role: every action-mode callback casts primary to StopListFragment and, where
     * needed, secondary to StopsListRequest.
     */
    public MultiRoleHolder(StopListFragment fragment, StopsListRequest request) {
        this.kind = 28;
        this.primary = fragment;
        this.secondary = request;
    }


    /**
     * Generic constructor used for info-window roles; the caller must pair kind with matching
     * types, for example kind 16 with a TransitPathsLayer and a Stop.
     */
    public MultiRoleHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

}
