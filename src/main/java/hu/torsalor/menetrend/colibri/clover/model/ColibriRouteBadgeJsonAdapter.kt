/*
 * Moshi adapter for ColibriRouteBadge that reads the three keys by their index in options and
 * skips any other key. It builds the badge only once all three keys have been seen. Both colours
 * share one adapter found through the HexColor qualifier, so that adapter decides which text is
 * accepted and which Int it yields.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.qualifiers.HexColor

/**
 * Reads and writes ColibriRouteBadge; all three keys are required. The colours are "#RRGGBB" text,
 * read through the adapter registered for @HexColor Int.
 */
class ColibriRouteBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<ColibriRouteBadge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "color", "text_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * One adapter serves both color and text_color, and the value it returns is stored as read.
   */
  private val colorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(HexColor()), "color")

  override fun fromJson(reader: JsonReader): ColibriRouteBadge {
    var name: String? = null
    var color: Int? = null
    var textColor: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with null fails at once with unexpectedNull; a key that is never
        // seen fails after endObject with missingProperty. When a key is repeated, its last value
        // is kept.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> color = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
        2 -> textColor = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "text_color", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ColibriRouteBadge(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
        textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ColibriRouteBadge?) {
    // There is no null output here; callers that need one wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("color")
    colorAdapter.toJson(writer, value.color)
    writer.name("text_color")
    colorAdapter.toJson(writer, value.textColor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ColibriRouteBadge)"
}
