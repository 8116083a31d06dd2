package hu.torsalor.menetrend.config.entities.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps FacebookPage to and from a JSON object; id, name and url must each be present and non-null,
 * or fromJson throws.
 */
class FacebookPageJsonAdapter(moshi: Moshi) : JsonAdapter<FacebookPage>() {
  /**
   * selectName returns 0, 1 or 2 in this order, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): FacebookPage {
    var id: String? = null
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, separately from the missing-key error raised
        // when the object is built.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unrecognised keys are dropped, so they are not kept on a round trip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FacebookPage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FacebookPage?) {
    // This adapter never writes null; callers that need nullable output wrap it with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FacebookPage)"
}
