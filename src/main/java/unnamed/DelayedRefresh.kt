/*
 * Suspending callback that scrolls source to item index from with scroll offset to, then sets flag
 * to true once scrollToItem has returned.
 */
package unnamed
import kotlin.Unit

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.foundation.lazy.LazyListState
import kotlin.time.Duration.Companion.milliseconds

class DelayedRefresh(
    val source: LazyListState,
    val from: Int,
    val to: Int,
    val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A zero duration makes delay return at once without waiting.
        delay(0.milliseconds)
        source.scrollToItem(from, to)
        flag.value = true
    }
}
