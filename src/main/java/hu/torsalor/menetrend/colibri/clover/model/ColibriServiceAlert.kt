/*
 * Service alert whose seven fields map one to one to snake_case JSON keys and, except description,
 * implement ServiceAlert. It is a plain class, so two instances with equal fields are still
 * unequal under ==.
 */
package hu.torsalor.menetrend.colibri.clover.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import transit.model.ServiceAlert

@Parcelize
@JsonClass(generateAdapter = true)
class ColibriServiceAlert(
    @Json(name = "id") override val id: String,
    @Json(name = "summary") override val summary: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "url") override val url: String?,
    @Json(name = "start_time") override val startTime: Long,
    @Json(name = "end_time") override val endTime: Long,
    @Json(name = "affected_routes") override val affectedRoutes: List<ColibriRouteBadge>
) : ServiceAlert, Parcelable
