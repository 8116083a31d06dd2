/*
 * Serializes MobilityStationsResponse as an object with one items array of stations. fromJson
 * walks the object, hands the items value to a parameterized list adapter from Moshi, and skips
 * unrelated keys. It builds the response after endObject. An empty array gives an empty list,
 * while a JSON null or an absent items key throws instead.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.clover.model.MobilityStation

internal class MobilityStationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MobilityStationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")
    /**
     * The parameterized type carries MobilityStation as the element type, so each element is
     * parsed by that type's own adapter.
     */
    private val mobilityStationsListAdapter: JsonAdapter<List<MobilityStation>> = moshi.adapter(Types.newParameterizedType(List::class.java, MobilityStation::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): MobilityStationsResponse {
        var items: List<MobilityStation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = mobilityStationsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MobilityStationsResponse(
            items = items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobilityStationsResponse?) {
        // A null response is refused; wrap the adapter with nullSafe to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        mobilityStationsListAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MobilityStationsResponse)"
}
