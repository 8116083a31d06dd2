/*
 * Maps SimpleLink to and from a JSON object with keys name and url, both decoded by
 * LocalizedString adapters taken from Moshi. fromJson records in a mask whether the optional name
 * key appeared. It then builds the object with the plain constructor or with a cached
 * default-argument constructor found by reflection. toJson writes name and then url.
 */
package hu.torsalor.menetrend.colibri.common.model

import bu.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class SimpleLinkJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleLink>() {
    private val options = JsonReader.Options.of("name", "url")
    private val nameAdapter = moshi.adapter<LocalizedString>(LocalizedString::class.java, emptySet(), "name")
    private val urlAdapter = moshi.adapter<LocalizedString>(LocalizedString::class.java, emptySet(), "url")

    /**
     * Filled on the first read that has no name key, then reused for later reads.
     */
    @Volatile
    private var constructorRef: Constructor<SimpleLink>? = null

    override fun fromJson(reader: JsonReader): SimpleLink {
        // Each bit cleared here marks an optional property that was present in the JSON
        var mask = -1
        var name: LocalizedString? = null
        var url: LocalizedString? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nameAdapter.fromJson(reader)
                    // name is the first constructor parameter, so it owns bit 0; clearing that bit
                    // turns -1 into -2.
                    mask = mask and -2
                }

                1 -> {
                    // A JSON null url throws unexpectedNull here; a missing url key throws
                    // missingProperty after the loop.
                    url = urlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()

        // The only optional field is name, so -2 means it appeared; url owns bit 1, is required
        // and is never cleared.
        if (mask == -2) {
            val requiredUrl = url ?: throw Util.missingProperty("url", "url", reader)
            return SimpleLink(
                    name = name,
                    url = requiredUrl,
            )
        }

        // Some properties were absent: use the synthetic constructor that applies the defaults
        val localConstructor = constructorRef ?: SimpleLink::class.java.getDeclaredConstructor(
            LocalizedString::class.java,
            LocalizedString::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        val requiredUrl = url ?: throw Util.missingProperty("url", "url", reader)
        // Mask can only be -1 here, meaning name was absent, so the constructor supplies name's
        // null default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(name, requiredUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SimpleLink?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(32, "GeneratedJsonAdapter(SimpleLink)")
}
