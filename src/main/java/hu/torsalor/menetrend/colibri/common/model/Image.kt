/*
 * Holds an image's required thumbnail and details variants plus two optional localised
 * descriptions and an optional attribution, mapped to snake_case JSON keys and passable as a
 * Parcelable.
 */
package hu.torsalor.menetrend.colibri.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Image(
        @Json(name = "thumbnail")
        val thumbnail: ImageVariant,
        @Json(name = "details")
        val details: ImageVariant,
        @Json(name = "short_description")
        val shortDescription: LocalizedString? = null,
        @Json(name = "long_description")
        val longDescription: LocalizedString? = null,
        @Json(name = "attribution")
        val attribution: Attribution? = null
) :
        Parcelable
