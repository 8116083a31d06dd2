/*
 * Models a config reply whose optional config_updates object holds two optional strings,
 * app_config and data_config; any missing field reads as null.
 */
package hu.torsalor.menetrend.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponse(
    @Json(name = "config_updates") val configUpdates: ConfigUpdates? = null,
) {
    @JsonClass(generateAdapter = true)
    data class ConfigUpdates(
        @Json(name = "app_config") val appConfig: String? = null,
        @Json(name = "data_config") val dataConfig: String? = null,
    )
}
