/*
 * Adds one session's usage time to a running total kept in memory and in shared preferences. The
 * read-add-write runs under UsagePrefs.mutex, so concurrent calls do not lose increments. invoke
 * starts run as an unintercepted coroutine on the given continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Adds a session's usage time (ms) to the review prompt's total; MainActivity.onPause launches it
 * as a coroutine body (invoke(scope, continuation)).
 */
class UsageTimeCoroutine(
    val usageTime: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        val mutex = UsagePrefs.mutex
        mutex.lock()
        try {
            // The cached value wins, and preferences are read only when the cache is null,
            // defaulting to 0. For example, a cache of 5000 plus a usage of 1200 stores 6200.
            val currentTotal = UsagePrefs.cachedTotal?.toLong() ?: UsagePrefs.prefs().getLong("total_usage_time_since_last_prompt", 0L)
            val newTotal = currentTotal + usageTime
            UsagePrefs.cachedTotal = newTotal
            val prefs = UsagePrefs.prefs()
            val editor = prefs.edit()
            editor.putLong("total_usage_time_since_last_prompt", newTotal)
            // apply writes asynchronously, but the cache already holds the new total for the next
            // call.
            editor.apply()
        } finally {
            // Unlocking in finally frees the mutex even if reading or writing preferences throws.
            mutex.unlock(null)
        }
    }
}
