package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The vehicles list's type chip tap (ActionHandler2 kind 16, kind 7 here): filters the loaded vehicles again with
 * the new set of vehicle types, keeping the other filters.
 */
class ApplyFilterAction(
    private val viewModel: VehicleListViewModel,
    private val types: Set<VehicleFilterType>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.filterVehicles(viewModel.isOnlineOnly(), types, viewModel.currentTextFilter(), viewModel.currentSortOrder())
    }
}
