/*
 * Holds an error object from a JSON response; every field is optional and defaults to null, and
 * Parcelable lets it pass through Android bundles.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PlannerError(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "msg") val msg: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "missing") val missing: List<String>? = null
) : Parcelable
