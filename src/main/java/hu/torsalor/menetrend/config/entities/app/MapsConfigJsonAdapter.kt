/*
 * Reads and writes MapsConfig as a JSON object with exactly one known key, "mapbox", and hands the
 * nested object to the MapLibreConfig adapter obtained from the Moshi instance. fromJson matches
 * each name against the options table, skips unknown keys, and fails when "mapbox" is null or
 * absent. toJson always writes that one key.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class MapsConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapsConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "mapbox"
        )

    private val mapLibreConfigAdapter: JsonAdapter<MapsConfig.MapLibreConfig> =
        moshi.adapter(
            MapsConfig.MapLibreConfig::class.java,
            emptySet(),
            "maplibre"
        )

    override fun fromJson(reader: JsonReader): MapsConfig {
        var maplibre: MapsConfig.MapLibreConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; an unknown key
            // has both its name and its value skipped so the reader stays on the next entry.
            when (reader.selectName(options)) {
                0 -> {
                    maplibre =
                        mapLibreConfigAdapter.fromJson(
                            reader
                        ) ?:
                            throw
                                // An explicit JSON null fails here, while an absent key is only
                                // caught after the loop; a repeated "mapbox" key simply overwrites
                                // the earlier value.
                                Util.unexpectedNull("maplibre",
                                    "mapbox", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MapsConfig(
                maplibre = maplibre ?:
                    throw Util.missingProperty("maplibre", "mapbox", reader)
            )
    }

    override fun toJson(writer: JsonWriter, `value`: MapsConfig?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mapbox")
        mapLibreConfigAdapter.toJson(writer, `value`.maplibre)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("MapsConfig")
            append(')') }
}
