/*
 * Holds a required notice code and optional text, with equality, hashing and toString written out
 * by hand over both fields.
 */
package hu.torsalor.menetrend.colibri.heimdall.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Notice(
  val code: String,
  val text: String?
) {
  override fun hashCode(): Int {
    // A null text hashes to 0 through Kotlin's null-safe hashCode, and the two hashes are combined
    // with the 31 multiplier.
    return code.hashCode().times(31).plus(text.hashCode())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Notice) {
      return false
    }
    if (code != other.code) {
      return false
    }
    if (text != other.text) {
      return false
    }
    return true
  }

  override fun toString(): String {
    return "Notice(code=$code, text=$text)"
  }
}
