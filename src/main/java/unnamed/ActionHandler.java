/*
 * Turns one UI callback argument into a view-model update, with the branch chosen by kind. Each
 * branch casts the argument to the type it expects, resolves the view model from the Lazy, and
 * returns Unit. Text, export-mode and place selections are written both to a live value and to
 * savedState, and route branches then call searchRoutes or loadFeeds so results follow the new
 * input. The default branch deletes matching entries from RecentPlaces under its lock and saves
 * the list before reloading feeds.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;

import java.io.File;
import transit.common.model.InvalidLocation;
import java.time.Instant;
import java.util.Iterator;
import java.util.Locale;

import transit.model.Place;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0, 1, 2 and 5 to 10 have their own cases, and any other
     * value, 3 and 4 included, runs the recent-place removal branch.
     */
    public final byte kind;
    /**
     * Each branch casts the resolved value to the view model class it expects, so pairing a kind
     * with the wrong Lazy fails with ClassCastException.
     */
    public final Lazy viewModel;

    public ActionHandler(Lazy viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        MapState source;
        String eventName;
        Instant instant;
        switch (kind) {
            case 0: {
                // The region index is unboxed here, so a null argument throws NullPointerException
                // before selectRegion runs.
                int regionIndex = ((Integer) p).intValue();
                int i = FavoritePickerActivity.ZERO;
                ((RegionSearchViewModel) this.viewModel.getValue()).selectRegion(regionIndex);
                return Unit.INSTANCE;
            }
            case 1: {
                String searchText = (String) p;
                int i = FavoriteWatcherActivity.ZERO;
                // The getClass call throws NullPointerException on null text before any state is
                // touched.
                searchText.getClass();
                FavoriteWatcherViewModel favoriteWatcherViewModel = (FavoriteWatcherViewModel) viewModel.getValue();
                // The live value and the savedState entry under "filter" are set together so they
                // hold the same text.
                favoriteWatcherViewModel.searchText.setValue(searchText);
                favoriteWatcherViewModel.savedState.set(searchText, "filter");
                return Unit.INSTANCE;
            }
            case 2: {
                ExportMode selectedItem = (ExportMode) p;
                selectedItem.getClass();
                Analytics analytics = Analytics.INSTANCE;
                // Locale.ROOT keeps event names the same on every device language. For example,
                // ROUTE logs "gpx_route".
                String exportMode = selectedItem.name().toLowerCase(Locale.ROOT);
                exportMode.getClass();
                analytics.logEvent("button_click", "gpx_".concat(exportMode), null);
                GpxViewModel gpxViewModel = (GpxViewModel) viewModel.getValue();
                gpxViewModel.selectedItem.setValue(selectedItem);
                // The selection is kept both in the live value and in savedState under
                // "selected_item".
                gpxViewModel.savedState.set(selectedItem, "selected_item");
                return Unit.INSTANCE;
            }
            case 5: {
                String searchText2 = (String) p;
                searchText2.getClass();
                StopSearchViewModel2 stopSearchViewModel2 = (StopSearchViewModel2) viewModel.getValue();
                stopSearchViewModel2.query.setValue(searchText2);
                stopSearchViewModel2.savedState.set(searchText2, "query_string");
                // reload runs after the query is stored, so it sees the new text.
                stopSearchViewModel2.reload();
                return Unit.INSTANCE;
            }
            case 6: {
                // The argument is a number of minutes to shift the start time by.
                int delayMinutes = ((Integer) p).intValue();
                Analytics analytics = Analytics.INSTANCE;
                Analytics.logAction("action_depart_now");
                RoutePlannerViewModel viewModel4 = (RoutePlannerViewModel) viewModel.getValue();
                source = ((RoutePlannerViewModel) viewModel.getValue()).getStartTimeMode();
                // A shifted time is always stored as DEPART_AT when the current mode is DEPART_NOW
                // or null. Any other mode is kept.
                if (source == MapState.DEPART_NOW || source == null) {
                    source = MapState.DEPART_AT;
                }
                instant = ((RoutePlannerViewModel) viewModel.getValue()).getStartTime();
                // With no start time yet, the shift is counted from the current instant.
                if (instant == null) {
                    instant = Instant.now();
                }
                // The long multiplier keeps large minute values from overflowing int. For example,
                // 15 minutes adds 900 seconds to the start time or to now.
                viewModel4.setStartTime(source, instant.plusSeconds(delayMinutes * 60L));
                return Unit.INSTANCE;
            }
            case 7: {
                MapTheme transportModes = (MapTheme) p;
                transportModes.getClass();
                Analytics analytics2 = Analytics.INSTANCE;
                // Ordinals 0, 1 and 2 choose the analytics event name.
                switch (transportModes.ordinal()) {
                    case 0:
                        eventName = "action_local_only";
                        break;
                    case 1:
                        eventName = "action_local_and_regional";
                        break;
                    case 2:
                        eventName = "action_regional_only";
                        break;
                    default:
                        // An unknown ordinal returns null instead of Unit, and nothing is logged
                        // or changed.
                        Assertions.noWhenBranchMatched();
                        return null;
                }
                Analytics.logAction(eventName);
                RoutePlannerViewModel viewModel5 = (RoutePlannerViewModel) viewModel.getValue();
                viewModel5.transportModeFlow.setValue(transportModes);
                // savedState receives the mode's code, not the enum itself, and searchRoutes then
                // runs with the new mode.
                viewModel5.savedState.set(transportModes.code, "transport_modes");
                viewModel5.searchRoutes();
                return Unit.INSTANCE;
            }
            case 8: {
                Place place = (Place) p;
                place.getClass();
                // Only this branch logs a click. Branch 9 makes the same place and destination
                // update without analytics.
                Analytics.logEventDefault(Analytics.INSTANCE, "list_item_click", "search_history", 4);
                // The place goes into the recent list before it becomes the destination.
                RecentPlaces.add(place);
                ((RoutePlannerViewModel) viewModel.getValue()).setDestination(place);
                return Unit.INSTANCE;
            }
            case 9: {
                Place place2 = (Place) p;
                place2.getClass();
                RecentPlaces.add(place2);
                ((RoutePlannerViewModel) viewModel.getValue()).setDestination(place2);
                return Unit.INSTANCE;
            }
            case 10: {
                Place place3 = (Place) p;
                place3.getClass();
                RecentPlaces.add(place3);
                RoutePlannerViewModel routePlannerViewModel2 = (RoutePlannerViewModel) viewModel.getValue();
                // The start place is set in the live value and under "source", then routes are
                // searched again.
                routePlannerViewModel2.sourceFlow.setValue(place3);
                routePlannerViewModel2.savedState.set(place3, "source");
                routePlannerViewModel2.searchRoutes();
                return Unit.INSTANCE;
            }
            default: {
                Place removedPlace = (Place) p;
                removedPlace.getClass();
                File file = RecentPlaces.file;
                // The invalid-location and current-location sentinels are never removed from the
                // list, but loadFeeds still runs for them.
                if (removedPlace != InvalidLocation.INSTANCE && removedPlace != LocationEvent.CURRENT_LOCATION) {
                    // Holding RecentPlaces.lock covers both the scan and the save, so no other
                    // holder of the lock sees a half-edited list.
                    synchronized (RecentPlaces.lock) {
                        Iterator it = RecentPlaces.getPlaces().iterator();
                        while (it.hasNext()) {
                            Place storedPlace = (Place) it.next();
                            File file2 = RecentPlaces.file;
                            // Same name within 5 meters counts as the same place.
                            if (UtilityHelpers.safeEquals(removedPlace.getName(), storedPlace.getName()) && AppUtils2.distanceMeters(removedPlace, storedPlace) <= 5.0d) {
                                // Removal goes through the iterator, so the loop can delete
                                // several matches in one pass.
                                it.remove();
                            }
                        }
                        // The list is saved once after the scan, while the lock is still held.
                        RecentPlaces.save();
                    }
                }
                ((RoutePlannerViewModel) viewModel.getValue()).loadFeeds();
                return Unit.INSTANCE;
            }
        }
    }
}
