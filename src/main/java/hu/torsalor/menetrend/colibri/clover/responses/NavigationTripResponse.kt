/*
 * Trip navigation payload with an optional localized warning that defaults to null, plus required
 * language and data strings under snake_case keys.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
public data class NavigationTripResponse(
    @Json(name = "warning") public val warning: LocalizedString? = null,
    @Json(name = "navigation_language") public val navigationLanguage: String,
    @Json(name = "navigation_data") public val navigationData: String,
)
