/*
 * Holds the per-region data configuration and offers lookups over its region list. Placeholder
 * regions are left out of regionIds and the display names but can still be found by
 * getDataForRegion. isValid rejects versions below 85 and any region whose enabled information
 * features lack the data they need.
 */
package hu.torsalor.menetrend.config.entities

import android.content.Context

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.config.entities.data.DataForRegion
import hu.torsalor.menetrend.config.entities.data.Region

import hu.torsalor.menetrend.config.entities.Validatable

@JsonClass(generateAdapter = true)
data class DataConfig(
    @Json(name = "version") val version: Int,

    @Json(name = "regions") val regions: List<Region>
) : Validatable {
    /**
     * Searches every region, placeholders included, and throws AssertionError for an unknown ID
     * rather than returning null.
     */
    fun getDataForRegion(regionId: String): DataForRegion =
        (regions.find { it.id == regionId } ?: throw AssertionError("Region not found: $regionId"))
            .data

    val regionIds: List<String>
        get() = regions.filter { !it.placeholder }.map { it.id }

    /**
     * Builds a readable list using the localized "and" resource; a name that localizes to null
     * becomes an empty string.
     */
    fun getRegionNames(context: Context): String {
        val regionNames = regions
            .filter { !it.placeholder }
            .map { it.name.localize(context).orEmpty() }
        val andText = context.getString(R.string.sentence_separator_and)
        return when (regionNames.size) {
            0 -> ""
            1 -> regionNames[0]
            2 -> regionNames.joinToString(separator = " $andText ")
            else -> regionNames.dropLast(1).joinToString(", ") + " $andText ${regionNames.last()}"
        }
    }

    // Configs below version 85 are rejected
    override fun isValid(): Boolean {
        if (version < 85) return false
        // An empty region list counts as valid once the version check has passed.
        if (regions.isEmpty()) return true
        // Because && binds tighter than ||, a region fails if any one of three things holds.
        // Static links are enabled with a null list or a bad link. RSS feeds are enabled with a
        // null feed list. A static page is enabled with a null URL. For a link, url alone gives
        // true xor false xor false = true, which is accepted. url with facebook gives false, which
        // is rejected.
        return regions.none { region ->
            region.data.informationConfig.staticLinks.enabled &&
                    (region.data.informationConfig.staticLinks.links == null || region.data.informationConfig.staticLinks.links.any {
                        // Exactly one target kind must be set
                        !((it.target.url != null) xor
                                (it.target.facebook != null) xor
                                (it.target.twitter != null))
                    }) ||
                    region.data.informationConfig.rssFeeds.enabled &&
                    region.data.informationConfig.rssFeeds.rssFeeds == null ||
                    region.data.informationConfig.staticPage.enabled &&
                    region.data.informationConfig.staticPage.url == null
        }
    }
}
