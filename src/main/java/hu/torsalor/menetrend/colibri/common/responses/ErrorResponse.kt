/*
 * Holds an error body: a required status code plus optional error text, message, a single
 * validation error object and a free-form debug map. ErrorResponseJsonAdapter maps the snake_case
 * JSON names onto these properties.
 */
package hu.torsalor.menetrend.colibri.common.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "status_code")
  val statusCode: Int,
  @Json(name = "error")
  val error: String?,
  @Json(name = "message")
  val message: String?,
  @Json(name = "validation_errors")
  val validationErrors: ValidationError?,
  @Json(name = "debug")
  val debug: Map<Any, Any>?
) {
  /**
   * field is required, so parsing fails when it is missing or null.
   */
  @JsonClass(generateAdapter = true)
  data class ValidationError(
    @Json(name = "field")
    val field: String,
    @Json(name = "message")
    val message: String?
  )
}
