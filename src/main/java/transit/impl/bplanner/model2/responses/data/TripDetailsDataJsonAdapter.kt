/*
 * Reads and writes TripDetailsData as a JSON object whose "references" and "entry" members go
 * through the Moshi adapters for TransitReferences and TransitTripDetails. Keys may arrive in any
 * order. Unknown keys are skipped, and both known keys are required and must not be null.
 */
package transit.impl.bplanner.model2.responses.data

import bu.StringDecoder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import transit.impl.bplanner.model2.entities.TransitTripDetails
import transit.impl.bplanner.model2.responses.TransitReferences

class TripDetailsDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TripDetailsData>() {
    /**
     * Indexes 0 and 1 of this list are the values selectName hands to the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("references", "entry")

    private val referencesAdapter: JsonAdapter<TransitReferences> =
            moshi.adapter(TransitReferences::class.java, emptySet(), "references")

    private val entryAdapter: JsonAdapter<TransitTripDetails> =
            moshi.adapter(TransitTripDetails::class.java, emptySet(), "entry")

    override fun fromJson(reader: JsonReader): TripDetailsData {
        reader.beginObject()
        var references: TransitReferences? = null
        var entry: TransitTripDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> references =
                        referencesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("references", "references", reader)
                1 -> entry = entryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry", reader)
            }
        }
        reader.endObject()
        // Named arguments are evaluated in source order, so when both members are missing the
        // exception reports "references".
        return TripDetailsData(
                references =
                        references ?: throw Util.missingProperty("references", "references", reader),
                entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TripDetailsData?) {
        // A null input is rejected rather than written as JSON null, and the nullSafe() wrapper
        // named in the message covers that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("references")
        referencesAdapter.toJson(writer, value.references)
        writer.name("entry")
        entryAdapter.toJson(writer, value.entry)
        writer.endObject()
    }

    override fun toString(): String {
        return StringDecoder.build(37, "GeneratedJsonAdapter(TripDetailsData)")
    }
}
