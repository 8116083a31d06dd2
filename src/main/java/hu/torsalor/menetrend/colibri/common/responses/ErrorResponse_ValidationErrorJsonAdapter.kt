/*
 * Reads and writes ErrorResponse.ValidationError JSON objects that have a required field and an
 * optional message. Unknown members are skipped, and a repeated name keeps its last value.
 */
package hu.torsalor.menetrend.colibri.common.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponse_ValidationErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse.ValidationError>() {
  /**
   * Indices 0 and 1 select the field and message branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field", "message")

  private val fieldAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "field")

  /**
   * A separate String adapter from fieldAdapter; unlike field, a null message is accepted.
   */
  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ErrorResponse.ValidationError {
    var field: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for field fails here straight away, while an absent field fails only after
        // endObject.
        0 -> field = fieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field",
            reader)
        1 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"field":"x","extra":1} skips extra and yields ValidationError(field = "x",
    // message = null).
    return ErrorResponse.ValidationError(
        field = field ?: throw Util.missingProperty("field_", "field", reader),
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorResponse.ValidationError?) {
    // A null value is rejected; wrap this adapter in nullSafe() to write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    fieldAdapter.toJson(writer, value.field)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("ErrorResponse.ValidationError").append(')')
  }
}
