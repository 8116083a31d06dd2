package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What RegionSearchViewModel.selectRegion launches for the picked region: its root favourites list
 * (id 0, no name) as the only level of the folder path, turned into rows by buildResults.
 */
object RegionFavoritesLoad {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(viewModel: RegionSearchViewModel, regionId: String): Function2<CoroutineScope, Continuation<Unit>, Any?> {
        val block: suspend CoroutineScope.() -> Unit = {
            viewModel.buildResults(regionId, listOf(FavoritesRequest(0L, null)))
        }
        return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
    }
}

/** A region's offline data as the favourite picker asks for it: ready when its main database loads. */
class RegionData private constructor(private val regionId: String) {
    fun isReady(): Boolean = RegionDatabases.ensureLoaded(regionId)

    companion object {
        @JvmStatic
        fun of(regionId: String): RegionData = RegionData(regionId)
    }
}

/** The dispatcher for blocking input and output (Dispatchers.IO). */
object IoDispatcher {
    @JvmField
    val instance: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}
