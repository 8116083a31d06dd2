/*
 * Reads and writes a Mapbox style entry as a JSON object whose only known field is style_url.
 * fromJson loops over the object's names, keeps the last style_url value and skips everything
 * else. It fails if style_url is null or never appeared, and toJson writes that one field back.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.config.entities.app.MapsConfig.MapboxStyleConfig

class MapsConfig_MapboxStyleConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapboxStyleConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("style_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "styleUrl")

    override fun fromJson(reader: JsonReader): MapboxStyleConfig {
        reader.beginObject()

        var styleUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails at once with unexpectedNull, while an absent field is
                    // caught after the loop with missingProperty.
                    styleUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("styleUrl", "style_url", reader)
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra JSON fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        return MapboxStyleConfig(
            styleUrl = styleUrl ?: throw Util.missingProperty("styleUrl", "style_url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MapboxStyleConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("style_url")
        stringAdapter.toJson(writer, value.styleUrl)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(MapsConfig.MapboxStyleConfig)") }
    }

}
