/*
 * Describes one trip plan: total, walked and biked distances, a duration, departure and arrival
 * times as Long values, and its ordered legs; no field has a default, so each must come from JSON.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleItinerary(
    @Json(name = "distance") val distance: Double,
    @Json(name = "distanceWalked") val distanceWalked: Double,
    @Json(name = "distanceBiked") val distanceBiked: Double,
    @Json(name = "duration") val duration: Int,
    @Json(name = "departureTime") val departureTime: Long,
    @Json(name = "arrivalTime") val arrivalTime: Long,
    @Json(name = "legs") val legs: List<SimpleItineraryLeg>
) {
    /** The companion the route results sheet (ScreenContent) reads before it draws the itinerary. */
    companion object
}
