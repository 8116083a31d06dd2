/*
 * Holds an optional localised name and url that default to null when absent, and can be passed as
 * a Parcelable.
 */
package hu.torsalor.menetrend.colibri.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Attribution(
    @Json(name = "name")
    val name: LocalizedString? = null,
    @Json(name = "url")
    val url: LocalizedString? = null
) :
    Parcelable
