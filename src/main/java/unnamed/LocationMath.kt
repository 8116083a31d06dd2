package unnamed

import transit.model.Location

/**
 * The vehicle list's location checks: a location is valid when it is known, i.e. not the (0, 0) the
 * current location holds before a fix; distance in metres along the great circle.
 */
object LocationMath {
    @JvmStatic fun isValid(location: Location?): Boolean =
        location != null && !(location.latitude == 0.0 && location.longitude == 0.0)

    @JvmStatic fun distance(a: Location, b: Location): Double =
        DistanceUtils.haversineDistance(a.latitude, a.longitude, b.latitude, b.longitude)
}
