/*
 * Moshi adapter for LatLngBounds that reads the four coordinates into one array indexed like
 * options and names, skipping unknown keys. After the object closes, every slot must be filled.
 * The array is then passed to the constructor in index order.
 */
package hu.torsalor.menetrend.config.entities.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LatLngBounds as a JSON object whose four keys are all required and not null.
 */
class LatLngBoundsJsonAdapter(moshi: Moshi) : JsonAdapter<LatLngBounds>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min_lat", "min_lon", "max_lat", "max_lon")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "minLat")

  override fun fromJson(reader: JsonReader): LatLngBounds {
    // values, names and options share one index: 0 is min_lat, 1 min_lon, 2 max_lat and 3 max_lon.
    // The constructor call below relies on that order.
    val values = arrayOfNulls<Double>(4)
    val names = arrayOf("minLat", "minLon", "maxLat", "maxLon")
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index == -1) {
        reader.skipName()
        reader.skipValue()
      } else {
        // A JSON null throws unexpectedNull with both names; for example, index 2 gives maxLat and
        // max_lat.
        values[index] = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(names[index], options.strings()[index], reader)
      }
    }
    reader.endObject()
    for (i in values.indices) {
      // Keys are checked in index order, so the first absent key is the one reported.
      if (values[i] == null) throw Util.missingProperty(names[i], options.strings()[i], reader)
    }
    return LatLngBounds(values[0]!!, values[1]!!, values[2]!!, values[3]!!)
  }

  override fun toJson(writer: JsonWriter, value: LatLngBounds?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_lat")
    doubleAdapter.toJson(writer, value.minLat)
    writer.name("min_lon")
    doubleAdapter.toJson(writer, value.minLon)
    writer.name("max_lat")
    doubleAdapter.toJson(writer, value.maxLat)
    writer.name("max_lon")
    doubleAdapter.toJson(writer, value.maxLon)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LatLngBounds)"
}
