/*
 * Describes an announcement with required localized text, an optional localized details URL and a
 * details_scroll flag that defaults to false.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
data class IapAnnouncementConfig(
    @Json(name = "text") val text: LocalizedString,
    @Json(name = "details_url") val detailsUrl: LocalizedString? = null,
    @Json(name = "details_scroll") val detailsScroll: Boolean = false
)
