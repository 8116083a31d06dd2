package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the favourite picker's row click (ComposableLambdaSwitch kind 13) launches when a folder is
 * picked: the picker's rows built anew (RegionSearchViewModel.buildResults) for the region over the
 * state's folder path with this folder added.
 */
class OpenFolderTask(
    @JvmField val state: LoadedState,
    @JvmField val groupId: Long,
    @JvmField val title: String?,
    @JvmField val viewModel: RegionSearchViewModel,
    @JvmField val regionId: String,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend CoroutineScope.() -> Unit = {
        viewModel.buildResults(regionId, state.folderPath as List<FavoritesRequest> + FavoritesRequest(groupId, title))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
