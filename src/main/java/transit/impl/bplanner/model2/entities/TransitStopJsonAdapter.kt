/*
 * Converts a transit stop between JSON and TransitStop using Moshi, reading the keys "id", "lat",
 * "lon" and "name" and skipping any other key. fromJson reads the keys in any order into locals
 * and records in a bit mask which defaulted parameters were present. If all three of lat, lon and
 * name were read, it calls the constructor directly; otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, which is looked up once and cached. toJson writes the
 * four properties in a fixed order.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransitStopJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransitStop>() {
    /**
     * The position of each name sets the selectName index handled in fromJson, and it matches the
     * constructor parameter position that the mask bits refer to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "lat", "lon", "name")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This one Double adapter reads and writes both lat and lon.
     */
    private val latAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This holds the synthetic constructor that takes the four properties plus a mask and a
     * marker. It is volatile so that other threads see the cached value, though two first calls
     * running at once may each look it up.
     */
    @Volatile
    private var cachedConstructor: Constructor<TransitStop>? = null

    override fun fromJson(reader: JsonReader): TransitStop? {
        var latVal: Double? = 0.0
        reader.beginObject()
        var idVal: String? = null
        var lonVal: Double? = latVal
        var nameVal: String? = null
        // In Kotlin's defaults mask, a set bit means "use the parameter's default". It starts as
        // -1 (all bits set), and reading lat, lon or name clears bit 1, 2 or 3. id has no bit
        // because it must be present.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idVal = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    latVal = latAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    lonVal = latAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lon", "lon", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    nameVal = nameAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 has exactly bits 1 to 3 cleared. For example, JSON holding only id and lat
        // gives -1 and ~2 = 0xFFFFFFFD, which does not match, so the reflective path runs and lon
        // and name take their defaults.
        if (mask == 0xFFFFFFF1.toInt() ) {
            // All parameters with defaults were read; call the constructor directly.
            return TransitStop(idVal ?: throw Util.missingProperty("id", "id", reader), latVal ?: 0.0, lonVal ?: 0.0, nameVal)
        } else {
            val localConstructor = cachedConstructor ?: TransitStop::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                cachedConstructor = it
            }
            // A missing id is reported only after the constructor lookup, and an explicit null id
            // was already rejected while reading.
            if (idVal == null) throw Util.missingProperty("id", "id", reader)
            return localConstructor.newInstance(idVal, latVal, lonVal, nameVal, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TransitStop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("lat")
        latAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        latAdapter.toJson(writer, value_.lon)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransitStop)"
}
