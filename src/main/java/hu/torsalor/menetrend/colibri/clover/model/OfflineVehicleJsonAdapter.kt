/*
 * Reads and writes OfflineVehicle as a JSON object. fromJson stores each recognized key's value
 * and clears that key's bit in mask0. It then builds the object directly if every key came, or
 * else through a cached reflective constructor that fills in defaults. toJson always writes all
 * three names in a fixed order.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.Instant

public class OfflineVehicleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfflineVehicle>() {
  /**
   * selectName returns indexes in this order, so it must match the when branches in fromJson: 0
   * latitude, 1 longitude, 2 last_seen.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("last_known_lat",
      "last_known_lon", "last_seen")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lastKnownLat")

  private val lastSeenAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "lastSeen")

  @Volatile
  private var constructorRef: Constructor<OfflineVehicle>? = null

  public override fun fromJson(reader: JsonReader): OfflineVehicle {
    var lastKnownLat: Double? = null
    var lastKnownLon: Double? = null
    var lastSeen: Instant? = null
    // Each set bit marks a property that was not read and keeps its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastKnownLat = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          lastKnownLon = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          lastSeen = lastSeenAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared, so every key was read; with last_known_lon absent, mask0
    // is -1 & ~1 & ~4 = -6 and the else branch runs.
    if (mask0 == -8) {
      return OfflineVehicle(
        lastKnownLat = lastKnownLat,
        lastKnownLon = lastKnownLon,
        lastSeen = lastSeen,
      )
    } else {
      // Some properties were absent; the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<OfflineVehicle> = this.constructorRef
          ?: OfflineVehicle::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Instant::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter types above: the three values, then the mask naming which
      // ones get defaults, then null for the marker slot.
      return localConstructor.newInstance(lastKnownLat, lastKnownLon, lastSeen, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: OfflineVehicle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_known_lat")
    doubleAdapter.toJson(writer, value.lastKnownLat)
    writer.name("last_known_lon")
    doubleAdapter.toJson(writer, value.lastKnownLon)
    writer.name("last_seen")
    lastSeenAdapter.toJson(writer, value.lastSeen)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OfflineVehicle").append(')') }
}
