/*
 * Reads and writes ErrorResponse JSON. fromJson walks the object once, matches each name to an
 * index in options and stores each value in a nullable local. It then builds the ErrorResponse;
 * only status_code must be present and non-null. toJson writes every property under its JSON name,
 * in the same order as options.
 */
package hu.torsalor.menetrend.colibri.common.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  /**
   * The position of each name here is the selectName result handled in fromJson's when. Adding or
   * reordering names needs matching branch changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "error",
      "message", "validation_errors", "debug")

  /**
   * The adapter is looked up for the primitive int type; fromJson treats a null result from it as
   * an error.
   */
  private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "statusCode")

  /**
   * Shared by error and message, since both are plain unqualified strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "error")

  private val validationErrorAdapter: JsonAdapter<ErrorResponse.ValidationError> =
      moshi.adapter(ErrorResponse.ValidationError::class.java, emptySet(), "validationErrors")

  /**
   * Built with Types.newParameterizedType so Moshi resolves the full Map<Any, Any> type rather
   * than a raw Map.
   */
  private val debugAdapter: JsonAdapter<Map<Any, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      Any::class.java, Any::class.java), emptySet(), "debug")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    // The locals start as null so a missing status_code can be told apart from one that was read.
    var statusCode: Int? = null
    var error: String? = null
    var message: String? = null
    var validationErrors: ErrorResponse.ValidationError? = null
    var debug: Map<Any, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value wins, because each branch just reassigns its local.
      when (reader.selectName(options)) {
        // An explicit JSON null for status_code fails at once with unexpectedNull.
        0 -> statusCode = statusCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)
        1 -> error = stringAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader)
        3 -> validationErrors = validationErrorAdapter.fromJson(reader)
        4 -> debug = debugAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If status_code never appeared, building fails with missingProperty; the other four
    // properties default to null.
    return ErrorResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        error = error,
        message = message,
        validationErrors = validationErrors,
        debug = debug
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    // A null value is rejected; use nullSafe() for nullable output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    statusCodeAdapter.toJson(writer, value.statusCode)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("validation_errors")
    validationErrorAdapter.toJson(writer, value.validationErrors)
    writer.name("debug")
    debugAdapter.toJson(writer, value.debug)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
  }
}
