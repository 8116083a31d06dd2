package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body launched after the vehicle list's online toggle (kind 1) or sort toggle
 * (kind 2): the list is filtered and sorted again with the view model's current settings.
 */
class VehicleSortCoroutine(
    private val viewModel: VehicleListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private suspend fun run() {
        viewModel.filterVehicles(
            viewModel.isOnlineOnly(),
            viewModel.activeTypeFilters(),
            viewModel.currentTextFilter(),
            viewModel.currentSortOrder(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
