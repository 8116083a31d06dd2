/*
 * Converts between JSON objects and SimpleItineraryLeg values for Moshi. Decoding reads the six
 * known names into nullable locals and throws when a required field is null or never seen. It also
 * keeps a bit mask that records whether geometry appeared. If geometry was read, the primary
 * constructor is called directly. Otherwise a defaults constructor is found by reflection, cached,
 * and given the mask. Encoding writes all six properties in a fixed order through the same
 * sub-adapters.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class SimpleItineraryLegJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleItineraryLeg>() {

    /**
     * The order of these names fixes the indexes that selectName returns and that the when
     * branches below match on, so reordering them breaks decoding.
     */
    private val options = JsonReader.Options.of(
        "mode",
        "startTime",
        "endTime",
        "distance",
        "geometry",
        "steps"
    )
    private val modeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "mode")
    /**
     * This single Long adapter serves both startTime and endTime.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "startTime")
    private val doubleAdapter =
        moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "distance")
    private val encodedGeometryAdapter =
        moshi.adapter<EncodedGeometry?>(
            EncodedGeometry::class.java,
            emptySet(),
            "geometry"
        )
    /**
     * The type is a parameterized List of SimpleItineraryStep, so Moshi decodes each entry with
     * the adapter it resolves for that element class.
     */
    private val stepsAdapter = moshi.adapter<List<SimpleItineraryStep>>(
        Types.newParameterizedType(
            MutableList::class.java,
            SimpleItineraryStep::class.java
        ),
        emptySet(),
        "steps"
    )

    @Volatile
    private var cachedConstructor: Constructor<SimpleItineraryLeg>? = null
    override fun fromJson(reader: JsonReader): SimpleItineraryLeg {
        var mode: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var distance: Double? = null
        var geometry: EncodedGeometry? = null
        var steps: List<SimpleItineraryStep>? = null

        reader.beginObject()

        // All bits start set; bit 4 (0x10), at geometry's parameter position, is cleared once
        // geometry is read.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their whole value, so extra fields do
                    // not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field throws here on an explicit JSON null, and in the checks
                    // after the loop if it never appeared.
                    mode = modeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "mode", "mode", reader
                    )
                }
                1 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "startTime", "startTime", reader
                    )
                }
                2 -> {
                    endTime = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "endTime", "endTime", reader
                    )
                }
                3 -> {
                    distance = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "distance", "distance", reader
                    )
                }
                4 -> {
                    // Geometry accepts null, and an explicit null still clears the bit, so it
                    // yields null rather than a constructor default.
                    geometry = encodedGeometryAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    steps = stepsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "steps", "steps", reader
                    )
                }
            }
        }
        reader.endObject()
        // Example: when geometry is present, mask = -1 and 0xffffffef = 0xffffffef, so the direct
        // call runs. When geometry is absent, mask stays -1 and the branch below runs.
        if (mask == 0xffffffef.toInt()) {
            return SimpleItineraryLeg(
                mode ?: throw missingProperty("mode", "mode", reader),
                startTime ?: throw missingProperty("startTime", "startTime", reader),
                endTime ?: throw missingProperty("endTime", "endTime", reader),
                distance ?: throw missingProperty("distance", "distance", reader),
                geometry,
                steps ?: throw missingProperty("steps", "steps", reader)
            )
        } else {
            // The parameter list must match the synthetic constructor: the six property types,
            // then the int mask and the marker type. Any mismatch makes the lookup throw at
            // runtime.
            @Suppress("USELESS_CAST") val localConstructor =
                cachedConstructor ?: SimpleItineraryLeg::class.java.getDeclaredConstructor(
                    String::class.java,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    java.lang.Double.TYPE,
                    EncodedGeometry::class.java,
                    MutableList::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }

            // The trailing null fills the marker slot. Because bit 4 of mask is set here, the
            // geometry argument is replaced by the constructor default.
            return localConstructor.newInstance(
                mode ?: throw missingProperty("mode", "mode", reader),
                startTime ?: throw missingProperty("startTime", "startTime", reader),
                endTime ?: throw missingProperty("endTime", "endTime", reader),
                distance ?: throw missingProperty("distance", "distance", reader),
                geometry,
                steps ?: throw missingProperty("steps", "steps", reader),
                mask,
                null
            ) as SimpleItineraryLeg
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimpleItineraryLeg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even when geometry is null, in the same order as options.
        writer.beginObject()
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("distance")
        doubleAdapter.toJson(writer, value_.distance)
        writer.name("geometry")
        encodedGeometryAdapter.toJson(writer, value_.geometry)
        writer.name("steps")
        stepsAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 40 is the exact length: a 21-character prefix, the 18-character class name
        // and the closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SimpleItineraryLeg").append(')')
        }
    }
}
