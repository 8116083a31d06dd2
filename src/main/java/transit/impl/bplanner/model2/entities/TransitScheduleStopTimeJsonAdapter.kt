/*
 * Converts JSON objects to TransitScheduleStopTime values and back with Moshi, skipping unknown
 * keys. fromJson stores each of thirteen keys in a local variable and clears one mask bit for each
 * of six of the properties when their key appears. After the loop it calls the constructor
 * directly if all six were present, or else the cached defaults constructor found by reflection.
 * The keys arrivalTime and departureTime map to scheduledArrivalTime and scheduledDepartureTime.
 */
package transit.impl.bplanner.model2.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransitScheduleStopTimeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitScheduleStopTime>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so
   * reordering the names requires renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "stopId", "stopHeadsign", "arrivalTime", "departureTime", "predictedArrivalTime",
      "predictedDepartureTime", "firstDoorBoarding", "suffix", "mayRequireBooking", "tripId",
      "serviceDate", "wheelchairAccessible", "groupIds")

  /**
   * Shared by stopId, stopHeadsign and suffix; their results are stored without null checks, so a
   * JSON null leaves those properties null.
   */
  private val stopIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stopId")

  /**
   * Boxed Long, so a JSON null yields null; shared by all four time fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "scheduledArrivalTime")

  private val firstDoorBoardingAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "firstDoorBoarding")

  /**
   * Also reads serviceDate; fromJson rejects a null result for either key.
   */
  private val tripIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tripId")

  private val wheelchairAccessibleAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "wheelchairAccessible")

  private val groupIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "groupIds")

  /**
   * Looked up on the first fromJson call that needs defaults; concurrent first calls may each look
   * it up, and the last write is kept.
   */
  @Volatile
  private var cachedConstructor: Constructor<TransitScheduleStopTime>? = null

  override fun fromJson(reader: JsonReader): TransitScheduleStopTime {
    var stopId: String? = null
    var stopHeadsign: String? = null
    var arrivalTime: Long? = null
    var departureTime: Long? = null
    var predictedArrivalTime: Long? = null
    var predictedDepartureTime: Long? = null
    var firstDoorBoarding: Boolean? = null
    var suffix: String? = null
    var mayRequireBooking: Boolean? = null
    var tripId: String? = null
    var serviceDate: String? = null
    // If the key is absent, bit 11 of mask0 stays set, so the reflective path runs and the
    // constructor's default replaces this initial false.
    var wheelchairAccessible: Boolean? = false
    var groupIds: List<String>? = null
    // Cleared bits mark which keys were present: bit 0 stopId, 1 stopHeadsign, 6
    // firstDoorBoarding, 7 suffix, 8 mayRequireBooking, 11 wheelchairAccessible, matching the
    // constructor parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stopId = stopIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          stopHeadsign = stopIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // The time keys clear no mask bit, so they never affect which construction path runs.
          arrivalTime = longAdapter.fromJson(reader)
        }
        3 -> {
          departureTime = longAdapter.fromJson(reader)
        }
        4 -> {
          predictedArrivalTime = longAdapter.fromJson(reader)
        }
        5 -> {
          predictedDepartureTime = longAdapter.fromJson(reader)
        }
        6 -> {
          firstDoorBoarding = firstDoorBoardingAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          suffix = stopIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          mayRequireBooking = firstDoorBoardingAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          tripId = tripIdAdapter.fromJson(reader)
          // An explicit null is rejected here; an absent key is reported only after the loop, by
          // missingProperty.
          if (tripId == null) {
            throw Util.unexpectedNull("tripId", "tripId", reader)
          }
        }
        10 -> {
          serviceDate = tripIdAdapter.fromJson(reader)
          if (serviceDate == null) {
            throw Util.unexpectedNull("serviceDate", "serviceDate", reader)
          }
        }
        11 -> {
          wheelchairAccessible = wheelchairAccessibleAdapter.fromJson(reader)
          if (wheelchairAccessible == null) {
            throw Util.unexpectedNull("wheelchairAccessible", "wheelchairAccessible", reader)
          }
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          groupIds = groupIdsAdapter.fromJson(reader)
          if (groupIds == null) {
            throw Util.unexpectedNull("groupIds", "groupIds", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff63c is all ones with bits 0, 1, 6, 7, 8 and 11 cleared, so the direct call needs all
    // six keys. Example: a payload with only stopId plus the required keys leaves mask0 at
    // 0xfffffffe, so the reflective branch runs.
    return if (mask0 == 0xfffff63c.toInt()) {
      TransitScheduleStopTime(
          stopId = stopId,
          stopHeadsign = stopHeadsign,
          scheduledArrivalTime = arrivalTime,
          scheduledDepartureTime = departureTime,
          predictedArrivalTime = predictedArrivalTime,
          predictedDepartureTime = predictedDepartureTime,
          firstDoorBoarding = firstDoorBoarding,
          suffix = suffix,
          mayRequireBooking = mayRequireBooking,
          tripId = tripId ?: throw Util.missingProperty("tripId", "tripId", reader),
          serviceDate = serviceDate ?: throw Util.missingProperty("serviceDate", "serviceDate", reader),
          wheelchairAccessible = wheelchairAccessible!!,
          groupIds = groupIds ?: throw Util.missingProperty("groupIds", "groupIds", reader)
      )
    } else {
      // The types list the thirteen properties in declaration order, then the Int mask and
      // Kotlin's default-constructor marker, as the synthetic defaults constructor expects.
      val localConstructor: Constructor<TransitScheduleStopTime> = this.cachedConstructor ?:
          TransitScheduleStopTime::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
              Boolean::class.javaObjectType, String::class.java, String::class.java, Boolean::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.cachedConstructor = it }
      // Parameters whose bit is still set in mask0 take their declared defaults and ignore the
      // value passed here; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          stopId,
          stopHeadsign,
          arrivalTime,
          departureTime,
          predictedArrivalTime,
          predictedDepartureTime,
          firstDoorBoarding,
          suffix,
          mayRequireBooking,
          tripId ?: throw Util.missingProperty("tripId", "tripId", reader),
          serviceDate ?: throw Util.missingProperty("serviceDate", "serviceDate", reader),
          wheelchairAccessible,
          groupIds ?: throw Util.missingProperty("groupIds", "groupIds", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key; whether null-valued pairs appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TransitScheduleStopTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stopId")
    stopIdAdapter.toJson(writer, value_.stopId)
    writer.name("stopHeadsign")
    stopIdAdapter.toJson(writer, value_.stopHeadsign)
    writer.name("arrivalTime")
    longAdapter.toJson(writer, value_.scheduledArrivalTime)
    writer.name("departureTime")
    longAdapter.toJson(writer, value_.scheduledDepartureTime)
    writer.name("predictedArrivalTime")
    longAdapter.toJson(writer, value_.predictedArrivalTime)
    writer.name("predictedDepartureTime")
    longAdapter.toJson(writer, value_.predictedDepartureTime)
    writer.name("firstDoorBoarding")
    firstDoorBoardingAdapter.toJson(writer, value_.firstDoorBoarding)
    writer.name("suffix")
    stopIdAdapter.toJson(writer, value_.suffix)
    writer.name("mayRequireBooking")
    firstDoorBoardingAdapter.toJson(writer, value_.mayRequireBooking)
    writer.name("tripId")
    tripIdAdapter.toJson(writer, value_.tripId)
    writer.name("serviceDate")
    tripIdAdapter.toJson(writer, value_.serviceDate)
    writer.name("wheelchairAccessible")
    wheelchairAccessibleAdapter.toJson(writer, value_.wheelchairAccessible)
    writer.name("groupIds")
    groupIdsAdapter.toJson(writer, value_.groupIds)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact result length: 21 characters of prefix, 23 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TransitScheduleStopTime").append(')') }
}
