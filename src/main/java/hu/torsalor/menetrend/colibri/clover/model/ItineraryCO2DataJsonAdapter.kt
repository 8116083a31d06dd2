/*
 * Reads and writes ItineraryCO2Data as a JSON object with numeric emitted and saved keys, using
 * one Double adapter from Moshi for both. Neither property has a default, so fromJson needs no
 * bitmask or reflective constructor and calls the constructor directly.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItineraryCO2DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItineraryCO2Data>() {
    private val options: JsonReader.Options = run {
        JsonReader.Options.of("emitted", "saved")
    }
    /**
     * Despite its name, this adapter also handles saved, since both fields are Double.
     */
    private val emittedAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "emitted")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ItineraryCO2Data").append(')')
    }

    /**
     * A JSON null for either key throws unexpectedNull at once, a key that never appears throws
     * missingProperty after the object ends, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): ItineraryCO2Data {
        var emitted: Double? = null
        var saved: Double? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> { // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> emitted = emittedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emitted", "emitted", reader)
                1 -> saved = emittedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saved", "saved", reader)
            }
        }
        reader.endObject()
        return ItineraryCO2Data(
            emitted = emitted ?: throw Util.missingProperty("emitted", "emitted", reader),
            saved = saved ?: throw Util.missingProperty("saved", "saved", reader)
        )
    }

    /**
     * Writes emitted and then saved, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: ItineraryCO2Data?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("emitted")
        emittedAdapter.toJson(writer, value_.emitted)
        writer.name("saved")
        emittedAdapter.toJson(writer, value_.saved)
        writer.endObject()
    }
}
