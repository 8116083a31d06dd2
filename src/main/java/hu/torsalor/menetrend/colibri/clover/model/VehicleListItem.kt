/*
 * Holds one listed vehicle, which Moshi's generated adapter reads from JSON and which can be
 * passed between Android components as a Parcelable. As a Place, its name is the plate's display
 * value and its description is the model name. The stored coordinates are nullable, but latitude
 * and longitude fall back to 0.0, so check hasCoordinates before treating a position as real.
 */
package hu.torsalor.menetrend.colibri.clover.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LicensePlate
import kotlinx.parcelize.Parcelize
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import java.time.Instant
import transit.model.Location
import transit.model.Place

@JsonClass(generateAdapter = true)
@Parcelize
data class VehicleListItem(
    @Json(name = "feed_id")
    @JvmField
    val feedId: String,

    @Json(name = "license_plate")
    @JvmField
    val licensePlate: LicensePlate,

    @Json(name = "model_name")
    @JvmField
    val modelName: String? = null,

    @Json(name = "is_online")
    val isOnline: Boolean = false,

    @Json(name = "last_known_lat")
    @JvmField
    val lastKnownLat: Double? = null,

    @Json(name = "last_known_lon")
    @JvmField
    val lastKnownLon: Double? = null,

    @Json(name = "last_seen")
    val lastSeen: Instant? = null,

    @Json(name = "decoration_label")
    val decorationLabel: LocalizedString? = null
) : Place, Parcelable {

    val hasCoordinates: Boolean
        get() = lastKnownLat != null && lastKnownLon != null

    override val name: String
        get() = licensePlate.displayValue

    override val description: String?
        get() = modelName

    override fun hasNonGeneratedName(): Boolean {
        return true
    }

    /**
     * A missing value reads as 0.0 rather than absent, so 0.0 alone cannot tell an unknown
     * position from a real one.
     */
    override val latitude: Double
        get() = lastKnownLat ?: 0.0

    override val longitude: Double
        get() = lastKnownLon ?: 0.0

    /**
     * Returns the item itself as its Location instead of building a separate copy.
     */
    override fun snapshot(): Location {
        return this
    }
}
