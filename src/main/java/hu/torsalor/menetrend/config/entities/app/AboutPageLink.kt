/*
 * A link entry with a localized URL and an external flag that defaults to false when the JSON
 * omits it.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
data class AboutPageLink(
    @param:Json(name = "url")
    val url: LocalizedString,

    @param:Json(name = "external")
    val external: Boolean = false,
)
