package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What ActionDispatcher kind 0 launches when the favourite picker's folder path is cut back: the
 * picker's rows built anew (RegionSearchViewModel.buildResults) for the state's region over the
 * shortened path.
 */
class FolderPathUpdateTask(
    @JvmField val viewModel: RegionSearchViewModel,
    @JvmField val state: LoadedState,
    @JvmField val path: List<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend CoroutineScope.() -> Unit = {
        viewModel.buildResults(state.regionId, path as List<FavoritesRequest>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
