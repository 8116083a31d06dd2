/*
 * Converts TransitTripPlanItinerary to and from a JSON object, passing each member to an adapter
 * taken from Moshi at construction; one long adapter serves both time fields. fromJson fills local
 * variables key by key, rejects explicit nulls for non-null members, and clears a mask bit for
 * each defaulted member it sees. After the object ends, required members that never appeared raise
 * a missing-property error, and the mask chooses between the primary constructor and a cached
 * reflective defaults constructor. toJson writes all seven keys in declaration order.
 */
package transit.impl.bplanner.model2.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// [GENERATED]
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantBackticks", "ClassName", "UnnecessaryOptInAnnotation", "PackageDirectoryMismatch")
public class TransitTripPlanItineraryJsonAdapter(moshi: Moshi) : JsonAdapter<TransitTripPlanItinerary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "startTime", "endTime", "walkDistance", "legs",
      "co2", "moreDataAvailable")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startTime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "walkDistance")

  private val listOfTransitTripPlanLegAdapter: JsonAdapter<List<TransitTripPlanLeg>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransitTripPlanLeg::class.java), emptySet(), "legs")

  private val nullableTransitCO2DataAdapter: JsonAdapter<TransitCO2Data?> = moshi.adapter(TransitCO2Data::class.java, emptySet(), "co2")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "moreDataAvailable")

  /**
   * Filled on the first reflective build. Concurrent first calls may each look the constructor up,
   * and the volatile write makes the stored constructor visible to other threads.
   */
  @Volatile
  private var constructorCache: Constructor<TransitTripPlanItinerary>? = null

  public override fun fromJson(reader: JsonReader): TransitTripPlanItinerary {
    var token: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    // These are non-null placeholders. On the reflective path they go to primitive double and
    // boolean parameters, which cannot take null, and they are ignored there because their mask
    // bits tell the constructor to use its own defaults.
    var walkDistance: Double? = 0.0
    var legs: List<TransitTripPlanLeg>? = null
    var co2: TransitCO2Data? = null
    var moreDataAvailable: Boolean? = false
    // Bits 0, 3, 5 and 6 belong to token, walkDistance, co2 and moreDataAvailable, the parameters
    // with defaults; bits 1, 2 and 4 for the required members are never cleared.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a key not in options; a key that repeats overwrites the earlier value.
      val index: Int = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          token = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeu.toInt()
        }
        1 -> {
          val tmp0 = longAdapter.fromJson(reader)
          if (tmp0 != null) {
            startTime = tmp0
          } else {
            // An explicit JSON null for a non-null member fails here, unlike an absent key, which
            // is only caught after the object ends.
            throw Util.unexpectedNull("startTime", "startTime", reader)
          }
        }
        2 -> {
          val tmp1 = longAdapter.fromJson(reader)
          if (tmp1 != null) {
            endTime = tmp1
          } else {
            throw Util.unexpectedNull("endTime", "endTime", reader)
          }
        }
        3 -> {
          val tmp2 = doubleAdapter.fromJson(reader)
          if (tmp2 != null) {
            walkDistance = tmp2
          } else {
            throw Util.unexpectedNull("walkDistance", "walkDistance", reader)
          }
          mask0 = mask0 and 0xfffffff7u.toInt()
        }
        4 -> {
          val tmp3 = listOfTransitTripPlanLegAdapter.fromJson(reader)
          if (tmp3 != null) {
            legs = tmp3
          } else {
            throw Util.unexpectedNull("legs", "legs", reader)
          }
        }
        5 -> {
          co2 = nullableTransitCO2DataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdfu.toInt()
        }
        6 -> {
          val tmp5 = booleanAdapter.fromJson(reader)
          if (tmp5 != null) {
            moreDataAvailable = tmp5
          } else {
            throw Util.unexpectedNull("moreDataAvailable", "moreDataAvailable", reader)
          }
          mask0 = mask0 and 0xffffffbfu.toInt()
        }
        else -> {

        }
      }
    }
    reader.endObject()
    // Every parameter with a default was read: use the primary constructor,
    // otherwise let the synthetic defaults constructor fill in the rest.
    return if (mask0 == 0xffffff96u.toInt()) {
      TransitTripPlanItinerary(
        token = token,
        startTime = startTime ?: throw Util.missingProperty("startTime",
            "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime",
            reader),
        walkDistance = walkDistance!!,
        legs = legs ?: throw Util.missingProperty("legs", "legs", reader),
        co2 = co2,
        moreDataAvailable = moreDataAvailable!!
      )
    } else {
      val localConstructor = constructorCache
      val constructorToUse =
          if (localConstructor != null) {
            localConstructor
          } else {
            // Parameter types mirror the primary constructor, followed by an Int for the mask and
            // the marker type. If they stop matching the data class, this lookup throws on the
            // first call that takes this path.
            TransitTripPlanItinerary::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, List::class.java, TransitCO2Data::class.java,
                Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also{ constructorCache = it}
          }
      // Required members are still checked here, so a missing startTime fails even when defaults
      // are in play; the trailing null fills the marker parameter.
      constructorToUse.newInstance(
        token,
        startTime ?: throw Util.missingProperty("startTime", "startTime", reader)
,
        endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
,
        walkDistance,
        legs ?: throw Util.missingProperty("legs", "legs", reader)
,
        co2,
        moreDataAvailable,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TransitTripPlanItinerary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("walkDistance")
    doubleAdapter.toJson(writer, value_.walkDistance)
    writer.name("legs")
    listOfTransitTripPlanLegAdapter.toJson(writer, value_.legs)
    writer.name("co2")
    nullableTransitCO2DataAdapter.toJson(writer, value_.co2)
    writer.name("moreDataAvailable")
    booleanAdapter.toJson(writer, value_.moreDataAvailable)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TransitTripPlanItinerary)"
}
