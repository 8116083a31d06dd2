/*
 * Reads and writes a TransitVehicle as a JSON object of eighteen fields, handing each value to a
 * Moshi adapter for its type. fromJson matches each key to an index in the options table and
 * stores the value. For every field except vehicleId it also clears one bit of a mask, which
 * records that the key was present. When all seventeen such fields appeared, it calls the
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor, found by
 * reflection and cached in constructorRef, and passes the mask so fields whose bits stay set take
 * their defaults. toJson writes all eighteen fields in options order.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransitVehicleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransitVehicle>() {
    /**
     * The order of these names fixes the index selectName returns, so the case numbers in fromJson
     * and the bit each case clears must follow it; for example "deviated" is index 10 and clears
     * bit 10 (0x400).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vehicleId", "stopId", "routeId", "bearing", "location", "tripId", "serviceDate",
        "licensePlate", "label", "model", "deviated", "lastUpdateTime", "status",
        "congestionLevel", "vehicleRouteType", "stopDistancePercent", "delay", "wheelchairAccessible",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vehicleId")
    /**
     * This one instance serves every nullable String field, not only stopId, whatever name is
     * passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stopId")
    /**
     * javaObjectType asks for the boxed Double, so a JSON null can be held as null rather than a
     * primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "bearing")
    private val nullableTransitLocationAdapter: JsonAdapter<TransitLocation?> =
        moshi.adapter(TransitLocation::class.java, emptySet(), "location")
    /**
     * A non-null Boolean adapter for deviated; a JSON null for that key is rejected in fromJson
     * rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "deviated")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "lastUpdateTime")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "wheelchairAccessible")

    @Volatile
    private var constructorRef: Constructor<TransitVehicle>? = null

    /**
     * Keys are taken in whatever order the JSON gives them; a repeated key overwrites the earlier
     * value and clears the same bit again, so the last occurrence wins. The method throws if
     * vehicleId is missing or null, or if deviated is null.
     */
    override fun fromJson(reader: JsonReader): TransitVehicle {
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        var vehicleId: String? = null
        var stopId: String? = null
        var routeId: String? = null
        var bearing: Double? = null
        var location: TransitLocation? = null
        var tripId: String? = null
        var serviceDate: String? = null
        var licensePlate: String? = null
        var label: String? = null
        var model: String? = null
        // Starts as false rather than null, so the deviated!! below cannot fail; when the key is
        // absent, bit 10 stays set and the direct path is not taken anyway.
        var deviated: Boolean? = false
        var lastUpdateTime: Int? = null
        var status: String? = null
        var congestionLevel: String? = null
        var vehicleRouteType: String? = null
        var stopDistancePercent: Int? = null
        var delay: Int? = null
        var wheelchairAccessible: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options, and the skip calls drop such
            // unknown pairs.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // vehicleId clears no bit; whether it was present is checked only when the object
                // is built, by the missingProperty throw.
                0 -> { vehicleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId", "vehicleId", reader) }
                // Case n clears bit n; a JSON null still counts as present and is passed on as
                // null instead of the default.
                1 -> { stopId = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { routeId = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { bearing = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { location = nullableTransitLocationAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { tripId = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { serviceDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { licensePlate = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { label = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { model = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                // A JSON null here throws instead of falling back to the default.
                10 -> { deviated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviated", "deviated", reader); mask = mask and 0x00000400.inv() }
                11 -> { lastUpdateTime = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000800.inv() }
                12 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0x00001000.inv() }
                13 -> { congestionLevel = nullableStringAdapter.fromJson(reader); mask = mask and 0x00002000.inv() }
                14 -> { vehicleRouteType = nullableStringAdapter.fromJson(reader); mask = mask and 0x00004000.inv() }
                15 -> { stopDistancePercent = nullableIntAdapter.fromJson(reader); mask = mask and 0x00008000.inv() }
                16 -> { delay = nullableIntAdapter.fromJson(reader); mask = mask and 0x00010000.inv() }
                17 -> { wheelchairAccessible = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x00020000.inv() }
                else -> {}
            }
        }
        reader.endObject()

        // -0x3FFFF is 0xFFFC0001, which has bits 1 to 17 cleared and bit 0 and the high bits set,
        // so the test passes only when all seventeen defaulted fields appeared. For example, with
        // only vehicleId and stopId present, mask is 0xFFFFFFFD, the test fails and the reflective
        // path runs.
        if (mask == -0x3FFFF) {
            return TransitVehicle(
                vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
                stopId, routeId, bearing, location, tripId, serviceDate, licensePlate,
                label, model, deviated!!, lastUpdateTime, status, congestionLevel,
                vehicleRouteType, stopDistancePercent, delay, wheelchairAccessible,
            )
        }

        // The parameter types mirror TransitVehicle's constructor, with deviated as a primitive
        // boolean, followed by the int mask and the marker class that identify the synthetic
        // defaults constructor. Any change to a constructor parameter type must be made here too.
        val constructor = constructorRef ?: TransitVehicle::class.java
            .getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                TransitLocation::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // The mask makes each field whose bit is still set take its default, and null fills the
        // marker slot; vehicleId is still required on this path.
        return constructor.newInstance(
            vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
            stopId, routeId, bearing, location, tripId, serviceDate, licensePlate,
            label, model, deviated, lastUpdateTime, status, congestionLevel,
            vehicleRouteType, stopDistancePercent, delay, wheelchairAccessible, mask, null,
        )
    }

    /**
     * Null fields go through the nullable adapters, and whether they appear in the output follows
     * the writer's serializeNulls setting. A null TransitVehicle is rejected unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TransitVehicle?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("vehicleId"); stringAdapter.toJson(writer, value.vehicleId)
        writer.name("stopId"); nullableStringAdapter.toJson(writer, value.stopId)
        writer.name("routeId"); nullableStringAdapter.toJson(writer, value.routeId)
        writer.name("bearing"); nullableDoubleAdapter.toJson(writer, value.bearing)
        writer.name("location"); nullableTransitLocationAdapter.toJson(writer, value.location)
        writer.name("tripId"); nullableStringAdapter.toJson(writer, value.tripId)
        writer.name("serviceDate"); nullableStringAdapter.toJson(writer, value.serviceDate)
        writer.name("licensePlate"); nullableStringAdapter.toJson(writer, value.licensePlate)
        writer.name("label"); nullableStringAdapter.toJson(writer, value.label)
        writer.name("model"); nullableStringAdapter.toJson(writer, value.model)
        writer.name("deviated"); booleanAdapter.toJson(writer, value.deviated)
        writer.name("lastUpdateTime"); nullableIntAdapter.toJson(writer, value.lastUpdateTime)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("congestionLevel"); nullableStringAdapter.toJson(writer, value.congestionLevel)
        writer.name("vehicleRouteType"); nullableStringAdapter.toJson(writer, value.vehicleRouteType)
        writer.name("stopDistancePercent"); nullableIntAdapter.toJson(writer, value.stopDistancePercent)
        writer.name("delay"); nullableIntAdapter.toJson(writer, value.delay)
        writer.name("wheelchairAccessible"); nullableBooleanAdapter.toJson(writer, value.wheelchairAccessible)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransitVehicle)"
}
