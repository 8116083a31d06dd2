/*
 * Holds the about-section configuration: a localized support email plus grouped social and web
 * links, read from JSON with snake_case keys.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
data class AboutConfig(
    @param:Json(name = "support_email")
    val supportEmail: LocalizedString,

    @param:Json(name = "social_links")
    val socialLinks: AboutSocialLinks,

    @param:Json(name = "web_links")
    val webLinks: AboutWebLinks,
)
