/*
 * Converts ConsentRequest to and from a JSON object with Moshi. The constructor looks up each
 * value adapter once from the given Moshi instance. toJson writes the seven keys in a fixed order
 * and hands each value to its adapter. fromJson accepts keys in any order, collects them into
 * nullable locals, and builds the object only after confirming every key was present. The nested
 * consent_data object goes through whatever adapter Moshi supplies for ConsentData.
 */
package hu.torsalor.menetrend.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentRequest>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches 0 to 6
     * in fromJson must follow the same order. For example, "app_version" is index 3 and is read as
     * an Int.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "device_id",
        "app_id",
        "app_version",
        "os_name",
        "test_device",
        "consent_data"
    )
    /**
     * This one String adapter serves user_id, device_id, app_id and os_name. The name argument
     * only labels the lookup in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * For Int, javaPrimitiveType is the primitive int class and is never null, so the !! cannot
     * throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "appVersion")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "testDevice")
    private val consentDataAdapter: JsonAdapter<ConsentRequest.ConsentData> = moshi.adapter(ConsentRequest.ConsentData::class.java, emptySet(), "consentData")

    /**
     * A null request throws instead of writing JSON null. Callers that need to write nullable
     * values must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ConsentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("app_id")
        stringAdapter.toJson(writer, value.appId)
        writer.name("app_version")
        intAdapter.toJson(writer, value.appVersion)
        writer.name("os_name")
        stringAdapter.toJson(writer, value.osName)
        writer.name("test_device")
        booleanAdapter.toJson(writer, value.testDevice)
        writer.name("consent_data")
        consentDataAdapter.toJson(writer, value.consentData)
        writer.endObject()
    }

    /**
     * Keys may arrive in any order. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): ConsentRequest {
        var userId: String? = null
        var deviceId: String? = null
        var appId: String? = null
        var appVersion: Int? = null
        var osName: String? = null
        var testDevice: Boolean? = null
        var consentData: ConsentRequest.ConsentData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a name matches one of the options, it is consumed and its index is returned. An
            // unmatched name returns -1 and is left in the reader.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once through unexpectedNull. This error
                    // is kept separate from the missing-key error raised after the loop.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                1 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                }
                2 -> {
                    appId = stringAdapter.fromJson(reader)
                    if (appId == null) {
                        throw Util.unexpectedNull("appId", "app_id", reader)
                    }
                }
                3 -> {
                    appVersion = intAdapter.fromJson(reader)
                    if (appVersion == null) {
                        throw Util.unexpectedNull("appVersion", "app_version", reader)
                    }
                }
                4 -> {
                    osName = stringAdapter.fromJson(reader)
                    if (osName == null) {
                        throw Util.unexpectedNull("osName", "os_name", reader)
                    }
                }
                5 -> {
                    testDevice = booleanAdapter.fromJson(reader)
                    if (testDevice == null) {
                        throw Util.unexpectedNull("testDevice", "test_device", reader)
                    }
                }
                6 -> {
                    consentData = consentDataAdapter.fromJson(reader)
                    if (consentData == null) {
                        throw Util.unexpectedNull("consentData", "consent_data", reader)
                    }
                }
                else -> {
                    // The unmatched name was not consumed by selectName, so it is skipped first
                    // and its value after it. Unknown keys are therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so the first absent key is the one reported. For
        // example, an object containing only "app_id" fails on user_id.
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", reader)
        }
        if (appId == null) {
            throw Util.missingProperty("appId", "app_id", reader)
        }
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "app_version", reader)
        }
        if (osName == null) {
            throw Util.missingProperty("osName", "os_name", reader)
        }
        if (testDevice == null) {
            throw Util.missingProperty("testDevice", "test_device", reader)
        }
        if (consentData == null) {
            throw Util.missingProperty("consentData", "consent_data", reader)
        }
        // Every local has been null-checked above, so all of them are smart-cast to non-null here.
        return ConsentRequest(
            userId,
            deviceId,
            appId,
            appVersion,
            osName,
            testDevice,
            consentData
        )
    }

    /**
     * Names the adapter and its target type, for example when the adapter is printed while
     * debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ConsentRequest" + ")"
    }
}
