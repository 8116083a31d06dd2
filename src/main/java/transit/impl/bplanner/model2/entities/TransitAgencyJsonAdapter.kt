/*
 * Converts TransitAgency to and from JSON objects. fromJson accepts keys in any order by matching
 * them against options, skips unknown keys, and records in a bitmask which default-valued
 * parameters appeared. When all of them appeared it calls the primary constructor directly;
 * otherwise it calls the synthetic defaults constructor, which it looks up by reflection once and
 * caches. toJson writes all eight names in a fixed order.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TransitAgencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransitAgency>() {
    /**
     * The indices 0 to 7 are the branch numbers in fromJson, so this order and those branches must
     * change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id",
            "name",
            "url",
            "fareUrl",
            "timezone",
            "lang",
            "phone",
            "email")
    /**
     * The last argument only names the property in error messages; the nullable adapter differs
     * only in accepting null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Volatile makes a lookup done on one thread visible to others; threads that race only repeat
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TransitAgency>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TransitAgency)"

    override fun fromJson(reader: JsonReader): TransitAgency {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var url: String? = null
        var fareUrl: String? = null
        var timezone: String? = null
        var lang: String? = null
        var phone: String? = null
        var email: String? = null
        // Starts with all bits set; reading optional parameter i clears bit i, so name clears 0x2
        // and email clears 0x80, while bit 0 for id is never cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for id fails here, while a missing id fails only after the
                    // object ends.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so it overrides the default
                    // rather than falling back to it.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    fareUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff01 means bits 1 to 7 are all cleared, so every optional key was seen; JSON with
        // only id and name leaves 0xfffffffd and takes the reflective path.
        return if (mask0 == 0xffffff01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TransitAgency(
                id =  id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                url = url,
                fareUrl = fareUrl,
                timezone = timezone,
                lang = lang,
                phone = phone,
                email = email
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TransitAgency> =
                this.constructorRef ?:
                        TransitAgency::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters to default: a missing url
            // keeps bit 0x4 set and gets its declared default. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                url,
                fareUrl,
                timezone,
                lang,
                phone,
                email,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TransitAgency?) {
        // This adapter does not accept null itself; the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written even when null, using the same names that options matches on
        // reading.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("fareUrl")
        nullableStringAdapter.toJson(writer, value.fareUrl)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.lang)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
