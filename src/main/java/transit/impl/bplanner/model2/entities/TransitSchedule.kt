/*
 * Holds a schedule response in which only schedules is required; alertIds, bookingDetails and both
 * feed lists default to null, while legendServices defaults to an empty list when its key is
 * absent.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitSchedule(
    @Json(name = "alertIds")
    val alertIds: List<String>? = null,
    @Json(name = "schedules")
    val schedules: List<TransitScheduleRoute>,
    @Json(name = "legendServices")
    val legendServices: List<TransitService>? = emptyList(),
    @Json(name = "bookingDetails")
    val bookingDetails: TransitBookingDetails? = null,
    @Json(name = "expiredFeeds")
    val expiredFeeds: List<TransitFeedInfo>? = null,
    @Json(name = "incompleteFeeds")
    val incompleteFeeds: List<TransitFeedInfo>? = null
)
