package unnamed

import hu.torsalor.menetrend.colibri.clover.model.ColibriRouteBadge
import hu.torsalor.menetrend.colibri.clover.model.ColibriServiceAlert
import hu.torsalor.menetrend.colibri.clover.responses.ServiceAlertsResponse
import kotlinx.coroutines.CoroutineScope

/** A colibri service alert's title: its summary. */
val ColibriServiceAlert.title: String? get() = summary

/** The routes a colibri service alert concerns. */
val ColibriServiceAlert.entries: List<ColibriRouteBadge> get() = affectedRoutes

/** The alert is in force now (ServiceAlert.isOngoing). */
val ColibriServiceAlert.isActive: Boolean get() = isOngoing

/** Alerts are listed by start time. */
val ColibriServiceAlert.sortKey: Long get() = startTime

/** The alerts of a colibri answer. */
val ServiceAlertsResponse.alerts: List<ColibriServiceAlert> get() = items

/** A region's service alerts from colibri clover. */
suspend fun fetchServiceAlerts(regionId: String): ServiceAlertsResponse = ColibriApi.clover.getServiceAlerts(regionId)

/** One call of the app's APIs run through ApiClient.execute (the name the service alerts list calls it by). */
suspend fun <T> ApiClient.request(block: suspend () -> T): ApiResult<T> = execute(block)

/** Whether the text contains the query, ignoring case (the service alerts list's filter). */
fun matchesQuery(text: String, query: String): Boolean = text.contains(query, ignoreCase = true)

/** The service alerts list's load (SearchViewModel.loadData), one at a time: start(force), stop(). */
class StopLoader(owner: SearchViewModel, scope: CoroutineScope, kind: Int) : SingleLoad(scope, { owner.loadData() }) {
    fun start(force: Boolean) = launchLoad(force)

    fun stop() = cancel()
}
