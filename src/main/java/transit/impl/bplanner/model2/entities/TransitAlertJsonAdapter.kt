/*
 * Converts TransitAlert objects to and from JSON with Moshi, handing each field to a shared child
 * adapter for strings, nullable longs, string lists or TranslatedString. fromJson matches each key
 * against the fixed options table and keeps each value in a local. It also records in an int
 * bitmask which defaulted fields it has seen. After the object closes, fromJson calls the
 * constructor directly when every tracked field was present. Otherwise it reflectively calls the
 * Kotlin defaults constructor, which is looked up once and cached in a volatile field. toJson
 * writes all nine keys in a fixed order.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TransitAlertJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransitAlert>() {
  /**
   * selectName returns the index of the matching name, so the branches in fromJson depend on this
   * order; reordering the list without renumbering the branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "start", "end",
      "timestamp", "stopIds", "routeIds", "url", "header", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * One adapter serves start, end and timestamp, and stringListAdapter likewise serves both
   * stopIds and routeIds; the trailing name argument only labels the lookup.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "start")

  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "stopIds")

  private val translatedStringAdapter: JsonAdapter<TranslatedString?> =
      moshi.adapter(TranslatedString::class.java, emptySet(), "url")

  /**
   * Holds the defaults constructor after its first lookup; volatile so a value stored by one
   * thread is seen by others, and a race only means the lookup may run twice.
   */
  @Volatile
  private var constructor: Constructor<TransitAlert>? = null

  /**
   * Capacity 34 is the exact length of the result: 21 for the prefix, 12 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TransitAlert").append(')')
  }

  override fun fromJson(reader: JsonReader): TransitAlert {
    var id: String? = null
    var start: Long? = null
    var end: Long? = null
    var timestamp: Long? = null
    var stopIds: List<String>? = null
    var routeIds: List<String>? = null
    var url: TranslatedString? = null
    var header: TranslatedString? = null
    var description: TranslatedString? = null
    // Bit i stands for constructor parameter i, and -1 starts with every bit set, meaning use the
    // default. Each branch below clears its field's bit even when the JSON value is null, so an
    // explicit null is passed rather than replaced by the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails here, while an absent id is caught after the loop by
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          start = longAdapter.fromJson(reader)
          // Clears bit 1, the position of start; the following branches clear bits 2 through 8 in
          // turn.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          end = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timestamp = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          stopIds = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          routeIds = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          url = translatedStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          header = translatedStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          description = translatedStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 has only bits 1 to 8 cleared, so it matches once all eight tracked keys were
    // read. For example, JSON with only id and start leaves mask0 at 0xfffffffd, which fails this
    // test and takes the reflective path with bits 2 to 8 still set.
    if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TransitAlert(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        start = start,
        end = end,
        timestamp = timestamp,
        stopIds = stopIds,
        routeIds = routeIds,
        url = url,
        header = header,
        description = description
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructor
    if (localConstructor == null) {
      // The parameter types mirror the primary constructor followed by the int mask and the marker
      // class, which is the shape Kotlin gives its synthetic defaults constructor.
      localConstructor = TransitAlert::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          List::class.java, List::class.java, TranslatedString::class.java,
          TranslatedString::class.java, TranslatedString::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructor = localConstructor
    }
    // A set mask bit makes the constructor use that parameter's default and ignore the null passed
    // in its slot; the final null fills the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        start,
        end,
        timestamp,
        stopIds,
        routeIds,
        url,
        header,
        description,
        mask0.toInt(),
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TransitAlert?) {
    // Null is rejected rather than written; nullSafe() wraps the adapter to emit JSON null
    // instead.
    requireNotNull(value) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    // Null properties are also passed to the child adapters, and whether their names appear in the
    // output depends on the writer's serializeNulls setting.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("start")
    longAdapter.toJson(writer, value.start)
    writer.name("end")
    longAdapter.toJson(writer, value.end)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("stopIds")
    stringListAdapter.toJson(writer, value.stopIds)
    writer.name("routeIds")
    stringListAdapter.toJson(writer, value.routeIds)
    writer.name("url")
    translatedStringAdapter.toJson(writer, value.url)
    writer.name("header")
    translatedStringAdapter.toJson(writer, value.header)
    writer.name("description")
    translatedStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
