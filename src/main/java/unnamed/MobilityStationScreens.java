/*
 * Builds the station details screen as a list of ScreenRow entries and passes it, with the
 * composer, to ScreenRows.show. With no station it shows only a progress row, or an error with a
 * retry action. Otherwise it shows a header, then the status and capacity lines when reported,
 * then the banner. After those come the rent, map, plan from/to and options actions, then one row
 * per other station. A progress row or a refresh action comes last.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The mobility station details screen (ComposeContentLambda5 kind 18, MobilityStationsViewModel's state, through
 * the screen composable the content calls): the station's name, status and free places, the other stations, the
 * banner and the actions SettingsFragment hands on (reload, options, refresh, location, map, plan from/to,
 * open the rental app).
 */
public final class MobilityStationScreens {
    /**
     * Holds only a static method, so it is never instantiated.
     */
    private MobilityStationScreens() {
    }

    public static void mobilityStationsScreen(LocationListState locationState, MobilityStation station, Object stationInfo, List stations,
            boolean loading, boolean refreshing, RowSection banner, Function0 onReload, Function0 onOptions, Function0 onRefresh,
            Function0 onLocation, Function0 onShowOnMap, Function2 stationContent, Function0 onPlanFrom, Function0 onPlanTo, Function0 onRent,
            Composer composer, int changed) {
        List<ScreenRow> rows = new ArrayList<>();
        // Returning early here keeps the header and actions from ever reading a null station.
        if (station == null) {
            if (loading) {
                rows.add(ScreenRow.Progress.INSTANCE);
            } else {
                rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_error)));
                ScreenRows.action(rows, R.string.kinds2_retry, onReload);
            }
            ScreenRows.show(rows, composer);
            return;
        }
        rows.add(new ScreenRow.Header(station.getName()));
        if (station.status != null) {
            rows.add(new ScreenRow.Message(station.status));
        }
        // The free-places line needs both counts; for example, spacesAvailable 3 and capacity 10
        // are both passed to the format string.
        if (station.spacesAvailable != null && station.capacity != null) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_station_capacity, station.spacesAvailable, station.capacity)));
        }
        ScreenRows.banner(rows, banner);
        ScreenRows.action(rows, R.string.kinds2_station_rent, onRent);
        ScreenRows.action(rows, R.string.kinds2_show_on_map, onShowOnMap);
        ScreenRows.action(rows, R.string.kinds2_plan_from_here, onPlanFrom);
        ScreenRows.action(rows, R.string.kinds2_plan_to_here, onPlanTo);
        ScreenRows.action(rows, R.string.kinds2_station_options, onOptions);
        if (stations != null) {
            for (Object other : stations) {
                rows.add(new ScreenRow.Item(ScreenRows.label(other), null, null));
            }
        }
        // During a refresh, a progress row takes the place of the refresh action.
        if (refreshing) {
            rows.add(ScreenRow.Progress.INSTANCE);
        } else {
            ScreenRows.action(rows, R.string.kinds2_refresh, onRefresh);
        }
        ScreenRows.show(rows, composer);
    }
}
