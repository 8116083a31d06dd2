/*
 * Maps ScheduleMetadataResponse to and from a JSON object with optional keys placeholder and
 * disclaimer, each handled by its own Moshi adapter. fromJson records in a bitmask which keys
 * appeared. If both did, it calls the constructor directly; otherwise it passes the mask to a
 * reflectively found, cached constructor, so missing values take their declared defaults. toJson
 * writes both keys in a fixed order.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.clover.model.Disclaimer
import hu.torsalor.menetrend.colibri.clover.model.Placeholder
import java.lang.reflect.Constructor

class ScheduleMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleMetadataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "disclaimer")

    private val placeholderAdapter: JsonAdapter<Placeholder?> = moshi.adapter(Placeholder::class.java, emptySet(), "placeholder")

    private val disclaimerAdapter: JsonAdapter<Disclaimer?> = moshi.adapter(Disclaimer::class.java, emptySet(), "disclaimer")

    /**
     * 46 = 21 for the prefix + 24 for the class name + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ScheduleMetadataResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ScheduleMetadataResponse {
        var placeholder: Placeholder? = null
        var disclaimer: Disclaimer? = null
        reader.beginObject()
        // Bit 0 stands for placeholder and bit 1 for disclaimer; a set bit means the default is
        // used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here still clears the bit, so null is passed explicitly, which
                // matches the default.
                0 -> {
                    placeholder = placeholderAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    disclaimer = disclaimerAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 & ~1 & ~2 = -4. With only placeholder read, the mask is -2,
        // so disclaimer's bit stays set and it gets its default of null.
        if (mask0 == -4) {
            return ScheduleMetadataResponse(
                placeholder = placeholder,
                disclaimer = disclaimer,
            )
        }
        // Absent optional values are filled in by the synthetic default-arguments constructor.
        val localConstructor = cachedConstructor ?: ScheduleMetadataResponse::class.java
            .getDeclaredConstructor(Placeholder::class.java, Disclaimer::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
                this.cachedConstructor = it
            }
        return localConstructor.newInstance(
            /* placeholder = */ placeholder,
            /* disclaimer = */ disclaimer,
            /* mask0 = */ mask0,
            /* constructorMarker = */ null,
        )
    }

    @Volatile
    private var cachedConstructor: Constructor<ScheduleMetadataResponse>? = null

    override fun toJson(writer: JsonWriter, value_: ScheduleMetadataResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeholder")
        placeholderAdapter.toJson(writer, value_.placeholder)
        writer.name("disclaimer")
        disclaimerAdapter.toJson(writer, value_.disclaimer)
        writer.endObject()
    }
}
