/*
 * Converts ForwardGeocodeRequest to and from JSON with Moshi, using three delegate adapters built
 * once from the supplied Moshi instance: one nullable string adapter shared by session_id and
 * bounds, a non-null string adapter for address, and a nullable Telemetry adapter. fromJson reads
 * the object key by key, matches each name by its index in options, and builds the request only
 * after the closing brace is consumed. toJson writes the same four keys in a fixed order, so the
 * output always has the same shape whatever the field values.
 */
package hu.torsalor.menetrend.colibri.heimdall.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.heimdall.model.Telemetry
import bu.StringDecoder

class ForwardGeocodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForwardGeocodeRequest>() {
    /**
     * The index of each name here must match the branch numbers in fromJson: selectName returns 0
     * for session_id up to 3 for telemetry, and -1 for any other key, so reordering this list
     * without reordering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session_id", "address", "bounds", "telemetry")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "sessionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

    private val nullableTelemetryAdapter: JsonAdapter<Telemetry?> = moshi.adapter(Telemetry::class.java, emptySet(), "telemetry")

    /**
     * Keys may come in any order; an absent optional key leaves its field null, and a repeated key
     * keeps its last value. For example {"x":1,"address":"A","bounds":null} skips x and yields
     * address A with sessionId, bounds and telemetry all null.
     */
    override fun fromJson(reader: JsonReader): ForwardGeocodeRequest {
        var sessionId: String? = null
        var address: String? = null
        var bounds: String? = null
        var telemetry: Telemetry? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for address fails here with unexpectedNull, which is a
                    // different error from an address key that never appears, reported below as
                    // missingProperty.
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                }
                2 -> bounds = nullableStringAdapter.fromJson(reader)
                3 -> telemetry = nullableTelemetryAdapter.fromJson(reader)
                -1 -> {
                    // After a -1 from selectName the unknown name is still unread, so it has to be
                    // skipped before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Address is the only field checked for presence; sessionId, bounds and telemetry pass
        // through as null when their keys were absent.
        return ForwardGeocodeRequest(
            sessionId = sessionId, address = address ?: throw Util.missingProperty("address", "address",
            reader), bounds = bounds, telemetry = telemetry)
    }

    /**
     * All four names are written even when their values are null; whether a null pair actually
     * appears in the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ForwardGeocodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("bounds")
        nullableStringAdapter.toJson(writer, value_.bounds)
        writer.name("telemetry")
        nullableTelemetryAdapter.toJson(writer, value_.telemetry)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(43, "GeneratedJsonAdapter(ForwardGeocodeRequest)")
}
