/*
 * Reads and writes a CapacityCell as a JSON object with required "label" and "value" keys, both
 * parsed by one shared LocalizedString adapter. Because neither property is optional, there is no
 * mask and no default-arguments constructor.
 */
package hu.torsalor.menetrend.colibri.clover.model

import hu.torsalor.menetrend.colibri.clover.model.VehicleDetails.CapacityCell

import com.squareup.moshi.internal.Util

import hu.torsalor.menetrend.colibri.common.model.LocalizedString

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleDetails_CapacityCellJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CapacityCell>() {
  private val options: Options = Options.of("label", "value")

  private val textAdapter: JsonAdapter<LocalizedString> = moshi.adapter(LocalizedString::class.java, emptySet(), "name")

  /**
   * Capacity 49 is the 21-character prefix, the 27-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VehicleDetails.CapacityCell").append(')')
  }

  override fun fromJson(reader: JsonReader): CapacityCell {
    var result0: LocalizedString? = null

    var result1: LocalizedString? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for either key fails at once with unexpectedNull, which names both the
        // property and the JSON key.
        0 -> {
          result0 = textAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "label", reader)
        }
        1 -> {
          result1 = textAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("value__", "value", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that becomes a missingProperty error
    // instead of an object.
    return CapacityCell(
      name = result0 ?: throw Util.missingProperty("name", "label", reader),
      value = result1 ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CapacityCell?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    textAdapter.toJson(writer, value_.name)
    writer.name("value")
    textAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
