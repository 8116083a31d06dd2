/*
 * Runs one tap action chosen by actionId against the view model held in viewModel. Cases 4 and 16
 * raise a busy or loading flag and then trigger a reload, 9 and 10 set the settings choice, 11 and
 * 12 start or retry a download, and 13 to 15 act on the route planner. An id with no case does
 * nothing, and every path ends by returning unit.
 */
package unnamed;

/**
 * Members that the shrinker merged into ClickAction and that nothing the program runs reaches (kinds no caller
 * makes: download retries, the map busy refresh, settings choice,
 * trip planner actions); kept out of the build (build/excluded.txt, README).
 */
final class ClickActionUnreached {
    public final Object invoke() {
        switch (actionId) {
            case 4:
                Analytics2.instance.logScreen();
                MapViewModel mapViewModel = (MapViewModel) viewModel.getValue();
                // The busy flag is set before the refresher is triggered, so it is already true
                // when the refresh starts.
                mapViewModel.busyState.setValue(Boolean.TRUE);
                mapViewModel.refresher.trigger(true);
                break;
            case 9:
                ((SettingsViewModel) viewModel.getValue()).setChoice(false);
                break;
            case 10:
                ((SettingsViewModel) viewModel.getValue()).setChoice(true);
                break;
            case 11:
                Analytics2.instance.logEvent("button_click", "btn_download", null);
                ((DownloadViewModel) viewModel.getValue()).startDownload();
                break;
            case 12:
                Analytics2.instance.logEvent("button_click", "btn_retry", null);
                DownloadViewModel downloadViewModel = (DownloadViewModel) viewModel.getValue();
                // A retry starts the download again only while one is still pending; otherwise it
                // calls reload instead.
                if (downloadViewModel.isDownloadPending()) {
                    downloadViewModel.startDownload();
                } else {
                    downloadViewModel.reload();
                }
                break;
            case 13:
                Analytics2 analytics2 = Analytics2.instance;
                Analytics2.logAction("action_depart_now");
                ((RoutePlannerViewModel) viewModel.getValue()).setStartTime(MapState.DEPART_NOW, null);
                break;
            case 14:
                Analytics2.instance.logScreen();
                RoutePlannerViewModel routePlannerViewModel = (RoutePlannerViewModel) viewModel.getValue();
                routePlannerViewModel.flagFlow.setValue(Boolean.TRUE);
                routePlannerViewModel.searchRoutes();
                break;
            case 15: {
                ((RoutePlannerViewModel) viewModel.getValue()).noticeFlow.setValue(Boolean.FALSE);
                App app = App.instance;
                // apply() writes the hidden flag asynchronously; the key
                // directions_development_notice_1_hidden keeps the notice hidden on later reads of
                // these preferences.
                AdEventFactory.getInstance().preferences.edit().putBoolean("directions_development_notice_1_hidden", true).apply();
                break;
            }
            case 16:
                Analytics2.instance.logScreen();
                SearchViewModel searchViewModel = (SearchViewModel) viewModel.getValue();
                searchViewModel.isLoading.setValue(Boolean.TRUE);
                searchViewModel.loader.trigger(true);
                break;
        }
        return unit;
    }
}
