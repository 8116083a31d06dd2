/*
 * Converts MapsConfig.Attribution to and from a JSON object with the keys id, text and url, where
 * id and text must be present and non-null and url may be absent or null. fromJson records in a
 * bit mask whether url was seen. If it was, the constructor is called directly; if not, a
 * reflective constructor that takes the mask is used so the class's default for url applies.
 * toJson writes all three keys, including url when it is null.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
internal class MapsConfig_AttributionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapsConfig.Attribution>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "text",
            "url"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    private val textAdapter: JsonAdapter<LocalizedString> =
        moshi.adapter(
            LocalizedString::class.java,
            emptySet(),
            "text"
        )

    private val urlAdapter: JsonAdapter<LocalizedString?> =
        moshi.adapter(
            LocalizedString::class.java,
            emptySet(),
            "url"
        )

    @Volatile
    private var constructorRef: Constructor<MapsConfig.Attribution>? = null

    override fun fromJson(reader: JsonReader): MapsConfig.Attribution {
        var id: String? = null
        var text: LocalizedString? = null
        var url: LocalizedString? = null
        // Every bit starts set, meaning "use the default"; bit 2 stands for url, the third
        // constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(
                            reader
                        ) ?:
                            throw
                                Util.unexpectedNull("id", "id",
                                    reader)
                }
                1 -> {
                    text =
                        textAdapter.fromJson(
                            reader
                        ) ?:
                            throw
                                Util.unexpectedNull("text", "text",
                                    reader)
                }
                // Reading url clears bit 2 even when the JSON value is null, so -1 AND 0xfffffffb
                // leaves mask0 at 0xfffffffb.
                2 -> {
                    url =
                        urlAdapter.fromJson(
                            reader
                        )
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffb only when url was seen, so no default is needed and the plain
        // constructor is enough.
        if (mask0 == 0xfffffffb.toInt()) {
            return MapsConfig.Attribution(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                url = url
            )
        }
        // The Kotlin defaults constructor (fields, then int mask, then marker) is looked up once
        // and kept in the volatile field; two threads arriving together may each look it up and
        // store an equal result.
        val localConstructor: Constructor<MapsConfig.Attribution> = this.constructorRef ?:
            MapsConfig.Attribution::class.java.getDeclaredConstructor(String::class.java,
                LocalizedString::class.java, LocalizedString::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bit 2 is still set here, so the constructor substitutes url's declared default; the
        // trailing null fills the marker parameter, and id and text are still checked first.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            text ?: throw Util.missingProperty("text", "text", reader),
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, `value`: MapsConfig.Attribution?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("text")
        textAdapter.toJson(writer, `value`.text)
        writer.name("url")
        urlAdapter.toJson(writer, `value`.url)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MapsConfig.Attribution")
            append(')') }
}
