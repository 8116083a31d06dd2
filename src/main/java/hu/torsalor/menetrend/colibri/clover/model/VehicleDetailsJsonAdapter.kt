/*
 * Converts VehicleDetails to and from a JSON object with nine snake_case keys. Each property goes
 * through an adapter that the Moshi instance supplies at construction, including adapters for the
 * nested online and offline vehicle types. Reading collects values into locals and records which
 * keys appeared in a bitmask. If every key appeared, the object is built with the primary
 * constructor; otherwise a default-arguments constructor is found by reflection and cached.
 * Writing emits all nine keys in a fixed order.
 */
package hu.torsalor.menetrend.colibri.clover.model

import hu.torsalor.menetrend.colibri.common.model.Image
import hu.torsalor.menetrend.colibri.common.model.LicensePlate
import hu.torsalor.menetrend.colibri.common.model.SimpleLink

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import hu.torsalor.menetrend.colibri.common.model.LocalizedString

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleDetails>() {
  /**
   * Option index i is both the when branch and bit i of the mask in fromJson, so reordering these
   * names means renumbering both.
   */
  private val options: Options = Options.of("model_name", "license_plate", "images", "public_remarks", "capacity_cells", "feature_badges", "details", "online", "offline")

  private val modelNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "modelName")

  private val licensePlateAdapter: JsonAdapter<LicensePlate?> = moshi.adapter(LicensePlate::class.java, emptySet(), "licensePlate")

  /**
   * A parameterized List<Image> type lets Moshi resolve the element adapter, and the capacity cell
   * and feature badge lists follow the same pattern.
   */
  private val imagesAdapter: JsonAdapter<List<Image>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")

  private val publicRemarksAdapter: JsonAdapter<LocalizedString?> = moshi.adapter(LocalizedString::class.java, emptySet(), "publicRemarks")

  private val capacityCellsAdapter: JsonAdapter<List<VehicleDetails.CapacityCell>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleDetails.CapacityCell::class.java), emptySet(), "capacityCells")

  private val featureBadgesAdapter: JsonAdapter<List<VehicleDetails.FeatureBadge>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleDetails.FeatureBadge::class.java), emptySet(), "featureBadges")

  private val detailsAdapter: JsonAdapter<SimpleLink?> = moshi.adapter(SimpleLink::class.java, emptySet(), "details")

  private val onlineVehicleAdapter: JsonAdapter<OnlineVehicle?> = moshi.adapter(OnlineVehicle::class.java, emptySet(), "online")

  private val offlineVehicleAdapter: JsonAdapter<OfflineVehicle?> = moshi.adapter(OfflineVehicle::class.java, emptySet(), "offline")

  /**
   * Holds the reflective constructor after its first lookup. It is volatile so a value stored by
   * one thread is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<VehicleDetails>? = null

  /**
   * Capacity 36 is the exact label length: a 21-character prefix, the 14-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VehicleDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): VehicleDetails {
    var result0: String? = null

    var result1: LicensePlate? = null

    var result2: List<Image>? = null

    var result3: LocalizedString? = null

    var result4: List<VehicleDetails.CapacityCell>? = null

    var result5: List<VehicleDetails.FeatureBadge>? = null

    var result6: SimpleLink? = null

    var result7: OnlineVehicle? = null

    var result8: OfflineVehicle? = null

    reader.beginObject()
    // Bits left set mark properties missing from the JSON, which keep their defaults.
    var mask0 = -1
    // A duplicate key overwrites the earlier value. An explicit JSON null still clears the bit, so
    // the property takes the adapter's result rather than its default.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed as name and value together, which keeps the reader aligned
          // on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = modelNameAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          result1 = licensePlateAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          result2 = imagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          result3 = publicRemarksAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          result4 = capacityCellsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          result5 = featureBadgesAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          result6 = detailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          result7 = onlineVehicleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          result8 = offlineVehicleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
      }
    }
    reader.endObject()
    // The nine keys clear bits 0 through 8, so a complete object gives 0xFFFFFE00 and is built
    // directly without reflection.
    return if (mask0 == 0xFFFFFE00.toInt()) {
      VehicleDetails(
        modelName = result0,
        licensePlate = result1,
        images = result2,
        publicRemarks = result3,
        capacityCells = result4,
        featureBadges = result5,
        details = result6,
        online = result7,
        offline = result8
      )
    } else {
      // When any key is missing, the default-arguments constructor takes the nine values, the mask
      // and a marker, and applies declared defaults for each set bit. For example, JSON with only
      // model_name clears bit 0, giving 0xFFFFFFFE, so bits 1 to 8 take their defaults.
      val constructorCache = this.constructorCache
          ?: VehicleDetails::class.java.getDeclaredConstructor(String::class.java, LicensePlate::class.java, List::class.java, LocalizedString::class.java, List::class.java, List::class.java, SimpleLink::class.java, OnlineVehicle::class.java, OfflineVehicle::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply {
              this@VehicleDetailsJsonAdapter.constructorCache = this
            }
      constructorCache.newInstance(result0, result1, result2, result3, result4, result5, result6, result7, result8, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VehicleDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in option order, each through the same adapter that reads it, so the output
    // uses exactly the names fromJson looks for.
    writer.beginObject()
    writer.name("model_name")
    modelNameAdapter.toJson(writer, value_.modelName)
    writer.name("license_plate")
    licensePlateAdapter.toJson(writer, value_.licensePlate)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("public_remarks")
    publicRemarksAdapter.toJson(writer, value_.publicRemarks)
    writer.name("capacity_cells")
    capacityCellsAdapter.toJson(writer, value_.capacityCells)
    writer.name("feature_badges")
    featureBadgesAdapter.toJson(writer, value_.featureBadges)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.name("online")
    onlineVehicleAdapter.toJson(writer, value_.online)
    writer.name("offline")
    offlineVehicleAdapter.toJson(writer, value_.offline)
    writer.endObject()
  }
}
