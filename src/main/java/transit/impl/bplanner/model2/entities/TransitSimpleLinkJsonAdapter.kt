/*
 * Converts JSON objects to TransitSimpleLink values and back with Moshi, reading name and url and
 * skipping other keys. Reading name clears bit 0 of the mask, while url must be present and
 * non-null. The result is built directly when name was read, and otherwise through the cached
 * defaults constructor, so name keeps its default.
 */
package transit.impl.bplanner.model2.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import transit.impl.bplanner.model2.entities.LocalizedString

class TransitSimpleLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitSimpleLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  /**
   * Both fields request an adapter for LocalizedString; fromJson rejects a null result only for
   * url.
   */
  private val nameAdapter: JsonAdapter<LocalizedString?> = moshi.adapter(LocalizedString::class.java, emptySet(), "name")

  private val urlAdapter: JsonAdapter<LocalizedString> = moshi.adapter(LocalizedString::class.java, emptySet(), "url")

  @Volatile
  private var cachedConstructor: Constructor<TransitSimpleLink>? = null

  override fun fromJson(reader: JsonReader): TransitSimpleLink {
    var name: LocalizedString? = null
    var url: LocalizedString? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nameAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          url = urlAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is all ones except bit 0, so this matches only when name was present. Example: a
    // payload with url alone leaves mask0 at -1, which selects the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      TransitSimpleLink(
          name = name,
          url = url ?: throw Util.missingProperty("url", "url", reader)
      )
    } else {
      val localConstructor: Constructor<TransitSimpleLink> = this.cachedConstructor ?:
          TransitSimpleLink::class.java.getDeclaredConstructor(LocalizedString::class.java, LocalizedString::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      // Because bit 0 of mask0 is still set, the defaults constructor ignores the null passed for
      // name and uses its default.
      localConstructor.newInstance(
          name,
          url ?: throw Util.missingProperty("url", "url", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TransitSimpleLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TransitSimpleLink").append(')') }
}
