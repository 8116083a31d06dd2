/*
 * Converts TransitTripPlan to and from a JSON object with the keys "from", "to" and "itineraries",
 * all three required and non-null. One stop adapter serves both endpoints, and a list adapter for
 * itineraries is resolved from Moshi at construction. fromJson skips unknown keys and calls the
 * primary constructor directly, since no member has a default and no mask or reflection is needed.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// [GENERATED]
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantBackticks", "ClassName", "UnnecessaryOptInAnnotation", "PackageDirectoryMismatch")
public class TransitTripPlanJsonAdapter(moshi: Moshi) : JsonAdapter<TransitTripPlan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "itineraries")

  private val transitTripPlanStopAdapter: JsonAdapter<TransitTripPlanStop> =
      moshi.adapter(TransitTripPlanStop::class.java, emptySet(), "from")

  private val listOfTransitTripPlanItineraryAdapter: JsonAdapter<List<TransitTripPlanItinerary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransitTripPlanItinerary::class.java), emptySet(),
      "itineraries")

  public override fun fromJson(reader: JsonReader): TransitTripPlan {
    var from: TransitTripPlanStop? = null
    var to: TransitTripPlanStop? = null
    var itineraries: List<TransitTripPlanItinerary>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means a key outside options; the name and its whole value, nested objects
      // included, are skipped.
      val index: Int = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val tmp0 = transitTripPlanStopAdapter.fromJson(reader)
          if (tmp0 != null) {
            from = tmp0
          } else {
            // An explicit null fails at once with unexpectedNull, whereas an absent key is
            // reported by missingProperty only after endObject.
            throw Util.unexpectedNull("from", "from", reader)
          }
        }
        1 -> {
          val tmp1 = transitTripPlanStopAdapter.fromJson(reader)
          if (tmp1 != null) {
            to = tmp1
          } else {
            throw Util.unexpectedNull("to", "to", reader)
          }
        }
        2 -> {
          val tmp2 = listOfTransitTripPlanItineraryAdapter.fromJson(reader)
          if (tmp2 != null) {
            itineraries = tmp2
          } else {
            throw Util.unexpectedNull("itineraries", "itineraries", reader)
          }
        }
        else -> {

        }
      }
    }
    reader.endObject()
    // Members are checked in the order from, to, itineraries, so an object missing several of them
    // reports from first.
    return TransitTripPlan(
      from = from ?: throw Util.missingProperty("from", "from", reader),
      to = to ?: throw Util.missingProperty("to", "to", reader),
      itineraries = itineraries ?: throw Util.missingProperty("itineraries", "itineraries", reader)
    )
  }

  /**
   * The caller must handle null, for example through nullSafe(). Otherwise the three keys are
   * always written in this order, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: TransitTripPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    transitTripPlanStopAdapter.toJson(writer, value_.from)
    writer.name("to")
    transitTripPlanStopAdapter.toJson(writer, value_.to)
    writer.name("itineraries")
    listOfTransitTripPlanItineraryAdapter.toJson(writer, value_.itineraries)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TransitTripPlan)"
}
