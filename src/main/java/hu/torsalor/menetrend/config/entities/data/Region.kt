package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
data class Region(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: LocalizedString,
        @Json(name = "icon_type") val iconType: String = "default",
        @Json(name = "icon_color") val iconColor: String = "#41D290",
        @Json(name = "visibility") val visibility: String = "public",
        @Json(name = "testing_codes") val testingCodes: List<String>? = null,
        @Json(name = "beta") val beta: Boolean = false,
        @Json(name = "placeholder") val placeholder: Boolean = false,
        @Json(name = "featured") val featured: Boolean = false,
        @Json(name = "sort_order") val sortOrder: Int? = null,
        @Json(name = "data") val data: DataForRegion,
        // Last so that the adapter's default-mask bits stay; the kotlinx serializer lists it third.
        @Json(name = "subname") val subname: LocalizedString? = null
) : Comparable<Region> {
    /**
     * Check if this region should be visible to the user with the given testing codes.
     *
     * @param userTestingCodes the testing codes the user has access to
     * @return true if this region should be visible, false otherwise
     */
    fun isVisibleTo(userTestingCodes: List<String>): Boolean {
        // Any unknown visibility hides the region, as "hidden" does. "testing" needs at least one
        // shared code, and null testingCodes hide the region.
        return when (visibility) {
            "public" -> true
            "testing" -> testingCodes?.any { it in userTestingCodes } == true
            "hidden" -> false
            else -> false
        }
    }

    /**
     * Regions with a sort order come first. Two without one compare as 0 even when unequal, so a
     * sorted set keeps only one of them.
     */
    override fun compareTo(other: Region): Int {
        val otherSortOrder = other.sortOrder
        val thisSortOrder = sortOrder
        return when {
            thisSortOrder != null && otherSortOrder != null ->
                thisSortOrder.compareTo(otherSortOrder)
            thisSortOrder != null -> -1
            otherSortOrder != null -> 1
            else -> 0
        }
    }
}
