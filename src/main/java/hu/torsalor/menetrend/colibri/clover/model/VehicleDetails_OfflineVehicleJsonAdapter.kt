/*
 * Reads and writes an OfflineVehicle as a JSON object with a last known latitude, longitude and
 * last-seen time, all optional. Latitude and longitude share one boxed Double adapter, and the
 * time uses an Instant adapter obtained from the Moshi instance. A three-bit mask of missing keys
 * decides between the primary constructor and a cached reflective default-arguments constructor.
 */
package hu.torsalor.menetrend.colibri.clover.model

import hu.torsalor.menetrend.colibri.clover.model.VehicleDetails.OfflineVehicle

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.Instant as Timestamp

class VehicleDetails_OfflineVehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineVehicle>() {
  private val options: Options = Options.of("last_known_lat", "last_known_lon", "last_seen")

  /**
   * The boxed type matches the nullable Double? properties, and this one adapter serves both
   * coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lastKnownLat")

  /**
   * Timestamp is the import alias for java.time.Instant. Moshi has no built-in adapter for it, so
   * the Moshi passed in must supply one, or building this adapter fails.
   */
  private val lastSeenAdapter: JsonAdapter<Timestamp?> = moshi.adapter(Timestamp::class.java, emptySet(), "lastSeen")

  @Volatile
  private var constructorCache: Constructor<OfflineVehicle>? = null

  /**
   * Capacity 51 is the 21-character prefix, the 29-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("VehicleDetails.OfflineVehicle").append(')')
  }

  override fun fromJson(reader: JsonReader): OfflineVehicle {
    var result0: Double? = null

    var result1: Double? = null

    var result2: Timestamp? = null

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
          result0 = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          result1 = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          result2 = lastSeenAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // The three keys clear bits 0 to 2, so a complete object gives 0xFFFFFFF8. If only last_seen
    // is present, the mask is 0xFFFFFFFB and both coordinates take their defaults through the
    // constructor below.
    return if (mask0 == 0xFFFFFFF8.toInt()) {
      OfflineVehicle(
        lastKnownLat = result0,
        lastKnownLon = result1,
        lastSeen = result2
      )
    } else {
      val constructorCache = this.constructorCache
          ?: OfflineVehicle::class.java.getDeclaredConstructor(Double::class.javaObjectType,
            Double::class.javaObjectType,
            Timestamp::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply {
              this@VehicleDetails_OfflineVehicleJsonAdapter.constructorCache = this
            }
      constructorCache.newInstance(result0, result1, result2, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OfflineVehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_known_lat")
    doubleAdapter.toJson(writer, value_.lastKnownLat)
    writer.name("last_known_lon")
    doubleAdapter.toJson(writer, value_.lastKnownLon)
    writer.name("last_seen")
    lastSeenAdapter.toJson(writer, value_.lastSeen)
    writer.endObject()
  }
}
