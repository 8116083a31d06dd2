/*
 * Converts TransitTransferDoorInfo to and from JSON with Moshi, skipping unknown keys. fromJson
 * rejects an explicit null section as soon as it reads it, and rejects a missing section after the
 * loop. It tracks car, door and target in a defaults mask. When all three were read it calls the
 * constructor directly; otherwise it goes through a reflective defaults constructor, which is
 * cached after the first lookup. toJson writes all four keys, putting target under "for".
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransitTransferDoorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransitTransferDoorInfo>() {
    /**
     * Indices 0 to 3 match the constructor parameter positions, so car, door and target own mask
     * bits 1, 2 and 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("section", "car", "door", "for")

    private val sectionAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "section")

    /**
     * This one nullable Int adapter is used for both car and door.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "car")

    private val targetAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "target")

    @Volatile
    private var cachedConstructor: Constructor<TransitTransferDoorInfo>? = null

    override fun fromJson(reader: JsonReader): TransitTransferDoorInfo? {
        reader.beginObject()
        var sectionVal: String? = null
        var carVal: Int? = null
        var doorVal: Int? = null
        var targetVal: String? = null
        // The mask starts with all bits set, meaning every default applies. section has no bit
        // because it has no default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a duplicate key, the last value wins. A JSON null here throws unexpectedNull
                // rather than leaving section unset.
                0 -> sectionVal =
                    sectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "section", "section", reader
                    )
                1 -> {
                    carVal = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    doorVal = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    targetVal = targetAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"section":"A","car":3} clears only bit 1, giving 0xFFFFFFFD. That is not
        // 0xFFFFFFF1, so door and target come from their defaults through the reflective
        // constructor.
        if (mask == 0xFFFFFFF1.toInt() ) {
            // All parameters with defaults were read; call the constructor directly.
            if (sectionVal != null) {
                return TransitTransferDoorInfo(sectionVal, carVal, doorVal, targetVal)
            } else throw Util.missingProperty("section", "section", reader)
        } else {
            val localConstructor = cachedConstructor ?: TransitTransferDoorInfo::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // An absent section is reported after the constructor has been looked up and cached.
            if (sectionVal == null) throw Util.missingProperty("section", "section", reader)
            return localConstructor.newInstance(sectionVal, carVal, doorVal, targetVal, mask, null)
        }
    }

    /**
     * The key order is fixed. Null car, door or target values are passed to the nullable adapters
     * instead of being left out here.
     */
    override fun toJson(writer: JsonWriter, value_: TransitTransferDoorInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section")
        sectionAdapter.toJson(writer, value_.section)
        writer.name("car")
        intAdapter.toJson(writer, value_.car)
        writer.name("door")
        intAdapter.toJson(writer, value_.door)
        writer.name("for")
        targetAdapter.toJson(writer, value_.target)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransitTransferDoorInfo)"
}
