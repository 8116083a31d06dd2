/*
 * Reads and writes ServiceAlertsResponse as a JSON object with a single required key, items,
 * delegating the list to a Moshi adapter for List<ColibriServiceAlert>. Unknown keys are skipped,
 * a null or absent items list throws a JsonDataException, and toJson writes just that key.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.clover.model.ColibriServiceAlert

class ServiceAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAlertsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val itemsAdapter: JsonAdapter<List<ColibriServiceAlert>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ColibriServiceAlert::class.java), emptySet(), "items")

    /**
     * 43 = 21 for the prefix + 21 for the class name + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ServiceAlertsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceAlertsResponse {
        var items: List<ColibriServiceAlert>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If items repeats in the JSON, the last occurrence wins.
                    items = itemsAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only an absent key reaches here, since a present null already threw inside the loop.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        return ServiceAlertsResponse(items)
    }

    override fun toJson(writer: JsonWriter, value_: ServiceAlertsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values." )
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
