/*
 * Provides a fixed ServiceAlert built from JSON-named fields, returning the stored values
 * unchanged and passing itself to AlertStatus for the current, upcoming and past checks.
 */
package hu.torsalor.menetrend.mock.model

import alertutil.AlertStatus
import alerts.RouteBadge
import transit.model.ServiceAlert
import json.Json

internal data class MockServiceAlert(
    @Json(name = "id") private val id: String,
    @Json(name = "summary") private val summary: String?,
    @Json(name = "description") private val description: String?,
    @Json(name = "url") private val url: String?,
    @Json(name = "start_time") private val startTime: Long,
    @Json(name = "end_time") private val endTime: Long,
    @Json(name = "affected_routes") private val affectedRoutes: List<RouteBadge>,
) : ServiceAlert {
    override fun getId() = id
    override fun getSummary() = summary
    override fun getUrl() = url
    /**
     * A null url gives null == true, which is false, so only urls that begin with http: or https:
     * count.
     */
    override fun hasWebUrl(): Boolean {
        return url?.run { startsWith("http:") || startsWith("https:") } == true
    }
    override fun isCurrent() = AlertStatus.isCurrent(this)
    override fun isUpcoming() = AlertStatus.isUpcoming(this)
    override fun isPast() = AlertStatus.isPast(this)
    override fun getStartTime() = startTime
    override fun getEndTime() = endTime
    /**
     * A zero timestamp is treated as no start time, and hasEndTime uses the same rule.
     */
    override fun hasStartTime() = startTime != 0L
    override fun hasEndTime() = endTime != 0L
    override fun getAffectedRoutes(): List<RouteBadge> = affectedRoutes
}
