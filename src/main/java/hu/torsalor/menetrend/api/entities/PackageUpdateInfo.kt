/*
 * Describes a downloadable package: its URL, download size, transfer mode and an optional base
 * file hash that defaults to null.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageUpdateInfo(
    @Json(name = "url") val url: String,
    @Json(name = "download_size") val downloadSize: Int,
    @Json(name = "transfer_mode") val transferMode: Int,
    @Json(name = "base_file_hash") val baseFileHash: String? = null,
)
