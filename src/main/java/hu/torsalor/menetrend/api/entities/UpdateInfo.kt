/*
 * Describes an update for one data file and merges its download options into a single list. When
 * region_id is absent, the region is taken from App.instance.getCurrentRegionId().
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import hu.torsalor.menetrend.App

@JsonClass(generateAdapter = true)
data class UpdateInfo(
    @Json(name = "region_id") val regionId: String = App.instance.getCurrentRegionId(),
    @Json(name = "path") val path: String,
    @Json(name = "info") val info: FileInfo? = null,
    @Json(name = "url") val _url: String? = null,
    @Json(name = "download_size") val _downloadSize: Int? = null,
    @Json(name = "transfer_mode") val _transferMode: Int? = null,
    @Json(name = "alt_downloads") val _altDownloads: List<PackageUpdateInfo>? = null,
) {
    /**
     * Computed at construction and not written by the adapter. The primary download is added
     * first, and only when info, url, size and mode are all non-null; any alt_downloads follow it.
     */
    val downloads = arrayListOf<PackageUpdateInfo>().apply {
        if (info != null && _url != null && _downloadSize != null && _transferMode != null) {
            add(PackageUpdateInfo(_url, _downloadSize, _transferMode))
        }

        if (_altDownloads != null) {
            addAll(_altDownloads)
        }
    }
}
