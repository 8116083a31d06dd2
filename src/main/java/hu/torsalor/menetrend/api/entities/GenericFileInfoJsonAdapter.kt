/*
 * Reads and writes GenericFileInfo as a JSON object with content_version and size keys, using one
 * Int adapter for both. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenericFileInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericFileInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_version", "size")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contentVersion")

  override fun toString(): String = "GeneratedJsonAdapter(GenericFileInfo)"

  override fun fromJson(reader: JsonReader): GenericFileInfo {
    var contentVersion: Int? = null
    var size: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull. A key that
        // never appears fails after the loop with missingProperty.
        0 -> contentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentVersion", "content_version", reader)
        1 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return GenericFileInfo(
      contentVersion = contentVersion ?: throw Util.missingProperty("contentVersion", "content_version", reader),
      size = size ?: throw Util.missingProperty("size", "size", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: GenericFileInfo?) {
    // Nulls are rejected rather than written, so callers wanting null output must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content_version")
    intAdapter.toJson(writer, value.contentVersion)
    writer.name("size")
    intAdapter.toJson(writer, value.size)
    writer.endObject()
  }
}
