package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The app's process-wide coroutine scope (work that outlives any screen: consent sync scheduling,
 * marker loading, favourites saving). A failed child does not cancel the others.
 */
object AppScope : CoroutineScope {
    @JvmField
    val instance: AppScope = this

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
