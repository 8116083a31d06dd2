/*
 * Converts TransitTripPlanError to and from a JSON object with the keys "message" and "missing",
 * passing each value to an adapter taken from Moshi at construction. fromJson reads keys in any
 * order, skips unknown ones, and records in a bitmask which of the two values were present. When
 * either key is absent, the object is built through a constructor found by reflection, cached in a
 * volatile field and reused by later calls. toJson always writes both keys in a fixed order.
 */
package transit.impl.bplanner.model2.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// [GENERATED]
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantBackticks", "ClassName", "UnnecessaryOptInAnnotation", "PackageDirectoryMismatch")
public class TransitTripPlanErrorJsonAdapter(moshi: Moshi) : JsonAdapter<TransitTripPlanError>() {
  /**
   * Positions in this list are the indexes that selectName returns and that the when branches in
   * fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "missing")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "missing")

  @Volatile
  private var constructorCache: Constructor<TransitTripPlanError>? = null

  public override fun fromJson(reader: JsonReader): TransitTripPlanError {
    var message: String? = null
    var missing: List<String>? = null
    // All bits start set. Bit 0 is cleared when message is read and bit 1 when missing is read, so
    // a bit that stays set means that parameter should take its default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val index: Int = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeu.toInt()
        }
        1 -> {
          missing = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdu.toInt()
        }
        else -> {

        }
      }
    }
    reader.endObject()
    // Every parameter with a default was read: use the primary constructor,
    // otherwise let the synthetic defaults constructor fill in the rest.
    return if (mask0 == 0xfffffffcu.toInt()) {
      TransitTripPlanError(
        message = message,
        missing = missing
      )
    } else {
      val localConstructor = constructorCache
      val constructorToUse =
          if (localConstructor != null) {
            localConstructor
          } else {
            TransitTripPlanError::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also{ constructorCache = it}
          }
      constructorToUse.newInstance(
        message,
        missing,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TransitTripPlanError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("missing")
    listOfStringAdapter.toJson(writer, value_.missing)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TransitTripPlanError)"
}
