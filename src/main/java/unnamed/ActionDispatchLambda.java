/*
 * Routes one-argument callbacks from many screens to their handling code, with the branch picked
 * by a byte index fixed at construction and the target object held as the bound receiver. invoke
 * casts both the receiver and the argument to the types its branch expects. It then updates
 * view-model state, sends a fragment result, starts an activity, or switches the main screen. Most
 * list-click branches log an analytics event before acting. Every branch returns Unit, except the
 * two unexpected-ordinal branches, which return null after Assertions.fail.
 */
package unnamed;
import hu.torsalor.menetrend.config.entities.data.Region;
import hu.torsalor.menetrend.api.data.PackageSelector;

import androidx.fragment.app.FragmentActivity;
import transit.model.PathSegment;
import transit.model.ServiceAlert;
import androidx.compose.foundation.text.selection.Selection;

import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import transit.model.ids.RouteId;
import transit.model.ids.StopId;
import transit.model.ids.TripIdAndServiceDate;
import transit.model.StopTime;
import hu.torsalor.menetrend.config.entities.DataConfig;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.places.map.MapSearchActivity;
import hu.torsalor.menetrend.ui.secondary.about.AboutActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.promo.WidgetPromoActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;
import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;
import hu.torsalor.menetrend.ui.secondary.rewardedads.RewardedAdsActivity;
import hu.torsalor.menetrend.ui.secondary.settings.SettingsActivity;
import hu.torsalor.menetrend.ui.secondary.shortcuts.ShortcutSettingsActivity;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStopTime;
import transit.model.PathInfo;
import transit.model.Place;
import transit.model.Stop;
import transit.model.Station;
import transit.common.model.InvalidLocation;

/**
 * A single class serves many different callbacks. FunctionReferenceImpl stores the bound receiver,
 * and index chooses which branch of invoke interprets it. A wrong index for a receiver fails with
 * a ClassCastException on the first cast in that branch.
 */
public final class ActionDispatchLambda extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the branch of invoke. Values without an explicit case (for example 0, 1 or 3) all
     * fall into the default branch, which treats the argument as a StopTime.
     */
    public final byte index;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the arity and the
     * bound receiver that invoke later reads as this.receiver. Only the final byte is stored here.
     */
    public ActionDispatchLambda(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final byte b) {
        super(n, o, clazz, s, s2, n2);
        this.index = b;
    }

    /**
     * Takes exactly one argument, whose runtime type must match the branch picked by index.
     * Branches that check the argument call getClass on it, which throws a NullPointerException
     * for null.
     */
    @Override
    public final Object invoke(final Object o) {
        switch (this.index) {
            // Passes the argument, cast to BannerType, to the receiver's handleMenuAction. No
            // analytics event is logged in this branch.
            case 2: {
                ((MenuActionHandler)this.receiver).handleMenuAction((BannerType)o);
                break;
            }
            case 10: {
                final ColorPickerDialog bottomSheet = (ColorPickerDialog)this.receiver;
                final Bundle bundle = new Bundle();
                // The picked color's value is converted to a packed int by toArgbInt, so the
                // listener reads it back with getInt under the same key.
                bundle.putInt("selected_color", ComposeUtils2.toArgbInt(((ColorValue)o).value));
                // The result is sent before dismiss so the listener registered for
                // color_picker_result still gets it while the sheet is closing.
                AdListenerBase.sendResult(bottomSheet, "color_picker_result", bundle);
                bottomSheet.dismiss();
                break;
            }
            case 15: {
                final DrawerItem drawerItem = (DrawerItem)o;
                drawerItem.getClass();
                final DrawerController drawerController = (DrawerController)this.receiver;
                final String title = drawerController.title;
                final DrawerLayout drawerLayout = drawerController.drawerLayout;
                final MainActivity activity = drawerController.activity;
                // Every drawer click is logged with the item's analytics name, including items
                // that then do nothing, such as case 0 in a region without vehicles.
                Analytics2.logEventDefault(Analytics2.INSTANCE, "drawer_item_click", drawerItem.analyticsName, 4);
                // REGIONS is the only item that leaves the drawer open. Every other item closes it
                // before its action runs.
                if (drawerItem != DrawerItem.REGIONS) {
                    drawerLayout.closeDrawer(drawerController.composeView);
                }
                // Ordinals 0 to 9 open in-app screens for the current region title through
                // scheduleRefresh or a delayed post. Ordinals 10 to 18 start activities or show a
                // dialog. Any other ordinal reaches Assertions.fail.
                switch (drawerItem.ordinal()) {
                    case 0: {
                        // This item does nothing when the region has no vehicle list (its primary feature).
                        if (!AppContainer.INSTANCE.getRegions().getDataForRegion(title).getFeatures().getHasVehicles()) {
                            break;
                        }
                        // Each screen target below is built only from the region title, and the
                        // list and directions targets leave their other arguments null.
                        DrawerController.scheduleRefresh(drawerController, new ScreenArgs(title));
                        break;
                    }
                    case 1: {
                        DrawerController.scheduleRefresh(drawerController, new ScreenInfo(title));
                        break;
                    }
                    case 2: {
                        DrawerController.scheduleRefresh(drawerController, new RegionInfoScreen(title));
                        break;
                    }
                    case 3: {
                        DrawerController.scheduleRefresh(drawerController, new RoutesListArgs(title, null, null));
                        break;
                    }
                    case 4: {
                        // Cases 4 and 5 build the same request type and differ only in the nearby
                        // or all mode string.
                        DrawerController.scheduleRefresh(drawerController, new StopsListRequest(title, "nearby", null, null));
                        break;
                    }
                    case 5: {
                        DrawerController.scheduleRefresh(drawerController, new StopsListRequest(title, "all", null, null));
                        break;
                    }
                    case 6: {
                        // Only this target wraps the title in requireNonNull, so a null title
                        // throws here instead of reaching the constructor.
                        DrawerController.scheduleRefresh(drawerController, new NearbyStationsArgs(Objects.requireNonNull(title), "nearby", null, null));
                        break;
                    }
                    case 7: {
                        DrawerController.scheduleRefresh(drawerController, new DirectionsArgs(title, null, null, null, null, null));
                        break;
                    }
                    case 8: {
                        DrawerController.scheduleRefresh(drawerController, new MapRequest(title));
                        break;
                    }
                    case 9: {
                        final MapRequest mapScreen = new MapRequest(title);
                        final BaseBundle bundle13 = new Bundle();
                        bundle13.putString("preferred_map_implementation", drawerController.getViewModel().mapImplementation.getValue());
                        // Unlike case 8, the map screen is posted after 230 ms with a bundle
                        // holding the view model's current preferred map implementation.
                        // InitRunnable gets the controller, the screen and the bundle together.
                        drawerLayout.postDelayed(new InitRunnable(drawerController, mapScreen, bundle13, (byte)14), 230L);
                        break;
                    }
                    case 10: {
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                        break;
                    }
                    case 11: {
                        activity.startActivity(new Intent(activity, UpdateActivity.class));
                        break;
                    }
                    case 12: {
                        activity.startActivity(new Intent(activity, ShortcutSettingsActivity.class));
                        break;
                    }
                    case 13: {
                        final Intent intent5 = new Intent(activity, FavoriteWatcherActivity.class);
                        // The favorite watcher is the only activity here that gets the region id
                        // as an extra.
                        intent5.putExtra("region_id", title);
                        activity.startActivity(intent5);
                        break;
                    }
                    case 14: {
                        // The region picker is shown as a bottom sheet on the activity's fragment
                        // manager under the tag dialog_regions.
                        new ComposeBottomSheetFragment().show(activity.getSupportFragmentManager(), "dialog_regions");
                        break;
                    }
                    case 15: {
                        activity.startActivity(new Intent(activity, DonationActivity.class));
                        break;
                    }
                    case 16: {
                        activity.startActivity(new Intent(activity, RewardedAdsActivity.class));
                        break;
                    }
                    case 17: {
                        activity.startActivity(new Intent(activity, AboutActivity.class));
                        break;
                    }
                    case 18: {
                        activity.startActivity(new Intent(activity, WidgetPromoActivity.class));
                        break;
                    }
                    default: {
                        Assertions.fail();
                        return null;
                    }
                }
                break;
            }
            case 17: {
                final MobilityType stateType = (MobilityType)o;
                stateType.getClass();
                final StopSearchViewModel stopSearchViewModel = (StopSearchViewModel)this.receiver;
                stopSearchViewModel.getClass();
                // The set of types is read before any toggle, so it can be compared with the set
                // read after the toggles below.
                final Set selectedTypes = stopSearchViewModel.getReferencingTypes();
                // Toggles the checked state of every filter option whose type equals the clicked
                // type. Options of other types keep their state.
                for (final FilterOption filterItem : stopSearchViewModel.currentFilterOptions()) {
                    if (filterItem.getType() == stateType) {
                        final boolean toggled = !filterItem.isChecked();
                        filterItem.checkedState.setValue(toggled);
                    }
                }
                final Iterable filterItems = stopSearchViewModel.currentFilterOptions();
                // anyChecked stays false when there are no options, so every option's enabled flag
                // becomes false in that case.
                boolean anyChecked = false;
                // Skips the search only for an empty Collection. Any other Iterable is scanned,
                // and the scan stops at the first checked option.
                if (!(filterItems instanceof Collection) || !((Collection)filterItems).isEmpty()) {
                    for (final Object item : filterItems) {
                        if (((FilterOption)item).isChecked()) {
                            anyChecked = true;
                            break;
                        }
                    }
                }
                // once any type is checked, the unchecked ones are flagged
                for (final FilterOption filterItem : stopSearchViewModel.currentFilterOptions()) {
                    // Worked example: with A checked and B unchecked, anyChecked is true, so A
                    // gets enabled false and B gets enabled true. With nothing checked, both get
                    // false.
                    final boolean enabled = anyChecked && !filterItem.isChecked();
                    filterItem.enabledState.setValue(enabled);
                }
                // Read after the toggles, so this set can differ from the one read before them.
                final LinkedHashSet selectedTypes2 = stopSearchViewModel.getReferencingTypes();
                final SavedStateHandle savedStateHandle = stopSearchViewModel.getSavedState();
                final ArrayList checkedTypes = new ArrayList<>();
                for (final FilterOption filterItem : stopSearchViewModel.currentFilterOptions()) {
                    final MobilityType type = filterItem.isChecked() ? filterItem.getType() : null;
                    if (type != null) {
                        checkedTypes.add(type);
                    }
                }
                // Only the checked types are stored, in option order, under state_type_filters, so
                // a restored SavedStateHandle holds the same selection.
                savedStateHandle.set("state_type_filters", checkedTypes);
                // Nothing more happens when the toggle left the type set unchanged.
                if (!selectedTypes.equals(selectedTypes2)) {
                    // The new set is contained in the old one, as when a type is removed (for
                    // example {A, B} to {A}). A background coroutine then runs ViewModelTask with
                    // the new set instead of resetting the load.
                    if (selectedTypes.containsAll(selectedTypes2)) {
                        AppHelpers5.startCoroutineDefault(AdListenerBase.scopeOf(stopSearchViewModel), AppDispatchers.background, null, new ViewModelTask(stopSearchViewModel, selectedTypes2, null, (byte)12), 2);
                    }
                    else {
                        // A type was added, for example {A} to {A, B}, so loading is reset and the
                        // list loads again (a running load is not interrupted).
                        final LoadState loadingTracker = stopSearchViewModel.getLoadingTracker();
                        loadingTracker.setActive(false);
                        loadingTracker.result.setValue(null);
                        loadingTracker.setPending(false);
                        stopSearchViewModel.getSearchJob().cancel(false);
                    }
                }
                break;
            }
            case 18: {
                final String s2 = (String)o;
                s2.getClass();
                final OnboardingRegionsViewModel regionFilter = (OnboardingRegionsViewModel)this.receiver;
                regionFilter.getClass();
                // The filter text is set as live state and stored under filter in the saved state
                // before applyFilter runs, so the live and saved copies match when the list is
                // filtered again.
                regionFilter.filterState.setValue((Object)s2);
                regionFilter.savedState.set((Object)s2, "filter");
                regionFilter.applyFilter();
                break;
            }
            case 19: {
                final Region regionToggleEvent = (Region)o;
                regionToggleEvent.getClass();
                final OnboardingRegionsViewModel regionFilter2 = (OnboardingRegionsViewModel)this.receiver;
                regionFilter2.getClass();
                final String regionId = regionToggleEvent.getId();
                // Clicking a region flips its membership: its id is removed if present and added
                // if absent, so a second click undoes the first.
                final java.util.Set selectedRegions = regionFilter2.selectedRegions;
                if (selectedRegions.contains(regionId)) {
                    selectedRegions.remove(regionId);
                }
                else {
                    selectedRegions.add(regionId);
                }
                final SavedState2 savedState = regionFilter2.savedState;
                // The set is copied into an array and then into a list, because the saved state
                // keeps a list under selected_regions and not the live set.
                final String[] array = (String[])selectedRegions.toArray(new String[0]);
                array.getClass();
                // refreshSelection runs only after the saved copy is written, so the saved state
                // already matches the set when the selection is refreshed.
                savedState.set(ListUtils.listOf(Arrays.copyOf(array, array.length)), "selected_regions");
                regionFilter2.refreshSelection();
                break;
            }
            case 20: {
                final Place place = (Place)o;
                place.getClass();
                final PlaceSearchFragment placePickerFragment = (PlaceSearchFragment)this.receiver;
                // The analytics label depends on the place kind. Station is tested before Stop,
                // and the two singleton places are compared by identity. Anything else is logged
                // as place.
                if (place instanceof Station) {
                    Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", "station", 4);
                }
                else if (place instanceof Stop) {
                    Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", "stop", 4);
                }
                else if (place == InvalidLocation.INSTANCE) {
                    Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", "choose_from_map", 4);
                }
                else if (place == LocationEvent.CURRENT_LOCATION) {
                    Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", "current_location", 4);
                }
                else {
                    Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", "place", 4);
                }
                // The choose-from-map entry does not finish the picker. It launches the map search
                // activity for the region in the fragment's arguments, and that region must be
                // present or getClass throws.
                if (place == InvalidLocation.INSTANCE) {
                    final String string = placePickerFragment.requireArguments().getString("region_id");
                    string.getClass();
                    final Intent intent6 = new Intent(placePickerFragment.requireActivity(), MapSearchActivity.class);
                    intent6.putExtra("region_id", string);
                    // The map result comes back through mapLauncher and not through this callback.
                    placePickerFragment.mapLauncher.launch(intent6, null);
                    break;
                }
                // Every other place goes first into the recent places, then back as the result.
                RecentPlaces.add(place);
                final Intent intent7 = new Intent();
                intent7.putExtra("result", place);
                // -1 is Android's RESULT_OK. The chosen place travels under the result extra, and
                // the hosting activity finishes right after.
                placePickerFragment.requireActivity().setResult(-1, intent7);
                placePickerFragment.requireActivity().finish();
                break;
            }
            case 22: {
                final String s3 = (String)o;
                s3.getClass();
                final TransitAppListViewModel transitAppListViewModel = (TransitAppListViewModel)this.receiver;
                transitAppListViewModel.getClass();
                // Same sequence as case 18: live filter text, then the saved copy under filter,
                // then applyFilter.
                transitAppListViewModel.filterText.setValue((Object)s3);
                transitAppListViewModel.savedStateHandle.set((Object)s3, "filter");
                transitAppListViewModel.applyFilter();
                break;
            }
            case 23: {
                final RegionActionEvent regionActionEvent = (RegionActionEvent)o;
                regionActionEvent.getClass();
                final ComposeBottomSheetFragment composeBottomSheetFragment = (ComposeBottomSheetFragment)this.receiver;
                Analytics2.INSTANCE.logEvent("button_click", "region-" + regionActionEvent.region.getId(), null);
                final String id = regionActionEvent.region.getId();
                // A region counts as usable only when its databases/main.db package is installed.
                // The app's current region then changes and MainActivity restarts if its database
                // changed.
                if (ContentManager.INSTANCE.isPackageInstalled(id, "databases/main.db")) {
                    composeBottomSheetFragment.dismiss();
                    AdEventFactory.getApp().setCurrentRegionId(id);
                    ((MainActivity)composeBottomSheetFragment.getActivity()).restartIfDatabaseChanged(false);
                    break;
                }
                // For a region whose database is not installed, the update screen opens with that
                // region's main database package highlighted, and this sheet stays open.
                final Context requireContext = composeBottomSheetFragment.requireContext();
                final Intent intent8 = new Intent(requireContext, UpdateActivity.class);
                intent8.putExtra("highlighted_package", new PackageSelector(id, "databases/main.db"));
                composeBottomSheetFragment.startActivity(intent8);
                break;
            }
            case 24: {
                final PathItem pathResult = (PathItem)o;
                pathResult.getClass();
                final PlanTripFragment planTripFragment = (PlanTripFragment)this.receiver;
                final RoutePlannerViewModel viewModel2 = planTripFragment.viewModel;
                // When the fragment's view model is null, the click is ignored and no analytics
                // event is logged.
                if (viewModel2 != null) {
                    Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", "path", 4);
                    final DataConfig registry = AppContainer.INSTANCE.getRegions();
                    final DirectionsArgs screen = planTripFragment.screen;
                    // screen must be set before any path click. An unset screen throws
                    // UninitializedPropertyAccessException instead of building the result state.
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    TravelFilter value2;
                    // A travel filter is chosen only in regions with regional data. The transport
                    // mode ordinal maps 0 to LocalOnly, 1 to LocalAndRegional and 2 to
                    // RegionalOnly.
                    if (registry.getDataForRegion(screen.regionId).getFeatures().getHasRegionalData()) {
                        final int ordinal = ((MapTheme) viewModel2.transportModeFlow.getValue()).ordinal();
                        if (ordinal == 0) {
                            value2 = TravelFilter.LocalOnly;
                        }
                        else if (ordinal == 1) {
                            value2 = TravelFilter.LocalAndRegional;
                        }
                        else if (ordinal == 2) {
                            value2 = TravelFilter.RegionalOnly;
                        }
                        else {
                            Assertions.fail();
                            return null;
                        }
                    }
                    else {
                        // In regions without regional data the result state gets a null filter.
                        value2 = null;
                    }
                    final DirectionsArgs screen2 = planTripFragment.screen;
                    if (screen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    final String regionId = screen2.regionId;
                    final PathInfo path = pathResult.path;
                    Place place2;
                    // A missing source or destination stands for the user's current location, so
                    // the result state always gets two places.
                    if ((place2 = viewModel2.getSource()) == null) {
                        place2 = LocationEvent.CURRENT_LOCATION;
                    }
                    Place place3;
                    if ((place3 = viewModel2.getDestination()) == null) {
                        place3 = LocationEvent.CURRENT_LOCATION;
                    }
                    Long departAt;
                    // At most one of departAt and arriveBy is set, as epoch seconds from the start
                    // time, depending on the mode. In any other mode both stay null. The start
                    // time must be non-null in either timed mode.
                    if (viewModel2.getStartTimeMode() == MapState.DEPART_AT) {
                        final Instant startTime = viewModel2.getStartTime();
                        startTime.getClass();
                        departAt = startTime.getEpochSecond();
                    }
                    else {
                        departAt = null;
                    }
                    Long arriveBy;
                    if (viewModel2.getStartTimeMode() == MapState.ARRIVE_BY) {
                        final Instant startTime2 = viewModel2.getStartTime();
                        startTime2.getClass();
                        arriveBy = startTime2.getEpochSecond();
                    }
                    else {
                        arriveBy = null;
                    }
                    // The clicked path is passed on whole, together with the region and the chosen
                    // places, filter and times, to the result screen.
                    final ResultScreenState resultScreenState = new ResultScreenState(regionId, path, place2, place3, value2, departAt, arriveBy);
                    MainActivity.switchToView(planTripFragment.requireActivity(), resultScreenState, null, false);
                    break;
                }
                break;
            }
            case 26: {
                final RouteInfo routeInfo = (RouteInfo)o;
                routeInfo.getClass();
                final RoutesListFragment routeListFragment = (RoutesListFragment)this.receiver;
                final RoutesListViewModel viewModel3 = routeListFragment.viewModel;
                if (viewModel3 != null) {
                    // While an action mode is active, a click toggles the route's selection and
                    // opens nothing. No analytics event is logged in that case.
                    if (routeListFragment.actionMode != null) {
                        viewModel3.toggleRoute(routeInfo.getId());
                        break;
                    }
                    Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", "route", 4);
                    final String regionId = viewModel3.routeArgs.regionId;
                    final int nativeId = routeInfo.getNativeId();
                    final int[] nativeIds = viewModel3.getNativeIds();
                    // The clicked route's native id becomes a one-element array, and the view
                    // model's full native id list goes alongside it. The trailing 248 is passed
                    // unchanged.
                    final RouteArgs routeScreen = new RouteArgs(regionId, new int[] { nativeId }, nativeIds, null, null, null, 248);
                    MainActivity.switchToView(routeListFragment.requireActivity(), routeScreen, null, false);
                    break;
                }
                break;
            }
            case 27: {
                final LocalDate localDate = (LocalDate)o;
                localDate.getClass();
                final SettingsFragment2 settingsFragment2 = (SettingsFragment2)this.receiver;
                final Bundle bundle14 = new Bundle();
                // The date is sent as its epoch-day count, a long, under selected_date, so the
                // listener rebuilds it with LocalDate.ofEpochDay.
                bundle14.putLong("selected_date", localDate.toEpochDay());
                AdListenerBase.sendResult(settingsFragment2, "schedule_date_picker_result", bundle14);
                settingsFragment2.dismiss();
                break;
            }
            case 28: {
                final ServiceAlert serviceAlert = (ServiceAlert)o;
                serviceAlert.getClass();
                final DepartureFragment departureFragment = (DepartureFragment)this.receiver;
                Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", "service_alert", 4);
                // Alerts without a web URL are logged as clicks but open nothing. The URL must be
                // non-null when the flag is set, or getClass throws.
                if (serviceAlert.getHasWebUrl()) {
                    final FragmentActivity requireActivity = departureFragment.requireActivity();
                    final String url3 = serviceAlert.getUrl();
                    url3.getClass();
                    final Uri parse5 = Uri.parse(url3);
                    parse5.getClass();
                    ComposeUiUtils.openUrlInBrowser(requireActivity, parse5);
                    break;
                }
                break;
            }
            // Handles every index without its own case. The argument is a departure, and the
            // branch opens its trip in one of two ways or shows a toast.
            default: {
                final StopTime departureItem = (StopTime)o;
                departureItem.getClass();
                final DepartureFragment departureFragment2 = (DepartureFragment)this.receiver;
                Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", "stop_departure", 4);
                // Native departures carry their trip and flags. Their full path is loaded from the
                // region's database, and the first segment is passed on with them.
                if (departureItem instanceof NativeStopTime) {
                    final ScreenState2 screen3 = departureFragment2.screen;
                    if (screen3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // requireDatabase is keyed by the screen's region id. getPathForTrip must
                    // return a path, and that path must have a first segment, or getClass throws.
                    final Database requireDatabase = RegionDatabases.requireDatabase(screen3.regionId);
                    final NativeStopTime nativeStopTime = (NativeStopTime)departureItem;
                    final PathInfo pathForTrip = requireDatabase.getPathForTrip(nativeStopTime.nativeTripId);
                    pathForTrip.getClass();
                    final ScreenState2 screen4 = departureFragment2.screen;
                    if (screen4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    final String regionId2 = screen4.regionId;
                    final RouteId routeId = nativeStopTime.line.route.id;
                    final TripIdAndServiceDate tripId = nativeStopTime.tripId;
                    final int tripFlags = nativeStopTime.tripFlags;
                    final Object firstStep = ListUtils2.firstElement(pathForTrip.getSegments());
                    firstStep.getClass();
                    final PathSegment pathSegment = (PathSegment)firstStep;
                    final StopId stopId = nativeStopTime.stop.id;
                    final RouteDepartureArgs args = new RouteDepartureArgs(regionId2, routeId, tripId, stopId, Integer.valueOf(tripFlags), pathSegment, null);
                    MainActivity.switchToView(departureFragment2.requireActivity(), args, null, false);
                    break;
                }
                // Other departures open the route screen only when they carry a trip id, with no
                // flags or path segment.
                if (departureItem.getTripId() != null) {
                    final ScreenState2 screen5 = departureFragment2.screen;
                    if (screen5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    final String regionId3 = screen5.regionId;
                    final RouteId id2 = departureItem.getLine().getRoute().getId();
                    final TripIdAndServiceDate trip = departureItem.getTripId();
                    trip.getClass();
                    final StopId id3 = departureItem.getStop().getId();
                    regionId3.getClass();
                    id2.getClass();
                    final RouteDepartureArgs departureArgs = new RouteDepartureArgs(regionId3, id2, trip, id3, null, null, null);
                    MainActivity.switchToView(departureFragment2.requireActivity(), departureArgs, null, false);
                    break;
                }
                // A departure without a trip id cannot open a route screen, so a short toast
                // (length 0 is LENGTH_SHORT) shows the schedule message instead.
                Toast.makeText(departureFragment2.requireActivity(), departureFragment2.getString(R.string.schedule_toast), 0).show();
                break;
            }
        }
        // Every branch that finishes normally returns Unit. Only the two unexpected-ordinal
        // branches return null.
        return Unit.INSTANCE;
    }
}
