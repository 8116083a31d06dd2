/*
 * Converts BPlannerApiConfig.Limits to and from a JSON object with one optional key,
 * arrivals_and_departures, whose value is parsed by the ArrivalsAndDepartures adapter Moshi
 * provides. When the key is absent, the reflectively found synthetic constructor builds Limits
 * with its default ArrivalsAndDepartures.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.config.entities.data.BPlannerApiConfig.Limits
import hu.torsalor.menetrend.config.entities.data.BPlannerApiConfig.Limits.ArrivalsAndDepartures
import java.lang.reflect.Constructor

class BPlannerApiConfig_LimitsJsonAdapter(moshi: Moshi) : JsonAdapter<Limits>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("arrivals_and_departures")

  private val arrivalsAndDeparturesAdapter: JsonAdapter<ArrivalsAndDepartures> =
      moshi.adapter(ArrivalsAndDepartures::class.java, emptySet(), "arrivalsAndDepartures")

  @Volatile
  private var constructorRef: Constructor<Limits>? = null

  override fun fromJson(reader: JsonReader): Limits {
    var arrivalsAndDepartures: ArrivalsAndDepartures? = null
    // Bit 0 set means arrivals_and_departures takes its default, and -1 starts with that bit set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          arrivalsAndDepartures = arrivalsAndDeparturesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("arrivalsAndDepartures", "arrivals_and_departures",
                  reader)
          // Assigning the whole value clears bit 0, the only bit in use, which has the same effect
          // as masking it off.
          mask = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when the key was read. An empty object {} leaves mask at -1 and takes the
    // reflective path.
    return if (mask == 0xfffffffe.toInt()) {
      Limits(
          arrivalsAndDepartures = arrivalsAndDepartures as ArrivalsAndDepartures
      )
    } else {
      // The constructor is cached after the first lookup; concurrent first calls may each look it
      // up and store an equivalent constructor.
      val localConstructor = constructorRef ?:
          Limits::class.java.getDeclaredConstructor(ArrivalsAndDepartures::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }

      localConstructor.newInstance(
          arrivalsAndDepartures,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Limits?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrivals_and_departures")
    arrivalsAndDeparturesAdapter.toJson(writer, value.arrivalsAndDepartures)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BPlannerApiConfig.Limits)"
}
