package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.util.LruCache
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One holder serving many interfaces. The kind picks which members apply, and each member casts
 * delegate to the type it needs. A member called on the wrong kind throws ClassCastException.
 */
open class TypedHolder : SearchView.OnQueryTextListener {
    @JvmField
    val kind: Byte

    @JvmField
    var delegate: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        when (kind) {
            // Kind 22 starts without a delegate.
            22.toByte() -> {}
            else -> delegate = LruCache<Any, Any>(1024)
        }
    }

    /** The delegate as the trip planner's presenter reads it (kind 17: its RoutePlannerViewModel). */
    @JvmField
    var viewModel: Any? = null

    constructor(delegate: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = delegate
        this.viewModel = delegate
    }

    /** The delegate under the name MobilityLayerController reads (kind 2: its icon LruCache). */
    val value: Any?
        get() = delegate

    /** Kinds 18 (routes list) and 25 (stops list): each change of the search text filters the list. */
    override fun onQueryTextChange(newText: String): Boolean {
        onQueryChanged(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean = false

    fun onQueryChanged(query: String) {
        // Kind 18 drives a view model. Any other kind expects a FragmentHolder around a
        // SearchListFragment.
        when (kind) {
            18.toByte() -> {
                val fragment = delegate as MenuActionHandler2
                if (fragment.isAdded()) {
                    val viewModel = fragment.isMatch
                    if (viewModel != null) {
                        val changeCount = viewModel.filterChangeCount
                        // An unchanged query does nothing, so the change counter only counts real
                        // changes.
                        if (viewModel.currentFilter() != query) {
                            viewModel.prefs.set(query, "filter")
                            viewModel.filterState.value = query
                            val listState = viewModel.buildListState()
                            viewModel.listState.value = listState
                            val tab = viewModel.resolveTab(viewModel.selectedTab.value)
                            val section = viewModel.sections().items.getOrNull(tab) as Section?
                            if (section == null || section.content.items.isEmpty()) {
                                // Switch to the first section that has items, if any.
                                val firstNonEmpty = viewModel.sections().items.indexOfFirst {
                                    !(it as Section).content.items.isEmpty()
                                }
                                // If the current tab is missing or empty, the first section with
                                // items is chosen. If every section is empty, the tab is kept.
                                viewModel.selectTab(if (firstNonEmpty >= 0) firstNonEmpty else tab)
                            } else {
                                viewModel.selectTab(tab)
                            }
                            viewModel.submit(viewModel.visibleItems() as Collection<*>)
                            changeCount.value = changeCount.value + 1
                        }
                    }
                }
            }
            else -> {
                val fragment = (delegate as FragmentHolder).fragment as SearchListFragment
                if (fragment.isAdded() && query != fragment.state.filter) {
                    val state = fragment.state
                    // An empty query is stored as null.
                    val filter = if (query.isEmpty()) null else query
                    state.filter = filter
                    state.prefs.set(filter, "filter")
                    state.filterData.update(filter)
                    fragment.updateList()
                    fragment.searchPending = true
                    // Any pending message 2 is dropped before message 1 is queued.
                    fragment.handler.removeMessages(2)
                    val handler: Handler = fragment.handler
                    handler.sendMessage(handler.obtainMessage(1, 0, 0))
                }
            }
        }
    }
}
