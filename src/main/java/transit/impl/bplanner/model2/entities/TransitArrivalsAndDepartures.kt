package transit.impl.bplanner.model2.entities

import oh.q_2
import oh.t_2

/**
 * stopTimes is the only non-null list: when absent from JSON it takes this default, but an
 * explicit null is rejected on read.
 */
@t_2(generateAdapter = true)
data class TransitArrivalsAndDepartures(

    @q_2(name = "stopId")
    val stopId: String? = null,

    @q_2(name = "alertIds")
    val alertIds: List<String>? = null,

    @q_2(name = "stopTimes")
    val stopTimes: List<TransitArrivalDepartureStopTime> = op.t_2.x,

    @q_2(name = "usefulLinks")
    val usefulLinks: List<TransitSimpleLink>? = null,

    @q_2(name = "expiredFeeds")
    val expiredFeeds: List<TransitFeedInfo>? = null,

    @q_2(name = "incompleteFeeds")
    val incompleteFeeds: List<TransitFeedInfo>? = null

)
