/*
 * Holds one trip's arrival and departure times at a stop on a service date, with the scheduled and
 * predicted times as nullable Longs. The JSON keys arrivalTime and departureTime map to the
 * scheduled properties.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Five properties default to null and may be absent. The four time properties have no default but
 * accept null. tripId and serviceDate are required and non-null.
 */
@JsonClass(generateAdapter = true)
public data class TransitArrivalDepartureStopTime(
  @Json(name = "stopId")
  public val stopId: String? = null,

  @Json(name = "stopHeadsign")
  public val stopHeadsign: String? = null,

  @Json(name = "arrivalTime")
  public val scheduledArrivalTime: Long?,

  @Json(name = "departureTime")
  public val scheduledDepartureTime: Long?,

  @Json(name = "predictedArrivalTime")
  public val predictedArrivalTime: Long?,

  @Json(name = "predictedDepartureTime")
  public val predictedDepartureTime: Long?,

  @Json(name = "firstDoorBoarding")
  public val firstDoorBoarding: Boolean? = null,

  @Json(name = "suffix")
  public val suffix: String? = null,

  @Json(name = "mayRequireBooking")
  public val mayRequireBooking: Boolean? = null,

  @Json(name = "tripId")
  public val tripId: String,

  @Json(name = "serviceDate")
  public val serviceDate: String
)
