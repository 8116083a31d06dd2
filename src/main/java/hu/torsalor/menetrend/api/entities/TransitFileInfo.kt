/*
 * Holds metadata about a transit data file and maps each property to a snake_case JSON key.
 * contentVersion and size fulfil FileInfo, and @JsonClass asks Moshi codegen for
 * TransitFileInfoJsonAdapter.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class TransitFileInfo(
    @Json(name = "content_version") override val contentVersion: Int,
    @Json(name = "size") override val size: Int,
    @Json(name = "gen_version") val genVersion: Int,
    @Json(name = "min_version") val minVersion: Int,
    @Json(name = "generated_on") val generatedOn: Long,
    @Json(name = "valid_from") val validFrom: Int,
    @Json(name = "valid_until") val validUntil: Int,
) : FileInfo
