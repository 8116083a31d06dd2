/*
 * Reads and writes a TranslatedString as an object with a single "translations" key, whose value
 * is a JSON object of string keys and string values read by Moshi's Map adapter. The key is
 * required and non-null, so there is no default handling and no mask.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TranslatedStringJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TranslatedString>() {
    private val options: JsonReader.Options = JsonReader.Options.of("translations")
    private val mapAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java,
        ),
        emptySet(), "translations",
    )

    /**
     * Unknown keys are skipped. An absent "translations" throws missingProperty and a JSON null
     * throws unexpectedNull, so an empty map comes only from "translations":{}.
     */
    override fun fromJson(reader: JsonReader): TranslatedString {
        var translations: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> translations = mapAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("translations", "translations", reader)
            }
        }
        reader.endObject()
        return TranslatedString(
            translations = translations
                ?: throw Util.missingProperty("translations", "translations", reader),
        )
    }

    /**
     * Always writes the "translations" key, and rejects a null TranslatedString unless the adapter
     * is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TranslatedString?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("translations")
        mapAdapter.toJson(writer, value.translations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslatedString)"
}
