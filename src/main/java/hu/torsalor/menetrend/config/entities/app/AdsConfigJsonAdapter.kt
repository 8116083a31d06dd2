/*
 * Converts AdsConfig to and from a JSON object holding the admob, huawei and experiments
 * sub-objects and the show_ad_label flag. Nested objects go through adapters that Moshi looks up
 * for their types, so those types' own required-key rules apply during this read. Only admob is
 * required; huawei and experiments may be absent or null.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AdsConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("admob", "huawei", "experiments",
      "show_ad_label")

  private val admobAdapter: JsonAdapter<AdmobAdsConfig> = moshi.adapter(
      AdmobAdsConfig::class.java, emptySet(), "admob")

  private val huaweiAdapter: JsonAdapter<HuaweiAdsConfig?> = moshi.adapter(
      HuaweiAdsConfig::class.java, emptySet(), "huawei")

  private val experimentsAdapter: JsonAdapter<ExperimentsConfig?> = moshi.adapter(
      ExperimentsConfig::class.java, emptySet(), "experiments")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java, emptySet(), "adLabelVisible")

  override fun fromJson(reader: JsonReader): AdsConfig {
    var admob: AdmobAdsConfig? = null
    var huawei: HuaweiAdsConfig? = null
    var experiments: ExperimentsConfig? = null
    // Starts false so that an absent show_ad_label matches the constructor default, but a present
    // null value still throws below.
    var adLabelVisible = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null admob throws at once, but an absent one throws only after the object is closed,
        // so every key is read first.
        0 -> admob = admobAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admob", "admob",
            reader)
        1 -> huawei = huaweiAdapter.fromJson(reader)
        2 -> experiments = experimentsAdapter.fromJson(reader)
        3 -> adLabelVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "adLabelVisible", "show_ad_label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsConfig(
        admob = admob ?: throw Util.missingProperty("admob", "admob", reader),
        experiments = experiments,
        huawei = huawei,
        adLabelVisible = adLabelVisible
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; a caller that needs JSON null must wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AdsConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("admob")
    admobAdapter.toJson(writer, value.admob)
    writer.name("huawei")
    huaweiAdapter.toJson(writer, value.huawei)
    writer.name("experiments")
    experimentsAdapter.toJson(writer, value.experiments)
    writer.name("show_ad_label")
    booleanAdapter.toJson(writer, value.adLabelVisible)
    writer.endObject()
  }

  /**
   * 31 is the label's exact length: 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AdsConfig").append(')') }
}
