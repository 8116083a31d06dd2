/*
 * Converts Summary values to and from JSON objects for Moshi. fromJson walks the object's keys
 * through the options table and passes each value to a delegate adapter fetched once from the
 * Moshi instance. It records in a bit mask which defaulted properties arrived. It then builds
 * Summary with the plain constructor, or, when any of them was absent, with a default-argument
 * constructor found by reflection and cached in constructorRef. toJson writes all seven properties
 * back under the same names.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Summary>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the when branches 0
     * to 6 in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mode",
        "distance",
        "duration",
        "departureTime",
        "arrivalTime",
        "geometry",
        "error",
    )

    private val modeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mode",
    )

    /**
     * Also reads and writes duration, since both are primitive ints; likewise longAdapter serves
     * both departureTime and arrivalTime.
     */
    private val distanceAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "distance",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "departureTime",
    )

    /**
     * Typed as nullable, so a JSON null geometry stays null instead of throwing as the primitive
     * fields do.
     */
    private val geometryAdapter: JsonAdapter<EncodedGeometry?> = moshi.adapter(
        EncodedGeometry::class.java,
        emptySet(),
        "geometry",
    )

    private val errorAdapter: JsonAdapter<PlannerError?> = moshi.adapter(
        PlannerError::class.java,
        emptySet(),
        "error",
    )

    /**
     * Holds the reflectively found constructor once it has been looked up; two threads racing to
     * fill it only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Summary>? = null

    override fun fromJson(reader: JsonReader): Summary {
        reader.beginObject()

        var mode: String? = null
        // These starting values are placeholders: when a key is absent its mask bit stays set, and
        // the constructor path substitutes the declared default.
        var distance = 0
        var duration = 0
        var departureTime = 0L
        var arrivalTime = 0L
        var geometry: EncodedGeometry? = null
        var error: PlannerError? = null
        // Each property with a default clears its bit once it has been read.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra input
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // mode has no mask bit: a JSON null throws here, and an absent key throws
                // missingProperty when the object is built.
                0 -> mode = modeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mode", "mode", reader
                    )

                1 -> {
                    distance = distanceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "distance", "distance", reader
                        )
                    // Clearing bit 0x2 marks distance as supplied; the later branches clear 0x4
                    // through 0x40 in option order.
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    duration = distanceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "duration", "duration", reader
                        )
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    departureTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "departureTime", "departureTime", reader
                    )
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    arrivalTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "arrivalTime", "arrivalTime", reader
                    )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    // An explicit null still clears bit 0x20, so it overrides the default instead
                    // of falling back to it.
                    geometry = geometryAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    error = errorAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -127 is -1 with bits 0x2 to 0x40 cleared (0x7E is 126), meaning all six defaulted
        // properties were present, so no reflection is needed.
        if (mask == -127) {
            return Summary(
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                distance = distance,
                duration = duration,
                departureTime = departureTime,
                arrivalTime = arrivalTime,
                geometry = geometry,
                error = error,
            )
        }
        // Some properties were absent: the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<Summary> = constructorRef ?: Summary::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            EncodedGeometry::class.java,
            PlannerError::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask tells the constructor which parameters take their defaults; if only geometry is
        // missing, the mask is -95, and its set bit 0x20 gives geometry its declared default.
        return localConstructor.newInstance(
            mode ?: throw Util.missingProperty("mode", "mode", reader),
            distance,
            duration,
            departureTime,
            arrivalTime,
            geometry,
            error,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Summary?) {
        // Null is refused here; wrapping the adapter with nullSafe() handles null before this
        // point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distance)
        writer.name("duration")
        distanceAdapter.toJson(writer, value_.duration)
        writer.name("departureTime")
        longAdapter.toJson(writer, value_.departureTime)
        writer.name("arrivalTime")
        longAdapter.toJson(writer, value_.arrivalTime)
        writer.name("geometry")
        geometryAdapter.toJson(writer, value_.geometry)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * The capacity 29 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Summary)") }
}
