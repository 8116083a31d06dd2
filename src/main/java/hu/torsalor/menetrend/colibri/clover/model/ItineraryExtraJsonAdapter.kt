/*
 * Converts ItineraryExtra to and from a JSON object with the keys token and co2, passing token to
 * a String adapter and co2 to the adapter Moshi provides for ItineraryCO2Data. fromJson accepts
 * the keys in any order and skips unknown ones. token is required, and a bitmask records whether
 * co2 appeared. If co2 never appears, the instance is built by the Kotlin default-argument
 * constructor, which is found by reflection on first need and kept in constructorRef.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItineraryExtraJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItineraryExtra>() {
    private val options: JsonReader.Options = run {
        JsonReader.Options.of("token", "co2")
    }
    private val tokenAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")
    private val co2Adapter: JsonAdapter<ItineraryCO2Data?> = moshi.adapter<ItineraryCO2Data?>(ItineraryCO2Data::class.java, emptySet(), "co2")

    @Volatile
    private var constructorRef: Constructor<ItineraryExtra>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ItineraryExtra").append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryExtra {
        var token: String? = null
        var co2: ItineraryCO2Data? = null
        // A cleared bit marks a parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> { // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null token throws immediately; a missing token throws missingProperty after
                // endObject.
                0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> {
                    co2 = co2Adapter.fromJson(reader)
                    // Bit 1 stands for co2, the second constructor parameter; clearing it even for
                    // an explicit JSON null means co2 is then null rather than defaulted.
                    mask = mask and 0xffff_fffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: input with only a token leaves mask at -1, which differs from 0xfffffffd, so
        // the reflective path runs and passes -1, letting co2 take its default.
        return if (mask == 0xffff_fffd.toInt()) { // All parameters present. No defaults.
            ItineraryExtra(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                co2 = co2
            )
        } else {
            // The parameter types must match the order of ItineraryExtra's constructor, followed
            // by the int mask and the marker type that the synthetic constructor takes.
            val localConstructor: Constructor<ItineraryExtra> = this.constructorRef ?:
                (ItineraryExtra::class.java.getDeclaredConstructor(
                    String::class.java,
                    ItineraryCO2Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                co2,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryExtra?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.name("co2")
        co2Adapter.toJson(writer, value_.co2)
        writer.endObject()
    }
}
