/*
 * Carries a trip plan summary that Moshi decodes from JSON and Parcelize makes parcelable. Only
 * mode is required; the counts and times default to zero, and geometry and error default to null.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Summary(
    @Json(name = "mode") val mode: String,
    @Json(name = "distance") val distance: Int = 0,
    @Json(name = "duration") val duration: Int = 0,
    @Json(name = "departureTime") val departureTime: Long = 0L,
    @Json(name = "arrivalTime") val arrivalTime: Long = 0L,
    @Json(name = "geometry") val geometry: EncodedGeometry? = null,
    @Json(name = "error") val error: PlannerError? = null
) : Parcelable
