/*
 * Reads and writes VehiclesListResponse as a JSON object whose only recognised key is items, a
 * list of VehicleListItem. A list adapter obtained from Moshi once at construction does that work.
 * Reading walks the object's names, decodes items, and skips every other name and value. Writing
 * emits an object with the single items key.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import bu.StringDecoder
import hu.torsalor.menetrend.colibri.clover.model.VehicleListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VehiclesListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehiclesListResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("items")
    val listAdapter: JsonAdapter<List<VehicleListItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, VehicleListItem::class.java),
            kotlin.collections.emptySet<Annotation>(), "items"
    )

    override fun fromJson(reader: JsonReader): VehiclesListResponse {
        reader.beginObject()

        var items: List<VehicleListItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A literal null for items is rejected here, and a later duplicate items key
                    // replaces an earlier one.
                    items = (listAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader))
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no items key fails here with a missing-property error.
        return VehiclesListResponse(
                items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VehiclesListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return StringDecoder.build(42, "GeneratedJsonAdapter(VehiclesListResponse)")
    }
}
