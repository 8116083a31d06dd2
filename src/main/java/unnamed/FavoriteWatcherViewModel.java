package unnamed;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the favourite alerts screen (FavoriteWatcherActivity), for one region.
 * <ul>
 * <li>searchText (= f, Compose state: the screen reads it while it draws): the filter text typed on the screen; ActionHandler kind 1 sets it and keeps
 * it in the saved state under "filter", where it is read back from.</li>
 * <li>e: the screen's content (WatcherUiState), loaded from the server's route list and the stored choice.</li>
 * <li>testNotificationSent: set once the screen sent its sample alert to the push handler.</li>
 * </ul>
 */
public final class FavoriteWatcherViewModel extends ViewModel {
    public final String regionId;
    public final SavedState2 savedState;
    public final MutableState<String> searchText;
    public final MutableState<String> f;
    public final MutableState<Object> e;
    public final MutableStateFlow<Boolean> testNotificationSent;

    public FavoriteWatcherViewModel(String regionId, SavedState2 savedState) {
        this.regionId = regionId;
        this.savedState = savedState;
        Object filter = savedState.get("filter");
        this.searchText = StateFlows.mutableStateOf(filter instanceof String ? (String) filter : "");
        this.f = this.searchText;
        this.e = StateFlows.mutableStateOf(null);
        this.testNotificationSent = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        FavoriteWatcherStateKt.loadWatcher(this);
    }
}
