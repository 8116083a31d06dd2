/*
 * Holds one image source for JSON decoding and Android parcelling: a required URL plus an optional
 * blur hash and pixel size, each defaulting to null.
 */
package hu.torsalor.menetrend.colibri.common.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageVariant(
        @Json(name = "url") val url: String,
        @Json(name = "blur_hash") val blurHash: String? = null,
        @Json(name = "width") val width: Int? = null,
        @Json(name = "height") val height: Int? = null
) : Parcelable
