/*
 * Models a live vehicle's route, headsign, trip and position from JSON, all optional, and combines
 * the raw trip fields into one trip key.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.model.ids.RouteId
import transit.model.ids.TripId
import transit.model.ids.TripIdAndServiceDate

@JsonClass(generateAdapter = true)
public data class OnlineVehicle(
  @Json(name = "route_badge")
  val routeBadge: ColibriRouteBadge? = null,
  @Json(name = "headsign")
  val headsign: String? = null,
  @Json(name = "route_id")
  val routeId: RouteId? = null,
  @Json(name = "trip_id")
  val _rawTripId: TripId? = null,
  @Json(name = "service_date")
  val _rawServiceDate: String? = null,
  @Json(name = "latitude")
  val latitude: Double? = null,
  @Json(name = "longitude")
  val longitude: Double? = null,
) {
  /**
   * Set during construction and not a constructor parameter, so equals, hashCode, toString and
   * copy ignore it; it needs both raw parts and is otherwise null.
   */
  public val trip: TripIdAndServiceDate? = if (_rawTripId != null && _rawServiceDate != null) {
      TripIdAndServiceDate(
        _rawTripId.feedId,
        _rawTripId.entityId,
        _rawServiceDate,
      )
    } else {
      null
    }
}
