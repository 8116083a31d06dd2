/*
 * Holds seven values given at construction in seven fields; six are fixed and pendingJob stays
 * mutable. The constructor assigns them by position, so the first argument goes to
 * navigationState, the fifth to tracker and the seventh to pendingJob.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

import android.app.Application

import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Turns raw location samples into route progress. The seven-argument constructor reuses the
 * same fields as dependency providers for [get].
 */
class RouteProgressTracker2 {
    @JvmField val navigationState: Any?
    @JvmField val cameraSmoother: Any?
    @JvmField val scope: Any?
    @JvmField val emitScope: Any?
    @JvmField val tracker: Any?
    @JvmField val mutex: Any?
    @JvmField var pendingJob: Any? = null

    /**
     * Every parameter and field is untyped, so callers must pass the matching objects in exactly
     * this order.
     */
    constructor(
        applicationProvider: Any?,
        sessionProvider: Any?,
        engineProvider: Any?,
        stateManagerProvider: Any?,
        repositoryHolder: Any?,
        logger: Any?,
        analyticsProvider: Any?
    ) {
        navigationState = applicationProvider
        cameraSmoother = sessionProvider
        scope = engineProvider
        emitScope = stateManagerProvider
        tracker = repositoryHolder
        mutex = logger
        pendingJob = analyticsProvider
    }
}
