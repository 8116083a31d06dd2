/*
 * Converts IapConfig to and from JSON, passing each member to its own Moshi adapter: one for a
 * list of strings, one for a string-to-LocalizedString map and one for a nested
 * IapAnnouncementConfig. fromJson reads the members in any order into nullable locals and skips
 * unknown keys. It then builds the result, using empty collections for absent keys. toJson writes
 * all three names in options order.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class IapConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IapConfig>() {
    /**
     * Positions here are the when cases in fromJson: 0 for the tag list, 1 for the discounts map
     * and 2 for the announcement.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preferred_offer_tags",
            "additional_discounts", "announcement")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "preferredOfferTags")

    private val mapAdapter: JsonAdapter<Map<String, LocalizedString>> =
            moshi.adapter<Map<String, LocalizedString>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            LocalizedString::class.java), emptySet(), "additionalDiscounts")

    /**
     * Moshi resolves this to the adapter it holds for IapAnnouncementConfig, so the nested object
     * follows that type's rules, such as its required text.
     */
    private val nullableIapAnnouncementConfigAdapter: JsonAdapter<IapAnnouncementConfig?> =
            moshi.adapter<IapAnnouncementConfig?>(IapAnnouncementConfig::class.java, emptySet(),
            "announcement")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("IapConfig").append(')') }

    override fun fromJson(reader: JsonReader): IapConfig {
        var preferredOfferTags: List<String>? = null
        var additionalDiscounts: Map<String, LocalizedString>? = null
        var announcement: IapAnnouncementConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only a missing key falls back to an empty list; an explicit null throws
                    // instead, so {"preferred_offer_tags": null} fails while {} parses.
                    preferredOfferTags = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preferredOfferTags", "preferred_offer_tags", reader)
                }
                1 -> {
                    // The discounts map follows the same rule: an explicit null throws, and a
                    // missing key gives an empty map.
                    additionalDiscounts = mapAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("additionalDiscounts", "additional_discounts", reader)
                }
                2 -> {
                    // A null is stored as is here, so both a missing key and a JSON null leave
                    // announcement null.
                    announcement = nullableIapAnnouncementConfigAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties fall back to the constructor defaults.
        return IapConfig(
                preferredOfferTags = preferredOfferTags ?: emptyList(),
                additionalDiscounts = additionalDiscounts ?: emptyMap(),
                announcement = announcement
                )
    }

    override fun toJson(writer: JsonWriter, value_: IapConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferred_offer_tags")
        // An empty list or map is still written as a JSON array or object rather than left out, so
        // the output carries both keys.
        listOfStringAdapter.toJson(writer, value_.preferredOfferTags)
        writer.name("additional_discounts")
        mapAdapter.toJson(writer, value_.additionalDiscounts)
        writer.name("announcement")
        nullableIapAnnouncementConfigAdapter.toJson(writer, value_.announcement)
        writer.endObject()
    }
}
