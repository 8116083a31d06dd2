/*
 * The JSON request body for a consent submission, with each property mapped by Moshi to the
 * snake_case key named in its @Json annotation. The nested ConsentData holds three Long values
 * named as dates and one nullable personalisation state.
 */
package hu.torsalor.menetrend.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "app_id") val appId: String,
    @Json(name = "app_version") val appVersion: Int,
    @Json(name = "os_name") val osName: String,
    @Json(name = "test_device") val testDevice: Boolean,
    @Json(name = "consent_data") val consentData: ConsentData
) {
    /**
     * Only adsPersonalisationState may be null here. The adapter rejects a null or missing value
     * for any of the three Long fields.
     */
    @JsonClass(generateAdapter = true)
    data class ConsentData(
        @Json(name = "tos_accepted_date") val tosAcceptedDate: Long,
        @Json(name = "ads_accepted_date") val adsAcceptedDate: Long,
        @Json(name = "ads_personalisation_date") val adsPersonalisationDate: Long,
        @Json(name = "ads_personalisation_state") val adsPersonalisationState: String?
    )
}
