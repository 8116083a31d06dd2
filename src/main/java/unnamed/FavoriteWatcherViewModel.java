package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the favourite alerts screen (FavoriteWatcherActivity), for one region.
 * <ul>
 * <li>searchText (= f): the filter text typed on the screen; ActionHandler kind 1 sets it and keeps
 * it in the saved state under "filter", where it is read back from.</li>
 * <li>e: the screen's content; the screen's own state model (WatcherUiState) and composable are not
 * in the tree, so it stays null.</li>
 * <li>testNotificationSent: set once the screen sent its sample alert to the push handler.</li>
 * </ul>
 */
public final class FavoriteWatcherViewModel extends ViewModel {
    public final String regionId;
    public final SavedState2 savedState;
    public final MutableStateFlow<String> searchText;
    public final MutableStateFlow<String> f;
    public final MutableStateFlow<Object> e;
    public final MutableStateFlow<Boolean> testNotificationSent;

    public FavoriteWatcherViewModel(String regionId, SavedState2 savedState) {
        this.regionId = regionId;
        this.savedState = savedState;
        Object filter = savedState.get("filter");
        this.searchText = StateFlowKt.MutableStateFlow(filter instanceof String ? (String) filter : "");
        this.f = this.searchText;
        this.e = StateFlowKt.MutableStateFlow(null);
        this.testNotificationSent = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
