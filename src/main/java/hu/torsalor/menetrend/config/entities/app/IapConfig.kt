/*
 * Holds a list of preferred offer tags, a map from string keys to localized strings and an
 * optional announcement, with empty collections as defaults.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
data class IapConfig(
    @Json(name = "preferred_offer_tags") val preferredOfferTags: List<String> = listOf(),
    @Json(name = "additional_discounts") val additionalDiscounts: Map<String, LocalizedString> = mapOf(),
    @Json(name = "announcement") val announcement: IapAnnouncementConfig? = null
)
