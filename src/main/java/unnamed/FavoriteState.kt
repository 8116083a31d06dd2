package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import androidx.lifecycle.viewModelScope

/**
 * The running state of one favourites list on the favourites screen (FavoritesViewModel.state,
 * FavoritesFragment): one RequestHolder row per entry of the list, in list order, and the departures of
 * the stop favourites, read again by update() and by the scheduler while the state runs.
 * FavoritesFragment stops it on pause (running false, job cancelled, scheduler stopped) and starts it
 * again on resume. Departures come from the region's timetable database, in the window the
 * favourites widget uses (now, up to 21 h and 12 departures ahead, 3 h and 1 departure back).
 */
class FavoriteState(
    @JvmField val scope: CoroutineScope,
    @JvmField val store: FavoritesStore2,
    @JvmField val favoriteList: FavoritesList,
) {
    @JvmField val items: ArrayList<RequestHolder> =
        ArrayList(favoriteList.items().map { RequestHolder(it as JsonItem) })
    @JvmField var running = false
    @JvmField var job: TaskHandle? = null
    @JvmField val scheduler = UpdateScheduler(this)

    /** Told the position of each item whose departures were read again (the screen redraws that row). */
    @JvmField var onItemChanged: ((Int) -> Unit)? = null

    /** Told when rows were removed or put back (the screen shows the list again). */
    @JvmField var onListChanged: ((FavoriteState) -> Unit)? = null

    /** The list's entries opened for editing: the edit mode's delete and its undo write through it. */
    @JvmField val group = FavoriteGroup(store, favoriteList.id)

    /** The edit mode's delete: these rows leave the list and their entries the saved list. */
    fun remove(rows: List<*>) {
        items.removeAll(rows.toSet())
        group.removeItems(rows.map { (it as RequestHolder).settings })
        onListChanged?.invoke(this)
        update()
    }

    /** The edit mode's import by text: these entries are added at the end of the list and of the saved list. */
    fun add(entries: List<*>) {
        synchronized(group.lock) {
            group.items.addAll(entries)
            group.version++
            group.save()
        }
        items.addAll(entries.map { RequestHolder(it as JsonItem) })
        onListChanged?.invoke(this)
        update()
    }

    /** The undo of a delete: the group's entries were put back, so the rows are made from them again. */
    fun reload() {
        val rows = synchronized(group.lock) { group.items.map { RequestHolder(it as JsonItem) } }
        items.clear()
        items.addAll(rows)
        onListChanged?.invoke(this)
        update()
    }

    /**
     * The edit mode's rename and colour: each row's entry is replaced, in the rows and in the saved list, by a copy
     * with the body that change makes of its own (the entry's JSON written and read back with that body).
     */
    fun changeBody(rows: List<*>, change: (ListOptions) -> ListOptions) {
        val database = RegionDatabases.requireDatabase(store.region)
        val version = database.databaseInfo.contentVersion
        synchronized(group.lock) {
            for (row in rows) {
                val entry = (row as RequestHolder).settings
                val json = JSONObject()
                json.put("type", entry.type)
                entry.populateFromJson(json)
                change(entry.body).writeToJson(json)
                val context = ParseContext(store.region, database, version)
                context.dbVersion = version
                val copy = FavoriteParser.parseFavorite(json, context)
                group.items[group.items.indexOf(entry)] = copy
                items[items.indexOf(row)] = RequestHolder(copy)
            }
            group.version++
            group.save()
        }
        onListChanged?.invoke(this)
        update()
    }

    /** Reads the departures of every stop favourite again; a read still running is cancelled first. */
    fun update() {
        job?.cancel(null)
        val region = store.region
        job = TaskHandle(scope.launch {
            items.forEachIndexed { index, item ->
                val stop = item.settings as? DepartureContent ?: return@forEachIndexed
                val times = withContext(Dispatchers.IO) {
                    val window = TripTime((System.currentTimeMillis() / 1000L).toInt(), 75600, 12, 10800, 1)
                    RegionDatabases.getLoadedDatabase(region)
                        ?.getDeparturesAt(stop.stopIds, null, window, false, false)?.stopTimes
                }
                item.departures = times?.toList()
                item.cachedText = null
                onItemChanged?.invoke(index)
            }
        })
    }
}

/** FavoritesViewModel.stateEvents: a new FavoriteState to show. */
class StateEvent(@JvmField val state: FavoriteState)

/** A running favourites read (FavoriteState.job). */
class TaskHandle(@JvmField val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}

/** Reads the favourites' departures again every minute while the state runs (message 1 of handler). */
class UpdateScheduler(@JvmField val state: FavoriteState) {
    @JvmField var scheduled = false
    @JvmField val handler = Handler(Looper.getMainLooper()) { message: Message ->
        if (message.what == 1) {
            scheduled = false
            if (state.running) {
                state.update()
                start()
            }
        }
        true
    }

    fun start() {
        if (!scheduled) {
            scheduled = true
            handler.sendEmptyMessageDelayed(1, 60_000L)
        }
    }
}

/** The first load of a favourites screen's list (FavoritesCallback kind 3, when its view model is made). */
object FavoritesLoader {
    /**
     * Reads list listId of the view model's store off the main thread, then makes its FavoriteState,
     * publishes it on stateEvents and starts it when the screen is resumed already.
     */
    @JvmStatic
    fun load(viewModel: FavoritesViewModel, listId: Long, name: String?) {
        val scope = viewModel.viewModelScope
        scope.launch {
            val list = withContext(Dispatchers.IO) { viewModel.repository.loadFavorites(listId, name) }
            val state = FavoriteState(scope, viewModel.repository, list)
            viewModel.stateVersion = list.version
            viewModel.loaded = true
            viewModel.exportImportEnabled = list.isEditable()
            viewModel.state = state
            viewModel.stateEvents.value = StateEvent(state)
            if (viewModel.resumed) {
                state.running = true
                state.update()
                state.scheduler.start()
            }
        }
    }
}
