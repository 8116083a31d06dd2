package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The stations list's sort toggle (ButtonActionLambda kind 16) and search text (DataSource kind 12), kind 1 here:
 * filters and sorts the loaded places again with the view model's current types, text and order.
 */
class StopSearchTask(
    private val viewModel: StopSearchViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyFilters(viewModel.getReferencingTypes(), viewModel.currentTextFilter(), viewModel.currentSortOrder())
    }
}

/**
 * The stations list's type chip tap that only removed types (ActionDispatchLambda kind 17, kind 12 here): filters
 * the loaded places again with the new set of types, keeping the text and the order.
 */
class ViewModelTask(
    private val viewModel: StopSearchViewModel,
    private val types: Set<MobilityType>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyFilters(types, viewModel.currentTextFilter(), viewModel.currentSortOrder())
    }
}
