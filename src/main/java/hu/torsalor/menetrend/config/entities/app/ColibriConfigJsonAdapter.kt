/*
 * Converts ColibriConfig to and from a JSON object with base_api_url and api_key, reading the keys
 * in any order and skipping unknown ones. Both values are required strings and share one String
 * adapter, so a field of another type would need its own adapter.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ColibriConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ColibriConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base_api_url", "api_key")

  private val baseApiUrlAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "baseApiUrl")

  override fun fromJson(reader: JsonReader): ColibriConfig {
    var baseApiUrl: String? = null
    var apiKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is base_api_url and 1 is api_key, following the Options list; a JSON null for
      // either throws at once.
      when (reader.selectName(options)) {
        0 -> baseApiUrl = baseApiUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseApiUrl",
            "base_api_url", reader)
        1 -> apiKey = baseApiUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKey",
            "api_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws only here, after the whole object has been read.
    return ColibriConfig(
        baseApiUrl = baseApiUrl ?: throw Util.missingProperty("baseApiUrl", "base_api_url", reader),
        apiKey = apiKey ?: throw Util.missingProperty("apiKey", "api_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ColibriConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_api_url")
    baseApiUrlAdapter.toJson(writer, value.baseApiUrl)
    writer.name("api_key")
    baseApiUrlAdapter.toJson(writer, value.apiKey)
    writer.endObject()
  }

  /**
   * 35 is the label's exact length: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ColibriConfig").append(')') }
}
