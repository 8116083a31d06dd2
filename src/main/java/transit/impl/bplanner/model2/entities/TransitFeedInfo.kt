/*
 * Holds the descriptive record of one transit data feed, which Moshi reads and writes through
 * TransitFeedInfoJsonAdapter. Only id is required; every other string may be null, and every flag
 * is false when its key is absent.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The order of these parameters sets the bit each one takes in the adapter's presence mask, so
 * reordering them means changing the adapter too.
 */
@JsonClass(generateAdapter = true)
data class TransitFeedInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "version")
    val version: String? = null,
    @Json(name = "publisherName")
    val publisherName: String? = null,
    @Json(name = "publisherUrl")
    val publisherUrl: String? = null,
    @Json(name = "lang")
    val lang: String? = null,
    @Json(name = "timezone")
    val timezone: String? = null,
    @Json(name = "license")
    val license: String? = null,
    @Json(name = "dataStartDate")
    val dataStartDate: String? = null,
    @Json(name = "dataEndDate")
    val dataEndDate: String? = null,
    @Json(name = "completeStartDate")
    val completeStartDate: String? = null,
    @Json(name = "completeEndDate")
    val completeEndDate: String? = null,
    @Json(name = "isDefault")
    val isDefault: Boolean = false,
    @Json(name = "isHidden")
    val isHidden: Boolean = false,
    @Json(name = "isOfficial")
    val isOfficial: Boolean = false,
    @Json(name = "isUnofficial")
    val isUnofficial: Boolean = false,
    @Json(name = "isRealtime")
    val isRealtime: Boolean = false
)
