/*
 * Decodes and encodes TransitCO2Data with Moshi, using one Double adapter for both fields. Neither
 * property has a default, so fromJson needs no mask and no reflective constructor. It collects
 * both values, rejects a JSON null as soon as it is read, and reports a missing key only after the
 * object ends. toJson writes emitted, then saved.
 */
package transit.impl.bplanner.model2.entities

import bu.StringDecoder
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class TransitCO2DataJsonAdapter(moshi: Moshi) : JsonAdapter<TransitCO2Data>() {

    private val options = JsonReader.Options.of("emitted", "saved")

    /**
     * One adapter serves both properties because both are Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "emitted")

    override fun fromJson(reader: JsonReader): TransitCO2Data {
        reader.beginObject()

        // Null here means the key has not been seen yet; the constructor call below turns a
        // remaining null into a missing-property error.
        var emitted: Double? = null
        var saved: Double? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    emitted = doubleAdapter.fromJson(reader)
                    // A key that is present but null fails here with unexpectedNull, which is a
                    // different error from the missingProperty raised for an absent key.
                    if (emitted == null) {
                        throw Util.unexpectedNull(
                            "emitted",
                            "emitted",
                            reader
                        )
                    }
                }

                1 -> {
                    saved = doubleAdapter.fromJson(reader)
                    if (saved == null) {
                        throw Util.unexpectedNull(
                            "saved",
                            "saved",
                            reader
                        )
                    }
                }

            }
        }

        reader.endObject()

        // Each elvis throws missingProperty for its field; for example, {"emitted": 1.5} alone
        // fails on saved after the whole object has been consumed.
        return TransitCO2Data(
            emitted ?: throw Util.missingProperty(
                "emitted", "emitted", reader),
            saved ?: throw Util.missingProperty(
                "saved", "saved", reader)
        )
    }


    /**
     * Refuses a null root value; otherwise both doubles are written.
     */
    override fun toJson(writer: JsonWriter, value_: TransitCO2Data?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("emitted")
        doubleAdapter.toJson(writer, value_.emitted)
        writer.name("saved")
        doubleAdapter.toJson(writer, value_.saved)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(
        36, "GeneratedJsonAdapter(TransitCO2Data)")

}
