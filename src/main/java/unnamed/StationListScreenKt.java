package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import transit.model.Place;

/**
 * The mobility stations list's screen as its content (ComposeContentLambda5 variant 19) calls it: the view
 * model's places, sort order, load state, type chips, notices, applied search text, reference place, whether
 * Unibike is among the shown types (Debrecen) and whether a pull to refresh runs, then the content's handlers
 * in its order. The list (StationListBody) draws what it has a place for; the reference place, the Unibike flag,
 * StationListAction kinds 1 and 2 and StationListCallback kinds 0, 1 and 4 to 6 it doesn't use.
 */
public final class StationListScreenKt {
    private StationListScreenKt() {
    }

    public static void stationListScreen(List stations, SortOrder sortOrder, LoadState loadState, List filterOptions, List notices,
            String searchText, Place referencePlace, boolean unibikeEnabled, boolean refreshing, Function1 onFilterOptionClick,
            Function0 onSortOptionClick, Function0 onReload, Function0 onClearSearch, Function0 onRefresh, Function0 action5,
            Function0 action6, Function1 onPlaceClick, Function1 callback2, Function1 callback3, Function1 callback4,
            Function1 callback5, Function1 callback6, Composer composer, int changed) {
        StationListBodyKt.StationListBody(stations, sortOrder, loadState, filterOptions, notices, searchText, refreshing,
                onFilterOptionClick, onSortOptionClick, onReload, onClearSearch, onRefresh, onPlaceClick, composer, 0, 0);
    }
}
