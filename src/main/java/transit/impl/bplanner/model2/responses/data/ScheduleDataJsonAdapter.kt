/*
 * Converts ScheduleData to and from a JSON object with two required members, "references" and
 * "entry", and hands each member to the Moshi adapter for its type. fromJson takes the keys in any
 * order, skips unknown keys and builds the result only after the object is closed. toJson always
 * writes both members in a fixed order.
 */
package transit.impl.bplanner.model2.responses.data

import bu.StringDecoder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import transit.impl.bplanner.model2.entities.TransitSchedule
import transit.impl.bplanner.model2.responses.TransitReferences

class ScheduleDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ScheduleData>() {
    /**
     * Position matters here: selectName returns 0 for "references" and 1 for "entry", which the
     * when branches below rely on, so reordering this list means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("references", "entry")

    private val referencesAdapter: JsonAdapter<TransitReferences> = moshi.adapter(TransitReferences::class.java, emptySet(), "references")

    private val entryAdapter: JsonAdapter<TransitSchedule> = moshi.adapter(TransitSchedule::class.java, emptySet(), "entry")

    override fun fromJson(reader: JsonReader): ScheduleData {
        reader.beginObject()
        var references: TransitReferences? = null
        var entry: TransitSchedule? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once. A repeated key overwrites the earlier
                // value, so the last occurrence wins.
                0 -> references = referencesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("references", "references", reader)
                1 -> entry = entryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry", reader)
            }
        }
        reader.endObject()
        // When both members are absent, the error names "references", because it is checked before
        // entry.
        return if (references != null) {
            ScheduleData(references, entry ?: throw Util.missingProperty("entry", "entry", reader))
        } else {
            throw Util.missingProperty("references", "references", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: ScheduleData?) {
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
        return StringDecoder.build(34, "GeneratedJsonAdapter(ScheduleData)")
    }
}
