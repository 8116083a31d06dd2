/*
 * Converts MapsConfig.MapLibreStyleConfig to and from a JSON object with one required string key,
 * "style_url". fromJson reads through the String adapter from Moshi, skips every other key, and
 * throws if the URL is null or missing. toJson writes the single key back and refuses a null
 * value.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class MapsConfig_MapLibreStyleConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapsConfig.MapLibreStyleConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "style_url"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "styleUrl"
        )

    override fun fromJson(reader: JsonReader): MapsConfig.MapLibreStyleConfig {
        var styleUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and both the name and the value are skipped; a repeated
            // "style_url" keeps the last value.
            when (reader.selectName(options)) {
                0 -> {
                    styleUrl =
                        stringAdapter.fromJson(
                            reader
                        ) ?:
                            throw
                                // A JSON null is reported here with both the property name and the
                                // JSON name, separately from the missing-key case below.
                                Util.unexpectedNull("styleUrl",
                                    "style_url", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MapsConfig.MapLibreStyleConfig(
                styleUrl = styleUrl ?:
                    throw Util.missingProperty("styleUrl", "style_url", reader)
            )
    }

    override fun toJson(writer: JsonWriter, `value`: MapsConfig.MapLibreStyleConfig?) {
        // Null input is rejected rather than written as JSON null; callers that need nulls must
        // wrap the adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style_url")
        stringAdapter.toJson(writer, `value`.styleUrl)
        writer.endObject()
    }

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("MapsConfig.MapLibreStyleConfig")
            append(')') }
}
