package transit.impl.bplanner.model2.entities

import oh.q_2
import oh.t_2

/**
 * The arrivalTime and departureTime keys map to scheduledArrivalTime and scheduledDepartureTime.
 * wheelchairAccessible defaults to false. tripId, serviceDate and groupIds have no default.
 */
@t_2(generateAdapter = true)
data class TransitScheduleStopTime(
    @q_2(name = "stopId") val stopId: String? = null,
    @q_2(name = "stopHeadsign") val stopHeadsign: String? = null,
    @q_2(name = "arrivalTime")
    val scheduledArrivalTime: Long?,
    @q_2(name = "departureTime")
    val scheduledDepartureTime: Long?,
    @q_2(name = "predictedArrivalTime")
    val predictedArrivalTime: Long?,
    @q_2(name = "predictedDepartureTime")
    val predictedDepartureTime: Long?,
    @q_2(name = "firstDoorBoarding") val firstDoorBoarding: Boolean? = null,
    @q_2(name = "suffix") val suffix: String? = null,
    @q_2(name = "mayRequireBooking") val mayRequireBooking: Boolean? = null,
    @q_2(name = "tripId") val tripId: String,
    @q_2(name = "serviceDate") val serviceDate: String,
    @q_2(name = "wheelchairAccessible") val wheelchairAccessible: Boolean = false,
    @q_2(name = "groupIds") val groupIds: List<String>
)
