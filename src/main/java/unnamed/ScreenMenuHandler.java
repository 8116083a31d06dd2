/*
 * Builds, updates and handles the options menu for several screens, with a switch on screenType in
 * each of the three MenuProvider callbacks. onCreateMenu inflates the screen's menu resource.
 * onPrepareMenu sets visible, enabled, checked and title states from the screen's current fields
 * and the app-wide ConsentPreferences. onMenuItemSelected acts on a tap, usually by changing those
 * same fields or preferences and then calling invalidateOptionsMenu so that onPrepareMenu runs
 * again. Map settings are stored under keys such as map_type and map_online_type, and both the
 * select and prepare branches read or write them.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import kotlin.collections.ArraysKt;
import org.maplibre.android.maps.MapLibreMap;

import com.google.android.gms.maps.GoogleMap;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import com.google.android.gms.maps.model.TileOverlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.secondary.announcements.AnnouncementsActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import transit.model.PathInfo;
import transit.model.PathSegment;
import transit.model.ids.TripIdAndServiceDate;

/**
 * Serves as the menu provider for several screens. screenType picks the branch in every callback,
 * and screen is cast to the type that branch expects: 0 BaseFragment, 1 FavoritesFragment, 2
 * ShareRouteFragment, 3 MapFragment3, 4 MapFragment2, 5 PlaceMenuHelper, 6 RouteLinesFragment, and
 * RoutesListFragment for any other value. A mismatched pair fails with ClassCastException on the
 * first callback.
 */
public final class ScreenMenuHandler implements MenuProvider {
    public final Object screen;

    /**
     * Values without a case of their own fall to the default branch in all three callbacks, so the
     * type must match the object in screen for every value.
     */
    public final byte screenType;

    public ScreenMenuHandler(Object obj, byte b) {
        this.screenType = b;
        this.screen = obj;
    }

    /**
     * Returns true when this screen handled the item and false otherwise, so an unmatched item is
     * passed on to the host's other handlers. z starts true, and each branch clears it for the ids
     * it does not handle.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        String str;
        LocalDate centerDate;
        Object obj = this.screen;
        boolean z = true;
        switch (this.screenType) {
            case 0:
                BaseFragment baseFragment2 = (BaseFragment) obj;
                // getClass is used as a null check: a null item throws NullPointerException before
                // any branch work is done.
                menuItem.getClass();
                int itemId = menuItem.getItemId();
                // Either favorite id goes through the same logic below. The choice between the
                // dialog and a direct add depends on the screen's state, not on which of the two
                // ids was tapped.
                if (itemId != R.id.action_add_favorite && itemId != R.id.action_remove_favorite) {
                    z = false;
                    break;
                }
                // When the screen can create a favorite and its arguments already hold
                // favorite_id, the tap opens a four-option chooser dialog instead of adding. In
                // every other case addFavorite runs directly.
                if (baseFragment2.canCreateFavorite()) {
                    Bundle bundle = baseFragment2.getArguments();
                    if (bundle != null && bundle.containsKey("favorite_id")) {
                        AlertDialog.Builder listener = new AlertDialog.Builder(baseFragment2.requireContext());
                        listener.setTitle(R.string.favorite_dialog_title);
                        CharSequence[] items = new String[]{baseFragment2.getString(R.string.select_stop), baseFragment2.getString(R.string.nearby_stops), baseFragment2.getString(R.string.select_route), baseFragment2.getString(R.string.nearby_places)};
                        // The handler receives the tapped index, so what each option does depends
                        // on the order of the items array above.
                        DialogClickHandler clickHandler = new DialogClickHandler(baseFragment2, (byte) 0);
                        listener.setItems(items, clickHandler);
                        listener.create().show();
                        break;
                    }
                }
                baseFragment2.addFavorite();
                break;
            case 1:
                FavoritesFragment favoritesFragment = (FavoritesFragment) obj;
                menuItem.getClass();
                int itemId2 = menuItem.getItemId();
                // Announcements starts a new activity from the fragment's context, while the other
                // two ids go to the controller or to a dialog on the fragment.
                if (itemId2 == R.id.action_announcements) {
                    favoritesFragment.startActivity(new Intent(favoritesFragment.requireContext(), AnnouncementsActivity.class));
                    break;
                } else if (itemId2 == R.id.action_clear_favorites) {
                    favoritesFragment.favoritesController.clearFavorites();
                    break;
                } else if (itemId2 == R.id.action_refresh_favorites) {
                    // action_refresh_favorites opens the settings dialog here rather than
                    // reloading anything itself.
                    favoritesFragment.showSettingsDialog();
                    break;
                } else {
                    z = false;
                    break;
                }
            case 2:
                menuItem.getClass();
                // Sharing runs only when the platform supports maps. Without that support the tap
                // is still reported handled but does nothing, and onPrepareMenu hides the item in
                // that case.
                if (menuItem.getItemId() == R.id.action_share) {
                    if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                        ShareRouteFragment shareRouteFragment = (ShareRouteFragment) obj;
                        shareRouteFragment.shareRoute(null);
                        break;
                    }
                } else {
                    z = false;
                    break;
                }
                break;
            case 3:
                MapFragment3 mapFragment3 = (MapFragment3) obj;
                // Until the GoogleMap is available, every item in this branch is reported
                // unhandled, including the offline and toggle items.
                if (mapFragment3.googleMap != null) {
                    int itemId3 = menuItem.getItemId();
                    // The four online map types share one path. It stores map_type as online,
                    // stores map_online_type as satellite, hybrid, terrain or normal, reapplies
                    // the map, and then rebuilds the menu so the new type is the one checked. For
                    // example, tapping menuMapTypeHybrid saves hybrid.
                    if (itemId3 == R.id.menuMapTypeGoogle || itemId3 == R.id.menuMapTypeHybrid || itemId3 == R.id.menuMapTypeTerrain || itemId3 == R.id.menuMapTypeSatellite) {
                        int itemId4 = menuItem.getItemId();
                        App app = App.instance;
                        ConsentPreferences preferences = AdEventFactory.getApp().preferences;
                        preferences.getClass();
                        preferences.putString("map_type", "online");
                        if (itemId4 == R.id.menuMapTypeSatellite) {
                            str = "satellite";
                        } else {
                            // The only other id that reaches this point is menuMapTypeGoogle,
                            // which is saved as normal. That is the same default onPrepareMenu
                            // uses when nothing is stored.
                            str = itemId4 == R.id.menuMapTypeHybrid ? "hybrid" : itemId4 == R.id.menuMapTypeTerrain ? "terrain" : "normal";
                        }
                        ConsentPreferences preferences2 = AdEventFactory.getApp().preferences;
                        preferences2.getClass();
                        preferences2.putString("map_online_type", str);
                        // Runs after both preferences are written, so the new values are already
                        // stored when the map is reapplied.
                        mapFragment3.applyMapType();
                        if (mapFragment3.getActivity() != null) {
                            // Forces onPrepareMenu to run again. That recomputes which map type is
                            // checked and whether menuShowRouteBounds is shown, since both depend
                            // on the stored type.
                            mapFragment3.getActivity().invalidateOptionsMenu();
                        }
                        menuItem.setChecked(true);
                        break;
                    } else {
                        if (itemId3 == R.id.menuMapTypeOffline) {
                            // Offline mode can be chosen only when the content package for this
                            // map's source holds maps/main.map. Otherwise a short toast is shown,
                            // map_type stays unchanged and the item is reported handled.
                            if (!ContentManager.INSTANCE.isPackageInstalled(mapFragment3.mapArgs.sourceId, "maps/main.map")) {
                                Toast.makeText(mapFragment3.getContext(), R.string.offline_map_not_installed, 0).show();
                                break;
                            } else {
                                App app2 = App.instance;
                                ConsentPreferences preferences3 = AdEventFactory.getApp().preferences;
                                preferences3.getClass();
                                preferences3.putString("map_type", "offline");
                                mapFragment3.applyMapType();
                                if (mapFragment3.getActivity() != null) {
                                    mapFragment3.getActivity().invalidateOptionsMenu();
                                }
                                menuItem.setChecked(true);
                                break;
                            }
                        } else if (itemId3 == R.id.menuShowAllStops) {
                            // Each toggle below flips the fragment flag first. It saves the flag
                            // only when mapArgs.isOverview() is true, so on other map screens the
                            // change lives only in the fragment field. It then passes the flag to
                            // the component that draws it and mirrors it on the checkbox.
                            mapFragment3.allStopsVisible = !mapFragment3.allStopsVisible;
                            if (mapFragment3.mapArgs.isOverview()) {
                                App app3 = App.instance;
                                ConsentPreferences preferences4 = AdEventFactory.getApp().preferences;
                                preferences4.getClass();
                                preferences4.putBoolean("map_all_stops_visible", mapFragment3.allStopsVisible);
                            }
                            MarkerManager markerManager2 = mapFragment3.markerManager;
                            // showAllStops is set before refresh so the redraw uses the new value.
                            markerManager2.showAllStops = mapFragment3.allStopsVisible;
                            markerManager2.refresh();
                            menuItem.setChecked(mapFragment3.allStopsVisible);
                            break;
                        } else if (itemId3 == R.id.menuShowCurrentVehiclePositions) {
                            mapFragment3.vehiclesVisible = !mapFragment3.vehiclesVisible;
                            if (mapFragment3.mapArgs.isOverview()) {
                                App app4 = App.instance;
                                ConsentPreferences preferences5 = AdEventFactory.getApp().preferences;
                                preferences5.getClass();
                                preferences5.putBoolean("map_vehicles_visible", mapFragment3.vehiclesVisible);
                            }
                            MarkerClusterController markerClusterController = mapFragment3.stopManager;
                            // The vehicle flag is passed as useBounds. An update is scheduled only
                            // once the controller has a cameraPosition; before that, the new value
                            // just waits in the field.
                            markerClusterController.useBounds = mapFragment3.vehiclesVisible;
                            if (markerClusterController.cameraPosition != null) {
                                markerClusterController.scheduleUpdate(true);
                            }
                            menuItem.setChecked(mapFragment3.vehiclesVisible);
                            break;
                        } else if (itemId3 == R.id.menuShowRouteShapes) {
                            mapFragment3.shapesVisible = !mapFragment3.shapesVisible;
                            if (mapFragment3.mapArgs.isOverview()) {
                                App app5 = App.instance;
                                ConsentPreferences preferences6 = AdEventFactory.getApp().preferences;
                                preferences6.getClass();
                                preferences6.putBoolean("map_shapes_visible", mapFragment3.shapesVisible);
                            }
                            TileOverlay tileOverlay = mapFragment3.onlineTileOverlay;
                            // onlineTileOverlay may be null, in which case only the flag and the
                            // menu change.
                            if (tileOverlay != null) {
                                tileOverlay.setVisible(mapFragment3.shapesVisible);
                            }
                            // The menu is rebuilt because the visibility of menuShowRouteBounds
                            // depends on shapesVisible.
                            if (mapFragment3.getActivity() != null) {
                                mapFragment3.getActivity().invalidateOptionsMenu();
                            }
                            menuItem.setChecked(mapFragment3.shapesVisible);
                            break;
                        } else if (itemId3 == R.id.menuShowTraffic) {
                            mapFragment3.trafficVisible = !mapFragment3.trafficVisible;
                            App app6 = App.instance;
                            ConsentPreferences preferences7 = AdEventFactory.getApp().preferences;
                            preferences7.getClass();
                            // Unlike the other toggles, traffic is saved whether or not this is
                            // the overview map. It takes effect through applyMapType rather than
                            // through a direct call on the map.
                            preferences7.putBoolean("map_online_show_traffic", mapFragment3.trafficVisible);
                            mapFragment3.applyMapType();
                            menuItem.setChecked(mapFragment3.trafficVisible);
                            break;
                        } else if (itemId3 == R.id.menuShowRouteBounds) {
                            GoogleMap googleMap = mapFragment3.googleMap;
                            if (googleMap == null) {
                                break;
                            } else {
                                // Rounds the current zoom to the nearest whole level. For example,
                                // 14.6 becomes 15 and 14.4 becomes 14, so the camera snaps to an
                                // integer zoom.
                                float f = Math.round(googleMap.getCameraPosition().zoom);
                                try {
                                    // Moves the map camera to that zoom level (a binder failure surfaces as RuntimeRemoteException).
                                    googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(f));
                                    break;
                                } catch (com.google.android.gms.maps.model.RuntimeRemoteException e) {
                                    // The failure is logged, and control falls to the end of the
                                    // case, where the item is reported unhandled.
                                    Assertions2.logException(e);
                                }
                            }
                        } else if (itemId3 == R.id.menuItemMapNavigation) {
                            // Navigation needs a trip id on the first segment of the first path. A
                            // missing path, an empty segment list or a first segment that is not
                            // Transit leads to the unavailable dialog instead.
                            PathInfo[] pathInfoArr = mapFragment3.mapArgs.paths;
                            PathInfo pathInfo = (pathInfoArr == null || pathInfoArr.length <= 0) ? null : pathInfoArr[0];
                            PathSegment first = (pathInfo == null || pathInfo.getSegments().isEmpty()) ? null : pathInfo.getSegments().get(0);
                            TripIdAndServiceDate tripId = first instanceof PathSegment.Transit ? ((PathSegment.Transit) first).getTripId() : null;
                            if (tripId != null) {
                                // A null first-door flag counts as false, so the option is offered
                                // only when the flag is explicitly true.
                                boolean hasFirstDoor = Boolean.TRUE.equals(((PathSegment.Transit) first).getFirstDoorBoardingFlag());
                                PurchaseViewModel purchaseViewModel = new PurchaseViewModel();
                                Bundle bundle2 = new Bundle();
                                // The trip id and the first-door choice reach the dialog only
                                // through its arguments bundle, under these two keys.
                                bundle2.putParcelable("trip_id", tripId);
                                bundle2.putBoolean("show_first_door_option", hasFirstDoor);
                                purchaseViewModel.setArguments(bundle2);
                                purchaseViewModel.show(mapFragment3.getParentFragmentManager(), "navigation_dialog");
                                break;
                            } else {
                                new ComposeFragment2().show(mapFragment3.getParentFragmentManager(), "navigation_unavailable_dialog");
                            }
                        }
                    }
                }
                // Reached by unknown ids and by every branch above that did not break, all of
                // which report the item as unhandled.
                z = false;
                break;
            case 4:
                MapFragment2 mapFragment2 = (MapFragment2) obj;
                menuItem.getClass();
                int itemId5 = menuItem.getItemId();
                if (itemId5 != R.id.menuShowRouteBounds) {
                    // Unlike the map screen in case 3, navigation here looks at the last segment
                    // of the first path.
                    if (itemId5 == R.id.menuItemMapNavigation) {
                        RouteMapCamera mapArguments = mapFragment2.mapArguments;
                        if (mapArguments == null) {
                            // throwLateinitError is called for an unset mapArguments, and the
                            // throw null after it ensures this path cannot go on in any case.
                            UtilityHelpers.throwLateinitError("mapArguments");
                            throw null;
                        }
                        PathInfo[] pathInfoArr2 = mapArguments.paths;
                        PathInfo pathInfo2 = pathInfoArr2 != null ? ArraysKt.firstOrNull(pathInfoArr2) : null;
                        List steps;
                        // A null segment list gives no last segment, which leads to the
                        // unavailable dialog below.
                        PathSegment last = (pathInfo2 == null || (steps = pathInfo2.getSegments()) == null) ? null : (PathSegment) ListUtils2.last(steps);
                        TripIdAndServiceDate tripId2 = last instanceof PathSegment.Transit ? ((PathSegment.Transit) last).getTripId() : null;
                        if (tripId2 != null) {
                            boolean hasFirstDoor2 = Boolean.TRUE.equals(((PathSegment.Transit) last).getFirstDoorBoardingFlag());
                            PurchaseViewModel purchaseViewModel2 = new PurchaseViewModel();
                            Bundle bundle3 = new Bundle();
                            bundle3.putParcelable("trip_id", tripId2);
                            bundle3.putBoolean("show_first_door_option", hasFirstDoor2);
                            purchaseViewModel2.setArguments(bundle3);
                            purchaseViewModel2.show(mapFragment2.getParentFragmentManager(), "navigation_dialog");
                            break;
                        } else {
                            new ComposeFragment2().show(mapFragment2.getParentFragmentManager(), "navigation_unavailable_dialog");
                        }
                    }
                    z = false;
                    break;
                } else {
                    // Rounds the zoom to a whole level and animates there over 300 ms; for
                    // example, 12.5 becomes 13. Without a MapLibreMap nothing moves, but the item
                    // is still reported handled.
                    MapLibreMap mapLibreMap = mapFragment2.mapLibreMap;
                    if (mapLibreMap != null) {
                        double normalizeZoom = Math.round(mapLibreMap.getCameraPosition().zoom);
                        mapLibreMap.animateCamera(org.maplibre.android.camera.CameraUpdateFactory.zoomTo(normalizeZoom), 300, null);
                        break;
                    }
                }
                break;
            case 6:
                RouteLinesFragment routeLinesFragment = (RouteLinesFragment) obj;
                // The date picker opens only for sched_menu while the screen reports itself
                // available. Otherwise the item is unhandled.
                if (menuItem.getItemId() == R.id.sched_menu && routeLinesFragment.isAvailable()) {
                    Context context = routeLinesFragment.getContext();
                    if (context == null) {
                        App app8 = App.instance;
                        // Falls back to the application context when the fragment has none, so
                        // tracking still receives a non-null context.
                        context = AdEventFactory.getApp().getApplicationContext();
                        context.getClass();
                    }
                    Analytics2.INSTANCE.trackMenuItem(context, menuItem);
                    long j = routeLinesFragment.startTime;
                    // A startTime of -1 means no time is set, and the current time is used.
                    // onPrepareMenu checks the same value when it draws the day on the icon.
                    if (j == -1) {
                        j = System.currentTimeMillis();
                    }
                    // Converts the instant to a date in the device's time zone. A moment just
                    // after local midnight therefore gives the new local day even while UTC is
                    // still on the previous day.
                    centerDate = Instant.ofEpochMilli(j).atZone(ZoneId.systemDefault()).toLocalDate();
                    routeLinesFragment.getScheduleDates();
                    ArrayList dayCounts = routeLinesFragment.getScheduleDates();
                    centerDate.getClass();
                    SettingsFragment2 settingsFragment2 = new SettingsFragment2();
                    Bundle bundle = new Bundle();
                    // The initial date and the active dates travel as epoch-day longs, and the
                    // picker reads them back from these keys.
                    bundle.putLong("initial_date", centerDate.toEpochDay());
                    ArrayList epochDays = new ArrayList<>(CollectionUtils.sizeOrDefault(dayCounts, 10));
                    for (LocalDate localDate : (ArrayList<LocalDate>) dayCounts) {
                        epochDays.add(Long.valueOf(localDate.toEpochDay()));
                    }
                    // The boxed list is copied into a long[] because putLongArray takes a
                    // primitive array. Index keeps the positions in list order.
                    long[] jArr = new long[epochDays.size()];
                    Iterator it = epochDays.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        jArr[index] = ((Number) it.next()).longValue();
                        index++;
                    }
                    bundle.putLongArray("active_dates", jArr);
                    settingsFragment2.setArguments(bundle);
                    // Shown through the child fragment manager under the tag schedule_date_picker.
                    settingsFragment2.show(routeLinesFragment.getChildFragmentManager(), "schedule_date_picker");
                    break;
                }
                z = false;
                break;
            default:
                // In grid mode only action_show_list is visible, and selecting it switches to LIST. In
                // list mode only action_show_grid is visible, and selecting it switches to GRID. With
                // no view model both return false.
                RoutesListFragment routesListFragment = (RoutesListFragment) obj;
                menuItem.getClass();
                int itemId7 = menuItem.getItemId();
                if (itemId7 == R.id.action_show_list) {
                    RoutesListViewModel routesListViewModel = routesListFragment.viewModel;
                    if (routesListViewModel != null) {
                        routesListViewModel.setViewMode(ViewMode.LIST);
                        Activity activity = routesListFragment.getActivity();
                        if (activity != null) {
                            activity.invalidateOptionsMenu();
                        }
                        break;
                    }
                } else if (itemId7 == R.id.action_show_grid) {
                    RoutesListViewModel routesListViewModel2 = routesListFragment.viewModel;
                    if (routesListViewModel2 != null) {
                        routesListViewModel2.setViewMode(ViewMode.GRID);
                        Activity activity2 = routesListFragment.getActivity();
                        if (activity2 != null) {
                            activity2.invalidateOptionsMenu();
                        }
                        break;
                    }
                }
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.screenType) {
            case 0:
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.menu_list_fragment, menu);
                return;
            case 1:
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.menu_favorites, menu);
                return;
            case 2:
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.menu_share_ticket_map, menu);
                return;
            case 3:
                menuInflater.inflate(R.menu.map, menu);
                return;
            case 4:
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.route_map, menu);
                return;
            case 6:
                menuInflater.inflate(R.menu.route_lines, menu);
                return;
            default:
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.search, menu);
                MenuItem findItem = menu.findItem(R.id.action_search);
                // The action view of action_search is cast to SearchView, and getClass throws if
                // the menu item has no action view.
                SearchView searchView = (SearchView) findItem.getActionView();
                searchView.getClass();
                // An unbounded maximum width lets the search field take all the room the toolbar
                // gives it.
                searchView.setMaxWidth(Integer.MAX_VALUE);
                // The listener is removed before setQuery so that restoring the saved filter does
                // not send a text change back into the view model. It is attached again
                // afterwards.
                searchView.setOnQueryTextListener(null);
                RoutesListFragment routesListFragment = (RoutesListFragment) this.screen;
                RoutesListViewModel routesListViewModel = routesListFragment.viewModel;
                // Passing false for submit sets the text without running a search.
                searchView.setQuery(routesListViewModel != null ? routesListViewModel.getFilter() : null, false);
                searchView.setOnQueryTextListener(new TypedHolder(routesListFragment, (byte) 18));
                return;
        }
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        Object obj = this.screen;
        // Used only by case 4, which hides the parent map item when none of its submenu items is
        // visible.
        boolean anySubItemVisible = true;
        switch (this.screenType) {
            case 0:
                menu.getClass();
                MenuItem findItem = menu.findItem(R.id.action_add_favorite);
                MenuItem findItem2 = menu.findItem(R.id.action_remove_favorite);
                BaseFragment baseFragment2 = (BaseFragment) obj;
                // Exactly one of add and remove is shown. Remove appears when the screen can
                // create favorites and already has favorite_id, add otherwise, which is the same
                // test onMenuItemSelected uses.
                if (baseFragment2.canCreateFavorite()) {
                    Bundle bundle = baseFragment2.getArguments();
                    if (bundle != null && bundle.containsKey("favorite_id")) {
                        findItem.setVisible(false).setEnabled(false);
                        findItem2.setVisible(true).setEnabled(true);
                        return;
                    }
                }
                findItem.setVisible(true).setEnabled(true);
                findItem2.setVisible(false).setEnabled(false);
                return;
            case 1:
                menu.getClass();
                FavoritesFragment favoritesFragment = (FavoritesFragment) obj;
                FavoritesViewModel listRefreshState = favoritesFragment.viewModel;
                // Clear and refresh stay hidden until the view model reports loaded, and also
                // while there is no view model. Announcements is always shown.
                boolean loaded = listRefreshState != null ? listRefreshState.loaded : false;
                menu.findItem(R.id.action_clear_favorites).setVisible(loaded).setEnabled(loaded);
                menu.findItem(R.id.action_refresh_favorites).setVisible(loaded).setEnabled(loaded);
                menu.findItem(R.id.action_announcements).setVisible(true).setEnabled(true);
                return;
            case 2:
                menu.getClass();
                MenuItem findItem3 = menu.findItem(R.id.action_share);
                // A missing share item is left alone. On platforms without map support the item is
                // disabled and hidden, and otherwise its inflated state is kept.
                if (findItem3 == null || CompatibilityUtils.isMapsSupportedByPlatform()) {
                    return;
                }
                findItem3.setEnabled(false);
                findItem3.setVisible(false);
                return;
            case 3:
                MapFragment3 mapFragment3 = (MapFragment3) obj;
                // The map type, toggle, bounds and navigation items all sit in the submenu of
                // menuItemMap.
                Menu subMenu = menu.findItem(R.id.menuItemMap).getSubMenu();
                App app = App.instance;
                ConsentPreferences preferences = AdEventFactory.getApp().preferences;
                preferences.getClass();
                int i;
                // Picks the one map type to check. Any map_type other than online selects offline;
                // otherwise the stored online type is used, with normal as the default.
                if (preferences.sharedPreferences.getString("map_type", "online").equals("online")) {
                    ConsentPreferences preferences2 = AdEventFactory.getApp().preferences;
                    preferences2.getClass();
                    String string = preferences2.sharedPreferences.getString("map_online_type", "normal");
                    // Switches on the string's hash, and each case confirms the match with equals.
                    // So normal, an unknown value or a colliding hash all resolve to
                    // menuMapTypeGoogle.
                    switch (string.hashCode()) {
                        case -1579103941:
                            if (!string.equals("satellite")) {
                                i = R.id.menuMapTypeGoogle;
                                break;
                            } else {
                                i = R.id.menuMapTypeSatellite;
                                break;
                            }
                        case -1423437003:
                            if (!string.equals("terrain")) {
                                i = R.id.menuMapTypeGoogle;
                                break;
                            } else {
                                i = R.id.menuMapTypeTerrain;
                                break;
                            }
                        case -1202757124:
                            if (!string.equals("hybrid")) {
                                i = R.id.menuMapTypeGoogle;
                                break;
                            } else {
                                i = R.id.menuMapTypeHybrid;
                                break;
                            }
                        default:
                            i = R.id.menuMapTypeGoogle;
                            break;
                    }
                } else {
                    i = R.id.menuMapTypeOffline;
                }
                // For example, with map_type online and map_online_type terrain,
                // menuMapTypeTerrain is the item checked here.
                subMenu.findItem(i).setChecked(true);
                MenuItem vehiclesItem = subMenu.findItem(R.id.menuShowCurrentVehiclePositions);
                LinkedHashMap regionApis = Caches.INSTANCE.getCache();
                // Vehicle positions are offered only when the region API for this map's source
                // reports hasApi.
                vehiclesItem.setVisible(RegionUiUtils.getApiForRegion(mapFragment3.mapArgs.sourceId).hasApi);
                boolean isOverview = mapFragment3.mapArgs.isOverview();
                // On the overview map each toggle uses its alternative title string. The checked
                // states mirror the fragment flags that onMenuItemSelected flips.
                subMenu.findItem(R.id.menuShowAllStops).setChecked(mapFragment3.allStopsVisible).setTitle(isOverview ? R.string.show_all_stops2 : R.string.show_all_stops);
                subMenu.findItem(R.id.menuShowCurrentVehiclePositions).setChecked(mapFragment3.vehiclesVisible).setTitle(isOverview ? R.string.vehicles2 : R.string.vehicles);
                subMenu.findItem(R.id.menuShowRouteShapes).setChecked(mapFragment3.shapesVisible).setTitle(isOverview ? R.string.show_route_shapes2 : R.string.show_route_shapes);
                subMenu.findItem(R.id.menuShowTraffic).setChecked(mapFragment3.trafficVisible);
                // Route bounds is offered in offline mode or when route shapes are shown. For
                // example, the online normal type with shapes hidden hides it, which is why
                // toggling shapes rebuilds the menu.
                subMenu.findItem(R.id.menuShowRouteBounds).setVisible(i == R.id.menuMapTypeOffline || mapFragment3.shapesVisible).setEnabled(i == R.id.menuMapTypeOffline || mapFragment3.shapesVisible);
                RouteMapCamera mapArguments = mapFragment3.mapArgs;
                PathInfo[] pathInfoArr = mapArguments != null ? mapArguments.paths : null;
                PathInfo pathInfo = (pathInfoArr == null || pathInfoArr.length <= 0) ? null : pathInfoArr[0];
                PathSegment first = (pathInfo == null || pathInfo.getSegments().isEmpty()) ? null : pathInfo.getSegments().get(0);
                // Mirrors the test in onMenuItemSelected, so the navigation item is visible
                // exactly when a tap would find a trip id on the first segment.
                boolean firstIsTrip = (first instanceof PathSegment.Transit ? ((PathSegment.Transit) first).getTripId() : null) != null;
                subMenu.findItem(R.id.menuItemMapNavigation).setVisible(firstIsTrip).setEnabled(firstIsTrip);
                return;
            case 4:
                menu.getClass();
                MenuItem findItem4 = menu.findItem(R.id.menuItemMap);
                Menu subMenu2 = findItem4.getSubMenu();
                subMenu2.getClass();
                Object value = ((MapFragment2) obj).getViewModel().state.getValue();
                // Route bounds is offered only while the view model's state value is a
                // LoadedState.
                boolean routeLoaded = value instanceof LoadedState;
                subMenu2.findItem(R.id.menuShowRouteBounds).setVisible(routeLoaded).setEnabled(routeLoaded);
                RouteMapCamera mapArguments2 = ((MapFragment2) obj).mapArguments;
                if (mapArguments2 == null) {
                    UtilityHelpers.throwLateinitError("mapArguments");
                    throw null;
                }
                PathInfo[] pathInfoArr2 = mapArguments2.paths;
                PathInfo pathInfo2 = pathInfoArr2 != null ? ArraysKt.firstOrNull(pathInfoArr2) : null;
                List steps;
                PathSegment last = (pathInfo2 == null || (steps = pathInfo2.getSegments()) == null) ? null : (PathSegment) ListUtils2.last(steps);
                // Uses the last segment of the first path, the same test as the tap handler for
                // this screen.
                boolean lastIsTrip = (last instanceof PathSegment.Transit ? ((PathSegment.Transit) last).getTripId() : null) != null;
                subMenu2.findItem(R.id.menuItemMapNavigation).setVisible(lastIsTrip).setEnabled(lastIsTrip);
                // The parent item is shown only if at least one sub item is visible.
                Iterable until = ListUtils.until(0, subMenu2.size());
                // The loop stops at the first visible item. Reaching the end without one, or a
                // submenu of size zero, sets the flag to false.
                if (!(until instanceof Collection) || !((Collection) until).isEmpty()) {
                    Iterator it = until.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            MenuItem item = subMenu2.getItem(((IntIterator) it).nextInt());
                            item.getClass();
                            if (item.isVisible()) {
                                break;
                            }
                        } else {
                            anySubItemVisible = false;
                            break;
                        }
                    }
                } else {
                    anySubItemVisible = false;
                }
                findItem4.setVisible(anySubItemVisible);
                return;
            case 6:
                MenuItem findItem6 = menu.findItem(R.id.sched_menu);
                RouteLinesFragment routeLinesFragment = (RouteLinesFragment) obj;
                // Draws the day of the month onto the sched_dow icon as white, anti-aliased, bold,
                // centered text whose size comes from the sched_menu_text_big dimension.
                Context requireContext = routeLinesFragment.requireContext();
                Paint paint = new Paint();
                paint.setColor(-1);
                paint.setAntiAlias(true);
                paint.setTextSize(requireContext.getResources().getDimensionPixelSize(R.dimen.sched_menu_text_big));
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                Drawable drawable = routeLinesFragment.requireContext().getDrawable(R.drawable.sched_dow);
                drawable.getClass();
                // The bitmap takes the drawable's intrinsic size, so createBitmap needs both
                // dimensions to be positive. The drawable is painted to fill it before the text is
                // added.
                Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                createBitmap.getClass();
                Canvas canvas = new Canvas(createBitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                int width = createBitmap.getWidth();
                int height = createBitmap.getHeight();
                Calendar calendar = Calendar.getInstance();
                long j = routeLinesFragment.startTime;
                // A value of -1 leaves the calendar at the current time, matching the fallback
                // used when the picker opens.
                if (j != -1) {
                    calendar.setTimeInMillis(j);
                }
                // Calendar field 5 is the day of the month, and it is stored in lastDay. For
                // example, the 7th is drawn as the text 7.
                routeLinesFragment.lastDay = calendar.get(5);
                String num = Integer.toString(routeLinesFragment.lastDay);
                Rect rect = new Rect();
                paint.getTextBounds(num, 0, num.length() - 1, rect);
                // The text is centered horizontally, with its baseline at 70% of the height. For a
                // 100 by 100 pixel bitmap that puts it at x 50 and y 70.
                new Canvas(createBitmap).drawText(num, width / 2.0f, height * 0.7f, paint);
                // The new drawable is kept on the fragment as well as set as the item's icon, and
                // a fresh bitmap is built on every prepare.
                routeLinesFragment.iconDrawable = new BitmapDrawable(requireContext.getResources(), createBitmap);
                findItem6.setIcon(routeLinesFragment.iconDrawable);
                return;
            default:
                menu.getClass();
                // Only the button for the mode not currently shown is visible: list mode hides
                // action_show_list and grid mode hides action_show_grid. With no view model, both
                // keep their inflated visibility.
                RoutesListViewModel routesListViewModel = ((RoutesListFragment) obj).viewModel;
                if (routesListViewModel != null) {
                    MenuItem findItem7 = menu.findItem(R.id.action_show_grid);
                    menu.findItem(R.id.action_show_list).setVisible(routesListViewModel.getViewMode() != ViewMode.LIST);
                    findItem7.setVisible(routesListViewModel.getViewMode() == ViewMode.GRID ? false : true);
                    return;
                }
                return;
        }
    }
}
