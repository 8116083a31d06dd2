/*
 * Converts AdmobAdsConfig to and from a JSON object whose keys are publisher_id, app_id and
 * ad_unit_ids. Reading walks the object once, keeps each recognized value in a nullable local and
 * skips other keys, then builds the data class. Writing emits all three keys in a fixed order.
 * Moshi supplies the String and Map<String, String> adapters used for the values.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AdmobAdsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AdmobAdsConfig>() {
  /**
   * selectName returns the position of a matched key in this list, so this order must match the
   * when branches in fromJson (0 = publisher_id, 2 = ad_unit_ids).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publisher_id", "app_id", "ad_unit_ids")

  private val publisherIdAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "publisherId")

  private val appIdAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "appId")

  private val adUnitIdsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "adUnitIds")

  override fun fromJson(reader: JsonReader): AdmobAdsConfig {
    var publisherId: String? = null
    var appId: String? = null
    var adUnitIds: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here, while an absent key is caught
        // later by missingProperty. If a key repeats, the last value wins.
        0 -> publisherId = publisherIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "publisherId", "publisher_id", reader)
        1 -> appId = appIdAdapter.fromJson(reader)
        2 -> adUnitIds = adUnitIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "adUnitIds", "ad_unit_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdmobAdsConfig(
        publisherId = publisherId ?: throw Util.missingProperty("publisherId", "publisher_id",
        reader),
        appId = appId,
        adUnitIds = adUnitIds ?: throw Util.missingProperty("adUnitIds", "ad_unit_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdmobAdsConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publisher_id")
    publisherIdAdapter.toJson(writer, value.publisherId)
    writer.name("app_id")
    appIdAdapter.toJson(writer, value.appId)
    writer.name("ad_unit_ids")
    adUnitIdsAdapter.toJson(writer, value.adUnitIds)
    writer.endObject()
  }

  /**
   * Capacity 36 is the label's exact length: 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AdmobAdsConfig").append(')') }
}
