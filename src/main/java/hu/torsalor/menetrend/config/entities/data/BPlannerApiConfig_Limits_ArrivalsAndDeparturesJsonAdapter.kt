/*
 * Converts BPlannerApiConfig.Limits.ArrivalsAndDepartures to and from JSON with two optional
 * integers, max_limit and max_minutes. fromJson clears one mask bit per key it reads. With both
 * keys present it calls the constructor directly; otherwise the cached synthetic defaults
 * constructor fills in the missing values.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.config.entities.data.BPlannerApiConfig.Limits.ArrivalsAndDepartures
import java.lang.reflect.Constructor

class BPlannerApiConfig_Limits_ArrivalsAndDeparturesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArrivalsAndDepartures>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max_limit", "max_minutes")

  /**
   * One Int adapter serves both keys, and a null read from it throws unexpectedNull rather than
   * falling back to the default.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxLimit")

  @Volatile
  private var constructorRef: Constructor<ArrivalsAndDepartures>? = null

  override fun fromJson(reader: JsonReader): ArrivalsAndDepartures {
    // Zero is only a placeholder passed for an absent key; the set mask bit makes the constructor
    // ignore it.
    var maxLimit = 0
    var maxMinutes = 0
    // Bit 0 tracks maxLimit and bit 1 tracks maxMinutes, and a set bit selects the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maxLimit = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("maxLimit", "max_limit", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          maxMinutes = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("maxMinutes", "max_minutes", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"max_limit": 50} clears only bit 0, leaving 0xfffffffe, so the reflective
    // constructor is used and yields maxLimit 50 and maxMinutes 1440.
    return if (mask == 0xfffffffc.toInt()) {
      ArrivalsAndDepartures(
          maxLimit = maxLimit,
          maxMinutes = maxMinutes
      )
    } else {
      val localConstructor = constructorRef ?:
          ArrivalsAndDepartures::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

      localConstructor.newInstance(
          maxLimit,
          maxMinutes,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ArrivalsAndDepartures?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_limit")
    intAdapter.toJson(writer, value.maxLimit)
    writer.name("max_minutes")
    intAdapter.toJson(writer, value.maxMinutes)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(BPlannerApiConfig.Limits.ArrivalsAndDepartures)"
}
