/*
 * Describes one predicted vehicle as a JSON model with a Moshi-generated adapter that can also be
 * parcelled. Only type and feed_id are required, while the plate, model name, decoration label and
 * confidence default to null when absent.
 */
package hu.torsalor.menetrend.colibri.clover.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LicensePlate
import kotlinx.parcelize.Parcelize
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
@Parcelize
data class VehiclePrediction(
    @Json(name = "type")
    val type: String,

    @Json(name = "feed_id")
    val feedId: String,

    @Json(name = "license_plate")
    val licensePlate: LicensePlate? = null,

    @Json(name = "model_name")
    val modelName: String? = null,

    @Json(name = "decoration_label")
    val decorationLabel: LocalizedString? = null,

    @Json(name = "confidence")
    val confidence: Int? = null
) : Parcelable
