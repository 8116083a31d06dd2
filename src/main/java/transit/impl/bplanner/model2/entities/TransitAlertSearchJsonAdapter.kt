/*
 * Converts TransitAlertSearch objects to and from JSON with Moshi, reading and writing a single
 * alertIds key through a List<String> adapter. The one property has no default, so fromJson builds
 * the object directly, with no bitmask and no reflective constructor.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransitAlertSearchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransitAlertSearch>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alertIds")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "alertIds")

  /**
   * Capacity 40 is the exact length of the result: 21 for the prefix, 18 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TransitAlertSearch").append(')')
  }

  override fun fromJson(reader: JsonReader): TransitAlertSearch {
    var alertIds: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null list fails here, while a missing key fails after the object closes.
        0 -> alertIds = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertIds",
            "alertIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransitAlertSearch(
        alertIds = alertIds ?: throw Util.missingProperty("alertIds", "alertIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TransitAlertSearch?) {
    // Null throws here; wrap the adapter with nullSafe() to write JSON null.
    requireNotNull(value) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("alertIds")
    stringListAdapter.toJson(writer, value.alertIds)
    writer.endObject()
  }
}
