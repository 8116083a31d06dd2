/*
 * Holds one step of an itinerary leg: a coordinate, the distance ahead, and optional instruction
 * texts.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only latitude and longitude have no defaults; the other fields fall back to 0.0 or null.
 */
@JsonClass(generateAdapter = true)
data class SimpleItineraryStep(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "upcomingDistance") val upcomingDistance: Double = 0.0,
    @Json(name = "instructionIcon") val instructionIcon: String? = null,
    @Json(name = "instructionText") val instructionText: String? = null,
    @Json(name = "warningText") val warningText: String? = null
)
