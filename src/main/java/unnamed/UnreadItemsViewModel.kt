/*
 * Holds the announcement list for an unread-items screen. fetchItems requests announcements
 * through ApiClient, keeps the raw list in rows and rebuilds rowsState, which pairs each item with
 * whether its token is in AnnouncementReadState.readIds and, while showOnlyUnread is set, drops
 * the read ones. refreshQueue carries the loading, finished and failed states of a load, and init
 * starts a refresh plus an UnreadItemsObserver.
 */
package unnamed

import android.os.Build
import hu.torsalor.menetrend.colibri.clover.model.Announcement
import hu.torsalor.menetrend.colibri.clover.responses.AnnouncementsListResponse
import androidx.lifecycle.viewModelScope

class UnreadItemsViewModel(val savedState: SavedState2) : BaseViewModel() {
    val rowsState = StateFlows.create<List<AnnouncementRow>>(emptyList())

    val refreshQueue = EventChannel()
    var rows: List<Announcement>? = null
    val error = StateFlows.create<List<Any>>(emptyList())
    val loading = StateFlows.create(false)

    /**
     * Restored from saved state; false when absent.
     */
    val showOnlyUnread = StateFlows.create(savedState.get("state_show_only_unread_items") as Boolean? ?: false)

    init {
        refresh()
        Coroutines.launch(this@UnreadItemsViewModel.viewModelScope, null, null, UnreadItemsObserver(this, null, 0.toByte()), 3)
    }

    suspend fun fetchItems() {
        val result = ApiClient.execute(
            ApiClient.shared,
            VersionInfoRequest(
                ProStatusManager.instance().languageCode(),
                ProStatusManager.instance().countryCode(),
                DeviceInfo.settings.timeZone,
                Build.VERSION.SDK_INT,
                DeviceInfo.buildId,
                null,
            ),
        )
        when (result) {
            is ApiSuccess<*> -> {
                error.value = emptyList()
                rows = (result.value as AnnouncementsListResponse).items
                updateRows()
                refreshQueue.finish()
            }

            is ApiFailure -> {
                // Once rows exist, a failure keeps them and shows the error beside them; a failed
                // first load goes to refreshQueue instead.
                when {
                    rows != null -> error.value = listOf(ErrorMessage(result))
                    else -> refreshQueue.fail(ErrorMessage(result))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun refresh() {
        // Marked loading before the launch so the screen shows it before the request starts.
        this.refreshQueue.setLoading(true)
        Coroutines.launch(this@UnreadItemsViewModel.viewModelScope, null, null, UpdateRowsLambda(this, null, 5.toByte()), 3)
    }

    fun updateRows() {
        // E.g. tokens A and B with only A read: with the filter on the result is [B unread]; off,
        // it is [A read, B unread].
        rowsState.value = (rows ?: emptyList()).let {
            if (showOnlyUnread.value)
                it.filter { item ->
                    item.token !in AnnouncementReadState.readIds
                }

            else
                it
        }.map { item ->
            AnnouncementRow(item, item.token in AnnouncementReadState.readIds)
        }
    }

    /** The form the default view-model factory (AnnouncementsActivity's viewModel()) creates: with the saved state handle. */
    constructor(handle: androidx.lifecycle.SavedStateHandle) : this(SavedState2(handle))
}
