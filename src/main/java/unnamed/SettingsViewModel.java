/*
 * A view model that holds Compose state for a settings screen: loading and error flags, a refresh
 * interval, data, and one update channel stored under two names. It also has a LiveData for load
 * failures. The constructor sets the refresh interval from the ad-free end date and launches a
 * first coroutine block in the view model scope. init launches a second block on the main
 * dispatcher and keeps its Job.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

public final class SettingsViewModel extends BaseViewModel {
    public Job loadJob;
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public final MutableState _isLoading;
    public final MutableState _hasError;
    public final MutableIntState _refreshInterval;
    public final MutableState _data;
    public final UpdateChannel updatesChannel;
    public final UpdateChannel updatesFlow;
    /** A failed ad load (a OneShotEvent of its ComposeRuntimeException) for the screen's toast (DispatchFunction3 kind 24). */
    public final MutableLiveData loadFailure = new MutableLiveData();

    public SettingsViewModel() {
        Boolean bool = Boolean.FALSE;
        this._isLoading = StateFactory.create(bool);
        this._hasError = StateFactory.create(bool);
        // The interval starts at 8, the value used when three days or less remain. The constructor
        // then recomputes it immediately.
        this._refreshInterval = SnapshotIntStateKt.mutableIntStateOf(8);
        this._data = StateFactory.create(null);
        UpdateChannel updateChannel = new UpdateChannel();
        this.updatesChannel = updateChannel;
        // Both fields refer to the same channel object.
        this.updatesFlow = updateChannel;

        computeRefreshInterval();

        Coroutines.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new SettingsCoroutineBlock(this, null, (byte) 0),
                3
        );
    }

    public final void init(Context context) {
        CoroutineScope receiver$iv = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher sharedDispatcher = Dispatchers.getDefault();
        Job launch$default = Coroutines.launch(
                receiver$iv,
                Dispatchers.getMain(),
                null,
                new SettingsCoroutineBlock(this,
                new RescheduleContinuation(context, null, (byte) 1),
                (byte) 1),
                2
        );
        // The Job is stored so the running load can be referred to later. A second init call
        // overwrites it with the new Job.
        this.loadJob = launch$default;
    }

    public final void computeRefreshInterval() {
        Long adFreeEndDate = ProStatusManager.adFreeEndDate;
        long remaining = 0L;
        // A missing or past end date leaves remaining at 0. That falls into the three-days-or-less
        // branch and gives 8.
        if (adFreeEndDate != null) {
            long untilEnd = adFreeEndDate - System.currentTimeMillis();
            if (untilEnd >= 0L) {
                remaining = untilEnd;
            }
        }
        // 1 is the fallback when a computed value comes out below 1.
        int interval = 1;
        int computed;
        // more than five days left
        if (remaining > 432000000L) {
            computed = ResultUtils.toInt(2.0);
            if (computed >= 1) {
                interval = computed;
            }
        // at most three days left
        } else if (remaining <= 259200000L) {
            interval = 8;
        } else {
            // Example: with four days left (345600000 ms), remaining is above 259200000 but not
            // above 432000000. It lands here and takes the converted value if that value is at
            // least 1.
            computed = ResultUtils.toInt(4.0);
            if (computed >= 1) {
                interval = computed;
            }
        }
        this._refreshInterval.setIntValue(interval);
    }
}
