/*
 * Reads and writes GeoPlace JSON, mapping the names lat and lon to latitude and longitude.
 * fromJson collects members into nullable locals and requires lat, lon, name and generated;
 * description is the only optional member. A JSON null for a required member fails as soon as it
 * is read, and a missing one fails once the object ends. toJson writes all five names in a fixed
 * order.
 */
package hu.torsalor.menetrend.colibri.heimdall.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoPlaceJsonAdapter(moshi: Moshi) : JsonAdapter<GeoPlace>() {
  /**
   * The index of each name here is the value the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon", "name", "description",
      "generated")

  /**
   * A primitive double adapter, shared by lat and lon.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * A distinct String adapter for the optional description, while stringAdapter handles the
   * required name.
   */
  private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * A primitive boolean adapter; fromJson treats a null result from it as an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "generated")

  override fun fromJson(reader: JsonReader): GeoPlace {
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    var description: String? = null
    var generated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites its earlier value, and unknown names are skipped.
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "lat", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "lon", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> description = descriptionAdapter.fromJson(reader)
        4 -> generated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generated",
            "generated", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"lat":1.5,"lon":2.0,"name":"X","generated":false} builds GeoPlace(1.5, 2.0,
    // "X", null, false), while the same object without generated throws missingProperty.
    return GeoPlace(
        latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "lon", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        generated = generated ?: throw Util.missingProperty("generated", "generated", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GeoPlace?) {
    // A null value is rejected; use nullSafe() for nullable output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("generated")
    booleanAdapter.toJson(writer, value.generated)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("GeoPlace").append(')')
  }
}
