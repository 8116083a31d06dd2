/*
 * Maps UpdateMobilityStationSubscriptionRequest to and from a four-key JSON object. fromJson
 * accepts the keys in any order and stores each in a nullable local. It constructs the request
 * only once the object is closed, and a key given twice keeps its last value. toJson writes id,
 * device_id, subscription_type and threshold in that fixed order. The number, string and int
 * conversions go to adapters obtained once from the Moshi instance, at construction.
 */
package hu.torsalor.menetrend.colibri.clover.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateMobilityStationSubscriptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMobilityStationSubscriptionRequest>() {
    /**
     * Positions 0 to 3 are what selectName returns, and they must line up with the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "device_id", "subscription_type", "threshold")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "stationId")
    /**
     * One String adapter serves both device_id and subscription_type, since neither carries a
     * qualifier annotation.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "threshold")

    override fun fromJson(reader: JsonReader): UpdateMobilityStationSubscriptionRequest {
        var stationId: Long? = null
        var deviceId: String? = null
        var subscriptionType: String? = null
        var threshold: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"threshold":3,"id":7} the loop takes branch 3 and then branch 0; with device_id
            // absent, construction then throws missingProperty for deviceId.
            when (reader.selectName(options)) {
                0 -> stationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationId", "id", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                2 -> subscriptionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionType", "subscription_type", reader)
                3 -> threshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold", "threshold", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateMobilityStationSubscriptionRequest(
            stationId = stationId ?: throw Util.missingProperty("stationId", "id", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            subscriptionType = subscriptionType ?: throw Util.missingProperty("subscriptionType", "subscription_type", reader),
            threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateMobilityStationSubscriptionRequest?) {
        if (value_ == null) {
            // Nullable input is rejected here; callers that want null written must use the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.stationId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("subscription_type")
        stringAdapter.toJson(writer, value_.subscriptionType)
        writer.name("threshold")
        intAdapter.toJson(writer, value_.threshold)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(UpdateMobilityStationSubscriptionRequest)"
}
