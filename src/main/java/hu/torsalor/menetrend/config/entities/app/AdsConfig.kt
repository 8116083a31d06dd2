package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only admob is required; huawei and experiments may be absent or null.
 */
@JsonClass(generateAdapter = true)
public data class AdsConfig(
    @Json(name = "admob") public val admob: AdmobAdsConfig,
    @Json(name = "huawei") public val huawei: HuaweiAdsConfig?,
    @Json(name = "experiments") public val experiments: ExperimentsConfig?,
    // MainActivity shows the "ad" label above the banner only when this is true.
    @Json(name = "show_ad_label") @JvmField public val adLabelVisible: Boolean = false,
)
