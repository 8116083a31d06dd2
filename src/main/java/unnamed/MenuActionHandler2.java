/*
 * Supplies the options menu for several fragment screens through one MenuProvider. The kind value,
 * fixed at construction, decides which menu onCreateMenu inflates and how onMenuItemSelected
 * reacts. The owner is cast to the fragment type that kind expects: 1 FilterViewModel, 2
 * NearbyFragment, 4 PlanTripFragment, 6 StopListFragment, 7 RouteDetailFragment, and any other
 * value VehicleListFragment when the menu is created. Creating the menu restores the owner's
 * filter text into its search view and then installs a query listener. Selecting an item reads the
 * owner's view model and then updates it, opens a dialog, switches view or starts an external
 * activity.
 */
package unnamed;

import transit.model.ids.TripIdAndServiceDate;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import hu.torsalor.menetrend.ui.common.widget.recycler.TintedRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import transit.model.Place;
import transit.model.PathSegment;
import transit.model.PathStep;

// Menu handling for several screens; kind selects which fragment type owner is.
public final class MenuActionHandler2 implements MenuProvider {
    /**
     * Must match the owner's real type; a wrong pairing fails with ClassCastException at the first
     * cast in either callback.
     */
    public final byte kind;
    public final Fragment owner;

    public MenuActionHandler2(Fragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Returning true marks the item as consumed. Kind 1 and unlisted kinds handle nothing and
     * return false, so other providers still see the item.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        String path = null;

        switch (this.kind) {
            case 1:
                // getClass() here works only as a null check: a null item throws
                // NullPointerException before any dispatch.
                menuItem.getClass();
                return false;
            case 2:
                menuItem.getClass();
                if (menuItem.getItemId() == R.id.action_nearby_refresh) {
                    NearbyFragment nearbyFragment = (NearbyFragment) owner;

                    NearbyStopsViewModel2 viewModel = nearbyFragment.viewModel;
                    // If the view model is not set yet, no dialog opens, but the refresh item is
                    // still reported as consumed.
                    if (viewModel != null) {

                        // The two booleans are unboxed from LiveData values, so a null value in
                        // either would throw NullPointerException at this point.
                        NearbyItem viewMode = (NearbyItem) viewModel.viewMode.getValue();
                        // lockCount is the value passed to the dialog as the stops distance limit.
                        int maxStopsDistanceKms = viewModel.lockCount;
                        int forwardWindowHours = viewModel.forwardWindowHours;
                        boolean relativeTimesChecked = (boolean) viewModel.showRelativeTimes.getValue();
                        boolean clickableTripsChecked = (boolean) viewModel.clickableTrips.getValue();

                        viewMode.getClass();
                        // The current settings reach the dialog as fragment arguments, so the
                        // dialog gets them back when the framework recreates it.
                        NearbySettingsDialog dialog = new NearbySettingsDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("view_mode", viewMode);
                        bundle.putInt("max_stops_distance_kms", maxStopsDistanceKms);
                        bundle.putInt("forward_time_window_hours", forwardWindowHours);
                        bundle.putBoolean("relative_times_checked", relativeTimesChecked);
                        bundle.putBoolean("clickable_trips_checked", clickableTripsChecked);
                        dialog.setArguments(bundle);
                        // The sheet's SliderValueListener finds the nearby screen as its target.
                        dialog.setTargetFragment(nearbyFragment, 0);

                        dialog.show(nearbyFragment.getParentFragmentManager(), "settings_dialog");
                    }

                    return true;
                }
                return false;
            case 4:
                menuItem.getClass();
                if (menuItem.getItemId() == R.id.action_swap_places) {
                    RoutePlannerViewModel routePlannerViewModel = ((PlanTripFragment)this.owner).viewModel;
                    if (routePlannerViewModel != null) {
                        // Both places are captured before either flow is written, so each flow
                        // receives the other's earlier value; for example, source A and
                        // destination B become source B and destination A.
                        final Place source = routePlannerViewModel.getSource();
                        final Place destination = routePlannerViewModel.getDestination();
                        routePlannerViewModel.sourceFlow.setValue(destination);
                        routePlannerViewModel.destinationFlow.setValue(source);
                        // After the swap, the saved state is refilled from the getters under the
                        // keys source and destination, and routes are searched again for the new
                        // order.
                        SavedState2 savedState2 = routePlannerViewModel.savedState;
                        savedState2.put(routePlannerViewModel.getSource(), "source");
                        savedState2.put(routePlannerViewModel.getDestination(), "destination");
                        routePlannerViewModel.searchRoutes();
                    }
                    return true;
                }
                return false;
            case 6: {
                StopListFragment stopListFragment = (StopListFragment) owner;

                // Both stop-list items build a StopsListRequest from the region id, the current
                // filter and the place, then hand it to MainActivity to switch view; they differ
                // only in the mode string.
                if (menuItem.getItemId() == R.id.action_nearby_stops) {

                    String regionId = stopListFragment.args.regionId;
                    String filter = stopListFragment.viewModel.filter;
                    Place place = stopListFragment.viewModel.place;
                    regionId.getClass();
                    StopsListRequest request = new StopsListRequest(regionId, "all", filter, place);
                    MainActivity.switchToView(stopListFragment.requireActivity(), request, null, true);
                    return true;

                } else if (menuItem.getItemId() == R.id.action_all_stops) {
                    String regionId = stopListFragment.args.regionId;
                    String filter = stopListFragment.viewModel.filter;
                    Place place = stopListFragment.viewModel.place;
                    regionId.getClass();
                    StopsListRequest request = new StopsListRequest(regionId, "nearby", filter, place);
                    MainActivity.switchToView(stopListFragment.requireActivity(), request, null, true);
                    return true;
                }
                return false;
            }
            case 7: {
                RouteDetailFragment routeDetailFragment = (RouteDetailFragment) owner;
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_show_transfers_toggle) {

                    ExportState viewModel = routeDetailFragment.viewModel;
                    // XOR with true flips the flag. The new value is stored in the view model and
                    // its saved state before the adapter sees it.
                    boolean showTransfers = viewModel.showTransfers ^ true;
                    viewModel.showTransfers = showTransfers;
                    viewModel.savedState.put(showTransfers, "show_transfers");
                    RouteDetailAdapter adapter = routeDetailFragment.adapter;
                    // The stops binder keeps its own copy of the flag, so it must be refreshed
                    // here; otherwise rows rebound below would still use the old setting.
                    adapter.stopsBinder.showTransfers = adapter.owner.viewModel.showTransfers;
                    RouteDetailAdapter.StopRows items = adapter.items;
                    AdapterObserver observer = items.parent;
                    if (observer != null) {
                        // Every row from 0 to size() is reported as changed, so each row rebinds
                        // with the new flag. With no observer attached, the toggle is still stored
                        // and the item consumed.
                        observer.onItemRangeChanged(items, 0, items.size(), null);
                        return true;
                    }
                    return true;
                } else if (itemId == R.id.action_route_add_to_calendar) {
                    // Without route data or route info there is nothing to put in the calendar,
                    // but the item is still consumed.
                    if (routeDetailFragment.routeData == null || routeDetailFragment.routeData.isEmpty() || routeDetailFragment.viewModel.routeInfo == null) {
                        return true;
                    } else {

                        PathSegment.Transit pathStop = routeDetailFragment.routeData.route;
                        // beginTime starts as the trip's start time; the loop below replaces it
                        // with the departure at the stop named in the view model args.
                        long beginTime = pathStop.getStartTime();
                        String location = null;

                        // The loop does not stop at a match, so if that stop id appears on several
                        // steps the last one wins. For example, matches departing 10:05 and 10:40
                        // give 10:40 and the place name of the second step.
                        for (PathStep routePoint : (List<PathStep>) pathStop.getSteps())
                            if (routePoint.getStop() != null && Objects.equals(routePoint.getStop().getId(), routeDetailFragment.viewModel.args.stopId)) {
                                beginTime = routePoint.getDepartureTime();
                                location = routePoint.getPlace().getName();
                            }
                        // An EDIT intent of the calendar event type asks a calendar app to open a
                        // prefilled new event. It carries the start time, a title of route name
                        // plus subtitle in parentheses, the share text as description, and the
                        // alarm flag.
                        Intent intent = new Intent("android.intent.action.EDIT");
                        intent.setType("vnd.android.cursor.item/event");
                        intent.putExtra("beginTime", beginTime);
                        intent.putExtra("allDay", false);
                        intent.putExtra("title", routeDetailFragment.viewModel.routeInfo.getName() + " (" + routeDetailFragment.viewModel.routeInfo.getSubtitle() + ")");
                        intent.putExtra("description", ExportUtils.buildShareText(routeDetailFragment.requireContext(), pathStop));
                        intent.putExtra("hasAlarm", 1);
                        // The event location is set only when the loop found the stop on the trip.
                        if (location != null) {
                            intent.putExtra("eventLocation", location);
                        }
                        // If no app handles the intent, ActivityNotFoundException is caught and a
                        // toast is shown instead.
                        try {
                            routeDetailFragment.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(routeDetailFragment.getActivity(), R.string.no_app_for_route_export, 0).show();
                        }
                        return true;
                    }
                } else if (itemId == R.id.action_export_ics) {
                    try {
                        // Both file exports build a suggested file name from the same format
                        // string, with the extension as its argument, and pass it to their own
                        // document launcher.
                        String fileName = routeDetailFragment.getStringFormatted(R.string.ics_file_name_route_format, "ics");
                        routeDetailFragment.calendarExporter.launch(fileName, null);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(routeDetailFragment.requireContext(), R.string.no_app_for_file, 0).show();
                        return true;
                    }
                } else if (itemId == R.id.action_export_gpx) {
                    // A tier level of 2 or higher opens the GPX export dialog; any lower level
                    // sends the user to DonationActivity instead.
                    if (ProStatusManager.currentTier.level >= 2) {
                        GpxExportDialog gpxDialog = new GpxExportDialog();
                        gpxDialog.setArguments(new Bundle());
                        gpxDialog.show(routeDetailFragment.getParentFragmentManager(), "gpx_export_dialog");
                        return true;
                    } else {
                        routeDetailFragment.startActivity(new Intent(routeDetailFragment.requireContext(), DonationActivity.class));
                        return true;
                    }
                } else if (itemId == R.id.action_export_txt) {
                    try {
                        String fileName = routeDetailFragment.getStringFormatted(R.string.ics_file_name_route_format, "txt");
                        routeDetailFragment.textExporter.launch(fileName, null);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(routeDetailFragment.requireContext(), R.string.no_app_for_file, 0).show();
                        return true;
                    }
                } else if (itemId == R.id.action_navigate) {
                    // Navigation needs both a trip id and loaded route data; if either is missing,
                    // NavigationUnavailableDialog is shown instead.
                    TripIdAndServiceDate tripId = routeDetailFragment.viewModel.args.tripId;
                    if (tripId == null) {
                        new NavigationUnavailableDialog().show(routeDetailFragment.getParentFragmentManager(), "navigation_unavailable_dialog");
                        return true;
                    } else {
                        ParagraphLayoutState paragraphLayoutState = routeDetailFragment.routeData;
                        PathSegment.Transit route = paragraphLayoutState != null ? paragraphLayoutState.route : null;
                        if (route == null) {
                            new NavigationUnavailableDialog().show(routeDetailFragment.getParentFragmentManager(), "navigation_unavailable_dialog");
                            return true;
                        } else {
                            // Whether the route has first-door info decides whether the dialog
                            // offers that option.
                            boolean showFirstDoor = route.hasFirstDoorInfo();
                            PurchaseViewModel navigationDialog = new PurchaseViewModel();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("trip_id", tripId);
                            bundle.putBoolean("show_first_door_option", showFirstDoor);
                            navigationDialog.setArguments(bundle);
                            navigationDialog.show(routeDetailFragment.getParentFragmentManager(), "navigation_dialog");
                            return true;
                        }
                    }
                } else if (itemId == R.id.action_route_share_text) {
                    if (routeDetailFragment.routeData != null && !routeDetailFragment.routeData.isEmpty()) {
                        Context ct = routeDetailFragment.getContext();
                        // getContext() returns null once the fragment is detached, so the app
                        // context is used for building the text.
                        if (ct == null) {
                            ct = AdEventFactory.getAppContext();
                        }
                        PathSegment.Transit pathStop = routeDetailFragment.routeData.route;
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", ExportUtils.buildShareText(ct, pathStop));
                        routeDetailFragment.getActivity().startActivity(Intent.createChooser(intent, routeDetailFragment.getString(R.string.share_chooser_title)));
                    }
                    return true;
                } else if (itemId == R.id.action_route_share) {
                    if (routeDetailFragment.routeData == null || routeDetailFragment.routeData.isEmpty()) {
                        return true;
                    } else {
                        Uri imageUri = null;

                        Context ct = routeDetailFragment.getContext();
                        if (ct == null) {
                            ct = AdEventFactory.getAppContext();
                        }
                        try {
                            // The bitmap matches the list view's current size. The canvas is first
                            // filled with the themed background colour and the list then draws
                            // over it, so uncovered pixels take that colour in the PNG.
                            Bitmap bitmap = Bitmap.createBitmap(
                                    ((TintedRecyclerView) routeDetailFragment.views.list).getWidth(),
                                    ((TintedRecyclerView) routeDetailFragment.views.list).getHeight(),
                                    Bitmap.Config.ARGB_8888);

                            Canvas c = new Canvas(bitmap);
                            int background = FlagsAndMapUtils.getThemeColor(ct, R.attr.listImageBackgroundColor, -6710887);
                            c.drawColor(background);
                            ((TintedRecyclerView) routeDetailFragment.views.list).draw(c);

                            ContentValues cv = new ContentValues();
                            cv.put("title", "title");
                            cv.put("mime_type", "image/png");
                            // A MediaStore image entry is inserted first, and the PNG is then
                            // streamed into it at quality 100.
                            imageUri = ct.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);

                            OutputStream os = ct.getContentResolver().openOutputStream(imageUri);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                            os.close();
                        } catch (IOException e) {
                            Diagnostics.instance.getClass();
                            LogFacade.removeAllChildren();
                            // After an IOException the partly written MediaStore entry is deleted
                            // and imageUri is cleared, so the share step below is skipped.
                            if (imageUri != null) {
                                ct.getContentResolver().delete(imageUri, null, null);
                                imageUri = null;
                            }
                        }

                        // A null uri means no image was saved; the item is still consumed.
                        if (imageUri == null) {
                            return true;
                        } else {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/png");
                            // The image is shared by its content uri through a system chooser.
                            intent.putExtra("android.intent.extra.STREAM", imageUri);
                            intent.addFlags(1);
                            routeDetailFragment.getActivity().startActivity(Intent.createChooser(intent, routeDetailFragment.getString(R.string.share_chooser_title)));
                            return true;
                        }
                    }
                } else {
                    return false;
                }
            }
            default:
                menuItem.getClass();
                return false;
        }
    }

    /**
     * Inflates the menu resource for kind. The search-based kinds also put the view model's
     * current filter text into the search view.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 1: {
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.menu_filter_search, menu);

                MenuItem findItem = menu.findItem(R.id.action_search_view);
                findItem.getClass();
                View queryView = findItem.getActionView();
                queryView.getClass();

                SearchView searchView = (SearchView) queryView;
                // An unbounded maximum width lets the expanded search view use the whole toolbar.
                searchView.setMaxWidth(Integer.MAX_VALUE);
                // The listener is cleared before setQuery, so restoring the saved text does not
                // feed back into the filter; the real listener is attached only afterwards.
                searchView.setOnQueryTextListener(null);

                FilterViewModel filterFragment = (FilterViewModel) this.owner;
                StopSearchViewModel stopSearchViewModel = filterFragment.viewModel;
                // Falls back to the empty string when the view model is missing or has no filter.
                String query = "";
                if (stopSearchViewModel != null) {
                    query = stopSearchViewModel.currentTextFilter();
                    if (query == null) {
                        query = "";
                    }
                }
                searchView.setQuery(query, false);
                // From here on, further query changes go to a DataSource built with the owner and
                // selector 12.
                searchView.setOnQueryTextListener(new DataSource(filterFragment, (byte) 12));
                break;
            }
            case 2: {
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.menu_nearby, menu);

                MenuItem sv = menu.findItem(R.id.action_search_view);
                sv.getClass();
                View queryView = sv.getActionView();
                queryView.getClass();

                SearchView searchView = (SearchView) queryView;
                searchView.setMaxWidth(Integer.MAX_VALUE);
                searchView.setOnQueryTextListener(null);

                NearbyFragment nearbyFragment = (NearbyFragment) owner;
                NearbyStopsViewModel2 viewModel = nearbyFragment.viewModel;
                String query = "";
                if (viewModel != null) {
                    query = viewModel.filterValue();
                    if (query == null) {
                        query = "";
                    }
                }
                searchView.setQuery(query, false);
                searchView.setOnQueryTextListener(new DataSource(nearbyFragment, (byte) 14));
                break;
            }
            case 4:
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.menu_plan_trip, menu);
                break;
            case 6: {
                // Unlike the other search cases, this one has no null checks, so the menu resource
                // must contain action_search_view.
                menuInflater.inflate(R.menu.menu_stop_list_filter, menu);

                SearchView searchView3 = (SearchView) menu.findItem(R.id.action_search_view).getActionView();
                searchView3.setMaxWidth(Integer.MAX_VALUE);
                searchView3.setOnQueryTextListener(null);

                StopListFragment stopListFragment = (StopListFragment) owner;
                String filter = stopListFragment.viewModel.filter;
                if (filter == null || filter.isEmpty()) filter = "";
                searchView3.setQuery(filter, false);

                // This listener is built around the handler itself rather than around the
                // fragment.
                searchView3.setOnQueryTextListener(new TypedHolder(this, (byte) 25));

                MenuItem all = menu.findItem(R.id.action_nearby_stops);
                MenuItem nearby = menu.findItem(R.id.action_all_stops);

                // If either item is missing from the menu, visibility is left unchanged and the
                // method returns.
                if (all == null || nearby == null)
                    return;
                // The view model's title decides which of the two items is visible; any other
                // title leaves both as the menu resource defines them.
                if (stopListFragment.viewModel.title.equals("nearby")) {
                    all.setVisible(true);
                    nearby.setVisible(false);
                } else if (stopListFragment.viewModel.title.equals("all")) {
                    all.setVisible(false);
                    nearby.setVisible(true);
                }
                break;
            }
            case 7:
                menuInflater.inflate(R.menu.menu_route_detail, menu);
                // Navigate is always made visible and enabled here; whether navigation can run is
                // checked only when the item is tapped.
                menu.findItem(R.id.action_navigate).setVisible(true).setEnabled(true);
                break;
            // Any kind not listed above is treated as the vehicle list screen.
            default: {
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.menu_search_results, menu);

                MenuItem sv3 = menu.findItem(R.id.action_search_view);
                sv3.getClass();
                View queryView = sv3.getActionView();
                queryView.getClass();

                SearchView searchView3 = (SearchView) queryView;
                searchView3.setMaxWidth(Integer.MAX_VALUE);
                searchView3.setOnQueryTextListener(null);

                VehicleListFragment listFragment = (VehicleListFragment) owner;
                VehicleListViewModel viewModel2 = listFragment.viewModel;
                String query3 = "";
                if (viewModel2 != null) {
                    query3 = viewModel2.currentTextFilter();
                    if (query3 == null) {
                        query3 = "";
                    }
                }
                searchView3.setQuery(query3, false);
                searchView3.setOnQueryTextListener(new QueryTextListener(listFragment, (byte) 4));
                break;
            }
        }
    }
}
