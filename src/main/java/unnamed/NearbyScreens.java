package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import transit.model.Place;

/**
 * The nearby screen (ComposeContentLambda5 kind 28, NearbyViewModel's state): the search field, what the list is
 * near, the filter and sort summaries, the banner, the location and offline notices and the rows (each drawn by
 * the item content the fragment hands on), with more-stops, refresh and the other actions.
 */
public final class NearbyScreens {
    private NearbyScreens() {
    }

    public static void nearbyScreen(NearbyState content, LocationListState locationState, FilterSummary filterSummary, SortSummary sortSummary,
            List items, RowSection banner, boolean loading, boolean refreshing, boolean noSubscription, boolean locationEnabled,
            boolean permissionGranted, Place referencePlace, boolean empty, Function0 onReload, Function0 onClearFilter, Function0 onRefresh,
            Function0 onLocationSettings, Function1 onSearchText, Function2 searchContent, Function0 onMoreStops, Function1 onStopClick,
            Function1 onPlanFrom, Function1 onPlanTo, Function1 onModeChange, Function3 itemContent, Function2 onRouteClick,
            Function0 onHideNotice, Function0 onPurchase, Function0 onTrial, Composer composer, int changed) {
        List<ScreenRow> rows = new ArrayList<>();
        rows.add(new ScreenRow.Custom((c, ch) -> {
            searchContent.invoke(c, 0);
            return Unit.INSTANCE;
        }));
        if (referencePlace != null) {
            rows.add(new ScreenRow.Header(ScreenRows.name(referencePlace)));
        }
        if (content != null && content.message != null) {
            rows.add(new ScreenRow.Message(content.message));
        }
        if (filterSummary != null) {
            rows.add(new ScreenRow.Item(ScreenRows.text(R.string.kinds2_filter), filterSummary.label, filterSummary.active ? onClearFilter : null));
        }
        if (sortSummary != null) {
            NearbyItem next = sortSummary.mode == NearbyItem.STATIONS ? NearbyItem.LINES : NearbyItem.STATIONS;
            rows.add(new ScreenRow.Item(ScreenRows.text(R.string.kinds2_sort), sortSummary.mode.preferenceValue, () -> onModeChange.invoke(next)));
        }
        ScreenRows.banner(rows, banner);
        // The location notice concerns a list near the device location (no place of its own).
        if ((referencePlace == null || referencePlace == LocationEvent.CURRENT) && (!permissionGranted || !locationEnabled)) {
            rows.add(new ScreenRow.Message(ScreenRows.text(permissionGranted ? R.string.kinds2_location_off : R.string.kinds2_location_unavailable)));
            ScreenRows.action(rows, R.string.kinds2_fix_permission, onLocationSettings);
        }
        if (noSubscription && referencePlace == null && empty) {
            ScreenRows.action(rows, R.string.kinds2_purchase, onPurchase);
            ScreenRows.action(rows, R.string.kinds2_trial, onTrial);
        }
        if (loading) {
            rows.add(ScreenRow.Progress.INSTANCE);
        } else if (empty) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_empty)));
            ScreenRows.action(rows, R.string.kinds2_retry, onReload);
        }
        if (items != null) {
            for (Object item : items) {
                rows.add(new ScreenRow.Custom((c, ch) -> {
                    itemContent.invoke(item, c, 0);
                    return Unit.INSTANCE;
                }));
            }
            if (!items.isEmpty()) {
                ScreenRows.action(rows, R.string.kinds2_nearby_stops, onMoreStops);
            }
        }
        if (refreshing) {
            rows.add(ScreenRow.Progress.INSTANCE);
        } else {
            ScreenRows.action(rows, R.string.kinds2_refresh, onRefresh);
        }
        ScreenRows.show(rows, composer);
    }
}
