/*
 * Converts PlaceholderForRegion to and from a JSON object with the single key "url", and hands the
 * value itself to a LocalizedString adapter taken from the Moshi instance at construction. Reading
 * skips unknown keys and fails when "url" is absent or null, and writing rejects a null value.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class PlaceholderForRegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceholderForRegion>() {

    /**
     * selectName returns 0 for "url" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<LocalizedString> = moshi.adapter(LocalizedString::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): PlaceholderForRegion {
        reader.beginObject()
        var url: LocalizedString? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. A repeated "url" key overwrites the earlier
                // value.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only reached when the object had no "url" key at all.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        return PlaceholderForRegion(url)
    }

    override fun toJson(writer: JsonWriter, value: PlaceholderForRegion?) {
        // Null is not written as JSON null, so callers needing that must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaceholderForRegion)"
}
