/*
 * Describes the information-section settings that Moshi reads from JSON: four sub-sections, each
 * with an enabled flag and its own content. Every field of the top-level class has a default, so
 * an empty or partial object yields disabled sections. isAnyEnabled reports whether at least one
 * section is on.
 */
package hu.torsalor.menetrend.config.entities.data

import hu.torsalor.menetrend.config.entities.common.FacebookPage
import hu.torsalor.menetrend.config.entities.common.TwitterPage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
data class InformationConfig(
    @Json(name = "service_alerts") val serviceAlerts: ServiceAlertsConfig = ServiceAlertsConfig(),
    @Json(name = "static_links") val staticLinks: StaticLinksConfig = StaticLinksConfig(),
    @Json(name = "rss_feeds") val rssFeeds: RssNewsConfig = RssNewsConfig(),
    @Json(name = "static_page") val staticPage: WebViewConfig = WebViewConfig(),
) {
    /**
     * False when the JSON had none of the four sections, since each default sets enabled to false.
     */
    val isAnyEnabled: Boolean
        get() = serviceAlerts.enabled || staticLinks.enabled || rssFeeds.enabled || staticPage.enabled

    @JsonClass(generateAdapter = true)
    data class ServiceAlertsConfig(
        @Json(name = "enabled") val enabled: Boolean = false,
    )

    @JsonClass(generateAdapter = true)
    data class StaticLinksConfig(
        @Json(name = "enabled") val enabled: Boolean = false,
        @Json(name = "links") val links: List<StaticLink>? = null,
    ) {
        /**
         * id, icon_id, name, description and target have no defaults, so a link object missing any
         * of them fails to parse.
         */
        @JsonClass(generateAdapter = true)
        data class StaticLink(
            @Json(name = "id") val id: String,
            @Json(name = "icon_id") val iconId: String,
            @Json(name = "name") val name: LocalizedString,
            @Json(name = "description") val description: LocalizedString,
            @Json(name = "target") val target: Target,
        ) {
            /**
             * Every member is optional. The key forceExternal is camelCase, unlike its siblings,
             * so the JSON must use that exact spelling.
             */
            @JsonClass(generateAdapter = true)
            data class Target(
                @Json(name = "url") val url: LocalizedString? = null,
                @Json(name = "facebook") val facebook: FacebookPage? = null,
                @Json(name = "twitter") val twitter: TwitterPage? = null,
                @Json(name = "forceExternal") val forceExternal: Boolean = false,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class RssNewsConfig(
        @Json(name = "enabled") val enabled: Boolean = false,
        @Json(name = "rss_feeds") val rssFeeds: List<RssFeed>? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class RssFeed(
            @Json(name = "id") val id: String,
            @Json(name = "long_name") val longName: LocalizedString,
            @Json(name = "short_name") val shortName: LocalizedString,
            @Json(name = "url") val url: LocalizedString,
        )
    }

    /**
     * Nothing here requires title or url when enabled is true, so readers must handle nulls for
     * both.
     */
    @JsonClass(generateAdapter = true)
    data class WebViewConfig(
        @Json(name = "enabled") val enabled: Boolean = false,
        @Json(name = "title") val title: LocalizedString? = null,
        @Json(name = "url") val url: LocalizedString? = null,
    )
}
