/*
 * Reads and writes OtherApisConfig as a JSON object with one optional key, simple_trip_plans,
 * whose value is handed to the nested extension's adapter. Reading records in a bit mask which
 * defaulted constructor parameters were actually present. It then calls the plain constructor when
 * all were found, or a reflective default-arguments constructor otherwise. Unknown keys and their
 * values are skipped.
 */
package hu.torsalor.menetrend.config.entities.data

import bu.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.config.entities.data.OtherApisConfig.SimpleTripPlansExtension
import java.lang.reflect.Constructor

class OtherApisConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OtherApisConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("simple_trip_plans")

    private val simpleTripPlansExtensionAdapter: JsonAdapter<SimpleTripPlansExtension> =
        moshi.adapter(SimpleTripPlansExtension::class.java, emptySet(), "simpleTripPlans")

    @Volatile
    private var constructor: Constructor<OtherApisConfig>? = null

    override fun toString(): String = StringDecoder.build(37, "GeneratedJsonAdapter(OtherApisConfig)", "toString(...)")

    override fun fromJson(reader: JsonReader): OtherApisConfig {
        var simpleTripPlans: SimpleTripPlansExtension? = null
        // All bits set means every defaulted parameter still needs its default; bit 0 stands for
        // simpleTripPlans.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    simpleTripPlans = simpleTripPlansExtensionAdapter.fromJson(reader)
                    // Clears bit 0: -1 and -2 gives -2, marking simpleTripPlans as supplied.
                    mask = mask and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return OtherApisConfig(
                simpleTripPlans = simpleTripPlans
            )
        }
        // Fall back to the synthetic default-arguments constructor
        val localConstructor: Constructor<OtherApisConfig> = this.constructor
            ?: OtherApisConfig::class.java.getDeclaredConstructor(
                SimpleTripPlansExtension::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it }
        // Reached with mask -1, so bit 0 tells the constructor to apply the declared default for
        // simpleTripPlans; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            simpleTripPlans,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OtherApisConfig?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("simple_trip_plans")
        simpleTripPlansExtensionAdapter.toJson(writer, value.simpleTripPlans)
        writer.endObject()
    }
}
