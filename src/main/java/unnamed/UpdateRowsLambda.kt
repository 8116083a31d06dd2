/*
 * A coroutine body that suspends on the view model's fetchItems once and completes when that call
 * returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the announcements once for UnreadItemsViewModel.refresh. */
class UpdateRowsLambda(
    private val viewModel: UnreadItemsViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchItems()
    }
}
