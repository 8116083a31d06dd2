/*
 * Converts TransitRoute to and from JSON for Moshi, with a required id and six nullable strings
 * that have defaults. fromJson stores each value in a local and clears one bit of mask1 for each
 * defaulted property it reads. After the object closes, the mask picks between the plain
 * constructor and the defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all seven names in declaration order.
 */
package transit.impl.bplanner.model2.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransitRouteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransitRoute>() {
    /**
     * The index order here must match the when branches and the mask bits below: id is 0,
     * shortName is 1, and so on up to agencyId at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "shortName",
            "longName", "description", "color", "textColor", "agencyId")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shortName")

    /**
     * Caches the reflective constructor lookup; if two threads race, each finds the same
     * constructor, and either stored reference works.
     */
    @Volatile
    private var constructorRef: Constructor<TransitRoute>? = null

    override fun fromJson(reader: JsonReader): TransitRoute {
        // All bits start set; bit n is cleared when the property at option index n is read, even
        // as an explicit null, so a bit left set means that parameter takes its default.
        var mask1 = -1
        reader.beginObject()
        var id: String? = null
        var shortName: String? = null
        var longName: String? = null
        var description: String? = null
        var color: String? = null
        var textColor: String? = null
        var agencyId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id has no default, so it never touches mask1, and a JSON null for it throws
                    // at once.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                2 -> {
                    longName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                4 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                5 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                6 -> {
                    agencyId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are consumed together with their values so that the next
                    // hasNext and selectName see the following member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is -1 with bits 1 to 6 (0x7E) cleared, meaning every defaulted property was
        // present; bit 0 stays set because id is never tracked.
        return if (mask1 == 0xffffff81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TransitRoute(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shortName = shortName,
                longName = longName,
                description = description,
                color = color,
                textColor = textColor,
                agencyId = agencyId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            TransitRoute::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: input with only id and color clears just bit 4, so mask1 is 0xffffffef, and
            // the other five optional parameters come from their defaults; the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                shortName,
                longName,
                description,
                color,
                textColor,
                agencyId,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TransitRoute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, and nulls go through the nullable adapter; whether a null
        // member actually appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("longName")
        nullableStringAdapter.toJson(writer, value_.longName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("agencyId")
        nullableStringAdapter.toJson(writer, value_.agencyId)
        writer.endObject()
    }

    /**
     * Capacity 34 is 21 + 12 + 1, the length of the returned name.
     */
    override fun toString(): String = buildString(
        capacity = 34
    ) {
        append("GeneratedJsonAdapter(")
        append("TransitRoute")
        append(')')
    }
}
