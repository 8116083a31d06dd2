/*
 * Reads and writes PlanTripExtrasResponse as a JSON object with one required key, extras, whose
 * list is delegated to a Moshi adapter for List<ItineraryExtra>. fromJson skips unknown keys and
 * throws if extras is JSON null or absent; toJson writes only that key.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.clover.model.ItineraryExtra

class PlanTripExtrasResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlanTripExtrasResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("extras")

    private val extrasAdapter: JsonAdapter<List<ItineraryExtra>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ItineraryExtra::class.java), emptySet(), "extras")

    /**
     * 44 = 21 for the prefix + 22 for the class name + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("PlanTripExtrasResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PlanTripExtrasResponse {
        var extras: List<ItineraryExtra>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unmatched name; both the name and its value, however deeply nested, are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    extras = extrasAdapter.fromJson(reader)
                    if (extras == null) {
                        throw Util.unexpectedNull("extras", "extras", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared, because a present null was already rejected
        // inside the loop, so the two errors name different causes.
        if (extras == null) {
            throw Util.missingProperty("extras", "extras", reader)
        }
        return PlanTripExtrasResponse(extras)
    }

    override fun toJson(writer: JsonWriter, value_: PlanTripExtrasResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values." )
        }
        writer.beginObject()
        writer.name("extras")
        extrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }
}
