/*
 * Converts JSON objects to TransitService values and back with Moshi. fromJson reads the keys id,
 * icon, emoji and name, skips any others, and clears a mask bit for each optional key it sees.
 * When all three optional keys were present it calls the constructor directly. Otherwise it calls
 * the reflectively found defaults constructor, so absent keys keep their declared defaults.
 */
package transit.impl.bplanner.model2.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import transit.impl.bplanner.model2.entities.LocalizedString

class TransitServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "emoji", "name")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Reused for emoji as well as icon.
   */
  private val iconAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  private val nameAdapter: JsonAdapter<LocalizedString?> = moshi.adapter(LocalizedString::class.java, emptySet(), "name")

  @Volatile
  private var cachedConstructor: Constructor<TransitService>? = null

  override fun fromJson(reader: JsonReader): TransitService {
    var id: String? = null
    var icon: String? = null
    var emoji: String? = null
    var name: LocalizedString? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          // A JSON null id is rejected at once; a missing id is reported after the loop.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          icon = iconAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          emoji = iconAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          name = nameAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 has bits 1, 2 and 3 cleared, one each for icon, emoji and name. Example:
    // {"id":"a","icon":"b"} gives mask0 = -1 and ~2 = 0xfffffffd, so the reflective path runs and
    // emoji and name default to null.
    return if (mask0 == 0xfffffff1.toInt()) {
      TransitService(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          icon = icon,
          emoji = emoji,
          name = name
      )
    } else {
      // Cached after the first lookup; the parameter list is the four properties, then the Int
      // mask and the defaults marker.
      val localConstructor: Constructor<TransitService> = this.cachedConstructor ?:
          TransitService::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, LocalizedString::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          icon,
          emoji,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TransitService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("icon")
    iconAdapter.toJson(writer, value_.icon)
    writer.name("emoji")
    iconAdapter.toJson(writer, value_.emoji)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TransitService").append(')') }
}
