/*
 * Reads and writes TransitLocation as a JSON object with lat and lon, using one shared Double
 * adapter. fromJson clears bit 0 or bit 1 of a mask when the matching key is read. If both keys
 * arrived, it calls the constructor directly. Otherwise it passes the mask to the synthetic
 * defaults constructor, which is cached in constructorRef, so a missing coordinate becomes 0.0.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransitLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransitLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  @Volatile
  private var constructorRef: Constructor<TransitLocation>? = null

  override fun fromJson(reader: JsonReader): TransitLocation {
    var i = -1
    var lat: Double? = 0.0
    var lon: Double? = 0.0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null coordinate throws instead of falling back to 0.0; unknown keys are
          // skipped in the case above.
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
          i = i and 0xfffffffe.toInt()
        }
        1 -> {
          lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
          i = i and 0xfffffffd.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared. For example, JSON with only lat leaves i at 0xfffffffe,
    // so the reflective call takes lon from its default 0.0.
    if (i == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TransitLocation(
          lat = lat!!,
          lon = lon!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TransitLocation> = this.constructorRef ?:
          TransitLocation::class.java.getDeclaredConstructor(Double::class.java, Double::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          lat,
          lon,
          i,
          null
      )
    }
  }

  /**
   * Always writes both coordinates. A null value throws because the adapter is not null-safe.
   */
  override fun toJson(writer: JsonWriter, value: TransitLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.lon)
    writer.endObject()
  }

  override fun toString(): String = buildString(
      37) { append("GeneratedJsonAdapter(").append("TransitLocation").append(')') }
}
