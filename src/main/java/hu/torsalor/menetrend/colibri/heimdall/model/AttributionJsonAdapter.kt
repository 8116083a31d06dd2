/*
 * Reads and writes Attribution JSON. fromJson accepts an object in which image, text and html are
 * all optional. Missing or null members stay null, and unknown members are skipped. toJson writes
 * the three names in a fixed order.
 */
package hu.torsalor.menetrend.colibri.heimdall.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributionJsonAdapter(moshi: Moshi) : JsonAdapter<Attribution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "text", "html")

  /**
   * One String adapter serves all three properties, since none of them is required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * For example, {"text":"a","foo":{}} skips foo and yields Attribution(image = null, text = "a",
   * html = null).
   */
  override fun fromJson(reader: JsonReader): Attribution {
    var image: String? = null
    var text: String? = null
    var html: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = stringAdapter.fromJson(reader)
        1 -> text = stringAdapter.fromJson(reader)
        2 -> html = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Attribution(
        image = image,
        text = text,
        html = html
    )
  }

  override fun toJson(writer: JsonWriter, value: Attribution?) {
    // A null value is rejected; callers wrap this adapter in nullSafe() to write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("html")
    stringAdapter.toJson(writer, value.html)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Attribution").append(')')
  }
}
