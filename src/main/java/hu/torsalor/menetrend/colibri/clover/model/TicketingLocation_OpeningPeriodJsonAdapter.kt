/*
 * Converts TicketingLocation.OpeningPeriod to and from a JSON object with the keys dow, opens and
 * closes, all of them required. fromJson accepts the keys in any order and skips unknown ones. It
 * throws unexpectedNull for a JSON null and missingProperty for an absent key. toJson writes the
 * three keys in a fixed order.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketingLocation_OpeningPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<TicketingLocation.OpeningPeriod>() {
  val options: JsonReader.Options = JsonReader.Options.of("dow", "opens", "closes")
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dayOfWeek")
  /**
   * One Int adapter serves both opens and closes.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "opens")
  override fun fromJson(reader: JsonReader): TicketingLocation.OpeningPeriod {
    reader.beginObject()
    var dayOfWeek: String? = null
    var opens: Int? = null
    var closes: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dayOfWeek = stringAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("dayOfWeek", "dow",
            reader)
        1 -> opens = intAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("opens", "opens",
            reader)
        2 -> closes = intAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("closes", "closes",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each value is checked once, after the loop, so {"dow":"x","opens":1} fails on closes even
    // though the other two keys were read.
    return TicketingLocation.OpeningPeriod(
        dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek",
            "dow", reader),
        opens = opens ?: throw Util.missingProperty("opens", "opens", reader),
        closes = closes ?: throw Util.missingProperty("closes", "closes", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: TicketingLocation.OpeningPeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dow")
    stringAdapter.toJson(writer, value_.dayOfWeek)
    writer.name("opens")
    intAdapter.toJson(writer, value_.opens)
    writer.name("closes")
    intAdapter.toJson(writer, value_.closes)
    writer.endObject()
  }
  
  /**
   * 53 is the exact length of the result: 21 for the prefix, 31 for the nested class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("TicketingLocation.OpeningPeriod").append(')')
  }
}
