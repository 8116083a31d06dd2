package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.Image
import hu.torsalor.menetrend.colibri.common.model.LicensePlate
import hu.torsalor.menetrend.colibri.common.model.SimpleLink
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

/**
 * What the vehicle details screen shows of one vehicle; every part may be absent. online is set while
 * the vehicle runs a trip, offline holds where it was last seen.
 */
@JsonClass(generateAdapter = true)
data class VehicleDetails(
    @Json(name = "model_name") val modelName: String? = null,
    @Json(name = "license_plate") val licensePlate: LicensePlate? = null,
    @Json(name = "images") val images: List<Image>? = null,
    @Json(name = "public_remarks") val publicRemarks: LocalizedString? = null,
    @Json(name = "capacity_cells") val capacityCells: List<CapacityCell>? = null,
    @Json(name = "feature_badges") val featureBadges: List<FeatureBadge>? = null,
    @Json(name = "details") val details: SimpleLink? = null,
    @Json(name = "online") val online: OnlineVehicle? = null,
    @Json(name = "offline") val offline: OfflineVehicle? = null,
) {
    /** One labelled figure of the vehicle's capacity (seats, standing places...). */
    @JsonClass(generateAdapter = true)
    data class CapacityCell(
        @Json(name = "label") val name: LocalizedString,
        @Json(name = "value") val value: LocalizedString,
    )

    /** A feature of the vehicle (air conditioning, low floor...) with its icon's name. */
    @JsonClass(generateAdapter = true)
    data class FeatureBadge(
        @Json(name = "label") val name: LocalizedString,
        @Json(name = "icon") val icon: String? = null,
    )
}
