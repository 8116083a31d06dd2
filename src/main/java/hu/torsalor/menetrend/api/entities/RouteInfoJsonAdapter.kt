/*
 * Converts RouteInfo to and from a JSON object with the keys id, name, description, text_color and
 * badge_color, where the two color keys fill the properties _textColor and _badgeColor. fromJson
 * collects each value into a local. It then builds the object through the plain constructor, or
 * through a reflectively found constructor that takes a default mask when description was absent.
 * toJson writes every property back under the same five keys.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RouteInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RouteInfo>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "text_color", "badge_color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<RouteInfo>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): RouteInfo {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var textColor: String? = null
        var badgeColor: String? = null
        // Starts with every bit set. Clearing the bit worth 4 records that description, the third
        // constructor parameter, was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails at once, while an absent key is only
                // caught after the whole object has been read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> textColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("_textColor", "text_color", reader)

                4 -> badgeColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("_badgeColor", "badge_color", reader)

                -1 -> {
                    // Keys not listed in options are skipped together with their value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only the 4 bit cleared, so this branch runs when description
        // appeared. For input without it, mask0 stays -1 and the else branch lets the constructor
        // supply description's default.
        if (mask0 == 0xfffffffb.toInt()) {
            return RouteInfo(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                description = description,
                _textColor = textColor ?: throw missingProperty("_textColor", "text_color", reader),
                _badgeColor = badgeColor ?: throw missingProperty("_badgeColor", "badge_color", reader)
            )
        } else {
            // The looked-up signature is the five String parameters, then the int mask and the
            // marker type Kotlin adds to constructors with defaults. The marker argument is passed
            // as null.
            val localConstructor: Constructor<RouteInfo> = this.constructorRef ?: RouteInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                name ?: throw missingProperty("name", "name", reader),
                description,
                textColor ?: throw missingProperty("_textColor", "text_color", reader),
                badgeColor ?: throw missingProperty("_badgeColor", "badge_color", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouteInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_._textColor)
        writer.name("badge_color")
        stringAdapter.toJson(writer, value_._badgeColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RouteInfo)"
}
