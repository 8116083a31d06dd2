/*
 * One method turns the region picker's state and callbacks into an ordered list of screen rows and
 * hands it to ScreenRows.show for drawing. The other passes the place search's arguments unchanged
 * to PlaceSearchContentKt. Row order is fixed: field, clear, locate, error and retry, progress,
 * suggested regions, all regions, last update, done. Each conditional row appears only when its
 * state calls for it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import hu.torsalor.menetrend.config.entities.data.Region;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding region picker (ComposeBlock kind 2, OnboardingRegionsViewModel's state): the search field,
 * the suggested and all regions with the ticked ones marked, the last check time, locate, retry and done.
 */
public final class MainScreens {
    private MainScreens() {
    }

    public static void RegionPickerContent(RegionSelection selection, EventChannel events, String filter, List suggestedRegions, List regions,
            LazyListState listState, long lastUpdate, int scrollIndex, boolean isLoading, Function1 onFilterChanged, Function0 onFilterCleared,
            Function1 onRegionClick, Function0 onLocateClick, Function0 onRetryClick, Function0 onDoneClick, Composer composer, int changed) {
        // The rows are rebuilt on every call, and the order of the adds below is the order shown.
        List<ScreenRow> rows = new ArrayList<>();
        // A null filter appears as an empty field.
        rows.add(new ScreenRow.Field(filter != null ? filter : "", ScreenRows.text(R.string.kinds2_search_hint), onFilterChanged));
        if (filter != null && !filter.isEmpty()) {
            // The clear action appears only once some text has been typed.
            ScreenRows.action(rows, R.string.kinds2_close, onFilterCleared);
        }
        ScreenRows.action(rows, R.string.kinds2_locate, onLocateClick);
        // A null events object counts as no error, so neither the message nor retry appears.
        if (events != null && events.error.getValue() != null) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_error)));
            ScreenRows.action(rows, R.string.kinds2_retry, onRetryClick);
        }
        if (isLoading) {
            rows.add(ScreenRow.Progress.INSTANCE);
        }
        // The suggested section is hidden while a filter is typed. For example, typing "bu" leaves
        // only the all-regions header and its rows.
        if (suggestedRegions != null && !suggestedRegions.isEmpty() && (filter == null || filter.isEmpty())) {
            rows.add(new ScreenRow.Header(ScreenRows.text(R.string.kinds2_regions_suggested)));
            addRegions(rows, suggestedRegions, selection, onRegionClick);
        }
        // This header is always added, even when regions is null or empty.
        rows.add(new ScreenRow.Header(ScreenRows.text(R.string.kinds2_regions_all)));
        addRegions(rows, regions, selection, onRegionClick);
        // lastUpdate is read as epoch milliseconds, and a value of 0 or less shows no row.
        if (lastUpdate > 0L) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_last_update, DateFormatter.format(new Date(lastUpdate)))));
        }
        // Done appears only when at least one region is ticked.
        if (selection != null && !selection.regionIds.isEmpty()) {
            ScreenRows.action(rows, R.string.kinds2_done, onDoneClick);
        }
        ScreenRows.show(rows, composer);
    }

    /**
     * The place search (ComposeBlock kind 8, StopSearchViewModel2's state): back, the query field, the map pick,
     * the loading bar or else the error, then the places of the results and sections (PlaceSearchContent.kt).
     */
    public static void PlaceSearchContent(String query, List results, SearchState stopsSection, SearchState placesSection, SearchState addressSection,
            boolean isLoading, String errorMessage, Function0 onBackClick, Function1 onQueryChange, Function0 onMapPickClick, Function1 onPlaceClick,
            Function1 onPlaceLongClick, Composer composer, int changed) {
        // Every argument passes through unchanged, followed by an extra 0.
        PlaceSearchContentKt.PlaceSearchContent(query, results, stopsSection, placesSection, addressSection, isLoading, errorMessage, onBackClick,
                onQueryChange, onMapPickClick, onPlaceClick, onPlaceLongClick, composer, changed, 0);
    }

    private static void addRegions(List<ScreenRow> rows, List regions, RegionSelection selection, Function1 onRegionClick) {
        // A null list adds nothing, leaving the header with no rows under it.
        if (regions == null) {
            return;
        }
        for (Object item : regions) {
            Region region = (Region) item;
            // A region is ticked when its id is in the selection. A region listed in both
            // suggested and all gets two rows, and both show the same tick.
            boolean ticked = selection != null && selection.regionIds.contains(region.getId());
            // The name is localized with the app context, and the tick label is null for an
            // unticked region. The lambda captures this region, so a tap passes the row's own
            // region to onRegionClick.
            rows.add(new ScreenRow.Item(region.getName().localize(AdEventFactory.getAppContext()),
                    ticked ? ScreenRows.text(R.string.kinds2_selected) : null, () -> onRegionClick.invoke(region)));
        }
    }
}
