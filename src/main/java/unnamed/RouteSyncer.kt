/*
 * Decodes the configured route and, when it is non-null, passes it to processLocation with both
 * indices.
 */
package unnamed
import kotlin.Unit

private suspend fun RouteSyncer(tracker: RouteProgressTracker, startIdx: Int, endIdx: Int): Any {
    val config = tracker.config
    val route = (config.routeValue as RouteFlow).decode()
    if (route != null) {
        tracker.processLocation(route, NavigationIndices(startIdx, endIdx))
    }
    return Unit
}
