package unnamed

import android.location.Address
import android.location.Geocoder
import hu.torsalor.menetrend.colibri.heimdall.model.GeoPlace
import hu.torsalor.menetrend.colibri.heimdall.responses.ForwardGeocodeResponse
import hu.torsalor.menetrend.colibri.heimdall.responses.ReverseGeocodeResponse
import hu.torsalor.menetrend.config.entities.common.LatLngBounds
import java.util.Locale

/** A latitude/longitude box by its edges: left and right are longitudes, top and bottom latitudes. */
data class GeoBox(val left: Double, val top: Double, val right: Double, val bottom: Double)

/** The west edge of a region's bounds. */
val LatLngBounds.left: Double get() = minLon

/** The north edge of a region's bounds. */
val LatLngBounds.top: Double get() = maxLat

/** The east edge of a region's bounds. */
val LatLngBounds.right: Double get() = maxLon

/** The south edge of a region's bounds. */
val LatLngBounds.bottom: Double get() = minLat

object BoundsMath {
    /** The box widened around its centre by the gain (1.5: half as wide and high again). */
    @JvmStatic
    fun expand(left: Double, top: Double, right: Double, bottom: Double, gain: Double): GeoBox {
        val halfWidth = (right - left) * gain / 2.0
        val halfHeight = (top - bottom) * gain / 2.0
        val centerLon = (left + right) / 2.0
        val centerLat = (top + bottom) / 2.0
        return GeoBox(centerLon - halfWidth, centerLat + halfHeight, centerLon + halfWidth, centerLat - halfHeight)
    }
}

/**
 * The device's own geocoder (android.location.Geocoder; blocking: call it off the main thread). A
 * call that throws or finds no address is a failed Result (GeocodeRepository then asks the server,
 * telling it the device geocoder failed).
 */
object DeviceAdapter {
    private fun geocoder() = Geocoder(AdEventFactory.getAppContext(), Locale.getDefault())

    /** The address at the point, named by its address lines, as a geocoding answer. */
    @Suppress("DEPRECATION")
    fun fetchAddress(lat: Double, lon: Double): Result<ReverseGeocodeResponse?> = runCatching {
        geocoder().getFromLocation(lat, lon, 1)?.firstOrNull()?.let { ReverseGeocodeResponse(placeOf(it), null, null) }
            ?: throw NoSuchElementException("No address at the point")
    }

    /** The places matching the query inside the box (at most 10), as a geocoding answer. */
    @Suppress("DEPRECATION")
    fun search(query: String, bounds: LatLngBounds, box: GeoBox): Result<ForwardGeocodeResponse?> = runCatching {
        val found = geocoder().getFromLocationName(query, 10, box.bottom, box.left, box.top, box.right).orEmpty()
        if (found.isEmpty()) throw NoSuchElementException("No place matches") else ForwardGeocodeResponse(found.map { placeOf(it) }, null, null)
    }

    private fun placeOf(address: Address): GeoPlace {
        val lines = (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }
        val name = address.featureName ?: lines.firstOrNull() ?: ""
        val description = lines.joinToString(", ").takeIf { it.isNotEmpty() && it != name }
        return GeoPlace(address.latitude, address.longitude, name, description, false)
    }
}
