/*
 * Describes one app offered for a region, read from and written to JSON under the snake_case keys
 * named in each annotation.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
data class AppForRegion(
    @Json(name = "package_name")
    val packageName: String,
    @Json(name = "app_name")
    val appName: LocalizedString,
    @Json(name = "stores")
    val stores: List<String>
)
