/*
 * Converts UpdatesRequest to and from JSON with Moshi. The constructor resolves each child adapter
 * once, and every call reuses them: appIdAdapter for every required string, appVersionAdapter for
 * both integers and deviceTokenAdapter for both nullable strings. fromJson walks the object's keys
 * in any order and matches each one to its position in options. It gathers the values in nullable
 * locals, then checks that every required one was seen before it builds the object. toJson writes
 * the properties in declaration order and hands some key names to JsonWrites.writeValueAndName
 * instead of calling writer.name directly.
 */
package hu.torsalor.menetrend.api.requests

import hu.torsalor.menetrend.colibri.common.adapters.JsonWrites
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.api.requests.UpdatesRequest.NotificationPreference
import hu.torsalor.menetrend.api.requests.UpdatesRequest.UpdatePackage

/**
 * moshi is a plain constructor parameter. It is only used to resolve the child adapters below and
 * is not stored.
 */
class UpdatesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatesRequest>() {
    /**
     * selectName returns a key's position in this list, so index 13 is current_locale and 16 is
     * notification_preferences. Reordering these strings without renumbering the when branches in
     * fromJson would put values into the wrong locals.
     */
    val options: JsonReader.Options = JsonReader.Options.of("app_id",
        "app_version", "app_edition", "os_name", "os_version", "os_version_name",
        "device_manufacturer", "device_model", "device_codename", "user_id",
        "device_id", "device_token", "device_token_type", "current_locale", "push_permission_granted",
        "packages", "notification_preferences")

    /**
     * This adapter serves every required String property, not only appId. The last argument only
     * labels the property in Moshi's lookup error message.
     */
    val appIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "appId")

    /**
     * Looked up for the primitive int type and reused for osVersion.
     */
    val appVersionAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "appVersion")

    /**
     * Declared with a nullable type and used for both deviceToken and deviceTokenType, the two
     * properties whose null passes through without a check.
     */
    val deviceTokenAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "deviceToken")

    val pushPermissionGrantedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "pushPermissionGranted")

    /**
     * Types.newParameterizedType builds the List<UpdatePackage> type at runtime, so Moshi runs
     * each element through the UpdatePackage adapter.
     */
    val packagesAdapter: JsonAdapter<List<UpdatePackage>> = moshi.adapter<List<UpdatePackage>>(Types.newParameterizedType(List::class.java,
        UpdatePackage::class.java), emptySet(), "packages")

    val notificationPreferencesAdapter: JsonAdapter<List<NotificationPreference>> =
        moshi.adapter<List<NotificationPreference>>(Types.newParameterizedType(List::class.java, NotificationPreference::class.java), emptySet(), "notificationPreferences")

    /**
     * Reads one JSON object. Keys may come in any order, and a repeated key overwrites the earlier
     * value. Example: a body with all required keys plus "extra":1 but no device_token succeeds.
     * extra is skipped and deviceToken ends up null.
     */
    override fun fromJson(reader: JsonReader): UpdatesRequest {
        // Every local starts null, so null after the loop means the key never appeared.
        // deviceToken and deviceTokenType are the exceptions, because for them null is also a
        // legal final value.
        var appId: String? = null
        var appVersion: Int? = null
        var appEdition: String? = null
        var osName: String? = null
        var osVersion: Int? = null
        var osVersionName: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var deviceCodename: String? = null
        var userId: String? = null
        var deviceId: String? = null
        var deviceToken: String? = null
        var deviceTokenType: String? = null
        var androidSystemLocale: String? = null
        var pushPermissionGranted: Boolean? = null
        var packages: List<UpdatePackage>? = null
        var notificationPreferences: List<NotificationPreference>? = null
        // The reader must be at the start of an object, or beginObject fails.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index in options. For an
            // unknown name it returns -1 and leaves the name unconsumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed, whatever the value's shape, so
                    // extra keys never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appId = appIdAdapter.fromJson(reader)
                    // A JSON null on a required key throws at once, with the reader's path in the
                    // message. Each required key below follows the same pattern.
                    if (appId == null) {
                        throw Util.unexpectedNull("appId", "app_id", reader)
                    }
                }
                1 -> {
                    // Values come through the primitive int adapter, so a non-integer fails inside
                    // that adapter before this check.
                    appVersion = appVersionAdapter.fromJson(reader)
                    if (appVersion == null) {
                        throw Util.unexpectedNull("appVersion", "app_version", reader)
                    }
                }
                2 -> {
                    appEdition = appIdAdapter.fromJson(reader)
                    if (appEdition == null) {
                        throw Util.unexpectedNull("appEdition", "app_edition", reader)
                    }
                }
                3 -> {
                    osName = appIdAdapter.fromJson(reader)
                    if (osName == null) {
                        throw Util.unexpectedNull("osName", "os_name", reader)
                    }
                }
                4 -> {
                    osVersion = appVersionAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "os_version", reader)
                    }
                }
                5 -> {
                    osVersionName = appIdAdapter.fromJson(reader)
                    if (osVersionName == null) {
                        throw Util.unexpectedNull("osVersionName", "os_version_name", reader)
                    }
                }
                6 -> {
                    deviceManufacturer = appIdAdapter.fromJson(reader)
                    if (deviceManufacturer == null) {
                        throw Util.unexpectedNull("deviceManufacturer", "device_manufacturer", reader)
                    }
                }
                7 -> {
                    deviceModel = appIdAdapter.fromJson(reader)
                    if (deviceModel == null) {
                        throw Util.unexpectedNull("deviceModel", "device_model", reader)
                    }
                }
                8 -> {
                    deviceCodename = appIdAdapter.fromJson(reader)
                    if (deviceCodename == null) {
                        throw Util.unexpectedNull("deviceCodename", "device_codename", reader)
                    }
                }
                9 -> {
                    userId = appIdAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                10 -> {
                    deviceId = appIdAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                }
                // No null check here: a JSON null leaves deviceToken null, the same as an absent
                // key.
                11 -> deviceToken = deviceTokenAdapter.fromJson(reader)
                12 -> deviceTokenType = deviceTokenAdapter.fromJson(reader)
                13 -> {
                    androidSystemLocale = appIdAdapter.fromJson(reader)
                    if (androidSystemLocale == null) {
                        // The error names currentLocale, the constructor property, not the local
                        // androidSystemLocale.
                        throw Util.unexpectedNull(
                            "currentLocale",
                            "current_locale",
                            reader
                        )
                    }
                }
                14 -> {
                    pushPermissionGranted = pushPermissionGrantedAdapter.fromJson(reader)
                    if (pushPermissionGranted == null) {
                        throw Util.unexpectedNull(
                            "pushPermissionGranted",
                            "push_permission_granted",
                            reader
                        )
                    }
                }
                15 -> {
                    // The list adapter reads the whole array and applies UpdatePackage's rules to
                    // each element, so one bad element fails the entire request.
                    packages = packagesAdapter.fromJson(reader)
                    if (packages == null) {
                        throw Util.unexpectedNull("packages", "packages", reader)
                    }
                }
                16 -> {
                    notificationPreferences = notificationPreferencesAdapter.fromJson(reader)
                    if (notificationPreferences == null) {
                        throw Util.unexpectedNull("notificationPreferences", "notification_preferences", reader)
                    }
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing structure can continue
        // after it.
        reader.endObject()
        // Presence checks run in declaration order, so only the first missing key is reported.
        // With both app_id and os_name absent, the error names appId. Because each check throws,
        // Kotlin smart-casts the locals to non-null for the constructor call.
        if (appId == null) {
            throw Util.missingProperty("appId", "app_id", reader)
        }
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "app_version", reader)
        }
        if (appEdition == null) {
            throw Util.missingProperty("appEdition", "app_edition", reader)
        }
        if (osName == null) {
            throw Util.missingProperty("osName", "os_name", reader)
        }
        if (osVersion == null) {
            throw Util.missingProperty("osVersion", "os_version", reader)
        }
        if (osVersionName == null) {
            throw Util.missingProperty("osVersionName", "os_version_name", reader)
        }
        if (deviceManufacturer == null) {
            throw Util.missingProperty("deviceManufacturer", "device_manufacturer", reader)
        }
        if (deviceModel == null) {
            throw Util.missingProperty("deviceModel", "device_model", reader)
        }
        if (deviceCodename == null) {
            throw Util.missingProperty("deviceCodename", "device_codename", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", reader)
        }
        if (androidSystemLocale == null) {
            throw Util.missingProperty("currentLocale", "current_locale", reader)
        }
        if (pushPermissionGranted == null) {
            throw Util.missingProperty("pushPermissionGranted", "push_permission_granted", reader)
        }
        if (packages == null) {
            throw Util.missingProperty("packages", "packages", reader)
        }
        if (notificationPreferences == null) {
            throw Util.missingProperty("notificationPreferences", "notification_preferences", reader)
        }
        // Arguments are positional in constructor order; androidSystemLocale fills currentLocale.
        return UpdatesRequest(
            appId,
            appVersion,
            appEdition,
            osName,
            osVersion,
            osVersionName,
            deviceManufacturer,
            deviceModel,
            deviceCodename,
            userId,
            deviceId,
            deviceToken,
            deviceTokenType,
            androidSystemLocale,
            pushPermissionGranted,
            packages,
            notificationPreferences
        )
    }

    /**
     * Throws on a null value instead of writing a JSON null, so callers that need null output wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UpdatesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_id")
        appIdAdapter.toJson(writer, value_.appId)
        writer.name("app_version")
        // Writes the value, then the name of the following property
        JsonWrites.writeValueAndName(value_.appVersion, appVersionAdapter, writer, "app_edition")
        // No writer.name call precedes this value, because app_edition was already written by
        // writeValueAndName. Adding a name call here would break the pairing of keys and values.
        appIdAdapter.toJson(writer, value_.appEdition)
        writer.name("os_name")
        appIdAdapter.toJson(writer, value_.osName)
        writer.name("os_version")
        // Same pattern as for app_version: this call writes os_version_name, and the next line
        // supplies its value.
        JsonWrites.writeValueAndName(value_.osVersion, appVersionAdapter, writer, "os_version_name")
        appIdAdapter.toJson(writer, value_.osVersionName)
        writer.name("device_manufacturer")
        appIdAdapter.toJson(writer, value_.deviceManufacturer)
        writer.name("device_model")
        appIdAdapter.toJson(writer, value_.deviceModel)
        writer.name("device_codename")
        appIdAdapter.toJson(writer, value_.deviceCodename)
        writer.name("user_id")
        appIdAdapter.toJson(writer, value_.userId)
        writer.name("device_id")
        appIdAdapter.toJson(writer, value_.deviceId)
        writer.name("device_token")
        // deviceToken may be null. It goes to deviceTokenAdapter either way, so whether a null
        // appears in the output depends on that adapter and the writer's settings.
        deviceTokenAdapter.toJson(writer, value_.deviceToken)
        writer.name("device_token_type")
        deviceTokenAdapter.toJson(writer, value_.deviceTokenType)
        writer.name("current_locale")
        appIdAdapter.toJson(writer, value_.currentLocale)
        writer.name("push_permission_granted")
        // Writes the push flag and then the packages key, whose value packagesAdapter writes on
        // the next line.
        JsonWrites.writeValueAndName(value_.pushPermissionGranted, pushPermissionGrantedAdapter, writer, "packages")
        packagesAdapter.toJson(writer, value_.packages)
        writer.name("notification_preferences")
        notificationPreferencesAdapter.toJson(writer, value_.notificationPreferences)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the result: 20 characters for GeneratedJsonAdapter, 2
     * for the parentheses and 14 for UpdatesRequest.
     */
    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter").append('(').append("UpdatesRequest").append(')')
        return sb.toString()
    }
}
