/*
 * Builds the route planner's screen as one flat list of rows and hands it to ScreenRows.show. Each
 * piece of state adds rows only when its condition holds, and the rows follow a fixed
 * top-to-bottom order. ScreenRow.Item carries a label, an optional detail and an optional click;
 * ScreenRow.Message carries a text; the shared progress row is added last. ScreenRows.action
 * appends a button row. The click lambdas capture their own place, message, result or mode string,
 * so each callback receives the row's value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import transit.model.PathInfo;
import transit.model.Place;

/**
 * The route planner's screen (ComposeBlock kind 18 calls it with RoutePlannerViewModel's state): the two
 * ends of the trip, the time, the location status, messages and notices, the found routes and the buttons
 * the planner hands on. Its own composable is not in the tree; this one shows the state it is given.
 */
public final class PlannerComposables {
    /**
     * Holds only static methods and is never instantiated.
     */
    private PlannerComposables() {
    }

    /**
     * The rows appear in this order: the two ends, swap, time, options, saved places, location
     * status, notice, messages, offline, realtime-off, error, walk and bike, earlier, results,
     * later, progress.
     */
    public static void RoutePlannerContent(Place origin, Place destination, Instant time, MapState timeMode, LocationStatus planningStatus,
            List savedPlaces, Object planResult, boolean isLoading, List results, IconSpec originIcon, IconSpec destinationIcon, List messages,
            boolean isOffline, String errorMessage, List modes, boolean showDisclaimer, String disclaimerText, boolean canLoadEarlier,
            boolean canLoadLater, boolean noPurchase, boolean showMap, boolean showOptions, boolean showHistory, boolean showRealtime,
            Function0 onOriginClick, Function0 onDestinationClick, Function0 onSwapClick, Function1 onTimeModeChange, Function0 onTimeClick,
            Function0 onOptionsClick, Function1 onModeChange, Function1 onRouteOptionChange, Function1 onHistoryClick, Function1 onHistoryRemove,
            Function1 onMessageDismiss, Function0 onEarlierClick, Function0 onLaterClick, Function0 onRetryClick, Function0 onSettingsClick,
            Function1 onResultClick, Function0 onOfflineSettingsClick, Function0 onDisclaimerDetailsClick, Function0 onDisclaimerClick,
            Function0 onPurchaseClick, Object walkOption, Object bikeOption, Function1 onTravelModeClick, Composer composer, int changed) {
        // A new list is built on every call, so nothing carries over from the previous
        // composition.
        List<ScreenRow> rows = new ArrayList<>();
        rows.add(new ScreenRow.Item(ScreenRows.text(R.string.kinds2_planner_origin), ScreenRows.name(origin), onOriginClick));
        rows.add(new ScreenRow.Item(ScreenRows.text(R.string.kinds2_planner_destination), ScreenRows.name(destination), onDestinationClick));
        ScreenRows.action(rows, R.string.kinds2_planner_swap, onSwapClick);
        String when;
        // The time row reads "now" when the mode is missing, the mode is DEPART_NOW, or no time is
        // given, so a leftover time under DEPART_NOW is not shown.
        if (timeMode == null || timeMode == MapState.DEPART_NOW || time == null) {
            when = ScreenRows.text(R.string.kinds2_planner_now);
        } else {
            // Any mode other than ARRIVE_BY counts as "depart at". For example, ARRIVE_BY with a
            // time gives the arrive-by text, a space, and DateFormatter's rendering of that
            // instant.
            when = ScreenRows.text(timeMode == MapState.ARRIVE_BY ? R.string.kinds2_planner_arrive_by : R.string.kinds2_planner_depart_at)
                    + " " + DateFormatter.format(Date.from(time));
        }
        rows.add(new ScreenRow.Item(ScreenRows.text(R.string.kinds2_planner_time), when, onTimeClick));
        // The options button needs the flag and at least one mode; a null or empty modes list
        // hides it.
        if (showOptions && modes != null && !modes.isEmpty()) {
            ScreenRows.action(rows, R.string.kinds2_planner_options, onOptionsClick);
        }
        // Each saved place is cast to Place and gets an Item with no detail. Its click passes that
        // same object to onHistoryClick.
        if (showHistory && savedPlaces != null) {
            for (Object place : savedPlaces) {
                rows.add(new ScreenRow.Item(ScreenRows.name((Place) place), null, () -> onHistoryClick.invoke(place)));
            }
        }
        // Both unavailable statuses share one message and a settings button. NO_NEARBY_STOP shows
        // only its message, and any other status adds nothing.
        if (planningStatus == LocationStatusHolder.LOCATION_UNAVAILABLE_OFFLINE || planningStatus == LocationStatusHolder.LOCATION_UNAVAILABLE_ONLINE) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_location_unavailable)));
            ScreenRows.action(rows, R.string.kinds2_location_settings, onSettingsClick);
        } else if (planningStatus == LocationStatusHolder.NO_NEARBY_STOP) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_no_nearby_stop)));
        }
        if (showDisclaimer) {
            // A null disclaimerText falls back to the built-in notice text. The details and hide
            // buttons follow in either case.
            rows.add(new ScreenRow.Message(disclaimerText != null ? disclaimerText : ScreenRows.text(R.string.kinds2_planner_notice)));
            ScreenRows.action(rows, R.string.kinds2_planner_notice_details, onDisclaimerDetailsClick);
            ScreenRows.action(rows, R.string.kinds2_planner_notice_hide, onDisclaimerClick);
        }
        if (messages != null) {
            for (Object message : messages) {
                // String.valueOf turns each message into text, so a null element shows as "null".
                // Clicking a message passes it to onMessageDismiss.
                rows.add(new ScreenRow.Item(String.valueOf(message), null, () -> onMessageDismiss.invoke(message)));
            }
        }
        if (isOffline) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_planner_offline)));
            ScreenRows.action(rows, R.string.kinds2_planner_offline_settings, onOfflineSettingsClick);
            // The purchase button can appear only inside the offline block.
            if (noPurchase) {
                ScreenRows.action(rows, R.string.kinds2_purchase, onPurchaseClick);
            }
        }
        // The realtime-off notice appears only while online.
        if (showRealtime == false && !isOffline) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_realtime_off)));
        }
        if (errorMessage != null) {
            rows.add(new ScreenRow.Message(errorMessage));
            ScreenRows.action(rows, R.string.kinds2_retry, onRetryClick);
        }
        // Walk gets no prefix and bike gets "~" before its duration. A mode whose option is null
        // adds no row.
        travelModeRow(rows, R.string.walkbike_walk, "WALK", walkOption, "", onTravelModeClick);
        travelModeRow(rows, R.string.walkbike_bike, "BICYCLE", bikeOption, "~", onTravelModeClick);
        if (canLoadEarlier) {
            ScreenRows.action(rows, R.string.kinds2_planner_earlier, onEarlierClick);
        }
        if (results != null) {
            for (Object result : results) {
                // Each result must be a PathItem. Its title is the range from the path's start
                // time to its end time, and walk-only paths get an extra detail.
                PathItem item = (PathItem) result;
                PathInfo path = item.path;
                String title = DateFormatter.formatRange(new Date(path.getStartTime()), new Date(path.getEndTime()));
                rows.add(new ScreenRow.Item(title, item.walkOnly ? ScreenRows.text(R.string.kinds2_planner_walk_only) : null,
                        () -> onResultClick.invoke(item)));
            }
        }
        // The earlier button goes before the results and the later button after them, so the two
        // bracket the list.
        if (canLoadLater) {
            ScreenRows.action(rows, R.string.kinds2_planner_later, onLaterClick);
        }
        if (isLoading) {
            rows.add(ScreenRow.Progress.INSTANCE);
        }
        ScreenRows.show(rows, composer);
    }

    /**
     * The walk/bike planner's offer for one mode (RoutePlannerViewModel.walkOption/bikeOption; null while the region
     * has no walk/bike planner): its duration and distance, "searching" while the search runs, "-" when the mode has no
     * route. A found route opens the mode's itinerary map (PlanTripFragment.onTravelModeClicked).
     */
    private static void travelModeRow(List<ScreenRow> rows, int label, String mode, Object option, String prefix, Function1 onClick) {
        // With no option the mode has no row at all.
        if (option == null) {
            return;
        }
        // Only an AvailableRouteOption has a route and a click. EmptyData shows "searching", and
        // any other value shows "-" with no click.
        if (option instanceof AvailableRouteOption) {
            hu.torsalor.menetrend.transitx.simple_trip_plans.entities.Summary leg = ((AvailableRouteOption) option).getLeg();
            // For bike with a duration of 600, the text is "~" followed by formatDuration(600000).
            // With a duration of 0 the prefix is dropped.
            String time = (leg.getDuration() != 0 ? prefix : "") + DateFormatter.formatDuration(leg.getDuration() * 1000L);
            // The click passes the mode string, "WALK" or "BICYCLE", not the option.
            rows.add(new ScreenRow.Item(ScreenRows.text(label), time + " · " + DateFormatter.formatDistance(leg.getDistance()),
                    () -> onClick.invoke(mode)));
        } else {
            rows.add(new ScreenRow.Item(ScreenRows.text(label),
                    option == EmptyData.INSTANCE ? ScreenRows.text(R.string.walkbike_searching) : "-", null));
        }
    }
}
