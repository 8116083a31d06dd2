/*
 * Bundles many zero-argument UI actions into one Function0. The constructor stores a byte
 * selector, and invoke() switches on it to run one action against the bound receiver, casting it
 * to the fragment or view model that action expects. Selectors 0 and 1 zoom a satellite map, 2
 * dismisses a settings fragment, 3 to 20 act on a DepartureFragment and its StopBoardViewModel, 21
 * and 22 handle package updates, 23 to 26 act on a TripVehicleFragment, 27 and 28 toggle vehicle
 * list options, and any other value reloads itinerary map presets. Most actions read the
 * receiver's view model and do nothing when it, or its loaded content, is null, while an
 * uninitialized screen or purchase delegate goes to throwLateinitError.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import com.google.android.gms.maps.GoogleMap;
import transit.model.ids.StopId;

import transit.model.Location;
import transit.model.Place;
import transit.model.Stop;
import kotlin.jvm.functions.Function0;
import hu.torsalor.menetrend.R;
import transit.model.ids.RouteId;
import transit.model.ids.TripIdAndServiceDate;
import kotlin.Unit;

/**
 * Extending FunctionReferenceImpl lets each instance carry the bound receiver and the reference
 * metadata handed to super. The receiver's runtime type must match the selector stored in $arity,
 * or the cast in invoke() throws ClassCastException.
 */
public final class ShortcutInvoker extends FunctionReferenceImpl implements Function0 {
    // Selects which bound action invoke() runs
    public final byte $arity;

    /**
     * The arity, receiver, owner, name, signature and flags arguments go unchanged to
     * FunctionReferenceImpl. Only the last byte b is kept here, so the constructor's arity
     * parameter and the $arity field are separate values.
     */
    public ShortcutInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.$arity = b;
    }

    /**
     * Runs exactly one action per call. No case falls through, because each one ends in a return
     * or a throw. Every path returns Unit.INSTANCE except the unexpected sort-order branch, which
     * returns null.
     */
    @Override
    public final Object invoke() {
        byte opcode = $arity;
        // mode and defaultMode are shared by several cases below. INCREMENTAL is passed by the
        // offset and limit steps (9 and 10), DEFAULT by the reload steps (11, 13 and 16), and case
        // 7 passes FULL directly.
        SyncMode mode = SyncMode.INCREMENTAL;
        SyncMode defaultMode = SyncMode.DEFAULT;
        // target starts null and is set only in cases 25 and 26, when mapController is a
        // VehicleMapController. Otherwise the later cast yields null and the map call is skipped.
        Object target = null;
        Unit unit = Unit.INSTANCE;
        // receiver comes from the reference base class, and each case casts it to its own expected
        // type.
        Object receiver = this.receiver;
        switch (opcode) {
            case 0: {
                GoogleMap googleMap = ((SatelliteMapFragment) receiver).googleMap;
                // When the fragment has no map instance, the zoom request is dropped and nothing
                // else happens.
                if (googleMap != null) {
                    googleMap.animateCamera(FlagsAndMapUtils.zoomIn());
                }
                return unit;
            }
            case 1: {
                // Same guard as the zoom-in action, but it animates with zoomOut instead.
                GoogleMap googleMap = ((SatelliteMapFragment) receiver).googleMap;
                if (googleMap != null) {
                    googleMap.animateCamera(FlagsAndMapUtils.zoomOut());
                }
                return unit;
            }
            case 2:
                ((SettingsFragment2) receiver).dismiss();
                return unit;
            case 3: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    StopDetailsData2 content = viewModel.getContent();
                    if (content != null) {
                        // The event is tracked before the screen check and before the
                        // nearest-place lookup, so it is logged even when no place is found.
                        Analytics2.INSTANCE.trackEvent("action_nearby_stops");
                        ScreenState2 screen = fragment.screen;
                        if (screen == null) {
                            UtilityHelpers.throwLateinitError("screen");
                            throw null;
                        }
                        // findNearest searches the region database resolved from screen.regionId
                        // against the loaded content's stops. A null result leads to the
                        // error_nearest_station toast below instead of navigation.
                        Place place = DateFormatter.findNearest(RegionDatabases.requireDatabase(screen.regionId), content.stops);
                        if (place != null) {
                            // screen is read and checked again here instead of reusing the earlier
                            // local, so both reads must find it initialized.
                            ScreenState2 screen2 = fragment.screen;
                            if (screen2 == null) {
                                UtilityHelpers.throwLateinitError("screen");
                                throw null;
                            }
                            String regionId = screen2.regionId;
                            // switchToView gets the host activity and a StopsListRequest carrying
                            // the region, the "nearby" tag and the found place. The trailing null
                            // and false are passed the same way in every navigation call in this
                            // method.
                            MainActivity.switchToView(fragment.requireActivity(), new StopsListRequest(regionId, "nearby", null, place), null, false);
                        } else {
                            // A duration of 0 is Toast.LENGTH_SHORT, as in every toast in this
                            // method.
                            Toast.makeText(fragment.requireActivity(), R.string.error_nearest_station, 0).show();
                        }
                    }
                }
                return unit;
            }
            case 4: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    StopDetailsData2 content = viewModel.getContent();
                    if (content != null) {
                        Analytics2.INSTANCE.trackEvent("action_nearby_departures");
                        ScreenState2 screen = fragment.screen;
                        if (screen == null) {
                            UtilityHelpers.throwLateinitError("screen");
                            throw null;
                        }
                        Place place = DateFormatter.findNearest(RegionDatabases.requireDatabase(screen.regionId), content.stops);
                        if (place != null) {
                            ScreenState2 screen2 = fragment.screen;
                            if (screen2 == null) {
                                UtilityHelpers.throwLateinitError("screen");
                                throw null;
                            }
                            String regionId = screen2.regionId;
                            // Same lookup as the nearby-stops action, but it opens
                            // NearbyDeparturesArgs, which takes no "nearby" tag.
                            MainActivity.switchToView(fragment.requireActivity(), new NearbyDeparturesArgs(regionId, null, place), null, false);
                        } else {
                            Toast.makeText(fragment.requireActivity(), R.string.error_nearest_station, 0).show();
                        }
                    }
                }
                return unit;
            }
            case 5: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    StopDetailsData2 content = viewModel.getContent();
                    if (content != null) {
                        Analytics2.INSTANCE.trackEvent("action_nearby_mobility_stations");
                        ScreenState2 screen = fragment.screen;
                        if (screen == null) {
                            UtilityHelpers.throwLateinitError("screen");
                            throw null;
                        }
                        Place place = DateFormatter.findNearest(RegionDatabases.requireDatabase(screen.regionId), content.stops);
                        if (place != null) {
                            ScreenState2 screen2 = fragment.screen;
                            if (screen2 == null) {
                                UtilityHelpers.throwLateinitError("screen");
                                throw null;
                            }
                            String regionId = screen2.regionId;
                            // NearbyStationsArgs is built with the same region, tag and place
                            // arguments as the stops request.
                            MainActivity.switchToView(fragment.requireActivity(), new NearbyStationsArgs(regionId, "nearby", null, place), null, false);
                        } else {
                            Toast.makeText(fragment.requireActivity(), R.string.error_nearest_station, 0).show();
                        }
                    }
                }
                return unit;
            }
            case 6: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    StopDetailsData2 content = viewModel.getContent();
                    if (content != null) {
                        Analytics2.INSTANCE.trackEvent("action_show_on_external_map");
                        ScreenState2 screen = fragment.screen;
                        if (screen == null) {
                            UtilityHelpers.throwLateinitError("screen");
                            throw null;
                        }
                        // Here the nearest result is held as a Location, since only its
                        // coordinates are needed.
                        Location location = DateFormatter.findNearest(RegionDatabases.requireDatabase(screen.regionId), content.stops);
                        if (location != null) {
                            double lat = location.getLatitude();
                            double lon = location.getLongitude();
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            // The URI repeats the coordinates as both position and query. For
                            // example, latitude 47.5 and longitude 19.04 give
                            // geo:47.5,19.04?q=47.5,19.04, because StringBuilder appends each
                            // double via Double.toString.
                            StringBuilder sb = new StringBuilder("geo:");
                            sb.append(lat);
                            sb.append(',');
                            sb.append(lon);
                            sb.append("?q=");
                            sb.append(latitude);
                            sb.append(',');
                            sb.append(longitude);
                            Uri parse = Uri.parse(sb.toString());
                            Intent intent = new Intent("android.intent.action.VIEW", parse);
                            // startActivity throws ActivityNotFoundException when no installed app
                            // handles the geo VIEW intent. The exception is caught and reported
                            // with an error_maps_app_missing toast.
                            try {
                                fragment.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(fragment.requireActivity(), R.string.error_maps_app_missing, 0).show();
                            }
                        } else {
                            Toast.makeText(fragment.requireActivity(), R.string.error_nearest_station, 0).show();
                        }
                    }
                }
                return unit;
            }
            case 7: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                Analytics2.INSTANCE.trackEvent("action_departures_now");
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // startTime is cleared in both the live value and savedState under
                    // "start_time", so the stored value matches the live one. The offset is then
                    // reset to 0 before the FULL reload.
                    viewModel.startTime.setValue(null);
                    viewModel.savedState.put(null, "start_time");
                    viewModel.setTimeOffset(0);
                    viewModel.setViewMode(SyncMode.FULL, false);
                }
                return unit;
            }
            case 8: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                Analytics2.INSTANCE.trackEvent("action_departures_other");
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    DateTimePickerDialogFragment datePickerFragment;
                    // With a chosen start time, the picker is preset to it through its arguments
                    // bundle. Without one, the picker gets no arguments at all.
                    if (viewModel.getStartTime() != null) {
                        Calendar calendar = Calendar.getInstance();
                        Long startTime = viewModel.getStartTime();
                        calendar.setTimeInMillis(startTime.longValue());
                        // Calendar fields 1, 2, 5, 11 and 12 are YEAR, MONTH (zero-based, so
                        // January is 0), DAY_OF_MONTH, HOUR_OF_DAY and MINUTE.
                        // Calendar.getInstance reads them in the device's default time zone.
                        int year = calendar.get(1);
                        int month = calendar.get(2);
                        int day = calendar.get(5);
                        int hourOfDay = calendar.get(11);
                        int minute = calendar.get(12);
                        datePickerFragment = new DateTimePickerDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("param_year", year);
                        bundle.putInt("param_month", month);
                        bundle.putInt("param_day", day);
                        bundle.putInt("param_hour", hourOfDay);
                        bundle.putInt("param_minute", minute);
                        datePickerFragment.setArguments(bundle);
                    } else {
                        datePickerFragment = new DateTimePickerDialogFragment();
                    }
                    // The picker is shown as a dialog fragment under the tag "picker".
                    datePickerFragment.show(fragment.getParentFragmentManager(), "picker");
                }
                return unit;
            }
            case 9: {
                StopBoardViewModel viewModel = ((DepartureFragment) receiver).viewModel;
                if (viewModel != null) {
                    // Sets the offset 600 below its current value, so 0 becomes -600 and -600
                    // becomes -1200, then reloads incrementally. This code applies no lower bound
                    // itself.
                    viewModel.setTimeOffset(viewModel.timeOffset.getIntValue() - 600);
                    viewModel.setViewMode(mode, false);
                }
                return unit;
            }
            case 10: {
                StopBoardViewModel viewModel = ((DepartureFragment) receiver).viewModel;
                if (viewModel != null) {
                    // Raises the limit by 10 but never past 250: 230 becomes 240, 245 becomes 250,
                    // and 250 stays 250. The new value is saved under "current_limit" before the
                    // incremental reload.
                    int limit = viewModel.currentLimit + 10;
                    if (limit > 250) {
                        limit = 250;
                    }
                    viewModel.currentLimit = limit;
                    viewModel.savedState.put(limit, "current_limit");
                    viewModel.setViewMode(mode, false);
                }
                return unit;
            }
            case 11: {
                StopBoardViewModel viewModel = ((DepartureFragment) receiver).viewModel;
                if (viewModel != null) {
                    // Reloads with DEFAULT mode and false, leaving offset and limit untouched.
                    // Case 13 does the same.
                    viewModel.setViewMode(defaultMode, false);
                }
                return unit;
            }
            case 12: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    StopDetailsData2 content = viewModel.getContent();
                    if (content != null) {
                        // Logged with logEvent as a button click instead of trackEvent, and only
                        // once content is loaded.
                        Analytics2.INSTANCE.logEvent("button_click", "stop_show_group", null);
                        ScreenState2 screen = fragment.screen;
                        if (screen != null) {
                            String regionId = screen.regionId;
                            // The group screen receives the ids of every stop from content.stops
                            // and content.relatedStops combined, together with the view model's
                            // current start time.
                            List<Stop> combine = ListUtils2.combine((Collection) content.stops, (Iterable) content.relatedStops);
                            // The id list is presized via CollectionUtils.sizeOrDefault, then
                            // filled in the iteration order of combine.
                            ArrayList<StopId> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(combine, 10));
                            for (Stop stop : combine) {
                                arrayList.add(stop.getId());
                            }
                            MainActivity.switchToView(fragment.requireActivity(), new ScreenState2(regionId, arrayList, viewModel.getStartTime()), null, false);
                        } else {
                            UtilityHelpers.throwLateinitError("screen");
                            throw null;
                        }
                    }
                }
                return unit;
            }
            case 13: {
                StopBoardViewModel viewModel = ((DepartureFragment) receiver).viewModel;
                if (viewModel != null) {
                    viewModel.setViewMode(defaultMode, false);
                }
                return unit;
            }
            case 14: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    StopDetailsData2 content = viewModel.getContent();
                    if (content != null) {
                        Analytics2 analytics2 = Analytics2.INSTANCE;
                        // Logged before the platform check, so the event is recorded even on
                        // devices where no map opens.
                        Analytics2.logEventWithDefaults(analytics2, "static_map", null, 6);
                        // Without platform map support, the action ends here with no message.
                        if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                            ScreenState2 screen = fragment.screen;
                            if (screen != null) {
                                String regionId = screen.regionId;
                                Iterable<Stop> list2 = (Iterable<Stop>) content.stops;
                                // Only content.stops are passed to the overview map, not
                                // relatedStops as in the group action.
                                ArrayList<StopId> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list2, 10));
                                for (Stop stop : list2) {
                                    arrayList.add(stop.getId());
                                }
                                MainActivity.switchToView(fragment.requireActivity(), new MapRequest(regionId, "overview", arrayList, null, null, null, null, null, null, null, null, null, 4088), null, false);
                            } else {
                                UtilityHelpers.throwLateinitError("screen");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 15: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // A CallbackDispatcher is bound to the view model with selector 23, then
                    // attached to the fragment through FieldTag.
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(viewModel, (byte) 23);
                    FieldTag.attachTo(fragment, callbackDispatcher);
                }
                return unit;
            }
            case 16: {
                StopBoardViewModel viewModel = ((DepartureFragment) receiver).viewModel;
                if (viewModel != null) {
                    // Acts as a manual refresh: analytics are flushed and the refreshing flag is
                    // set. The offset then returns to 0, and the limit resets to maxItems, so a
                    // limit raised to 250 drops back.
                    Analytics2.INSTANCE.flush();
                    viewModel.isRefreshing.setValue(Boolean.TRUE);
                    viewModel.setTimeOffset(0);
                    // The chained assignment stores maxItems in both currentLimit and the local,
                    // which is then saved under "current_limit".
                    int limit = viewModel.currentLimit = viewModel.maxItems;
                    viewModel.savedState.put(limit, "current_limit");
                    // This is the only setViewMode call in the method that passes true.
                    viewModel.setViewMode(defaultMode, true);
                }
                return unit;
            }
            case 17: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                // The delegate must be initialized even though openDonation is called on the class
                // and takes only the activity. An unset delegate goes to throwLateinitError.
                if (fragment.offlinePurchaseDelegate != null) {
                    TaggedHolder.openDonation(fragment.requireActivity());
                    return unit;
                }
                UtilityHelpers.throwLateinitError("offlinePurchaseDelegate");
                throw null;
            }
            case 18: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                TaggedHolder taggedHolder = fragment.offlinePurchaseDelegate;
                if (taggedHolder != null) {
                    // Unlike the donation action, this one calls the delegate instance itself.
                    taggedHolder.openTrialDialog(fragment.requireActivity());
                    return unit;
                }
                UtilityHelpers.throwLateinitError("offlinePurchaseDelegate");
                throw null;
            }
            case 19: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    StopDetailsData2 content = viewModel.getContent();
                    if (content != null) {
                        Analytics2.INSTANCE.trackEvent("action_directions_from_here");
                        ScreenState2 screen = fragment.screen;
                        if (screen == null) {
                            UtilityHelpers.throwLateinitError("screen");
                            throw null;
                        }
                        Place place = DateFormatter.findNearest(RegionDatabases.requireDatabase(screen.regionId), content.stops);
                        if (place != null) {
                            ScreenState2 screen2 = fragment.screen;
                            if (screen2 == null) {
                                UtilityHelpers.throwLateinitError("screen");
                                throw null;
                            }
                            String regionId = screen2.regionId;
                            Long startTime = viewModel.getStartTime();
                            // The nearest place fills the second slot of DirectionsArgs and the
                            // start time the fifth. Case 20 fills the third and sixth instead, so
                            // the two actions differ only in these positions and their event
                            // names.
                            MainActivity.switchToView(fragment.requireActivity(), new DirectionsArgs(regionId, place, null, null, startTime, null), null, false);
                        } else {
                            Toast.makeText(fragment.requireActivity(), R.string.error_nearest_station, 0).show();
                        }
                    }
                }
                return unit;
            }
            case 20: {
                DepartureFragment fragment = (DepartureFragment) receiver;
                StopBoardViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    StopDetailsData2 content = viewModel.getContent();
                    if (content != null) {
                        Analytics2.INSTANCE.trackEvent("action_directions_to_here");
                        ScreenState2 screen = fragment.screen;
                        if (screen == null) {
                            UtilityHelpers.throwLateinitError("screen");
                            throw null;
                        }
                        Place place = DateFormatter.findNearest(RegionDatabases.requireDatabase(screen.regionId), content.stops);
                        if (place != null) {
                            ScreenState2 screen2 = fragment.screen;
                            if (screen2 == null) {
                                UtilityHelpers.throwLateinitError("screen");
                                throw null;
                            }
                            String regionId = screen2.regionId;
                            Long startTime = viewModel.getStartTime();
                            MainActivity.switchToView(fragment.requireActivity(), new DirectionsArgs(regionId, null, place, null, null, startTime), null, false);
                        } else {
                            Toast.makeText(fragment.requireActivity(), R.string.error_nearest_station, 0).show();
                        }
                    }
                }
                return unit;
            }
            case 21: {
                PackageUpdateViewModel packageUpdateViewModel = (PackageUpdateViewModel) receiver;
                // The filter is cleared in the live value and in saved state under "filter". The
                // UI state is then rebuilt from buildState.
                packageUpdateViewModel.filterText.setValue("");
                packageUpdateViewModel.savedStateHandle.save("", "filter");
                packageUpdateViewModel.setUiState(packageUpdateViewModel.buildState());
                return unit;
            }
            case 22: {
                Analytics2.INSTANCE.logEvent("button_click", "update_all", null);
                // Uses no receiver: it logs the click and schedules an update with a fixed
                // UpdateRequest2.
                TransitUiUtils.scheduleUpdate(new UpdateRequest2(true, false, true, null, null));
                return unit;
            }
            case 23: {
                TripVehicleFragment fragment = (TripVehicleFragment) receiver;
                Analytics2.INSTANCE.logEvent("button_click", "photo", null);
                StopDetailsState viewModel = fragment.viewModel;
                // Each lookup is null-guarded, so a missing view model, details or image list ends
                // the action right after logging.
                StopDetailsData details = viewModel != null ? viewModel.getDetails() : null;
                Collection list = details != null ? details.images : null;
                // An empty image list also opens nothing, so the gallery is only started with at
                // least one image.
                if (list != null && (!list.isEmpty())) {
                    Context requireContext = fragment.requireContext();
                    Intent intent = new Intent(requireContext, (Class<?>) GalleryActivity.class);
                    // The images are copied into a new ArrayList because
                    // putParcelableArrayListExtra takes an ArrayList.
                    intent.putParcelableArrayListExtra("images", new ArrayList<>(list));
                    fragment.startActivity(intent);
                }
                return unit;
            }
            case 24: {
                TripVehicleFragment fragment = (TripVehicleFragment) receiver;
                Analytics2.INSTANCE.logEvent("button_click", "details", null);
                StopDetailsState viewModel = fragment.viewModel;
                StopDetailsData details = viewModel != null ? viewModel.getDetails() : null;
                SimpleLink stop = details != null ? details.details : null;
                Object links = stop != null ? stop.url : null;
                if (links != null) {
                    // url is cast to LinkTemplate and resolved against the fragment's context. A
                    // null result means no browser is opened.
                    String buildUrl = ((LinkTemplate) links).resolve(fragment.requireContext());
                    if (buildUrl != null) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Uri parse2 = Uri.parse(buildUrl);
                        ComposeUiUtils.openUrlInBrowser(requireActivity, parse2);
                    }
                }
                return unit;
            }
            case 25: {
                TripVehicleFragment fragment = (TripVehicleFragment) receiver;
                Analytics2.INSTANCE.logEvent("button_click", "online_vehicle", null);
                StopDetailsState viewModel = fragment.viewModel;
                StopDetailsData details = viewModel != null ? viewModel.getDetails() : null;
                Object onlineVehicle = details != null ? details.online : null;
                if (onlineVehicle != null) {
                    Double longitude = ((OnlineVehicleInfo) onlineVehicle).longitude;
                    RouteId routeId = ((OnlineVehicleInfo) onlineVehicle).routeId;
                    TripIdAndServiceDate tripInfo = ((OnlineVehicleInfo) onlineVehicle).tripInfo;
                    // A vehicle with both a route id and trip info is shown as its trip. Otherwise
                    // the action falls back to a single point, which needs both latitude and
                    // longitude.
                    if (routeId != null && tripInfo != null) {
                        androidx.fragment.app.Fragment transitLibrary = fragment.mapController;
                        // mapController is used only when it implements VehicleMapController.
                        // Otherwise target stays null and the map call is skipped.
                        if (transitLibrary instanceof VehicleMapController) {
                            target = transitLibrary;
                        }
                        VehicleMapController vehicleMapController = (VehicleMapController) target;
                        if (vehicleMapController != null) {
                            vehicleMapController.showVehicleTrip(routeId, tripInfo);
                        }
                    } else {
                        Double latitude = ((OnlineVehicleInfo) onlineVehicle).latitude;
                        if (latitude != null && longitude != null) {
                            double doubleValue = latitude.doubleValue();
                            double doubleValue2 = longitude.doubleValue();
                            StopDetailsState stopDetailsState = fragment.viewModel;
                            StopDetailsData data = stopDetailsState != null ? stopDetailsState.getDetails() : null;
                            // The point's extra data are the text of licensePlate and modelName.
                            // Each is re-read from the view model and is null when absent.
                            Timestamp2 timestamp = data != null ? data.licensePlate : null;
                            String time = timestamp != null ? timestamp.getText() : null;
                            StopDetailsState stopDetailsState2 = fragment.viewModel;
                            StopDetailsData details2 = stopDetailsState2 != null ? stopDetailsState2.getDetails() : null;
                            String model = details2 != null ? details2.modelName : null;
                            VehiclePlace vehiclePlace = new VehiclePlace(doubleValue, doubleValue2, time, model);
                            androidx.fragment.app.Fragment transitLibrary2 = fragment.mapController;
                            if (transitLibrary2 instanceof VehicleMapController) {
                                target = transitLibrary2;
                            }
                            VehicleMapController vehicleMapController2 = (VehicleMapController) target;
                            if (vehicleMapController2 != null) {
                                vehicleMapController2.showPlace(vehiclePlace);
                            }
                        }
                    }
                    // refresh runs whenever an online vehicle exists, even when neither the trip
                    // nor the point could be shown.
                    fragment.refresh();
                }
                return unit;
            }
            case 26: {
                TripVehicleFragment fragment = (TripVehicleFragment) receiver;
                Analytics2.INSTANCE.logEvent("button_click", "offline_vehicle", null);
                StopDetailsState viewModel = fragment.viewModel;
                StopDetailsData details = viewModel != null ? viewModel.getDetails() : null;
                Object offlineVehicle = details != null ? details.offline : null;
                // Follows the online case, but with no trip branch: only the coordinate fallback
                // is tried.
                if (offlineVehicle != null) {
                    Double longitude = ((OfflineVehicleInfo) offlineVehicle).longitude;
                    Double latitude = ((OfflineVehicleInfo) offlineVehicle).latitude;
                    if (latitude != null && longitude != null) {
                        double doubleValue = latitude.doubleValue();
                        double doubleValue2 = longitude.doubleValue();
                        StopDetailsState stopDetailsState = fragment.viewModel;
                        StopDetailsData data = stopDetailsState != null ? stopDetailsState.getDetails() : null;
                        Timestamp2 timestamp = data != null ? data.licensePlate : null;
                        String time = timestamp != null ? timestamp.getText() : null;
                        StopDetailsState stopDetailsState2 = fragment.viewModel;
                        StopDetailsData details2 = stopDetailsState2 != null ? stopDetailsState2.getDetails() : null;
                        String model = details2 != null ? details2.modelName : null;
                        VehiclePlace vehiclePlace = new VehiclePlace(doubleValue, doubleValue2, time, model);
                        androidx.fragment.app.Fragment transitLibrary = fragment.mapController;
                        if (transitLibrary instanceof VehicleMapController) {
                            target = transitLibrary;
                        }
                        VehicleMapController vehicleMapController = (VehicleMapController) target;
                        if (vehicleMapController != null) {
                            vehicleMapController.showPlace(vehiclePlace);
                        }
                    }
                    // refresh runs whenever offline vehicle info exists, even when its coordinates
                    // were incomplete and nothing was shown.
                    fragment.refresh();
                }
                return unit;
            }
            case 27: {
                VehicleListViewModel viewModel = (VehicleListViewModel) receiver;
                // Flips the online-only flag, so true becomes false. The value read back after the
                // change is saved under "state_online_vehicles".
                boolean onlineVehicles = !viewModel.isOnlineOnly();
                viewModel.getOnlineOnly().setValue(onlineVehicles);
                viewModel.getSavedState().set("state_online_vehicles", viewModel.isOnlineOnly());
                // The list is then re-sorted in a coroutine on Dispatchers.Default, scoped to the
                // view model, with selector 1 passed to VehicleSortCoroutine.
                AppHelpers5.startCoroutineDefault(AdListenerBase.scopeOf(viewModel), Dispatchers.getDefault(), null, new VehicleSortCoroutine(viewModel, null, (byte) 1), 2);
                return unit;
            }
            case 28: {
                VehicleListViewModel viewModel = (VehicleListViewModel) receiver;
                // Toggles between the two sort orders
                int ordinal = viewModel.currentSortOrder().ordinal();
                SortOrder sortCriteria;
                // Ordinal 0 switches to Distance and ordinal 1 to Alphabetical. Any other ordinal
                // hits assertUnreachable and makes invoke return null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Assertions.assertUnreachable();
                        return null;
                    }
                    sortCriteria = SortOrder.Alphabetical;
                } else {
                    sortCriteria = SortOrder.Distance;
                }
                viewModel.getSortOrder().setValue(sortCriteria);
                viewModel.getSavedState().set("state_sort", viewModel.currentSortOrder());
                // The saved order is written after setValue, then the same coroutine launch runs
                // with selector 2.
                AppHelpers5.startCoroutineDefault(AdListenerBase.scopeOf(viewModel), Dispatchers.getDefault(), null, new VehicleSortCoroutine(viewModel, null, (byte) 2), 2);
                return unit;
            }
            default: {
                // Every selector outside 0 to 28 lands here, so the receiver must be an
                // ItineraryMapFragment.
                ItineraryMapFragment fragment = (ItineraryMapFragment) receiver;
                // needMoveAndZoom is set even when the view model is null, since it comes before
                // the null check.
                fragment.needMoveAndZoom = true;
                PresetViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    viewModel.loadPresets();
                }
                return unit;
            }
        }
    }
}
