/*
 * Converts TransitTripPlanLeg to and from JSON with Moshi, with one delegate adapter per property
 * type set up once in the constructor. fromJson reads the keys in any order into local variables.
 * It tracks which defaulted properties appeared in a bitmask, then builds the leg through the
 * primary constructor when every one of them was present, or else through Kotlin's
 * default-argument constructor found by reflection and cached. toJson writes all eighteen keys in
 * a fixed order, using the same key names that fromJson reads.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 生成
 * Json
 * adapter
 * （ [JsonAdapter] )
 * @param moshi 生成工具
 * @property [TransitTripPlanLeg] 实例
*/
class TransitTripPlanLegJsonAdapter(
    moshi: Moshi
) : JsonAdapter<transit.impl.bplanner.model2.entities.TransitTripPlanLeg>() {
    
    /** 属性字段（ `Json` key ） */
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime", "departureDelay", "arrivalDelay", "realTime", "distance", "mode", "routeId", "tripId", "serviceDate", "from", "to", "legGeometry", "intermediateStops", "vehicle_layout", "alighting_door", "bookingDetails", "firstDoorBoarding")
    
    /** 注册适配器（ `kotlin` 属性 → `Json` ） */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "startTime")
    /**
     * Uses the primitive boolean type because realTime is non-null; firstDoorBoarding below needs
     * its own adapter built on the boxed class since that property is nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "realTime")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "distance")
    /**
     * Serves mode, routeId, tripId and serviceDate alike; the trailing name argument is only a
     * property label passed along to Moshi with the type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mode")
    private val stopAdapter: JsonAdapter<TransitTripPlanStop> = moshi.adapter(TransitTripPlanStop::class.java, emptySet(), "from")
    private val polylineAdapter: JsonAdapter<TransitPolyline> = moshi.adapter(TransitPolyline::class.java, emptySet(), "legGeometry")
    /**
     * Types.newParameterizedType builds the generic List<TransitTripPlanStop> type, so each array
     * element is decoded by the stop adapter rather than as a raw map.
     */
    private val stopListAdapter: JsonAdapter<List<TransitTripPlanStop>> = moshi.adapter(Types.newParameterizedType(List::class.java, TransitTripPlanStop::class.java), emptySet(), "intermediateStops")
    private val vehicleLayoutAdapter: JsonAdapter<TransitVehicleLayout> = moshi.adapter(TransitVehicleLayout::class.java, emptySet(), "vehicleLayout")
    private val doorInfoAdapter: JsonAdapter<TransitTransferDoorInfo> = moshi.adapter(TransitTransferDoorInfo::class.java, emptySet(), "alightingDoor")
    private val bookingDetailsAdapter: JsonAdapter<TransitBookingDetails> = moshi.adapter(TransitBookingDetails::class.java, emptySet(), "bookingDetails")
    private val firstDoorBoardingAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "firstDoorBoarding")
    
    /**
     * Holds the default-argument constructor after its first reflective lookup, and the volatile
     * flag makes the stored reference visible to other threads. Concurrent first calls may each do
     * the lookup and write it, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<TransitTripPlanLeg>? = null
    
    /**
     * Fails with an exception when startTime, endTime, from or to is missing, or when any non-null
     * property holds a null value. Keys not in options are skipped.
     */
    override fun fromJson(reader: JsonReader): TransitTripPlanLeg? {
        return reader.run {
            var startTime: Long? = null
            var endTime: Long? = null
            // The seeds equal the data class defaults, so the direct-constructor path below can
            // unwrap them with !! even when the key never arrived.
            var departureDelay: Long? = 0L
            var arrivalDelay: Long? = 0L
            var realTime: Boolean? = false
            var distance: Double? = 0.0
            var mode: String? = null
            var routeId: String? = null
            var tripId: String? = null
            var serviceDate: String? = null
            var from: TransitTripPlanStop? = null
            var to: TransitTripPlanStop? = null
            var legGeometry: TransitPolyline? = null
            // Starts as null rather than an empty list: when the key is absent, bit 0x2000 stays
            // set and the default-argument constructor supplies emptyList().
            var intermediateStops: List<TransitTripPlanStop>? = null
            var vehicleLayout: TransitVehicleLayout? = null
            var alightingDoor: TransitTransferDoorInfo? = null
            var bookingDetails: TransitBookingDetails? = null
            var firstDoorBoarding: Boolean? = null
            // Bit i stands for constructor parameter i and starts set (-1 is all ones); clearing
            // it means the value was read from JSON. Only the fourteen defaulted parameters,
            // indexes 2 to 9 and 12 to 17, ever get cleared.
            var mask0 = -1
            beginObject()
            
            while (hasNext()) {
                // selectName returns the key's index in options, matching the case numbers here,
                // or -1 for any other key.
                when (selectName(options)) {
                    0 -> {
                        startTime = longAdapter.fromJson(this)
                        // The required properties get no mask bit; they are checked for presence
                        // after the loop instead.
                        startTime ?: throw Util.unexpectedNull("startTime", "startTime", this)
                    }
                    
                    1 -> {
                        endTime = longAdapter.fromJson(this)
                        endTime ?: throw Util.unexpectedNull("endTime", "endTime", this)
                    }
                    
                    2 -> {
                        departureDelay = longAdapter.fromJson(this)
                        departureDelay ?: throw Util.unexpectedNull("departureDelay", "departureDelay", this)
                        // 0x4 is bit 2, the position of departureDelay in the constructor; inv()
                        // clears just that bit.
                        mask0 = mask0 and 0x4.inv()
                    }
                    
                    3 -> {
                        arrivalDelay = longAdapter.fromJson(this)
                        arrivalDelay ?: throw Util.unexpectedNull("arrivalDelay", "arrivalDelay", this)
                        mask0 = mask0 and 0x8.inv()
                    }
                    
                    4 -> {
                        realTime = booleanAdapter.fromJson(this)
                        realTime ?: throw Util.unexpectedNull("realTime", "realTime", this)
                        mask0 = mask0 and 0x10.inv()
                    }
                    
                    5 -> {
                        distance = doubleAdapter.fromJson(this)
                        distance ?: throw Util.unexpectedNull("distance", "distance", this)
                        mask0 = mask0 and 0x20.inv()
                    }
                    
                    6 -> {
                        // There is no null check here because mode is nullable, so a JSON null is
                        // kept as null and still counts as present.
                        mode = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0x40.inv()
                    }
                    
                    7 -> {
                        routeId = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0x80.inv()
                    }
                    
                    8 -> {
                        tripId = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0x100.inv()
                    }
                    
                    9 -> {
                        serviceDate = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0x200.inv()
                    }
                    
                    10 -> {
                        from = stopAdapter.fromJson(this)
                        from ?: throw Util.unexpectedNull("from", "from", this)
                    }
                    
                    11 -> {
                        to = stopAdapter.fromJson(this)
                        to ?: throw Util.unexpectedNull("to", "to", this)
                    }
                    
                    12 -> {
                        legGeometry = polylineAdapter.fromJson(this)
                        mask0 = mask0 and 0x1000.inv()
                    }
                    
                    13 -> {
                        intermediateStops = stopListAdapter.fromJson(this)
                        // A JSON null list is rejected even though the key is optional; only an
                        // absent key falls back to the empty default.
                        intermediateStops ?: throw Util.unexpectedNull("intermediateStops", "intermediateStops", this)
                        mask0 = mask0 and 0x2000.inv()
                    }
                    
                    14 -> {
                        vehicleLayout = vehicleLayoutAdapter.fromJson(this)
                        mask0 = mask0 and 0x4000.inv()
                    }
                    
                    15 -> {
                        alightingDoor = doorInfoAdapter.fromJson(this)
                        // -32769 equals 0x8000.inv(), clearing bit 15 for alightingDoor; -65537
                        // and -131073 below clear bits 16 and 17 the same way.
                        mask0 = mask0 and -32769
                    }
                    
                    16 -> {
                        bookingDetails = bookingDetailsAdapter.fromJson(this)
                        mask0 = mask0 and -65537
                    }
                    
                    17 -> {
                        firstDoorBoarding = firstDoorBoardingAdapter.fromJson(this)
                        mask0 = mask0 and -131073
                    }
                    
                    -1 -> { // 未知属性
                        // Drops both the unknown key and its whole value, nested objects included,
                        // so the loop resumes at the next key.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            
            // -259069 is 0x3F3FC.inv(), the state where all fourteen optional bits are cleared.
            // For example, with every key present the mask is exactly this value. If only mode is
            // absent, bit 0x40 stays set, the mask is -259005, and the reflective path is taken.
            if (mask0 == -259069) {
                startTime ?: throw Util.missingProperty("startTime", "startTime", this)
                endTime ?: throw Util.missingProperty("endTime", "endTime", this)
                from ?: throw Util.missingProperty("from", "from", this)
                to ?: throw Util.missingProperty("to", "to", this)
                // The cast holds because bit 0x2000 is cleared only after intermediateStops passed
                // its null check.
                return@run transit.impl.bplanner.model2.entities.TransitTripPlanLeg(startTime, endTime, departureDelay!!, arrivalDelay!!, realTime!!, distance!!, mode, routeId, tripId, serviceDate, from, to, legGeometry, intermediateStops as List<TransitTripPlanStop>, vehicleLayout, alightingDoor, bookingDetails, firstDoorBoarding)
            }
            
            // Kotlin compiles default arguments into a synthetic constructor that takes the usual
            // parameters plus an Int mask and a DefaultConstructorMarker. For each set bit, it
            // ignores the passed value and uses the declared default.
            val localConstructor: Constructor<TransitTripPlanLeg> = constructorRef ?: transit.impl.bplanner.model2.entities.TransitTripPlanLeg::class.java.getDeclaredConstructor(
                java.lang.Long.TYPE,
                java.lang.Long.TYPE,
                java.lang.Long.TYPE,
                java.lang.Long.TYPE,
                java.lang.Boolean.TYPE,
                java.lang.Double.TYPE,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                TransitTripPlanStop::class.java,
                TransitTripPlanStop::class.java,
                TransitPolyline::class.java,
                List::class.java,
                TransitVehicleLayout::class.java,
                TransitTransferDoorInfo::class.java,
                TransitBookingDetails::class.java,
                java.lang.Boolean::class.java,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            
            // The required properties are checked after the constructor lookup, so a missing one
            // still leaves the constructor cached for later calls.
            startTime ?: throw Util.missingProperty("startTime", "startTime", this)
            endTime ?: throw Util.missingProperty("endTime", "endTime", this)
            from ?: throw Util.missingProperty("from", "from", this)
            to ?: throw Util.missingProperty("to", "to", this)
            // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the
            // constructor which arguments to replace with defaults.
            return@run localConstructor.newInstance(startTime, endTime, departureDelay, arrivalDelay, realTime, distance, mode, routeId, tripId, serviceDate, from, to, legGeometry, intermediateStops, vehicleLayout, alightingDoor, bookingDetails, firstDoorBoarding, mask0, null)
        }
    }
    
    /**
     * Writes every property whatever its value, so a leg read with defaults is written back with
     * those defaults spelled out.
     */
    override fun toJson(writer: JsonWriter, value_: TransitTripPlanLeg?) {
        // The adapter itself does not accept a null leg; callers wanting null support wrap it with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("startTime")
            longAdapter.toJson(writer, value_.startTime)
            name("endTime")
            longAdapter.toJson(writer, value_.endTime)
            name("departureDelay")
            longAdapter.toJson(writer, value_.departureDelay)
            name("arrivalDelay")
            longAdapter.toJson(writer, value_.arrivalDelay)
            name("realTime")
            booleanAdapter.toJson(writer, value_.realTime)
            name("distance")
            doubleAdapter.toJson(writer, value_.distance)
            name("mode")
            stringAdapter.toJson(writer, value_.mode)
            name("routeId")
            stringAdapter.toJson(writer, value_.routeId)
            name("tripId")
            stringAdapter.toJson(writer, value_.tripId)
            name("serviceDate")
            stringAdapter.toJson(writer, value_.serviceDate)
            name("from")
            stopAdapter.toJson(writer, value_.from)
            name("to")
            stopAdapter.toJson(writer, value_.to)
            name("legGeometry")
            polylineAdapter.toJson(writer, value_.legGeometry)
            name("intermediateStops")
            stopListAdapter.toJson(writer, value_.intermediateStops)
            name("vehicle_layout")
            vehicleLayoutAdapter.toJson(writer, value_.vehicleLayout)
            name("alighting_door")
            doorInfoAdapter.toJson(writer, value_.alightingDoor)
            name("bookingDetails")
            bookingDetailsAdapter.toJson(writer, value_.bookingDetails)
            name("firstDoorBoarding")
            firstDoorBoardingAdapter.toJson(writer, value_.firstDoorBoarding)
            endObject()
        }
    }
    
    /**
     * Gives only a fixed label naming the adapted class; no leg data appears in it.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("TransitTripPlanLeg").append(')') }
}
