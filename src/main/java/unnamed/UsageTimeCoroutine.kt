package unnamed

class UsageTimeCoroutine(val usageTime: Long) {

    suspend operator fun invoke() {
        val mutex = UsagePrefs.mutex
        // Holding the mutex makes read-add-write atomic, so concurrent additions are not lost.
        mutex.lock()
        try {
            // Prefer the cached total over a prefs read. A missing key counts as 0.
            val currentTotal = UsagePrefs.cachedTotal?.toLong() ?: UsagePrefs.prefs().getLong("total_usage_time_since_last_prompt", 0L)
            val newTotal = currentTotal + usageTime
            // The cache is updated first because apply() writes asynchronously.
            UsagePrefs.cachedTotal = newTotal
            val prefs = UsagePrefs.prefs()
            val editor = prefs.edit()
            editor.putLong("total_usage_time_since_last_prompt", newTotal)
            editor.apply()
        } finally {
            mutex.unlock(null)
        }
    }
}
