/*
 * Converts TransitTrip to and from JSON objects with Moshi. fromJson matches keys against a fixed
 * name table, reads each value with one of four shared sub-adapters, and records in a bit mask
 * which defaulted fields were present. The mask then picks between calling the constructor
 * directly and a cached reflective call to the Kotlin defaults constructor. toJson writes all six
 * fields in a fixed order.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TransitTripJsonAdapter(moshi: Moshi) : JsonAdapter<TransitTrip>() {
    /**
     * The indices here are what selectName returns, so their order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "routeId",
        "bikesAllowed", "wheelchairAccessible",
        "firstDoorBoarding",
        "tripHeadsign"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "routeId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "bikesAllowed")
    /**
     * javaObjectType asks for the boxed Boolean so firstDoorBoarding can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "firstDoorBoarding")
    /**
     * Filled on first use by the defaults path; volatile makes a stored constructor visible to
     * other threads, and concurrent first calls may each do the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<TransitTrip>? = null

    override fun fromJson(reader: JsonReader): TransitTrip {
        // Starts with every bit set; each defaulted field that appears in the JSON clears its bit,
        // from 2 for routeId up to 32 for tripHeadsign. Bit 1 belongs to id, which has no default
        // and is never cleared.
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var routeId: String? = null
        // These start as false rather than null, so the reflective call below never passes null
        // for a primitive boolean parameter.
        var bikesAllowed: Boolean? = false
        var wheelchairAccessible: Boolean? = false
        var firstDoorBoarding: Boolean? = null
        var tripHeadsign: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null id fails here; an absent id fails later through
                // missingProperty. A repeated key just overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    routeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    bikesAllowed = booleanAdapter.fromJson(reader)
                    if (bikesAllowed == null) {
                        throw Util.unexpectedNull("bikesAllowed", "bikesAllowed", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    wheelchairAccessible = booleanAdapter.fromJson(reader)
                    if (wheelchairAccessible == null) {
                        throw Util.unexpectedNull(
                            "wheelchairAccessible",
                            "wheelchairAccessible",
                            reader
                        )
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    firstDoorBoarding = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    tripHeadsign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                else -> {}
            }
        }
        reader.endObject()

        // -63 is -1 with the bits 2, 4, 8, 16 and 32 cleared (sum 62), so all five defaulted
        // fields were present, no defaults are needed and the non-null assertions cannot fail.
        if (mask0 == -63) {
            // All parameters with defaults are set, invoke the constructor directly
            return TransitTrip(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                routeId = routeId,
                bikesAllowed = bikesAllowed!!,
                wheelchairAccessible = wheelchairAccessible!!,
                firstDoorBoarding = firstDoorBoarding,
                tripHeadsign = tripHeadsign,
            )
        } else {
            // Example: JSON with only id and bikesAllowed leaves the mask at -5, so the defaults
            // constructor keeps the read bikesAllowed and uses defaults for the four fields whose
            // bits are still set. The parameter list must match TransitTrip's fields plus the mask
            // and the marker.
            val localConstructor: Constructor<TransitTrip> = this.cachedConstructor
                ?: TransitTrip::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.cachedConstructor = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                routeId,
                bikesAllowed,
                wheelchairAccessible,
                firstDoorBoarding,
                tripHeadsign,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TransitTrip?) {
        // A null value is rejected; callers that need null must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field name is written, nulls included; the nullable adapters emit null, and the
        // writer's own null setting decides whether such a name is kept.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("routeId")
        nullableStringAdapter.toJson(writer, value.routeId)
        writer.name("bikesAllowed")
        booleanAdapter.toJson(writer, value.bikesAllowed)
        writer.name("wheelchairAccessible")
        booleanAdapter.toJson(writer, value.wheelchairAccessible)
        writer.name("firstDoorBoarding")
        nullableBooleanAdapter.toJson(writer, value.firstDoorBoarding)
        writer.name("tripHeadsign")
        nullableStringAdapter.toJson(writer, value.tripHeadsign)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 33) {
        append("GeneratedJsonAdapter(").append("TransitTrip").append(')')
    }
}
