/*
 * Converts ReverseGeocodeRequest to and from JSON with Moshi through delegate adapters built once
 * from the supplied Moshi instance: a nullable string adapter for session_id, one primitive double
 * adapter shared by lat and lon, and a nullable Telemetry adapter. fromJson gathers the fields
 * while walking the object, then checks the coordinates and constructs the request. toJson writes
 * the four keys in the fixed order session_id, lat, lon, telemetry.
 */
package hu.torsalor.menetrend.colibri.heimdall.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.heimdall.model.Telemetry
import bu.StringDecoder

class ReverseGeocodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReverseGeocodeRequest>() {
    /**
     * Branch numbers in fromJson follow this order, 0 for session_id through 3 for telemetry; any
     * name not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session_id", "lat", "lon", "telemetry")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "sessionId")

    /**
     * Requested with the primitive double type, so it yields non-null Double values; a null coming
     * back for lat or lon is rejected rather than stored.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lat")

    private val nullableTelemetryAdapter: JsonAdapter<Telemetry?> = moshi.adapter(Telemetry::class.java, emptySet(), "telemetry")

    override fun fromJson(reader: JsonReader): ReverseGeocodeRequest {
        var sessionId: String? = null
        // The coordinates are held as nullable Doubles so a missing key stays distinguishable from
        // a real 0.0 reading.
        var lat: Double? = null
        var lon: Double? = null
        var telemetry: Telemetry? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example {"lat":47.5,"lon":19.0} gives lat 47.5, lon 19.0 and null sessionId and
            // telemetry; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }
                2 -> {
                    lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                }
                3 -> telemetry = nullableTelemetryAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still unread after selectName returns -1, so it must
                    // be consumed before skipValue drops its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Lat is checked before lon, so when both are absent the error names lat; {"lat":1.0}
        // alone fails on the missing lon.
        return ReverseGeocodeRequest(
            sessionId = sessionId, lat = lat ?: throw Util.missingProperty("lat", "lat", reader), lon = lon ?:
            throw Util.missingProperty("lon", "lon", reader), telemetry = telemetry)
    }

    /**
     * Both coordinates are always written as numbers; the nullable session_id and telemetry are
     * written too, and whether a null pair shows up depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReverseGeocodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.lon)
        writer.name("telemetry")
        nullableTelemetryAdapter.toJson(writer, value_.telemetry)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(43, "GeneratedJsonAdapter(ReverseGeocodeRequest)")
}
