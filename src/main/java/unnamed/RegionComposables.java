/*
 * Builds the regions sheet as one flat list of screen rows and hands it to ScreenRows.show in a
 * single pass. The order is a search field bound to the filter, a clear action while the filter
 * has text, up to three titled region groups, then share, about and feedback actions. Each region
 * row's tap wraps its own region in a RegionActionEvent for onRegionClick.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The regions sheet (ComposeBlock kind 11, TransitAppListViewModel's lists of RegionItem rows): search,
 * the installed, nearby and other regions, share, about and feedback.
 */
public final class RegionComposables {
    private RegionComposables() {
    }

    public static void RegionsContent(String filter, List favoriteRegions, List nearbyRegions, List allRegions, String language,
            Function0 onShareClick, Function1 onFilterChanged, Function0 onFilterCleared, Function1 onRegionClick, Function0 onAboutClick,
            Function0 onFeedbackClick, Composer composer, int changed) {
        List<ScreenRow> rows = new ArrayList<>();
        // A null filter is shown as an empty field, so the field always has a string to edit.
        rows.add(new ScreenRow.Field(filter != null ? filter : "", ScreenRows.text(R.string.kinds2_search_hint), onFilterChanged));
        // The clear action is added only for a non-empty filter; null and "" both count as no
        // filter.
        if (filter != null && !filter.isEmpty()) {
            ScreenRows.action(rows, R.string.kinds2_close, onFilterCleared);
        }
        addRegions(rows, R.string.kinds2_regions_installed, favoriteRegions, onRegionClick);
        addRegions(rows, R.string.kinds2_regions_nearby, nearbyRegions, onRegionClick);
        addRegions(rows, R.string.kinds2_regions_all, allRegions, onRegionClick);
        ScreenRows.action(rows, R.string.kinds2_share, onShareClick);
        ScreenRows.action(rows, R.string.kinds2_about, onAboutClick);
        ScreenRows.action(rows, R.string.kinds2_feedback, onFeedbackClick);
        ScreenRows.show(rows, composer);
    }

    private static void addRegions(List<ScreenRow> rows, int header, List items, Function1 onRegionClick) {
        // A null or empty list adds nothing, not even its header, so a group with no regions
        // leaves no trace on the sheet.
        if (items == null || items.isEmpty()) {
            return;
        }
        rows.add(new ScreenRow.Header(ScreenRows.text(header)));
        for (Object entry : items) {
            // Every entry must be a RegionItem; any other element makes this cast throw
            // ClassCastException.
            RegionItem item = (RegionItem) entry;
            // Installed regions get the "installed" subtitle and others none; the lambda captures
            // this item, so each row reports its own region.
            rows.add(new ScreenRow.Item(item.region.getName().localize(AdEventFactory.getAppContext()),
                    item.installed ? ScreenRows.text(R.string.kinds2_installed) : null, () -> onRegionClick.invoke(new RegionActionEvent(item.region))));
        }
    }
}
