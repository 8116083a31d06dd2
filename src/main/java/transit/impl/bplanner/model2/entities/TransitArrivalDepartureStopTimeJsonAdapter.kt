/*
 * Converts TransitArrivalDepartureStopTime objects to and from JSON with Moshi, using shared child
 * adapters for nullable strings, nullable longs, nullable booleans and non-null strings. fromJson
 * reads keys by their index in the options table into locals. It clears a mask bit only for the
 * five properties that have defaults. The four time properties carry no bit, so an absent one is
 * passed as null. After the object closes, a complete mask leads to a direct constructor call, and
 * any other mask leads to a reflective call of the cached defaults constructor. toJson writes all
 * eleven keys.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TransitArrivalDepartureStopTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransitArrivalDepartureStopTime>() {
  /**
   * The positions here must match the when branches in fromJson, and the key names differ from two
   * property names: arrivalTime feeds scheduledArrivalTime and departureTime feeds
   * scheduledDepartureTime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stopId", "stopHeadsign",
      "arrivalTime", "departureTime", "predictedArrivalTime", "predictedDepartureTime",
      "firstDoorBoarding", "suffix", "mayRequireBooking", "tripId", "serviceDate")

  /**
   * Two String adapters are kept. This nullable one serves stopId, stopHeadsign and suffix, while
   * stringValueAdapter is paired with null checks for tripId and serviceDate.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stopId")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "scheduledArrivalTime")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "firstDoorBoarding")

  private val stringValueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tripId")

  /**
   * Holds the defaults constructor after its first lookup; volatile so other threads see the
   * stored value.
   */
  @Volatile
  private var constructor: Constructor<TransitArrivalDepartureStopTime>? = null

  /**
   * Capacity 53 is the exact length of the result: 21 for the prefix, 31 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TransitArrivalDepartureStopTime").append(')')
  }

  override fun fromJson(reader: JsonReader): TransitArrivalDepartureStopTime {
    var stopId: String? = null
    var stopHeadsign: String? = null
    var scheduledArrivalTime: Long? = null
    var scheduledDepartureTime: Long? = null
    var predictedArrivalTime: Long? = null
    var predictedDepartureTime: Long? = null
    var firstDoorBoarding: Boolean? = null
    var suffix: String? = null
    var mayRequireBooking: Boolean? = null
    var tripId: String? = null
    var serviceDate: String? = null
    // -1 starts with all bits set, so every defaulted parameter uses its default until its key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stopId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          stopHeadsign = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No mask bit is touched because these parameters have no default, so an absent key and an
        // explicit null both end up as null.
        2 -> scheduledArrivalTime = longAdapter.fromJson(reader)
        3 -> scheduledDepartureTime = longAdapter.fromJson(reader)
        4 -> predictedArrivalTime = longAdapter.fromJson(reader)
        5 -> predictedDepartureTime = longAdapter.fromJson(reader)
        6 -> {
          firstDoorBoarding = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          suffix = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          mayRequireBooking = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        // An explicit null tripId or serviceDate throws here, while an absent key throws after the
        // loop.
        9 -> tripId = stringValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId",
            "tripId", reader)
        10 -> serviceDate = stringValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "serviceDate", "serviceDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe3c has exactly bits 0, 1, 6, 7 and 8 cleared, one for each defaulted parameter. For
    // example, JSON with every key except suffix leaves bit 7 set, which gives 0xfffffebc, so the
    // reflective path runs and suffix takes its default.
    if (mask0 == 0xfffffe3c.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TransitArrivalDepartureStopTime(
        stopId = stopId,
        stopHeadsign = stopHeadsign,
        scheduledArrivalTime = scheduledArrivalTime,
        scheduledDepartureTime = scheduledDepartureTime,
        predictedArrivalTime = predictedArrivalTime,
        predictedDepartureTime = predictedDepartureTime,
        firstDoorBoarding = firstDoorBoarding,
        suffix = suffix,
        mayRequireBooking = mayRequireBooking,
        tripId = tripId ?: throw Util.missingProperty("tripId", "tripId", reader),
        serviceDate = serviceDate ?: throw Util.missingProperty("serviceDate", "serviceDate",
            reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructor
    if (localConstructor == null) {
      // The types must match the declared constructor exactly: nullable Long and Boolean as boxed
      // types, then the int mask and the marker class. Otherwise the lookup throws
      // NoSuchMethodException.
      localConstructor =
          TransitArrivalDepartureStopTime::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructor = localConstructor
    }
    // Slots whose mask bit is set are replaced by their defaults; the trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        stopId,
        stopHeadsign,
        scheduledArrivalTime,
        scheduledDepartureTime,
        predictedArrivalTime,
        predictedDepartureTime,
        firstDoorBoarding,
        suffix,
        mayRequireBooking,
        tripId ?: throw Util.missingProperty("tripId", "tripId", reader),
        serviceDate ?: throw Util.missingProperty("serviceDate", "serviceDate", reader),
        mask0.toInt(),
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TransitArrivalDepartureStopTime?) {
    // Null is rejected; nullSafe() wraps the adapter to write JSON null instead.
    requireNotNull(value) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    // Keys are written in the options-table order, and null properties go through their adapters
    // like any other value.
    writer.name("stopId")
    stringAdapter.toJson(writer, value.stopId)
    writer.name("stopHeadsign")
    stringAdapter.toJson(writer, value.stopHeadsign)
    writer.name("arrivalTime")
    longAdapter.toJson(writer, value.scheduledArrivalTime)
    writer.name("departureTime")
    longAdapter.toJson(writer, value.scheduledDepartureTime)
    writer.name("predictedArrivalTime")
    longAdapter.toJson(writer, value.predictedArrivalTime)
    writer.name("predictedDepartureTime")
    longAdapter.toJson(writer, value.predictedDepartureTime)
    writer.name("firstDoorBoarding")
    booleanAdapter.toJson(writer, value.firstDoorBoarding)
    writer.name("suffix")
    stringAdapter.toJson(writer, value.suffix)
    writer.name("mayRequireBooking")
    booleanAdapter.toJson(writer, value.mayRequireBooking)
    writer.name("tripId")
    stringValueAdapter.toJson(writer, value.tripId)
    writer.name("serviceDate")
    stringValueAdapter.toJson(writer, value.serviceDate)
    writer.endObject()
  }
}
