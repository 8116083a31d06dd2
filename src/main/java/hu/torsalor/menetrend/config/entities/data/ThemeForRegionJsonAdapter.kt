/*
 * Converts ThemeForRegion to and from a JSON object with snake_case keys, handing each value to
 * the String or List<String> adapter that Moshi supplies at construction. fromJson gathers the
 * four values into locals and records which keys were present in a bit mask. When all four keys
 * are present it calls the constructor directly. Otherwise it calls Kotlin's synthetic
 * default-argument constructor, which is found by reflection once and then cached. toJson writes
 * all four keys in a fixed order and needs a non-null value.
 */
package hu.torsalor.menetrend.config.entities.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ThemeForRegionJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeForRegion>() {
    /**
     * selectName returns the index of a key in this list, so cases 0 to 3 in fromJson must keep
     * the same order as these keys.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("primary_color", "primary_dark_color", "accent_color", "preferred_pastel_colors")

    /**
     * All three color properties share this adapter, so they all go through the same null check
     * after each call.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "primaryColor")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "preferredPastelColors")

    @Volatile
    private var constructorRef: Constructor<ThemeForRegion>? = null

    override fun fromJson(reader: JsonReader): ThemeForRegion {
        reader.beginObject()
        var primaryColor: String? = null
        var primaryDarkColor: String? = null
        var accentColor: String? = null
        var preferredPastelColors: List<String>? = null
        // Bits of parameters with defaults are cleared once read
        var mask = -1
        // An unknown key hits the -1 case, which must skip both the name and its value so that the
        // reader sits at the next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    primaryColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "primaryColor", "primary_color", reader
                        )
                    // Each present key clears one bit, bit 0 to bit 3 in key order. A JSON null
                    // throws before this line, so a cleared bit always means a non-null value was
                    // stored.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    primaryDarkColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "primaryDarkColor", "primary_dark_color", reader
                        )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    accentColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accentColor", "accent_color", reader
                        )
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    preferredPastelColors =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "preferredPastelColors", "preferred_pastel_colors", reader
                        )
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared, so every key was present and the casts
        // below cannot fail. For example, JSON holding only primary_color and accent_color leaves
        // mask at 0xfffffffa, which takes the branch below.
        return if (mask == 0xfffffff0.toInt()) {
            ThemeForRegion(
                primaryColor = primaryColor as String,
                primaryDarkColor = primaryDarkColor as String,
                accentColor = accentColor as String,
                preferredPastelColors = preferredPastelColors as List<String>
            )
        } else {
            // The synthetic constructor takes the four values, the mask and a marker. Each set
            // mask bit makes it ignore that argument, so the null local for a missing key is
            // replaced by the declared default of that parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ThemeForRegion> = this.constructorRef
                ?: ThemeForRegion::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                primaryColor,
                primaryDarkColor,
                accentColor,
                preferredPastelColors,
                mask,
                /* DefaultConstructorMarker= */ null
            )
        }
    }

    /**
     * Writes every property, including those equal to their defaults. A caller that needs to write
     * null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ThemeForRegion?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("primary_color")
        stringAdapter.toJson(writer, value_.primaryColor)
        writer.name("primary_dark_color")
        stringAdapter.toJson(writer, value_.primaryDarkColor)
        writer.name("accent_color")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.name("preferred_pastel_colors")
        listOfStringAdapter.toJson(writer, value_.preferredPastelColors)
        writer.endObject()
    }

    /**
     * A capacity of 36 is the exact length of the result: 21 characters of prefix, 14 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("ThemeForRegion")
        append(')')
    }
}
