/*
 * Holds the stored state of one package and its optional installed version, mapped to snake_case
 * JSON keys for Moshi's generated adapters.
 */
package hu.torsalor.menetrend.api.local

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.App

/**
 * regionId falls back to the app's current region when a caller or the JSON leaves it out.
 */
@JsonClass(generateAdapter = true)
data class PackageState(@Json(name = "region_id") val regionId: String = App.instance.getCurrentRegionId(),
                        @Json(name = "path")val path: String,
                        @Json(name = "enabled")val enabled: Boolean,
                        @Json(name = "last_query")val lastQuery: Long,
                        @Json(name = "last_update")val lastUpdate: Long,
                        @Json(name = "installed_version")val installedVersion: PackageVersion? = null) {
    @JsonClass(generateAdapter = true)
    data class PackageVersion(@Json(name = "content_version")val contentVersion: Int,
                              @Json(name = "size")val size: Int)
}
