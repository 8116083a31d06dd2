/*
 * Converts DeleteMobilityStationSubscriptionRequest to and from JSON objects with the keys id and
 * device_id. Reading stores each field in a nullable local while it walks the object, and builds
 * the data class only after endObject. A missing key or a JSON null therefore fails with an
 * exception instead of falling back to a default. Writing emits both keys in a fixed order, and
 * hands the number and the string to adapters taken from the Moshi instance at construction.
 */
package hu.torsalor.menetrend.colibri.clover.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeleteMobilityStationSubscriptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteMobilityStationSubscriptionRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is id, 1 is device_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "device_id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "stationId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")

    override fun fromJson(reader: JsonReader): DeleteMobilityStationSubscriptionRequest {
        var stationId: Long? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationId", "id", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                -1 -> {
                    // Unknown keys are discarded, name and value both, so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteMobilityStationSubscriptionRequest(
            stationId = stationId ?: throw Util.missingProperty("stationId", "id", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteMobilityStationSubscriptionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.stationId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(DeleteMobilityStationSubscriptionRequest)"
}
