/*
 * Route name plus fill and text colors, exposed through RouteBadge; all three JSON keys are
 * required, and both colors are read through the @HexColor qualifier into Int.
 */
package hu.torsalor.menetrend.colibri.clover.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.qualifiers.HexColor
import kotlinx.parcelize.Parcelize
import transit.model.RouteBadge

@Parcelize
@JsonClass(generateAdapter = true)
data class ColibriRouteBadge(
    @Json(name = "name") override val name: String,
    @HexColor @Json(name = "color") override val color: Int,
    @HexColor @Json(name = "text_color") override val textColor: Int
) : RouteBadge, Parcelable
