/*
 * Converts TransitStopTime to and from JSON with Moshi, skipping unknown keys. It uses one shared
 * adapter per value type: String, boxed Long, Boolean and Int. fromJson records in a mask only the
 * three defaulted parameters, stopId, stopHeadsign and firstDoorBoarding. When all three were
 * present it calls the constructor directly, and otherwise it goes through a cached reflective
 * defaults constructor. No property is required, so an empty object still deserializes. toJson
 * always writes all nine keys.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransitStopTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransitStopTime>() {
    /**
     * The index order matches the constructor parameter order, so indices 0, 1 and 6 line up with
     * mask bits 0x1, 0x2 and 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stopId", "stopHeadsign", "arrivalTime", "departureTime", "predictedArrivalTime", "predictedDepartureTime", "firstDoorBoarding", "pickupType", "dropOffType")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stopId")

    /**
     * One boxed-Long adapter serves all four time fields. Using the object type yields Moshi's
     * null-safe adapter, so a JSON null becomes a null Long instead of an error.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "scheduledArrivalTime")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "firstDoorBoarding")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pickupType")

    /**
     * This caches the synthetic constructor: nine boxed parameters, then a primitive int mask and
     * the marker. It is volatile so that later calls can reuse it.
     */
    @Volatile
    private var cachedConstructor: Constructor<TransitStopTime>? = null

    override fun fromJson(reader: JsonReader): TransitStopTime? {
        reader.beginObject()
        var stopId: String? = null
        var stopHeadsign: String? = null
        var arrivalTime: Long? = null
        var departureTime: Long? = null
        var predictedArrivalTime: Long? = null
        var predictedDepartureTime: Long? = null
        var firstDoorBoarding: Boolean? = null
        var pickupType: Int? = null
        var dropOffType: Int? = null
        // A set bit means "apply the default". The bits for stopId, stopHeadsign and
        // firstDoorBoarding are cleared when those keys are read, even when their value is JSON
        // null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stopId = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    stopHeadsign = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                // Properties without defaults have no mask bit. If their key is absent, they stay
                // null and are passed on as null.
                2 -> arrivalTime = longAdapter.fromJson(reader)
                3 -> departureTime = longAdapter.fromJson(reader)
                4 -> predictedArrivalTime = longAdapter.fromJson(reader)
                5 -> predictedDepartureTime = longAdapter.fromJson(reader)
                6 -> {
                    firstDoorBoarding = booleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> pickupType = nullableIntAdapter.fromJson(reader)
                8 -> dropOffType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFBC is -1 with bits 0, 1 and 6 cleared. For JSON holding only stopId, the mask
        // becomes 0xFFFFFFFE, so the reflective path runs and the remaining two defaulted
        // properties get their defaults.
        return if (mask == 0xFFFFFFBC.toInt() ) {
            // All parameters with defaults are set, invoke the constructor directly
            TransitStopTime(stopId, stopHeadsign, arrivalTime, departureTime,
            predictedArrivalTime, predictedDepartureTime, firstDoorBoarding, pickupType,
            dropOffType)
        } else {
            // The boxed Long, Boolean and Int types match the nullable parameters. The primitive
            // int is the defaults mask.
            val localConstructor = cachedConstructor ?: TransitStopTime::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                cachedConstructor = it
            }
            // Reflection call with masking
            localConstructor.newInstance(stopId, stopHeadsign, arrivalTime, departureTime,
            predictedArrivalTime, predictedDepartureTime, firstDoorBoarding, pickupType,
            dropOffType, mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null. The property names are mapped back to
     * their JSON keys, so scheduledArrivalTime is written as "arrivalTime".
     */
    override fun toJson(writer: JsonWriter, value_: TransitStopTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stopId")
        stringAdapter.toJson(writer, value_.stopId)
        writer.name("stopHeadsign")
        stringAdapter.toJson(writer, value_.stopHeadsign)
        writer.name("arrivalTime")
        longAdapter.toJson(writer, value_.scheduledArrivalTime)
        writer.name("departureTime")
        longAdapter.toJson(writer, value_.scheduledDepartureTime)
        writer.name("predictedArrivalTime")
        longAdapter.toJson(writer, value_.predictedArrivalTime)
        writer.name("predictedDepartureTime")
        longAdapter.toJson(writer, value_.predictedDepartureTime)
        writer.name("firstDoorBoarding")
        booleanAdapter.toJson(writer, value_.firstDoorBoarding)
        writer.name("pickupType")
        nullableIntAdapter.toJson(writer, value_.pickupType)
        writer.name("dropOffType")
        nullableIntAdapter.toJson(writer, value_.dropOffType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransitStopTime)"
}
