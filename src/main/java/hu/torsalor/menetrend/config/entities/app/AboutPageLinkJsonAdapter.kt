/*
 * Reads and writes AboutPageLink JSON, where url is required and external is optional. fromJson
 * records in a bitmask whether external appeared. If it did, the normal constructor is called. If
 * it did not, a reflectively found constructor that applies the Kotlin default is used instead.
 * toJson always writes both keys, so the output always carries external explicitly.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@Suppress("FunctionName")
internal class AboutPageLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AboutPageLink>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "external")

    private val urlAdapter: JsonAdapter<LocalizedString> = moshi.adapter(
        LocalizedString::class.java, emptySet(), "url",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "external",
    )

    @Volatile
    private var constructorRef: Constructor<AboutPageLink>? = null

    override fun fromJson(reader: JsonReader): AboutPageLink {
        var url: LocalizedString? = null
        var external: Boolean = false

        reader.beginObject()

        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    url = urlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }

                1 -> {
                    external = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("external_", "external", reader)
                    // Bit 1 matches the parameter position of external, with url at bit 0;
                    // clearing it turns mask from -1 into -3.
                    mask = mask and 0b10.inv()
                }
            }
        }

        reader.endObject()

        // A mask of -3 means every defaulted parameter was present, so no default is needed and
        // reflection is skipped.
        if (mask == 0b10.inv()) {
            return AboutPageLink(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                external = external,
            )
        }

        val localConstructor: Constructor<AboutPageLink> = constructorRef
            ?: AboutPageLink::class.java.getDeclaredConstructor(
                LocalizedString::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // This is reached only when external was absent: mask is still -1, so the constructor sees
        // bit 1 set and substitutes its default false for the placeholder external value.
        return localConstructor.newInstance(
            url ?: throw Util.missingProperty("url", "url", reader), external, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AboutPageLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("url")
        urlAdapter.toJson(writer, value.url)

        writer.name("external")
        booleanAdapter.toJson(writer, value.external)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AboutPageLink)"
}
