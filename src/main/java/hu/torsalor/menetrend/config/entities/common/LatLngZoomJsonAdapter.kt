/*
 * Maps a JSON object with required latitude, longitude and zoom numbers to LatLngZoom and back.
 * fromJson fills one nullable local per key while walking the object, and builds the value only
 * after the object closes and every local is set. toJson writes the three names in a fixed order
 * through one double adapter.
 */
package hu.torsalor.menetrend.config.entities.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatLngZoomJsonAdapter(moshi: Moshi) : JsonAdapter<LatLngZoom>() {
  /**
   * The indices 0, 1 and 2 that selectName returns must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "zoom")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): LatLngZoom {
    var latitude: Double? = null
    var longitude: Double? = null
    var zoom: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        2 -> zoom = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("zoom", "zoom", reader)
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name and its value are skipped
          // here to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails as a missing property. A repeated
    // key overwrites the earlier value, so the last one wins.
    return LatLngZoom(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        zoom = zoom ?: throw Util.missingProperty("zoom", "zoom", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LatLngZoom?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("zoom")
    doubleAdapter.toJson(writer, value.zoom)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LatLngZoom)"
}
