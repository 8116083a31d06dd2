package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Collects [upstream] in one of two ways chosen by [mode].
 *
 * - Mode `0` collects the upstream flow again each time it fails and [policy] accepts the failure
 *   for the current `retryCount`; otherwise the failure is rethrown.
 * - Any other mode stops quietly when its own collector aborts the collection.
 */
public class RetryingFlowCollector(
    @JvmField val upstream: RetryableFlow,
    @JvmField val policy: RetryPredicate,
    @JvmField val mode: Byte
) : RetryableFlow {

    override suspend fun collect(collector: ValueCollector) {
        when (mode) {
            0.toByte() -> {
                // The policy sees 0 for the first failure, 1 for the second, and so on.
                var retryCount = 0L
                while (true) {
                    var shouldRetry = false
                    val e = FlowCatching.catchErrors(upstream as UpstreamFlow, collector)
                    if (e != null) {
                        if ((policy as RetryCondition).shouldRetry(collector, e, retryCount) as Boolean) {
                            retryCount++
                            shouldRetry = true
                        } else {
                            throw e
                        }
                    }

                    // A pass without failure ends the loop, and upstream is collected again only
                    // after the policy accepts a failure.
                    if (!shouldRetry) {
                        return
                    }
                }
            }
            else -> {
                // A new instance is created on each call, so an abort from any other collector
                // never matches it by identity and is rethrown.
                val abortingCollector = AbortingCollector(policy as CollectorPredicate, collector, 3.toByte())
                try {
                    (upstream as CollectableFlow).collect(abortingCollector)
                } catch (e: CollectionAbortedException) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (e.owner !== abortingCollector) {
                        throw e
                    }
                    ContextChecks.checkActive(coroutineContext)
                }
            }
        }
    }
}
