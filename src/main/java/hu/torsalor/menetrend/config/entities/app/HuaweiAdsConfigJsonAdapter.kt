/*
 * Converts HuaweiAdsConfig to and from a JSON object whose single required member, ad_unit_ids, is
 * a string-to-string map. fromJson hands the map to Moshi's adapter for Map<String, String>. It
 * rejects a JSON null for that member and, once the object has ended, rejects a missing key, so
 * every result it returns has a non-null map. Other keys are skipped.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HuaweiAdsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HuaweiAdsConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ad_unit_ids")

    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "adUnitIds")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HuaweiAdsConfig").append(')') }

    override fun fromJson(reader: JsonReader): HuaweiAdsConfig {
        var adUnitIds: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, at the position of the value, before the
                    // rest of the object is read.
                    adUnitIds = mapAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("adUnitIds", "ad_unit_ids", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected once the whole object has been read, so this check
        // comes after endObject; a repeated ad_unit_ids keeps its last map.
        return HuaweiAdsConfig(
                adUnitIds = adUnitIds ?: throw Util.missingProperty("adUnitIds", "ad_unit_ids", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: HuaweiAdsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad_unit_ids")
        mapAdapter.toJson(writer, value_.adUnitIds)
        writer.endObject()
    }
}
