/*
 * Reads and writes DataConfig as a JSON object through Moshi. It takes "version" and "regions" in
 * any order and passes their values to an int adapter and a list-of-Region adapter. Neither
 * constructor parameter has a default, so no bit mask or reflection is needed and the constructor
 * is called directly. An explicit null for either key throws during the read. A missing key throws
 * after the object is closed.
 */
package hu.torsalor.menetrend.config.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import hu.torsalor.menetrend.config.entities.data.Region

internal class DataConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataConfig>() {
  /**
   * Index 0 is version and 1 is regions; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "regions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "version")

  /**
   * The parameterized List<Region> type makes Moshi build a list adapter that uses Region's own
   * adapter for each element.
   */
  private val listOfRegionAdapter: JsonAdapter<List<Region>> = moshi.adapter<List<Region>>(Types.newParameterizedType(List::class.java, Region::class.java), emptySet(), "regions")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DataConfig").append(')') }

  override fun fromJson(reader: JsonReader): DataConfig {
    reader.beginObject()
    var version: Int? = null
    var regions: List<Region>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = intAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
            reader)
        1 -> regions = listOfRegionAdapter.fromJson(reader) ?: throw unexpectedNull("regions",
            "regions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped so that extra fields in the JSON don't stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are required, so a key absent from the object throws missingProperty here.
    return DataConfig(
        version = version ?: throw missingProperty("version", "version", reader),
        regions = regions ?: throw missingProperty("regions", "regions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DataConfig?) {
    if (value == null) {
      // Null values are refused; nullSafe() is needed to write them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.name("regions")
    listOfRegionAdapter.toJson(writer, value.regions)
    writer.endObject()
  }
}
