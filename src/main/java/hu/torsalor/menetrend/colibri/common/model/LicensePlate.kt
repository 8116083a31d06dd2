/*
 * Models a plate's raw value, an optional localized type label and optional formatted text for
 * JSON and parcels.
 */
package hu.torsalor.menetrend.colibri.common.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LicensePlate(
    @Json(name = "value") @JvmField val value: String,
    @Json(name = "type_label") val typeLabel: LocalizedString? = null,
    @Json(name = "formatted") val formatted: String? = null,
) : Parcelable {

    /**
     * Prefers the formatted text and falls back to the raw value when formatted is null.
     */
    val displayValue: String
        get() = formatted ?: value
}
