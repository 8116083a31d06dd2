/*
 * Converts Placeholder to and from a JSON object with a required message and an optional url, both
 * handled by LocalizedString adapters from the given Moshi. fromJson reads the fields in one pass
 * and records in a bitmask whether url was present. If url was present it calls the constructor
 * directly; otherwise it invokes a defaults constructor found by reflection and cached in
 * constructorRef, so Placeholder's own default for url applies.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class PlaceholderJsonAdapter(moshi: Moshi) : JsonAdapter<Placeholder>() {
  /**
   * Looked up lazily on the first object read without a url; volatile so other threads see the
   * cached reference once it is stored.
   */
  @Volatile
  var constructorRef: Constructor<Placeholder>? = null
  val options: JsonReader.Options = JsonReader.Options.of("message", "url")
  val messageAdapter: JsonAdapter<LocalizedString> = moshi.adapter(
      LocalizedString::class.java, emptySet(), "message")
  val urlAdapter: JsonAdapter<LocalizedString?> = moshi.adapter(
      LocalizedString::class.java, emptySet(), "url")
  
  override fun fromJson(reader: JsonReader): Placeholder {
    reader.beginObject()
    var message: LocalizedString? = null
    var url: LocalizedString? = null
    // Bit 1 is cleared once the defaulted url has been read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(
            reader
            ) ?: throw Util.unexpectedNull("message", "message",
            reader)
        1 -> {
          url = urlAdapter.fromJson(reader)
          // Starting from -1 (all bits set), this gives 0xfffffffd, which has every bit set except
          // bit 1.
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only if the url key appeared, even with a JSON null, so url is passed exactly as read.
    if (mask == 0xfffffffd.toInt()) {
      return Placeholder(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          url = url
      )
    }
    // The url was absent: the synthetic constructor applies its default value.
    val localConstructor: Constructor<Placeholder> = this.constructorRef
        ?: Placeholder::class.java.getDeclaredConstructor(LocalizedString::class.java,
            LocalizedString::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // In a Kotlin defaults constructor, each set bit in the mask means "use the default for that
    // parameter", and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        url,
        mask,
        null
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: Placeholder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
  
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Placeholder").append(')')
  }
}
