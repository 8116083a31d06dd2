/*
 * Builds a check, collector and source chain over the context's observed flow for a request.
 */
package unnamed

object ConstraintTrackingHelper {
    val TAG: String = WorkLog.tagged("ConstraintTrkngWrkr")
    suspend fun trackConstraints(context: WorkerContext, request: WorkRequest): Int {
        val flow = context.observe(request)
        val check = ConstraintCheck(request, null, 2)
        val collector = ConstraintCollector(flow, check, 2)
        val source = ConstraintSource(collector, 0)
        // Suspends until the first value and returns its integer.
        return FilterBarKt.awaitFirst(source).value
    }
}
