/*
 * Reads and writes VehiclesDetailResponse as a JSON object whose single required key, item, is
 * parsed by a Moshi adapter for VehicleDetails. Unknown keys are skipped, a null or absent item
 * throws, and toJson writes only the item key.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.clover.model.VehicleDetails

class VehiclesDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehiclesDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item")

    private val itemAdapter: JsonAdapter<VehicleDetails> = moshi.adapter(VehicleDetails::class.java, emptySet(), "item")

    /**
     * 44 = 21 for the prefix + 22 for the class name + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("VehiclesDetailResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VehiclesDetailResponse {
        var item: VehicleDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Parsing of the nested object is handed entirely to itemAdapter, and a
                    // repeated key keeps the last value.
                    item = itemAdapter.fromJson(reader)
                    if (item == null) {
                        throw Util.unexpectedNull("item", "item", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only when the key was never seen, since a present null already threw in the
        // loop.
        if (item == null) {
            throw Util.missingProperty("item", "item", reader)
        }
        return VehiclesDetailResponse(item)
    }

    override fun toJson(writer: JsonWriter, value_: VehiclesDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values." )
        }
        writer.beginObject()
        writer.name("item")
        itemAdapter.toJson(writer, value_.item)
        writer.endObject()
    }
}
