/*
 * Holds one banner's settings as decoded from JSON: localized text, optional labels and links,
 * color strings, optional edition, SKU and version filters, a time window and dismiss settings.
 * Moshi maps each snake_case key onto its property.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

/**
 * The generated Moshi adapter fails on a missing or null key for any non-null property without a
 * default, such as token or the colors; keys with defaults may be left out, so absent timestamps
 * read as 0 and absent filters as null.
 */
@JsonClass(generateAdapter = true)
data class BannerConfig(
    @Json(name = "token") val token: String,
    @Json(name = "summary") val summary: LocalizedString,
    @Json(name = "details_label") val detailsLabel: LocalizedString? = null,
    @Json(name = "dismiss_label") val dismissLabel: LocalizedString? = null,
    @Json(name = "details_url") val detailsUrl: LocalizedString? = null,
    @Json(name = "image_url") val imageUrl: LocalizedString? = null,
    @Json(name = "background_color") val backgroundColor: String,
    @Json(name = "text_color") val textColor: String,
    @Json(name = "dismiss_background_color") val dismissBackgroundColor: String,
    @Json(name = "dismiss_text_color") val dismissTextColor: String,
    @Json(name = "details_background_color") val detailsBackgroundColor: String,
    @Json(name = "details_text_color") val detailsTextColor: String,
    @Json(name = "app_editions") val appEditions: String? = null,
    @Json(name = "subscription_skus") val subscriptionSkus: String? = null,
    @Json(name = "min_app_version") val minAppVersion: Int? = null,
    @Json(name = "max_app_version") val maxAppVersion: Int? = null,
    @Json(name = "min_android_version") val minAndroidVersion: Int? = null,
    @Json(name = "max_android_version") val maxAndroidVersion: Int? = null,
    @Json(name = "begin_timestamp") val beginTimestamp: Long = 0L,
    @Json(name = "end_timestamp") val endTimestamp: Long = 0L,
    @Json(name = "dismissable") val dismissable: Boolean,
    @Json(name = "cooldown") val cooldown: Int
)
