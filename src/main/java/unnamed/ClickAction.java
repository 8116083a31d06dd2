/*
 * Runs one screen action when invoked, chosen by a byte action id. Each case logs an analytics
 * event, then resolves the lazily held value by casting it to the type that case expects. It then
 * triggers a refresh, reload, launch or preference write on that value. The caller must pair each
 * id with a Lazy of the matching type, or the cast throws ClassCastException. Id 4, and any id not
 * listed, falls to the default branch, which expects a VehicleListViewModel.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;
import androidx.lifecycle.ViewModelKt;

public final class ClickAction implements Function0 {
    /**
     * Selects the switch branch; only 0 to 3 and 5 to 8 have their own case.
     */
    public final byte actionId;
    /**
     * Resolved only inside invoke, so its value is first obtained on the first click, not at
     * construction.
     */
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
                // Sets loaded, then raises the counter by one from its current value, e.g. 2
                // becomes 3; the stored value must be a Number or the cast fails.
                viewModel2.loaded = true;
                viewModel2.refreshCounter.setValue(((Number) viewModel2.refreshCounter.getValue()).intValue() + 1);
                break;
            }
            case 2:
                Analytics2.instance.logScreen();
                MobilityStationsViewModel busyViewModel = (MobilityStationsViewModel) viewModel.getValue();
                // The busy flag is set before the refresher is triggered, so it is already true
                // when the refresh starts.
                busyViewModel.getBusyState().setValue(Boolean.TRUE);
                busyViewModel.getRefresher().trigger(true);
                break;
            case 3:
                Analytics2.instance.logScreen();
                StopSearchViewModel stopSearchViewModel = (StopSearchViewModel) viewModel.getValue();
                stopSearchViewModel.isLoadingMore().setValue(Boolean.TRUE);
                stopSearchViewModel.getSearchJob().trigger(true);
                break;
            case 5:
                Analytics2.instance.logEvent("button_click", "navigation_start", null);
                PurchaseState purchaseState = (PurchaseState) viewModel.getValue();
                // The navigation task runs in the view model's coroutine scope, so its lifetime is
                // tied to that view model.
                Coroutines.launch(ViewModelKt.getViewModelScope(purchaseState), null, null, new StartNavigationTask(purchaseState, null, (byte) 1), 3);
                break;
            case 6:
                Analytics2.instance.logEvent("button_click", "nearby_more_stops", null);
                NearbyStopsViewModel2 nearbyStopsViewModel2 = (NearbyStopsViewModel2) viewModel.getValue();
                // The incremented count goes through ListUtils.clamp with bounds 1 and 3 before
                // the reload uses it.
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
                Job job = viewModel3.reload(RefreshMode.IMMEDIATE);
                // The Job returned by the immediate reload is passed to ReloadStops, launched in
                // the same view model scope.
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new ReloadStops(job, viewModel3, null, (byte) 9), 3);
                break;
            default:
                Analytics2.instance.logScreen();
                VehicleListViewModel vehicleListViewModel = (VehicleListViewModel) viewModel.getValue();
                vehicleListViewModel.isRefreshing.setValue(Boolean.TRUE);
                vehicleListViewModel.updateJob.trigger(true);
                break;
        }
        // Every branch returns Unit, as Function0 requires.
        return unit;
    }
}
