package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import transit.model.CO2Data;
import transit.model.PathInfo;
import transit.model.PathSegment;
import transit.model.Place;

/**
 * The trip screen (ShareRouteFragment, ComposeContentLambda5 kind 2): the screen's own composable is not in the
 * tree, so this shows its state as plain rows: the trip's ends and times, the banner, the offline and CO2 notes,
 * its first stop, its legs (each naming its line), its last stop, the stops' actions, and the map, calendar, export and
 * share buttons. The three two-argument callbacks (ItineraryDispatchLambda), the unknown-entities warning, the trip's
 * notes (timeline), the plan tier and the booking and useful-link callbacks have no row: nothing in the tree says what the
 * screen gives them or when it shows them.
 */
final class TripScreen {
    private TripScreen() {
    }

    static void itineraryScreen(ResultScreenState state, TripAnnotations timeline, RowSection banner, PlanTier planTier,
            Function0 onUnknownEntitiesInfo, Function0 onOfflineInfo, Function1 onStopClick, Function2 dispatch0, Function2 dispatch1,
            Function1 onBookingLink, Function1 onStopShowOnMap, Function1 onStopPlanFrom, Function1 onStopPlanTo, Function1 onUsefulLink,
            Function1 onStaticMapClick, Function2 dispatch2, Function0 onAddToCalendar, Function0 onExportIcs, Function0 onExportGpx,
            Function0 onExportTxt, Function0 onShare, Function1 onCo2Click, Composer composer, int changed) {
        List<ScreenRow> rows = new ArrayList<>();
        if (state == null) {
            rows.add(ScreenRow.Progress.INSTANCE);
            ScreenRows.show(rows, composer);
            return;
        }
        PathInfo path = state.path;
        rows.add(new ScreenRow.Header(ScreenRows.name(state.origin) + " → " + ScreenRows.name(state.destination)));
        rows.add(new ScreenRow.Message(ScreenRows.text(R.string.screensB_trip_times,
                DateFormatter.format(new Date(path.getStartTime())), DateFormatter.format(new Date(path.getEndTime())))));
        ScreenRows.banner(rows, banner);
        if (path.isOffline()) {
            rows.add(new ScreenRow.Item(ScreenRows.text(R.string.screensB_trip_offline), null, () -> onOfflineInfo.invoke()));
        }
        CO2Data co2 = path.getCo2Data();
        if (co2 != null) {
            rows.add(new ScreenRow.Action(ScreenRows.text(R.string.screensB_trip_co2), () -> onCo2Click.invoke(co2)));
        }
        // A null request: the map opens on the trip's places without fixed bounds (ShareRouteFragment.shareRoute).
        ScreenRows.action(rows, R.string.kinds2_show_on_map, () -> onStaticMapClick.invoke(null));
        // The trip's first and last stop, at the times the trip passes them (epoch milliseconds).
        tripStop(rows, path.getFrom(), path.getStartTime(), onStopClick, onStopShowOnMap, onStopPlanFrom, onStopPlanTo);
        for (PathSegment leg : path.getSegments()) {
            legRow(rows, leg);
        }
        tripStop(rows, path.getTo(), path.getEndTime(), onStopClick, onStopShowOnMap, onStopPlanFrom, onStopPlanTo);
        ScreenRows.action(rows, R.string.screensB_trip_add_to_calendar, onAddToCalendar);
        ScreenRows.action(rows, R.string.screensB_trip_export_ics, onExportIcs);
        ScreenRows.action(rows, R.string.screensB_trip_export_gpx, onExportGpx);
        ScreenRows.action(rows, R.string.screensB_trip_export_txt, onExportTxt);
        ScreenRows.action(rows, R.string.screensB_trip_share, onShare);
        ScreenRows.show(rows, composer);
    }

    /**
     * One leg between the trip's ends, in the words of the trip's text export (UtilityHelpers.buildTripSummary): a
     * ride names its line, its start, its stops and its duration; a walk its goal, times, distance and duration.
     */
    private static void legRow(List<ScreenRow> rows, PathSegment leg) {
        if (leg instanceof PathSegment.Transit) {
            rows.add(new ScreenRow.Item(ScreenRows.text(R.string.trip_leg_departure_format, ((PathSegment.Transit) leg).getRouteLine().getName(),
                    DateFormatter.formatTime(new Date(leg.getStartTime())), leg.getSteps().size(),
                    DateFormatter.formatDuration(leg.getEndTime() - leg.getStartTime())), null, null));
        } else if (leg.getSteps().size() > 1) {
            rows.add(new ScreenRow.Item(ScreenRows.text(R.string.trip_first_stop_format, leg.getPlace(1).getName(),
                    DateFormatter.formatTimeRange(new Date(leg.getFirstStep().getDepartureTime()), new Date(leg.getLastStep().getArrivalTime())),
                    DateFormatter.formatDistance(leg.getDistance()),
                    DateFormatter.formatDuration(leg.getLastStep().getArrivalTime() - leg.getFirstStep().getDepartureTime())), null, null));
        }
    }

    private static void tripStop(List<ScreenRow> rows, Place place, long time, Function1 onClick, Function1 onShowOnMap,
            Function1 onPlanFrom, Function1 onPlanTo) {
        if (place == null) {
            return;
        }
        StopListItem item = new StopListItem(place.getName(), place, time);
        rows.add(new ScreenRow.Item(item.getName(), DateFormatter.format(new Date(time)), () -> onClick.invoke(item)));
        ScreenRows.action(rows, R.string.kinds2_show_on_map, () -> onShowOnMap.invoke(item));
        ScreenRows.action(rows, R.string.kinds2_plan_from_here, () -> onPlanFrom.invoke(item));
        ScreenRows.action(rows, R.string.kinds2_plan_to_here, () -> onPlanTo.invoke(item));
    }
}
