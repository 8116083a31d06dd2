/*
 * Reads and writes PushRouteInfo using the short keys n, ct and cb, all required strings handled
 * by one String adapter. Colors pass through as raw text. The derived ARGB values are computed by
 * PushRouteInfo's constructor, which falls back to default colors for malformed hex. toJson writes
 * only the three raw strings, so the ARGB values are recomputed on the next read.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushRouteInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushRouteInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("n", "ct", "cb")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(PushRouteInfo)"

  override fun fromJson(reader: JsonReader): PushRouteInfo {
    var name: String? = null
    var textColor: String? = null
    var badgeColor: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails at once with unexpectedNull. A missing key fails after the object
        // ends with missingProperty, reported under the Kotlin property name, such as _textColor.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "n", reader)
        1 -> textColor = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_textColor", "ct", reader)
        2 -> badgeColor = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_badgeColor", "cb", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return PushRouteInfo(
      name = name ?: throw Util.missingProperty("name", "n", reader),
      _textColor = textColor ?: throw Util.missingProperty("_textColor", "ct", reader),
      _badgeColor = badgeColor ?: throw Util.missingProperty("_badgeColor", "cb", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: PushRouteInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("n")
    nameAdapter.toJson(writer, value.name)
    writer.name("ct")
    nameAdapter.toJson(writer, value._textColor)
    writer.name("cb")
    nameAdapter.toJson(writer, value._badgeColor)
    writer.endObject()
  }
}
