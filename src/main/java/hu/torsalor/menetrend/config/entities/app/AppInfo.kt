package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.config.entities.common.FacebookPage
import hu.torsalor.menetrend.colibri.common.model.LocalizedString as LocalizedName

/**
 * developer_title, developer_url and support_email are required; the other titles, URLs and
 * facebook may be absent or null. All text is LocalizedName.
 */
@JsonClass(generateAdapter = true)
public data class AppInfo(
    @Json(name = "developer_title") public val developerTitle: LocalizedName,
    @Json(name = "developer_url") public val developerUrl: LocalizedName,
    @Json(name = "website_title") public val websiteTitle: LocalizedName?,
    @Json(name = "website_url") public val websiteUrl: LocalizedName?,
    @Json(name = "contact_title") public val contactTitle: LocalizedName?,
    @Json(name = "contact_url") public val contactUrl: LocalizedName?,
    @Json(name = "support_email") public val supportEmail: LocalizedName,
    @Json(name = "facebook") public val facebook: FacebookPage?,
)
