/*
 * Reads and writes SimpleItinerary as a JSON object with Moshi. fromJson collects each known key
 * into a nullable local and rejects an explicit null as soon as it reads one. After the object
 * closes, it throws for any key that never appeared, so all seven fields must be present and
 * non-null. toJson writes all seven keys in declaration order.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SimpleItineraryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleItinerary>() {
    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson
     * rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "distance",
        "distanceWalked", "distanceBiked", "duration",
        "departureTime", "arrivalTime", "legs"
    )

    /**
     * Primitive double adapter, shared by distance, distanceWalked and distanceBiked.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "distance"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "duration"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "departureTime"
    )

    /**
     * Each leg is parsed by whatever adapter Moshi supplies for SimpleItineraryLeg.
     */
    private val listOfSimpleItineraryLegAdapter: JsonAdapter<List<SimpleItineraryLeg>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SimpleItineraryLeg::class.java),
            emptySet(), "legs"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SimpleItinerary)"

    override fun fromJson(reader: JsonReader): SimpleItinerary {
        // Null in these locals means the key has not been read yet; a repeated key overwrites the
        // earlier value.
        var distance: Double? = null
        var distanceWalked: Double? = null
        var distanceBiked: Double? = null
        var duration: Int? = null
        var departureTime: Long? = null
        var arrivalTime: Long? = null
        var legs: List<SimpleItineraryLeg>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding a JSON null fails here with unexpectedNull, naming the
                // key, before the rest of the object is read.
                0 -> distance = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "distance",
                    "distance", reader
                )

                1 -> distanceWalked =
                    doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "distanceWalked", "distanceWalked", reader
                    )

                2 -> distanceBiked =
                    doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "distanceBiked", "distanceBiked", reader
                    )

                3 -> duration = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "duration",
                    "duration", reader
                )

                4 -> departureTime =
                    longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "departureTime", "departureTime", reader
                    )

                5 -> arrivalTime =
                    longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "arrivalTime", "arrivalTime", reader
                    )

                6 -> legs = listOfSimpleItineraryLegAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "legs", "legs", reader
                    )

                -1 -> {
                    // Unknown keys and their values are skipped, so extra response fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fail here with missingProperty, checked in the order the arguments are
        // written, so only the first missing one is reported. Example: an object lacking both
        // duration and legs throws for duration.
        return SimpleItinerary(
            distance =
            distance ?: throw missingProperty("distance", "distance", reader),
            distanceWalked = distanceWalked
                ?: throw missingProperty("distanceWalked", "distanceWalked", reader),
            distanceBiked = distanceBiked
                ?: throw missingProperty("distanceBiked", "distanceBiked", reader),
            duration = duration
                ?: throw missingProperty("duration", "duration", reader),
            departureTime
            = departureTime ?: throw missingProperty("departureTime", "departureTime", reader),
            arrivalTime = arrivalTime
                ?: throw missingProperty("arrivalTime", "arrivalTime", reader),
            legs = legs
                ?: throw missingProperty("legs", "legs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SimpleItinerary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so a written object keeps the order it is
        // read in.
        writer.beginObject()
        writer.name("distance")
        doubleAdapter.toJson(writer, value.distance)

        writer.name("distanceWalked")
        doubleAdapter.toJson(writer, value.distanceWalked)

        writer.name("distanceBiked")
        doubleAdapter.toJson(writer, value.distanceBiked)

        writer.name("duration")
        intAdapter.toJson(writer, value.duration)

        writer.name("departureTime")
        longAdapter.toJson(writer, value.departureTime)

        writer.name("arrivalTime")
        longAdapter.toJson(writer, value.arrivalTime)

        writer.name("legs")
        listOfSimpleItineraryLegAdapter.toJson(writer, value.legs)

        writer.endObject()
    }
}
