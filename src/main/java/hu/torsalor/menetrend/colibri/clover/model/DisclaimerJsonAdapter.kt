/*
 * Converts Disclaimer objects to and from JSON objects with the keys message and url, passing each
 * value to a LocalizedString adapter obtained from Moshi. fromJson accepts the keys in any order,
 * skips unknown ones, and records in a bitmask whether url appeared. toJson writes both keys in a
 * fixed order. When url is absent, fromJson builds the object through Kotlin's synthetic
 * default-argument constructor, which it finds by reflection on first need and caches for later
 * calls.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class DisclaimerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Disclaimer>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * message is 0 and url is 1; reordering the names means changing those cases.
     */
    private val options: JsonReader.Options = run {
        JsonReader.Options.of("message", "url")
    }
    private val messageAdapter: JsonAdapter<LocalizedString> = moshi.adapter<LocalizedString>(LocalizedString::class.java, emptySet(), "message")
    private val urlAdapter: JsonAdapter<LocalizedString?> = moshi.adapter<LocalizedString?>(LocalizedString::class.java, emptySet(), "url")

    /**
     * The field is volatile so that a constructor stored by one thread is seen by the others;
     * threads that race may each look it up, and whichever result is stored is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Disclaimer>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Disclaimer").append(')')
    }

    override fun fromJson(reader: JsonReader): Disclaimer {
        var message: LocalizedString? = null
        var url: LocalizedString? = null
        // A cleared bit marks a parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> { // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                // message has no default, so a JSON null throws here and a missing key throws
                // after endObject; its mask bit is never cleared.
                0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> {
                    url = urlAdapter.fromJson(reader)
                    // Clears bit 1, the url position; an explicit JSON null still counts as
                    // present, so url stays null instead of taking its default.
                    mask = mask and 0xffff_fffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if url was read, mask is 0xfffffffd and the plain constructor is called; if url
        // is absent, mask stays -1, and the synthetic constructor applies url's default because
        // bit 1 is set.
        return if (mask == 0xffff_fffd.toInt()) { // All parameters present. No defaults.
            Disclaimer(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                url = url
            )
        } else {
            val localConstructor: Constructor<Disclaimer> = this.constructorRef ?:
                (Disclaimer::class.java.getDeclaredConstructor(
                    LocalizedString::class.java,
                    LocalizedString::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                message ?: throw Util.missingProperty("message", "message", reader),
                url,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Disclaimer?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
