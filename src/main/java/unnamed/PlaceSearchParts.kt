package unnamed

import hu.torsalor.menetrend.colibri.heimdall.responses.ForwardGeocodeResponse
import transit.impl.vegas.model.NativeStation
import transit.impl.vegas.model.NativeStop

/** The stations and stops whose name contains the query (ignoring case), in the database's order. */
object SearchMatcher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun matchStations(stations: Any?, query: String): List<NativeStation> =
        (stations as Array<NativeStation>).filter { it.name.contains(query, ignoreCase = true) }

    @JvmStatic
    fun matchStops(stops: Array<NativeStop>, query: String): List<NativeStop> =
        stops.filter { !it.isHiddenFromSearch && it.name.contains(query, ignoreCase = true) }
}

/** Forward geocoding of a place search (GeocodeRepository.searchPlaces) under the name the stop search calls it by. */
suspend fun GeocodeRepository.search(msg: String, scope: String, regionId: String, query: String): ForwardGeocodeResponse =
    searchPlaces(msg, scope, regionId, query)

/** The places a geocoding answer found. */
val ForwardGeocodeResponse.items: List<Any> get() = places

/** The text of the answer's notice (why nothing or little was found), if any. */
val ForwardGeocodeResponse.errorMessage: String? get() = notice?.text

/** The answer's notice, if any. */
val ForwardGeocodeResponse.error: Any? get() = notice

/** The account has a paid plan (ad-free or above). */
fun ProStatusManager.isPro(): Boolean = ProStatusManager.currentTier.level >= PlanTier.AD_FREE.level

/** The search list's row offering the paid version, shown to users without one. */
object UpgradeEntry
