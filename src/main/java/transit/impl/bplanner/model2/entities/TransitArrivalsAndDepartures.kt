/*
 * Holds the arrivals-and-departures payload that a generated Moshi adapter builds from JSON;
 * stopTimes is the only non-nullable field and defaults to an empty list, while every other field
 * defaults to null.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, this class is paired with TransitArrivalsAndDeparturesJsonAdapter,
 * which relies on these defaults.
 */
@JsonClass(generateAdapter = true)
data class TransitArrivalsAndDepartures(

    @Json(name = "stopId")
    val stopId: String? = null,

    @Json(name = "alertIds")
    val alertIds: List<String>? = null,

    @Json(name = "stopTimes")
    val stopTimes: List<TransitArrivalDepartureStopTime> = emptyList(),

    @Json(name = "usefulLinks")
    val usefulLinks: List<TransitSimpleLink>? = null,

    @Json(name = "expiredFeeds")
    val expiredFeeds: List<TransitFeedInfo>? = null,

    @Json(name = "incompleteFeeds")
    val incompleteFeeds: List<TransitFeedInfo>? = null

)
