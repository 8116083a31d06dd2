/*
 * Holds one itinerary: start and end times and legs are required, while token, walk distance, CO2
 * data and the more-data flag fall back to defaults when their keys are absent.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
public data class TransitTripPlanItinerary(
  @Json(
    name = "token"
  )
  public val token: String? = null,
  @Json(
    name = "startTime"
  )
  public val startTime: Long,
  @Json(
    name = "endTime"
  )
  public val endTime: Long,
  @Json(
    name = "walkDistance"
  )
  public val walkDistance: Double = 0.0,
  @Json(
    name = "legs"
  )
  public val legs: List<TransitTripPlanLeg>,
  @Json(
    name = "co2"
  )
  public val co2: TransitCO2Data? = null,
  @Json(
    name = "moreDataAvailable"
  )
  public val moreDataAvailable: Boolean = false,
)
