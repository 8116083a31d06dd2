/*
 * Reads a ConsentResponse from any JSON object while ignoring its contents, and writes it back as
 * an empty object.
 */
package hu.torsalor.menetrend.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentResponse>() {

    /**
     * With no names, selectName returns -1 for every key, so each key and value is skipped; input
     * that is not an object fails at beginObject.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(ConsentResponse)"

    override fun fromJson(reader: JsonReader): ConsentResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConsentResponse()
    }

    override fun toJson(writer: JsonWriter, value_: ConsentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
