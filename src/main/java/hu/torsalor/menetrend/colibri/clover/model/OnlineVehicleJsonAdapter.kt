/*
 * Reads and writes OnlineVehicle as a JSON object with seven keys. fromJson reads each known key
 * through a type-specific adapter and clears that key's bit in mask0, skipping unknown names.
 * After the object closes, a full mask uses the normal constructor, and anything else uses a
 * cached reflective constructor that applies defaults for the unread properties. The derived trip
 * is never read or written here; it is rebuilt whenever an OnlineVehicle is constructed.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import transit.model.ids.RouteId
import transit.model.ids.TripId

public class OnlineVehicleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnlineVehicle>() {
  /**
   * selectName returns indexes in this order, so the when branches in fromJson use the same
   * numbers, from route_badge at 0 to longitude at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("route_badge", "headsign",
      "route_id", "trip_id", "service_date", "latitude", "longitude")

  private val routeBadgeAdapter: JsonAdapter<ColibriRouteBadge?> =
      moshi.adapter(ColibriRouteBadge::class.java, emptySet(), "routeBadge")

  /**
   * Shared by headsign and service_date, which both decode as plain strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "headsign")

  private val routeIdAdapter: JsonAdapter<RouteId?> = moshi.adapter(RouteId::class.java,
      emptySet(), "routeId")

  private val tripIdAdapter: JsonAdapter<TripId?> = moshi.adapter(TripId::class.java, emptySet(),
      "_rawTripId")

  /**
   * Shared by latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * Looked up lazily on the first decode that misses a key and then reused; racing threads store
   * equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<OnlineVehicle>? = null

  public override fun fromJson(reader: JsonReader): OnlineVehicle {
    var routeBadge: ColibriRouteBadge? = null
    var headsign: String? = null
    var routeId: RouteId? = null
    var _rawTripId: TripId? = null
    var _rawServiceDate: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // Each set bit marks a property that was not read and keeps its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and the later value wins; a JSON null that reaches a property
      // still clears its bit.
      when (reader.selectName(options)) {
        0 -> {
          routeBadge = routeBadgeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          headsign = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          routeId = routeIdAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // The raw trip id and service date are kept separately; OnlineVehicle combines them into
          // trip only when both are non-null.
          _rawTripId = tripIdAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          _rawServiceDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          latitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          longitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with bits 0 through 6 cleared, so all seven keys arrived. If only latitude and
    // longitude came, mask0 is -1 - 32 - 64 = -97, and the reflective path runs.
    if (mask0 == -128) {
      return OnlineVehicle(
        routeBadge = routeBadge,
        headsign = headsign,
        routeId = routeId,
        _rawTripId = _rawTripId,
        _rawServiceDate = _rawServiceDate,
        latitude = latitude,
        longitude = longitude,
      )
    } else {
      // Some properties were absent; the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<OnlineVehicle> = this.constructorRef
          ?: OnlineVehicle::class.java.getDeclaredConstructor(ColibriRouteBadge::class.java,
          String::class.java, RouteId::class.java, TripId::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The order must match the parameter types passed to getDeclaredConstructor: the seven
      // values, then the mask, then null for the marker.
      return localConstructor.newInstance(routeBadge, headsign, routeId, _rawTripId,
          _rawServiceDate, latitude, longitude, mask0, null)
    }
  }

  /**
   * Always writes the seven raw properties in a fixed order, and never trip. Whether null values
   * appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: OnlineVehicle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("route_badge")
    routeBadgeAdapter.toJson(writer, value.routeBadge)
    writer.name("headsign")
    stringAdapter.toJson(writer, value.headsign)
    writer.name("route_id")
    routeIdAdapter.toJson(writer, value.routeId)
    writer.name("trip_id")
    tripIdAdapter.toJson(writer, value._rawTripId)
    writer.name("service_date")
    stringAdapter.toJson(writer, value._rawServiceDate)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  /**
   * The capacity 35 fits the length of the text built here.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OnlineVehicle").append(')') }
}
