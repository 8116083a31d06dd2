/*
 * Converts an OnlineVehicle to and from a JSON object with seven optional keys: route badge,
 * headsign, route and trip ids, service date and coordinates. Adapters are shared by type:
 * headsign and service_date use one String adapter, and latitude and longitude use one Double
 * adapter. The when index, not the adapter, therefore decides which local receives a value. A
 * seven-bit presence mask chooses between the primary constructor and a cached reflective
 * default-arguments constructor.
 */
package hu.torsalor.menetrend.colibri.clover.model

import hu.torsalor.menetrend.colibri.clover.model.VehicleDetails.OnlineVehicle

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import transit.model.ids.RouteId
import transit.model.ids.TripId

class VehicleDetails_OnlineVehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineVehicle>() {
  /**
   * The index order here fixes the bit positions, from route_badge at bit 0 to longitude at bit 6.
   */
  private val options: Options = Options.of("route_badge", "headsign", "route_id", "trip_id", "service_date", "latitude", "longitude")

  private val routeBadgeAdapter: JsonAdapter<ColibriRouteBadge?> = moshi.adapter(ColibriRouteBadge::class.java, emptySet(), "routeBadge")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "headsign")

  private val routeIdAdapter: JsonAdapter<RouteId?> = moshi.adapter(RouteId::class.java, emptySet(), "routeId")

  /**
   * The JSON key trip_id fills the _rawTripId property, and service_date fills rawServiceDate, in
   * both reading and writing.
   */
  private val tripIdAdapter: JsonAdapter<TripId?> = moshi.adapter(TripId::class.java, emptySet(), "_rawTripId")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  @Volatile
  private var constructorCache: Constructor<OnlineVehicle>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("VehicleDetails.OnlineVehicle").append(')')
  }

  override fun fromJson(reader: JsonReader): OnlineVehicle {
    var result0: ColibriRouteBadge? = null

    var result1: String? = null

    var result2: RouteId? = null

    var result3: TripId? = null

    var result4: String? = null

    var result5: Double? = null

    var result6: Double? = null

    reader.beginObject()
    // Bits left set mark properties missing from the JSON, which keep their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = routeBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          result2 = routeIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          result3 = tripIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          // This uses the same adapter as headsign, but the branch index sends the value into
          // result4, the service date.
          result4 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          result5 = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          result6 = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
      }
    }
    reader.endObject()
    // The seven keys clear bits 0 to 6, so a complete object gives 0xFFFFFF80, and any missing key
    // leaves its bit set and forces the reflective path.
    return if (mask0 == 0xFFFFFF80.toInt()) {
      OnlineVehicle(
        routeBadge = result0,
        headsign = result1,
        routeId = result2,
        _rawTripId = result3,
        rawServiceDate = result4,
        latitude = result5,
        longitude = result6
      )
    } else {
      // The parameter types must match the declared constructor order, followed by the int mask
      // and the marker, or getDeclaredConstructor throws NoSuchMethodException. For example, JSON
      // without latitude and longitude leaves mask 0xFFFFFF9F; bits 5 and 6 stay set, so both
      // coordinates take their defaults.
      val constructorCache = this.constructorCache
          ?: OnlineVehicle::class.java.getDeclaredConstructor(ColibriRouteBadge::class.java,
            String::class.java,
            RouteId::class.java,
            TripId::class.java,
            String::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply {
              this@VehicleDetails_OnlineVehicleJsonAdapter.constructorCache = this
            }
      constructorCache.newInstance(result0, result1, result2, result3, result4, result5, result6, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnlineVehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven keys in option order, pairing each with the adapter that reads it.
    writer.beginObject()
    writer.name("route_badge")
    routeBadgeAdapter.toJson(writer, value_.routeBadge)
    writer.name("headsign")
    stringAdapter.toJson(writer, value_.headsign)
    writer.name("route_id")
    routeIdAdapter.toJson(writer, value_.routeId)
    writer.name("trip_id")
    tripIdAdapter.toJson(writer, value_._rawTripId)
    writer.name("service_date")
    stringAdapter.toJson(writer, value_.rawServiceDate)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
