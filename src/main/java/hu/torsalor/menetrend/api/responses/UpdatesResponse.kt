/*
 * Models an updates reply with an optional app_info object, defaulting to null, and a required
 * list of UpdateInfo entries.
 */
package hu.torsalor.menetrend.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.api.entities.AppInfo
import hu.torsalor.menetrend.api.entities.UpdateInfo

@JsonClass(generateAdapter = true)
class UpdatesResponse(
    @Json(name = "app_info") val appInfo: AppInfo? = null,
    @Json(name = "updates") val updates: List<UpdateInfo>,
)
