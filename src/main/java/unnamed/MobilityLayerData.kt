package unnamed

/**
 * The data of the mobility layer of MapFragment2's map (MobilityLayerController): the nearby
 * request, the answer and the snapshot one render is built from, the station icon cache key, and
 * the names that layer reads the app's MobilityStation and MobilityFreeVehicle by.
 */
class NearbyRequest(
    val latitude: Double,
    val longitude: Double,
    val latSpan: Double,
    val lngSpan: Double,
    val ifModifiedSince: Long?,
)

/** The mobility stations and free vehicles around one place (MobilityApi.fetchNearby). */
class NearbyMobility(val stations: List<MobilityStation>, val vehicles: List<MobilityFreeVehicle>)

/** What one refresh of the mobility layer fetched, for the box and zoom it was made for. */
class MobilitySnapshot(
    val stations: List<MobilityStation>,
    val vehicles: List<MobilityFreeVehicle>,
    val bbox: ViewBox,
    val zoom: Double,
)

/** The station icon cache key: provider, greyed out, available count. */
data class StationIconKey(val provider: String?, val greyedOut: Boolean, val count: Int?)

val MobilityStation.provider: String get() = brand

val MobilityStation.availableCount: Int? get() = vehiclesAvailable

/** A closed station. */
fun MobilityStation.isInactive(): Boolean = isClosed()

/** A station that reports neither its capacity nor its available vehicles. */
fun MobilityStation.isOutOfService(): Boolean = hasNoCounts()

val MobilityFreeVehicle.provider: String get() = brand

val MobilityFreeVehicle.vehicleType: String? get() = type

/** A map layer attachment's context (its host slot: MapFragment2 attaches layers with the map view's context). */
val PlaceMenuHelper.context: android.content.Context get() = host as android.content.Context
