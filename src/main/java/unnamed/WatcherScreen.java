package unnamed;

import androidx.compose.runtime.Composer;

import hu.torsalor.menetrend.api.entities.RouteInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The favourite alerts screen (FavoriteWatcherActivity, ContentLambda5 kind 21): its own composable is not in the
 * tree, so this shows the screen's actions as plain rows: back, the filter text, the notification and permission
 * settings, the test alert, and a row per route (filtered by the text) that turns its alerts on or off. Below the
 * alerts' tier (2) a row offers that tier (ActivityStateAction kind 1) and a route's row offers it too.
 */
final class WatcherScreen {
    private WatcherScreen() {
    }

    static void FavoriteWatcherScreen(WatcherUiState uiState, String filter, Function0 onBack, Function0 onNotificationSettings,
            Function0 onAppSettings, Function0 onTestAlert, Function1 onFilterChange, Function0 action, Function1 callback, Composer composer,
            int changed) {
        List<ScreenRow> rows = new ArrayList<>();
        ScreenRows.action(rows, R.string.screensB_watcher_back, onBack);
        rows.add(new ScreenRow.Header(ScreenRows.text(R.string.feature_promo_favorite_alerts)));
        rows.add(new ScreenRow.Field(filter == null ? "" : filter, ScreenRows.text(R.string.kinds2_filter), text -> onFilterChange.invoke(text)));
        ScreenRows.action(rows, R.string.screensB_watcher_notification_settings, onNotificationSettings);
        ScreenRows.action(rows, R.string.screensB_watcher_app_settings, onAppSettings);
        ScreenRows.action(rows, R.string.screensB_watcher_test, onTestAlert);
        boolean free = ProStatusManager.currentTier.level < 2;
        if (free) {
            ScreenRows.action(rows, R.string.screensB_watcher_upgrade, action);
        }
        if (uiState != null) {
            for (RouteInfo route : uiState.routes) {
                String text = route.getName() + " " + (route.getDescription() == null ? "" : route.getDescription());
                if (filter == null || text.toLowerCase().contains(filter.toLowerCase())) {
                    boolean on = uiState.allRoutes || uiState.selected.contains(route.getId());
                    rows.add(new ScreenRow.Item(route.getName(), ScreenRows.text(on ? R.string.watcher_route_on : R.string.watcher_route_off),
                            () -> free ? action.invoke() : callback.invoke(route.getId())));
                }
            }
        }
        ScreenRows.show(rows, composer);
    }
}
