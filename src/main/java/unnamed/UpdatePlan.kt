package unnamed

/**
 * The downloads ContentManager chose for an update run. An estimated plan (estimateUpdatePlan) only
 * shows sizes and is never executed.
 */
data class UpdatePlan(val tasks: List<DownloadTask>, val estimated: Boolean) {
    /** The bytes the plan downloads (the sum of its downloads' sizes). */
    val size: Long get() = tasks.sumOf { it.selectedUpdate.downloadSize.toLong() }
}
