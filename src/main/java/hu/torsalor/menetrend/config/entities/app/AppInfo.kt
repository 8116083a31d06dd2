package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.config.entities.common.FacebookPage
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

/**
 * developer_title, developer_url and support_email are required; the other titles, URLs and
 * facebook may be absent or null. All text is LocalizedString.
 */
@JsonClass(generateAdapter = true)
public data class AppInfo(
    @Json(name = "developer_title") public val developerTitle: LocalizedString,
    @Json(name = "developer_url") public val developerUrl: LocalizedString,
    @Json(name = "website_title") public val websiteTitle: LocalizedString?,
    @Json(name = "website_url") public val websiteUrl: LocalizedString?,
    @Json(name = "contact_title") public val contactTitle: LocalizedString?,
    @Json(name = "contact_url") public val contactUrl: LocalizedString?,
    @Json(name = "support_email") public val supportEmail: LocalizedString,
    @Json(name = "facebook") public val facebook: FacebookPage?,
)
