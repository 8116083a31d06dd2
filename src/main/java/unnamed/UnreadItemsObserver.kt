package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Rebuilds the announcement rows (their read flags) whenever the set of read announcements changes. */
class UnreadItemsObserver(
    private val viewModel: UnreadItemsViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (AnnouncementReadState.readIdsState as Flow<*>).collect { viewModel.updateRows() }
    }
}
