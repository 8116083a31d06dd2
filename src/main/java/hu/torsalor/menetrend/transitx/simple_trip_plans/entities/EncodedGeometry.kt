package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.maplibre.geojson.LineString

/**
 * @property precision Scale factor of the encoded coordinates; its base-10 logarithm is the polyline precision
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class EncodedGeometry(
    @Json(name = "points") val points: String,
    @Json(name = "precision") val precision: Double = 1e5,
    @Json(name = "length") val length: Int = 0,
) : Parcelable {
    /**
     * Decoded once at construction and left out of the parcel. Unparcelling runs the constructor,
     * which rebuilds it. Precision 1e5 gives polyline precision 5.
     */
    @IgnoredOnParcel
    val line = LineString.fromPolyline(points, log10(precision).roundToInt())
}
