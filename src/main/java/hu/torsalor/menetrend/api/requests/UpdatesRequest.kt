/*
 * Describes the JSON body of an updates request: app, OS and device details, user and device
 * identifiers, an optional push token with its type, the current locale, push permission, and two
 * per-region lists. Each Json annotation fixes the snake_case key that UpdatesRequestJsonAdapter
 * and the two nested adapters read and write, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package hu.torsalor.menetrend.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only deviceToken and deviceTokenType accept null. The adapter rejects any other key that is
 * absent or JSON null.
 */
@JsonClass(generateAdapter = true)
class UpdatesRequest(
    @Json(name = "app_id") val appId: String,
    @Json(name = "app_version") val appVersion: Int,
    @Json(name = "app_edition") val appEdition: String,

    @Json(name = "os_name") val osName: String,
    @Json(name = "os_version") val osVersion: Int,
    @Json(name = "os_version_name") val osVersionName: String,

    @Json(name = "device_manufacturer") val deviceManufacturer: String,
    @Json(name = "device_model") val deviceModel: String,
    @Json(name = "device_codename") val deviceCodename: String,

    @Json(name = "user_id") val userId: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "device_token") val deviceToken: String?,
    @Json(name = "device_token_type") val deviceTokenType: String?,

    @Json(name = "current_locale") val currentLocale: String,
    @Json(name = "push_permission_granted") val pushPermissionGranted: Boolean,

    @Json(name = "packages") val packages: List<UpdatePackage>,
    @Json(name = "notification_preferences") val notificationPreferences: List<NotificationPreference>,
) {
    /**
     * Equality is by value over all five fields, as for any data class.
     */
    @JsonClass(generateAdapter = true)
    data class UpdatePackage(
        @Json(name = "region_id") val regionId: String,
        @Json(name = "path") val path: String,
        @Json(name = "version") val version: Int,
        @Json(name = "enabled") val enabled: Boolean,
        @Json(name = "tester") val tester: Boolean,
    )

    @JsonClass(generateAdapter = true)
    data class NotificationPreference(
        @Json(name = "region_id") val regionId: String,
        @Json(name = "transit_notifications_enabled") val transitNotificationsEnabled: Boolean,
    )
}
