/*
 * Runs one of many UI actions through a single-argument callback. The action is chosen by an
 * opcode byte fixed at construction, and the function reference's receiver supplies the fragment
 * or view model that the action works on. Departure and stop branches read the fragment's screen
 * state for a region id and switch MainActivity to route, directions, map or stop board views.
 * Package branches update a package view model, a vehicle branch toggles type filters and saves
 * the selection, and the last two branches change the selected preset or center the itinerary map
 * on a step. Each branch casts both the argument and the receiver, so an opcode only works with
 * the matching receiver and argument types; a mismatch fails with ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.MutableState;
import transit.common.model.SimpleLink;

import androidx.fragment.app.FragmentActivity;
import transit.model.StopTime;

import hu.torsalor.menetrend.api.data.PackageSelector;
import androidx.compose.foundation.text.KeyCommand;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.fragment.app.Fragment;

import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Toast;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.maps.MapLibreMap;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryStep;
import org.maplibre.geojson.Point;

import transit.impl.vegas.model.NativeRouteLine;
import transit.model.Stop;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Acts as a Kotlin Function1 whose invoke result is always Unit. Instances are distinguished only
 * by the opcode and by the receiver passed to the FunctionReferenceImpl constructor.
 */
public final class ActionHandler2 extends FunctionReferenceImpl implements Function1 {
    /**
     * Values 0 to 17 select a case (9, 10 and 11 are in ActionHandler2Unreached); any other value, the itinerary step click (18), runs the default.
     */
    public final byte $opcode;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke later reads; only the opcode is stored here.
     */
    public ActionHandler2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.$opcode = opcode;
    }

    /**
     * Casts obj and the receiver per branch and then performs the branch's side effects. Every
     * branch returns Unit.INSTANCE or throws.
     */
    @Override
    public final Object invoke(Object obj) {
        byte opcode = this.$opcode;
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        // Holds the bound receiver, such as a DepartureFragment, PackageUpdateViewModel,
        // VehicleListViewModel or ItineraryMapFragment, depending on the opcode.
        final Object target = this.receiver;
        switch (opcode) {
            case 0: {
                final StopTime departureItem = (StopTime) obj;
                final DepartureFragment departureFragment = (DepartureFragment) target;
                // The long-click is logged before the line type is checked, so it is recorded even
                // when only the toast is shown.
                Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "stop_departure", 4);
                // Only lines of type NativeRouteLine carry the native route, stop and direction
                // ids that RouteArgs needs; any other line type gets a toast instead.
                if (departureItem.getLine() instanceof NativeRouteLine) {
                    ScreenState2 screenState = departureFragment.screen;
                    if (screenState == null) {
                        // screen is a lateinit-style field. If the helper ever returns, the throw
                        // null that follows still ends the branch with a NullPointerException
                        // instead of using a null state.
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    // The departure time is multiplied by the long literal 1000L, so the product
                    // is computed as a long and cannot overflow int; for example 90000 becomes
                    // 90000000.
                    MainActivity.switchToView(departureFragment.requireActivity(), new RouteArgs(screenState.regionId, new int[]{departureItem.getLine().getRoute().getNativeId()}, null, Integer.valueOf(departureItem.getStop().getNativeId()), Integer.valueOf(departureItem.getLine().getDirection()), Long.valueOf(departureItem.getDepartureTime() * 1000L), 196), null, false);
                } else {
                    // The duration flag 1 is Toast.LENGTH_LONG.
                    Toast.makeText(departureFragment.requireContext(), R.string.nearby_toast, 1).show();
                }
                return unit;
            }
            case 1: {
                final StopTime departureItem = (StopTime) obj;
                final DepartureFragment departureFragment = (DepartureFragment) target;
                ScreenState2 screenState = departureFragment.screen;
                if (screenState == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                } else {
                    // This passes the scheduled time, while case 2 passes getDepartureTime. The stop
                    // also goes into a different constructor slot than in case 2.
                    MainActivity.switchToView(departureFragment.getActivity(), new DirectionsArgs(screenState.regionId, departureItem.getStop(), null, null, Long.valueOf(departureItem.getOriginalDepartureTime() * 1000L), null), null, false);
                }
                return unit;
            }
            case 2: {
                final StopTime departureItem = (StopTime) obj;
                final DepartureFragment departureFragment = (DepartureFragment) target;
                ScreenState2 screenState = departureFragment.screen;
                if (screenState == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                } else {
                    // Here the stop goes in the third constructor slot and the time in the sixth,
                    // with the same scaling by 1000.
                    MainActivity.switchToView(departureFragment.getActivity(), new DirectionsArgs(screenState.regionId, null, departureItem.getStop(), null, null, Long.valueOf(departureItem.getDepartureTime() * 1000L)), null, false);
                }
                return unit;
            }
            case 3: {
                final StopTime departureItem = (StopTime) obj;
                final DepartureFragment departureFragment = (DepartureFragment) target;
                // The map view opens only when the platform supports maps. Otherwise the click
                // does nothing, and screen is not even checked.
                if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                    ScreenState2 screenState = departureFragment.screen;
                    if (screenState == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    // The map request covers all stop ids of the departure's stop rather than a
                    // single id.
                    MainActivity.switchToView(departureFragment.getActivity(), new MapRequest(screenState.regionId, "overview", departureItem.getStop().getStopIds(), null, null, null, null, null, null, null, null, null, 4088), null, false);
                }
                return unit;
            }
            case 4: {
                final SimpleLink linkProvider = (SimpleLink) obj;
                final DepartureFragment departureFragment = (DepartureFragment) target;
                Analytics2.INSTANCE.logAction("button_click", "useful_link", null);
                final FragmentActivity activity = departureFragment.requireActivity();
                // The link's URL string is parsed as is and handed to the browser helper with the
                // activity as context.
                final Uri uri = Uri.parse(linkProvider.getUrl());
                ComposeUiUtils.openUrlInBrowser(activity, uri);
                return unit;
            }
            case 5: {
                final Stop stop = (Stop) obj;
                final DepartureFragment departureFragment = (DepartureFragment) target;
                StopBoardViewModel stopBoardViewModel = departureFragment.viewModel;
                // With no view model yet, the click is ignored entirely, including its analytics
                // event. This is because the new stop board needs the current start time from the
                // view model.
                if (stopBoardViewModel != null) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_click", "stop", 4);
                    ScreenState2 screenState = departureFragment.screen;
                    if (screenState == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    } else {
                        // The tapped stop's id and the current start time carry over to a new stop
                        // board in the same region.
                        MainActivity.switchToView(departureFragment.requireActivity(), new ScreenState2(screenState.regionId, stop.getId(), stopBoardViewModel.getStartTime()), null, false);
                    }
                }
                return unit;
            }
            case 6: {
                final Stop stop = (Stop) obj;
                final DepartureFragment departureFragment = (DepartureFragment) target;
                if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                    ScreenState2 screenState = departureFragment.screen;
                    if (screenState == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    // Same map request as for a departure's stop, built from the tapped stop's
                    // ids.
                    MainActivity.switchToView(departureFragment.getActivity(), new MapRequest(screenState.regionId, "overview", stop.getStopIds(), null, null, null, null, null, null, null, null, null, 4088), null, false);
                }
                return unit;
            }
            case 7: {
                final Stop stop = (Stop) obj;
                final DepartureFragment departureFragment = (DepartureFragment) target;
                ScreenState2 screenState = departureFragment.screen;
                if (screenState == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                } else {
                    // The stop goes in the second slot, where the next branch puts it in the
                    // third; every other optional slot stays null.
                    MainActivity.switchToView(departureFragment.getActivity(), new DirectionsArgs(screenState.regionId, stop, null, null, null, null), null, false);
                }
                return unit;
            }
            case 8: {
                final Stop stop = (Stop) obj;
                final DepartureFragment departureFragment = (DepartureFragment) target;
                ScreenState2 screenState = departureFragment.screen;
                if (screenState == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                } else {
                    MainActivity.switchToView(departureFragment.getActivity(), new DirectionsArgs(screenState.regionId, null, stop, null, null, null), null, false);
                }
                return unit;
            }
            case 12: {
                final String str = (String) obj;
                final PackageUpdateViewModel packageUpdateViewModel = (PackageUpdateViewModel) target;
                // The new filter text updates the observable state, is written to the saved state
                // handle so it can be restored, and the UI state is then rebuilt from buildState.
                packageUpdateViewModel.filterText.setValue(str);
                packageUpdateViewModel.savedStateHandle.set(str, "filter");
                packageUpdateViewModel.setUiState(packageUpdateViewModel.buildState());
                return unit;
            }
            case 13: {
                RegionPackageItem contentLambda5 = (RegionPackageItem) obj;
                Analytics2.INSTANCE.logAction("button_click", "download", null);
                // This branch uses only the tapped item and never reads the receiver; all of the
                // item's packages are passed to the content manager together.
                ContentManager.INSTANCE.installOrUpdatePackages(contentLambda5.packages);
                return unit;
            }
            case 14: {
                RegionPackageItem contentLambda5 = (RegionPackageItem) obj;
                PackageUpdateViewModel packageUpdateViewModel = (PackageUpdateViewModel) target;
                Analytics2.INSTANCE.logAction("button_click", "remove", null);
                // Only the item's first package is checked, by its relative path.
                PackageSelector packageId = (PackageSelector) ListUtils2.first(contentLambda5.packages);
                // A remove event is emitted unless the first package is the main database and no
                // candidate region exists for the item's region. For the main database with
                // findCandidateRegion returning null, nothing happens.
                if (!UtilityHelpers.safeEquals(packageId.getRelativePath(), "databases/main.db") || ContentManager.INSTANCE.findCandidateRegion(contentLambda5.regionId) != null) {
                    packageUpdateViewModel.mutableEvents.setValue(new RemoveEvent(contentLambda5));
                }
                return unit;
            }
            case 15: {
                PackageUpdateViewModel packageUpdateViewModel = (PackageUpdateViewModel) target;
                // The argument is ignored; this branch only clears initialTarget.
                packageUpdateViewModel.initialTarget = null;
                return unit;
            }
            case 16: {
                VehicleFilterType vehicleCategory = ((TypeFilter) obj).type;
                VehicleListViewModel vehicleListViewModel = (VehicleListViewModel) target;
                LocationListState locationListState = vehicleListViewModel.loadingState;
                // This snapshot of the active categories is taken before any filter is toggled, so
                // it can be compared with the set read after the update.
                LinkedHashSet set = vehicleListViewModel.activeCategories();
                for (TypeFilter typeFilter : vehicleListViewModel.typeFilters()) {
                    // Filters are only toggled when their own type is the tapped chip's type,
                    // and the others keep their selection.
                    if (typeFilter.type == vehicleCategory) {
                        typeFilter.selectedState.setValue(!typeFilter.isSelected());
                    }
                }
                // Starts as true and stays true for an empty filter list, because the Collection
                // check skips the scan when there is nothing to iterate.
                boolean noneSelected = true;
                Iterable iterable = (Iterable) vehicleListViewModel.typeFilters();
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        if (((TypeFilter) iterator.next()).isSelected()) {
                            noneSelected = false;
                            break;
                        }
                    }
                }
                for (TypeFilter typeFilter : vehicleListViewModel.typeFilters()) {
                    // A filter is enabled only when some filter is selected and it is not selected
                    // itself. With filters A, B and C and only B selected, A and C become enabled
                    // and B becomes disabled; with none selected, all three become disabled.
                    typeFilter.enabledState.setValue(Boolean.valueOf(!noneSelected && !typeFilter.isSelected()));
                }
                LinkedHashSet newSet = vehicleListViewModel.activeCategories();
                ArrayList<VehicleFilterType> selectedCategories = new ArrayList<>();
                for (TypeFilter typeFilter : (Iterable<TypeFilter>) vehicleListViewModel.typeFilters()) {
                    // Every selected filter adds its own type, so the saved list holds one entry
                    // per selected filter.
                    VehicleFilterType category = typeFilter.isSelected() ? typeFilter.type : null;
                    if (category != null) {
                        selectedCategories.add(category);
                    }
                }
                // The selected types are saved under this key in the view model's saved state.
                vehicleListViewModel.getSavedState().set("state_type_filters", selectedCategories);
                // Loading is only touched when the active set actually changed. If the list is not
                // loaded yet, the filter is applied in the background; otherwise the loaded state
                // is reset and the ticker loads the list again (unless a load runs).
                if (!set.equals(newSet)) {
                    if (!locationListState.isLoaded()) {
                        // The filter is applied on the default dispatcher within the view model's
                        // scope, using the new active set.
                        AppHelpers5.startCoroutineDefault(AdListenerBase.viewModelScope(vehicleListViewModel), Dispatchers.getDefault(), null, new ApplyFilterAction(vehicleListViewModel, newSet, null, (byte) 7), 2);
                    } else {
                        locationListState.setLoaded(false);
                        locationListState.pendingState.setValue(null);
                        locationListState.setShowing(false);
                        // Besides clearing the loaded, pending and showing states, this marks the
                        // update job inactive.
                        vehicleListViewModel.updateJob.setActive(false);
                    }
                }
                return unit;
            }
            case 17: {
                final RoutePreset pager = (RoutePreset) obj;
                ItineraryMapFragment itineraryMapFragment = (ItineraryMapFragment) target;
                PresetViewModel presetViewModel = itineraryMapFragment.viewModel;
                // Without a view model the tap is ignored.
                if (presetViewModel != null) {
                    MutableState selectedPreset = presetViewModel.selectedPreset;
                    RoutePreset value = (RoutePreset) selectedPreset.getValue();
                    // The check is by reference. Tapping the preset that is already selected asks
                    // the fragment to move and zoom again; a different preset only changes the
                    // selection.
                    if (value != null && value == pager) {
                        itineraryMapFragment.needMoveAndZoom = true;
                    }
                    selectedPreset.setValue(pager);
                    // The preset id is saved under this key so the selection survives, and the
                    // presets are then reloaded.
                    presetViewModel.savedState.set(pager.id, "current_preset_id");
                    presetViewModel.loadPresets();
                }
                return unit;
            }
            default: {
                final StepPair dispatchingDelegate = (StepPair) obj;
                final ItineraryMapFragment itineraryMapFragment = (ItineraryMapFragment) target;
                Analytics2.logEvent(Analytics2.INSTANCE, "list_item_click", "itinerary_instruction", 4);
                MapLibreMap map = itineraryMapFragment.map;
                // Both the map and the controller must exist, or the click only logs its analytics
                // event.
                if (map != null) {
                    MapFragment mapFragment = itineraryMapFragment.mapController;
                    if (mapFragment != null) {
                        double zoom = map.getCameraPosition().zoom;
                        // A zoom below 15.5 jumps to 17, and a zoom above 19 is capped at 19. So
                        // 12 becomes 17, 16 stays 16, and 20.3 becomes 19.
                        if (zoom < 15.5d) {
                            zoom = 17.0d;
                        }
                        double clampedZoom = zoom > 19.0d ? 19.0d : zoom;
                        SimpleItineraryStep position = dispatchingDelegate.step;
                        double latitude = position.getLatitude();
                        double longitude = position.getLongitude();
                        LatLng latLng = new LatLng(latitude, longitude);
                        CameraUpdate cameraTarget = CameraUpdateFactory.newLatLngZoom(latLng, clampedZoom);
                        // The controller's map must be set before the camera is moved. The lateinit
                        // check fails here rather than later inside the move.
                        if (mapFragment.map == null) UtilityHelpers.throwLateinitError("mapLibreMap");
                        mapFragment.clearFollowMode();
                        // Following stops and mapReady is cleared before the move (as the
                        // itinerary's own camera moves do), so the camera stays on the instruction.
                        mapFragment.mapReady = false;
                        // The camera eases to the step's position over 300 milliseconds, without a
                        // callback.
                        mapFragment.map.easeCamera(cameraTarget, 300, null);
                        MapInfoWindowController markerLayer = mapFragment.infoWindow;
                        if (markerLayer != null) {
                            // GeoJSON points take longitude first, so the order here is longitude
                            // then latitude. The window shows the step's instruction text and is
                            // skipped when no info window controller exists.
                            markerLayer.showInfoWindowWithText(Point.fromLngLat(longitude, position.getLatitude()), position.getInstructionText(), null, null, new InfoWindowOptions(false));
                        }
                        ((Function1) itineraryMapFragment.lazyHolder.getValue()).invoke(Sheet.HalfExpanded);
                    }
                }
                return unit;
            }
        }
    }
}
