/*
 * Holds optional image, text and html strings. Equality, hashing and toString are written out by
 * hand over all three fields.
 */
package hu.torsalor.menetrend.colibri.heimdall.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Attribution(
  val image: String?,
  val text: String?,
  val html: String?
) {
  override fun hashCode(): Int {
    // Kotlin's null-safe hashCode gives 0 for a null field, and the three hashes are combined by
    // multiplying by 31.
    return image.hashCode().times(31).plus(text.hashCode()).times(31).plus(html.hashCode())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Attribution) {
      return false
    }
    if (image != other.image) {
      return false
    }
    if (text != other.text) {
      return false
    }
    if (html != other.html) {
      return false
    }
    return true
  }

  override fun toString(): String {
    return "Attribution(image=$image, text=$text, html=$html)"
  }
}
