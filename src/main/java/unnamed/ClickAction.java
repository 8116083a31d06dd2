package unnamed;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

public final class ClickAction implements Function0 {
    public final byte actionId;
    public final Lazy viewModel;

    public ClickAction(Lazy viewModel, byte actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        Lazy viewModel = this.viewModel;
        switch (actionId) {
            case 0: {
                int i = DonationActivity.ZERO;
                Analytics2.instance.logScreen();
                ((SubscriptionRepository) viewModel.getValue()).refresh(true);
                break;
            }
            case 1: {
                int i = DonationActivity.ZERO;
                Analytics2.instance.logEvent("button_click", "retry", null);
                SubscriptionRepository viewModel2 = (SubscriptionRepository) viewModel.getValue();
                viewModel2.loaded = true;
                viewModel2.refreshCounter.updateState(null, ((Number) viewModel2.refreshCounter.getValue()).intValue() + 1);
                break;
            }
            case 2:
                Analytics2.instance.logScreen();
                BusyViewModel busyViewModel = (BusyViewModel) viewModel.getValue();
                busyViewModel.busyState.setValue(Boolean.TRUE);
                busyViewModel.refresher.trigger(true);
                break;
            case 3:
                Analytics2.instance.logScreen();
                StopSearchViewModel stopSearchViewModel = (StopSearchViewModel) viewModel.getValue();
                stopSearchViewModel.isLoadingMore.setValue(Boolean.TRUE);
                stopSearchViewModel.searchJob.trigger(true);
                break;
            case 4:
                Analytics2.instance.logScreen();
                MapViewModel mapViewModel = (MapViewModel) viewModel.getValue();
                mapViewModel.busyState.setValue(Boolean.TRUE);
                mapViewModel.refresher.trigger(true);
                break;
            case 5:
                Analytics2.instance.logEvent("button_click", "navigation_start", null);
                PurchaseState purchaseState = (PurchaseState) viewModel.getValue();
                Coroutines.launch(ViewModelScopes.viewModelScope(purchaseState), null, null, new StartNavigation(purchaseState, null, (byte) 1), 3);
                break;
            case 6:
                Analytics2.instance.logEvent("button_click", "nearby_more_stops", null);
                NearbyStopsViewModel2 nearbyStopsViewModel2 = (NearbyStopsViewModel2) viewModel.getValue();
                nearbyStopsViewModel2.lockCount = ListUtils.clamp(nearbyStopsViewModel2.lockCount + 1, 1, 3);
                nearbyStopsViewModel2.reload(RefreshMode.DEFAULT);
                break;
            case 7: {
                ((NearbyStopsViewModel2) viewModel.getValue()).noticeHidden.setValue(Boolean.FALSE);
                App app = App.instance;
                AdEventFactory.getInstance().preferences.edit().putBoolean("nearby_development_notice_2_hidden", true).apply();
                break;
            }
            case 8:
                Analytics2.instance.logScreen();
                NearbyStopsViewModel2 viewModel3 = (NearbyStopsViewModel2) viewModel.getValue();
                viewModel3.filterText.setValue(Boolean.TRUE);
                CoroutineJob job = viewModel3.reload(RefreshMode.IMMEDIATE);
                Coroutines.launch(ViewModelScopes.viewModelScope(viewModel3), null, null, new ReloadStops(job, viewModel3, null, (byte) 9), 3);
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
                AdEventFactory.getInstance().preferences.edit().putBoolean("directions_development_notice_1_hidden", true).apply();
                break;
            }
            case 16:
                Analytics2.instance.logScreen();
                SearchViewModel searchViewModel = (SearchViewModel) viewModel.getValue();
                searchViewModel.isLoading.setValue(Boolean.TRUE);
                searchViewModel.loader.trigger(true);
                break;
            default:
                Analytics2.instance.logScreen();
                VehicleListViewModel vehicleListViewModel = (VehicleListViewModel) viewModel.getValue();
                vehicleListViewModel.isRefreshing.setValue(Boolean.TRUE);
                vehicleListViewModel.updateJob.trigger(true);
                break;
        }
        return unit;
    }
}
