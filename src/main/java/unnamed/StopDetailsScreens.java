package unnamed;

import androidx.compose.runtime.Composer;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import transit.model.ServiceAlert;
import transit.model.StopTime;

/**
 * The stop details screen (ComposeBlock kind 28, StopBoardViewModel's state): the stop names, the banner,
 * the chosen time, alerts, departures, links and related stops, with the actions the fragment hands on.
 * The screen's own composable is not in the tree; this one shows the state it is given.
 */
public final class StopDetailsScreens {
    private StopDetailsScreens() {
    }

    public static void StopDetailsContent(EventChannel events, StopDetailsData2 details, RowSection banner, Long dateTime, EventChannel messages,
            List alerts, List stopTimes, List relatedStops, String errorText, List links, boolean hasMultipleStops, boolean isRefreshing,
            boolean noPurchase, boolean isOffline, boolean realtimeEnabled, StaticMapData mapData, boolean showMap, Function0 onRetryClick,
            Function0 onDeparturesRetryClick, Function0 onFixPermissionClick, Function0 onRefresh, Function0 onOfflinePurchaseClick,
            Function0 onOfflineTrialClick, Function0 onPlanFromHereClick, Function0 onPlanToHereClick, Function0 onNearbyStopsClick,
            Function0 onNearbyDeparturesClick, Function0 onNearbyMobilityStationsClick, Function0 onExternalMapClick,
            Function0 onClearDateTimeClick, Function0 onSelectDateTimeClick, Function0 onEarlierDeparturesClick, Function0 onLaterDeparturesClick,
            Function1 onServiceAlertClick, Function1 onTripDetailsClick, Function1 onStopScheduleClick, Function1 onStopTimePlanFromHereClick,
            Function1 onStopTimePlanToHereClick, Function1 onStopTimeShowOnMapClick, Function1 onSimpleLinkClick,
            Function1 onRelatedStopDeparturesClick, Function1 onRelatedStopShowOnMapClick, Function1 onRelatedStopPlanFromHereClick,
            Function1 onRelatedStopPlanToHereClick, Function0 onRelatedStopsShowAllClick, Function0 onShowOnMapClick,
            Function2 onMapAttributionClick, Composer composer, int changed) {
        List<ScreenRow> rows = new ArrayList<>();
        if (events != null && events.error.getValue() != null && details == null) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_error)));
            ScreenRows.action(rows, R.string.kinds2_retry, onRetryClick);
            ScreenRows.show(rows, composer);
            return;
        }
        if (details == null) {
            rows.add(ScreenRow.Progress.INSTANCE);
            ScreenRows.show(rows, composer);
            return;
        }
        rows.add(new ScreenRow.Header(details.combinedStopNames));
        ScreenRows.banner(rows, banner);
        if (showMap && mapData != null) {
            ScreenRows.action(rows, R.string.kinds2_show_on_map, onShowOnMapClick);
            if (mapData.attributions != null && !mapData.attributions.isEmpty()) {
                rows.add(new ScreenRow.Action(ScreenRows.text(R.string.kinds2_links), () -> onMapAttributionClick.invoke(mapData, mapData.attributions)));
            }
        }
        ScreenRows.action(rows, R.string.kinds2_plan_from_here, onPlanFromHereClick);
        ScreenRows.action(rows, R.string.kinds2_plan_to_here, onPlanToHereClick);
        ScreenRows.action(rows, R.string.kinds2_nearby_stops, onNearbyStopsClick);
        ScreenRows.action(rows, R.string.kinds2_nearby_departures, onNearbyDeparturesClick);
        ScreenRows.action(rows, R.string.kinds2_nearby_mobility, onNearbyMobilityStationsClick);
        ScreenRows.action(rows, R.string.kinds2_external_map, onExternalMapClick);
        if (alerts != null && !alerts.isEmpty()) {
            rows.add(new ScreenRow.Header(ScreenRows.text(R.string.kinds2_alerts)));
            for (Object alert : alerts) {
                rows.add(new ScreenRow.Item(String.valueOf(((ServiceAlert) alert).getSummary()), null, () -> onServiceAlertClick.invoke(alert)));
            }
        }
        rows.add(new ScreenRow.Header(ScreenRows.text(R.string.kinds2_departures)));
        if (dateTime != null) {
            rows.add(new ScreenRow.Item(DateFormatter.format(new Date(dateTime.longValue())), null, onSelectDateTimeClick));
            ScreenRows.action(rows, R.string.kinds2_clear_time, onClearDateTimeClick);
        } else {
            ScreenRows.action(rows, R.string.kinds2_select_time, onSelectDateTimeClick);
        }
        if (isOffline && noPurchase) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_planner_offline)));
            ScreenRows.action(rows, R.string.kinds2_purchase, onOfflinePurchaseClick);
            ScreenRows.action(rows, R.string.kinds2_trial, onOfflineTrialClick);
        }
        if (!realtimeEnabled) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_realtime_off)));
        }
        if (errorText != null) {
            rows.add(new ScreenRow.Message(errorText));
            ScreenRows.action(rows, R.string.kinds2_retry, onDeparturesRetryClick);
        }
        ScreenRows.action(rows, R.string.kinds2_planner_earlier, onEarlierDeparturesClick);
        if (stopTimes != null) {
            for (Object stopTime : stopTimes) {
                // A departure: its time, line and headsign.
                StopTime time = (StopTime) stopTime;
                rows.add(new ScreenRow.Item(DateFormatter.d(time.getDepartureTime() * 1000L) + "  " + time.getLine().getRoute().getName() + "  " + time.getHeadsign(), null,
                        () -> onTripDetailsClick.invoke(stopTime)));
            }
        }
        ScreenRows.action(rows, R.string.kinds2_planner_later, onLaterDeparturesClick);
        if (isRefreshing) {
            rows.add(ScreenRow.Progress.INSTANCE);
        } else {
            ScreenRows.action(rows, R.string.kinds2_refresh, onRefresh);
        }
        ScreenRows.items(rows, R.string.kinds2_links, links, onSimpleLinkClick);
        ScreenRows.items(rows, R.string.kinds2_related_stops, relatedStops, onRelatedStopDeparturesClick);
        if (relatedStops != null && !relatedStops.isEmpty()) {
            ScreenRows.action(rows, R.string.kinds2_show_all, onRelatedStopsShowAllClick);
        }
        ScreenRows.show(rows, composer);
    }
}
