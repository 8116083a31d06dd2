/*
 * Holds one overlay definition read from JSON: a required token, optional localized texts and
 * URLs, optional edition, SKU and version bounds, a begin and end timestamp, and the dismiss flag
 * and cooldown that every instance must carry.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

/**
 * Only token, isDismissible and cooldown lack defaults, so JSON without them fails in the adapter;
 * absent texts and bounds become null and absent timestamps 0L. The adapter depends on this
 * parameter order.
 */
@JsonClass(generateAdapter = true)
data class OverlayConfig(
    @Json(name = "token") val token: String,
    @Json(name = "title") val title: LocalizedString? = null,
    @Json(name = "summary") val summary: LocalizedString? = null,
    @Json(name = "details_label") val detailsLabel: LocalizedString? = null,
    @Json(name = "dismiss_label") val dismissLabel: LocalizedString? = null,
    @Json(name = "details_url") val detailsUrl: LocalizedString? = null,
    @Json(name = "image_url") val imageUrl: LocalizedString? = null,

    @Json(name = "app_editions") val appEditions: String? = null,
    @Json(name = "subscription_skus") val subscriptionSkus: String? = null,
    @Json(name = "min_app_version") val minAppVersion: Int? = null,
    @Json(name = "max_app_version") val maxAppVersion: Int? = null,
    @Json(name = "min_android_version") val minAndroidVersion: Int? = null,
    @Json(name = "max_android_version") val maxAndroidVersion: Int? = null,

    @Json(name = "begin_timestamp") val beginTimestamp: Long = 0L,
    @Json(name = "end_timestamp") val endTimestamp: Long = 0L,

    @Json(name = "dismissable") val isDismissible: Boolean,
    @Json(name = "cooldown") val cooldown: Int
)
