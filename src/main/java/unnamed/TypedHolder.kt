/*
 * Serves as a SearchView query listener whose behaviour is chosen by the kind byte, holding the
 * object it acts on in delegate. One constructor gives every kind except 22 a fresh LruCache of
 * 1024 entries as delegate. The other stores a given delegate in both delegate and viewModel. Text
 * changes go through onQueryChanged, which for kind 18 refilters a RoutesListFragment's view model
 * and otherwise refilters a StopListFragment reached through a MenuActionHandler2.
 */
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

open class TypedHolder : SearchView.OnQueryTextListener {
    @JvmField
    val kind: Byte

    @JvmField
    var delegate: Any? = null

    /**
     * This constructor leaves viewModel null, and for kind 22 it also leaves delegate null.
     */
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
        // Returning true reports the change as handled.
        return true
    }

    /**
     * Returning false leaves submission to SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String): Boolean = false

    fun onQueryChanged(query: String) {
        // Kind 18 drives the routes list's view model. Any other kind (25) expects the stops list's
        // menu handler around a StopListFragment.
        when (kind) {
            18.toByte() -> {
                val fragment = delegate as RoutesListFragment
                // Nothing happens while the fragment is detached or has no view model.
                if (fragment.isAdded()) {
                    val viewModel = fragment.viewModel
                    if (viewModel != null) {
                        val changeCount = viewModel.listScrollStateInt
                        // An unchanged query skips the whole rebuild, including the counter bump
                        // at the end.
                        if (viewModel.getFilter() != query) {
                            viewModel.savedState.set(query, "filter")
                            viewModel.filter.value = query
                            val listState = viewModel.buildRouteGroups()
                            viewModel.routeGroups.value = listState
                            // The page is clamped against the rebuilt groups; if that group is
                            // missing or empty, the first group with sections is chosen instead.
                            // For example, groups [empty, two sections] on page 0 move to page 1;
                            // if all groups are empty the clamped page stays.
                            val tab = viewModel.clampPageIndex(viewModel.selectedPageIndex.intValue)
                            val section = viewModel.getRouteGroups().groups.getOrNull(tab) as RouteGroup?
                            if (section == null || section.info.sections.isEmpty()) {
                                // Switch to the first section that has items, if any.
                                val firstNonEmpty = viewModel.getRouteGroups().groups.indexOfFirst {
                                    !(it as RouteGroup).info.sections.isEmpty()
                                }
                                viewModel.selectPage(if (firstNonEmpty >= 0) firstNonEmpty else tab)
                            } else {
                                viewModel.selectPage(tab)
                            }
                            viewModel.updateSelectedRoutes(viewModel.getSelectedRoutes())
                            // Incremented once per applied filter change.
                            changeCount.value = changeCount.value + 1
                        }
                    }
                }
            }
            else -> {
                val fragment = (delegate as MenuActionHandler2).owner as StopListFragment
                if (fragment.isAdded() && query != fragment.viewModel.filter) {
                    val state = fragment.viewModel
                    // An empty query is stored as null in the state, the saved state and the
                    // search text.
                    val filter = if (query.isEmpty()) null else query
                    state.filter = filter
                    state.savedState.set(filter, "filter")
                    state.stopSearch.text.value = filter
                    fragment.showTitle()
                    fragment.shouldScrollToTop = true
                    // Pending message 2 is removed before message 1 is sent, so a queued 2 cannot
                    // follow this update.
                    fragment.updateHandler.removeMessages(2)
                    val handler: Handler = fragment.updateHandler
                    handler.sendMessage(handler.obtainMessage(1, 0, 0))
                }
            }
        }
    }
}
