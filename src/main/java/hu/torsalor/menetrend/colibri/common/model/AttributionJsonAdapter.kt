/*
 * Reads and writes Attribution as a JSON object with optional name and url keys, both decoded by
 * one shared LocalizedString adapter. Reading records in a bit mask which keys appeared. When both
 * appeared, the plain constructor is used. Otherwise the Kotlin default-argument constructor is
 * looked up reflectively once, cached, and given the mask so that absent properties take their
 * defaults.
 */
package hu.torsalor.menetrend.colibri.common.model

import bu.StringDecoder
import java.lang.reflect.Constructor
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttributionJsonAdapter(moshi: Moshi) : JsonAdapter<Attribution>() {
    val options: JsonReader.Options = JsonReader.Options.of("name", "url")
    val localizedStringAdapter: JsonAdapter<LocalizedString?> =
        moshi.adapter(LocalizedString::class.java, kotlin.collections.emptySet<Annotation>(), "name")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race only
     * repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<Attribution>? = null

    override fun fromJson(reader: JsonReader): Attribution {
        reader.beginObject()

        var name: LocalizedString? = null
        var url: LocalizedString? = null
        // Each property read from JSON clears its bit; set bits select default values
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = localizedStringAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is null, so an explicit
                    // null is kept rather than replaced by the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    url = localizedStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 gives -4, so both keys were read. With only name present
        // the mask is -2, and url takes its default.
        if (mask == -4) {
            return Attribution(name, url)
        }
        val constructor = constructorRef
            ?: Attribution::class.java.getDeclaredConstructor(
                LocalizedString::class.java, LocalizedString::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return constructor.newInstance(name, url, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Attribution?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        localizedStringAdapter.toJson(writer, value.name)
        writer.name("url")
        localizedStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return StringDecoder.build(33, "GeneratedJsonAdapter(Attribution)")
    }
}
