package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import transit.model.RouteCategory;

/** The routes list's screens: ComposeBlock kind 21 draws the list through RoutesListContent. */
public final class RouteListScreens {
    /**
     * The routes list's content (RoutesListBody): the load state, the route groups, the filter, the chosen
     * category, list or grid, the page, the selected routes, the filter's change count and the category
     * names; a page picked, a route tapped and a route held go to the three callbacks. flags are the
     * caller's; the body compares its arguments itself.
     */
    public static void RoutesListContent(EventChannel events, RouteGroupList groups, String filter, RouteCategory category, ViewMode viewMode, int page,
            Set selected, int changeCount, RouteCategoryTranslator translator, Function1 onPageClick, Function1 onRouteClick,
            Function1 onRouteLongClick, Composer composer, int flags) {
        RoutesListScreensKt.RoutesListBody(events, groups, filter, category, viewMode, page, selected, changeCount, translator, onPageClick,
                onRouteClick, onRouteLongClick, composer, 0, 0);
    }
}
