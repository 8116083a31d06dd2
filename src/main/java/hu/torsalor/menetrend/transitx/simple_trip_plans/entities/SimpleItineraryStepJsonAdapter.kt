/*
 * Converts between JSON objects and SimpleItineraryStep values for Moshi. Decoding requires
 * latitude and longitude, and it clears one mask bit for each of the four optional keys it reads.
 * Only when all four were present does it call the primary constructor. Otherwise it uses a cached
 * reflective defaults constructor, so the missing values take the class defaults. Encoding always
 * writes all six names in a fixed order.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class SimpleItineraryStepJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleItineraryStep>() {

    /**
     * Indexes 0 to 5 of these names are the branch numbers in the when below.
     */
    private val options = JsonReader.Options.of(
        "latitude",
        "longitude",
        "upcomingDistance",
        "instructionIcon",
        "instructionText",
        "warningText"
    )
    private val doubleAdapter =
        moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "latitude")
    /**
     * Shared by the three text properties. Its results may be null, because those branches add no
     * null check.
     */
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "instructionIcon")

    /**
     * Set on the first decode that lacks any optional key, and reused afterwards.
     */
    @Volatile
    private var cachedConstructor: Constructor<SimpleItineraryStep>? = null
    override fun fromJson(reader: JsonReader): SimpleItineraryStep {
        var latitude: Double? = null
        var longitude: Double? = null
        // Starts at 0.0, the same as the class default, so the value passed matches on either
        // constructor path.
        var upcoming: Double = 0.0
        var instructionIcon: String? = null
        var instructionText: String? = null
        var warningText: String? = null
        reader.beginObject()

        // Bits 2 to 5 stand for upcomingDistance, instructionIcon, instructionText and
        // warningText, the parameters at those positions.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    latitude = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("latitude", "latitude", reader)
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("longitude", "longitude", reader)
                }
                2 -> {
                    // Unlike the three strings, an explicit null for upcomingDistance is rejected
                    // even though the property has a default.
                    upcoming = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("upcomingDistance", "upcomingDistance", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    instructionIcon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    instructionText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    warningText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 (0x3c) cleared, meaning every optional key was seen.
        // Example: if only latitude, longitude and instructionText are present, mask is
        // 0xffffffef, so the defaults constructor runs with bits 2, 3 and 5 still set.
        if (mask == 0xffffffc3.toInt()) {
            return SimpleItineraryStep(
                latitude ?: throw missingProperty("latitude", "latitude", reader),
                longitude ?: throw missingProperty("longitude", "longitude", reader),
                upcoming,
                instructionIcon,
                instructionText,
                warningText
            )
        } else {
            // Three doubles, three strings, the int mask and the marker type make up the synthetic
            // defaults constructor's signature; any mismatch makes the lookup throw.
            @Suppress("USELESS_CAST") val localConstructor =
                this.cachedConstructor ?: SimpleItineraryStep::class.java.getDeclaredConstructor(
                    java.lang.Double.TYPE,
                    java.lang.Double.TYPE,
                    java.lang.Double.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }

            // Latitude and longitude are still checked here, so a missing one throws before the
            // reflective call; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                latitude ?: throw missingProperty("latitude", "latitude", reader),
                longitude ?: throw missingProperty("longitude", "longitude", reader),
                upcoming,
                instructionIcon,
                instructionText,
                warningText,
                mask,
                null
            ) as SimpleItineraryStep
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimpleItineraryStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("upcomingDistance")
        doubleAdapter.toJson(writer, value_.upcomingDistance)
        writer.name("instructionIcon")
        nullableStringAdapter.toJson(writer, value_.instructionIcon)
        writer.name("instructionText")
        nullableStringAdapter.toJson(writer, value_.instructionText)
        writer.name("warningText")
        nullableStringAdapter.toJson(writer, value_.warningText)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 = the 21-character prefix, the 19-character class name and one closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SimpleItineraryStep").append(')')
        }
    }
}
