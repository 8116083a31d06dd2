/*
 * Converts TripPlanDetails values to and from JSON objects for Moshi. fromJson matches keys
 * against the two option names, reads each value with a delegate adapter, and clears a mask bit
 * for each property seen. If both were present it calls the constructor directly; otherwise it
 * hands the mask to a cached reflective default-argument constructor. toJson writes both
 * properties back.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TripPlanDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TripPlanDetails>() {
    /**
     * Index 0 is itinerary and 1 is error, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "itinerary",
        "error",
    )

    private val itineraryAdapter: JsonAdapter<SimpleItinerary?> = moshi.adapter(
        SimpleItinerary::class.java,
        emptySet(),
        "itinerary",
    )

    private val errorAdapter: JsonAdapter<PlannerError?> = moshi.adapter(
        PlannerError::class.java,
        emptySet(),
        "error",
    )

    /**
     * Cached after the first lookup; concurrent first calls only repeat the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<TripPlanDetails>? = null

    override fun fromJson(reader: JsonReader): TripPlanDetails {
        reader.beginObject()

        var itinerary: SimpleItinerary? = null
        var error: PlannerError? = null
        // Each property clears its bit once it has been read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is kept and still clears bit 0x1.
                    itinerary = itineraryAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    error = errorAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0x1 and 0x2 cleared, so both keys appeared.
        if (mask == -4) {
            return TripPlanDetails(
                itinerary = itinerary,
                error = error,
            )
        }
        // Some properties were absent: the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<TripPlanDetails> =
            constructorRef ?: TripPlanDetails::class.java.getDeclaredConstructor(
                SimpleItinerary::class.java,
                PlannerError::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // With only error present, the mask is -3, and its set bit 0x1 gives itinerary its default
        // of null, the same value the direct path would pass.
        return localConstructor.newInstance(
            itinerary,
            error,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TripPlanDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written; null values are emitted or dropped according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("itinerary")
        itineraryAdapter.toJson(writer, value_.itinerary)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 37 is the length of the appended text.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(TripPlanDetails)") }
}
