/*
 * Lists seven required web links, from developer and maps through terms of use and privacy policy,
 * each an AboutPageLink with its own localized URL and external flag.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutWebLinks(
    @param:Json(name = "developer")
    val developer: AboutPageLink,

    @param:Json(name = "maps")
    val maps: AboutPageLink,

    @param:Json(name = "data_sources")
    val dataSources: AboutPageLink,

    @param:Json(name = "website")
    val website: AboutPageLink,

    @param:Json(name = "blog")
    val blog: AboutPageLink,

    @param:Json(name = "terms_of_use")
    val termsOfUse: AboutPageLink,

    @param:Json(name = "privacy_policy")
    val privacyPolicy: AboutPageLink,
)
