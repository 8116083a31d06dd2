/*
 * Groups the three required social-network page entries, Facebook, Instagram and Bluesky, each
 * typed by its own page class and stored under a matching JSON key.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.config.entities.common.BlueskyPage
import hu.torsalor.menetrend.config.entities.common.FacebookPage
import hu.torsalor.menetrend.config.entities.common.InstagramPage

@JsonClass(generateAdapter = true)
data class AboutSocialLinks(
    @param:Json(name = "facebook")
    val facebook: FacebookPage,

    @param:Json(name = "instagram")
    val instagram: InstagramPage,

    @param:Json(name = "bluesky")
    val bluesky: BlueskyPage,
)
