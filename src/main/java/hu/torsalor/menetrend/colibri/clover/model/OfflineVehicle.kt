/*
 * Holds a vehicle's last known coordinates and last sighting time, each read from a snake_case
 * JSON key and each optional.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
public data class OfflineVehicle(
  @Json(name = "last_known_lat")
  val lastKnownLat: Double? = null,
  @Json(name = "last_known_lon")
  val lastKnownLon: Double? = null,
  @Json(name = "last_seen")
  val lastSeen: Instant? = null,
)
