/*
 * Describes one announcement decoded from JSON by Moshi and passed between Android components as a
 * Parcelable. Only token and publishedAt lack defaults, so every other field may be absent from
 * the JSON and then stays null. The two color fields carry the @HexColor qualifier, so Moshi picks
 * their adapter by that qualifier rather than by Int alone.
 */
package hu.torsalor.menetrend.colibri.clover.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.ImageVariant
import hu.torsalor.menetrend.colibri.common.qualifiers.HexColor
import kotlinx.parcelize.Parcelize
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import java.time.Instant

@Parcelize
@JsonClass(generateAdapter = true)
data class Announcement(
    @Json(name = "token") val token: String,
    @Json(name = "title") val title: LocalizedString? = null,
    @Json(name = "summary") val summary: LocalizedString? = null,
    @Json(name = "url") val url: LocalizedString? = null,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "icon") val icon: String? = null,
    @HexColor @Json(name = "primary_color") val primaryColor: Int? = null,
    @HexColor @Json(name = "foreground_color") val foregroundColor: Int? = null,
    @Json(name = "published_at") val publishedAt: Instant
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "thumbnail") val thumbnail: ImageVariant? = null
    ) : Parcelable
}
