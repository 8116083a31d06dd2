package unnamed

import hu.torsalor.menetrend.colibri.clover.model.MobilityStation as CloverStation

/**
 * The mobility (bike and scooter sharing) calls of the colibri clover API, answering with the
 * app's own MobilityStation model that the station screens read.
 */
object MobilityApi {
    @JvmField val instance = this

    /** One station by id, with its current availability. */
    suspend fun station(stationId: String): MobilityStation =
        toStation(ColibriApi.clover.getMobilityStation(stationId).item)

    /** One free-floating vehicle by id (clover's vehicle fields, snake case). */
    suspend fun vehicle(vehicleId: String): MobilityFreeVehicle =
        toVehicle(ColibriApi.clover.getMobilityVehicle(vehicleId).getValue("item"))

    /** Every free-floating vehicle colibri knows. */
    suspend fun vehicles(): List<MobilityFreeVehicle> =
        ColibriApi.clover.getMobilityVehicles().getValue("items").map { toVehicle(it) }

    fun toVehicle(v: Map<String, Any?>): MobilityFreeVehicle = MobilityFreeVehicle(
        v["id"] as String, v["type"] as String, v["brand"] as String, v["name"] as String?, v["code"] as String?,
        v["lat"] as Double, v["lon"] as Double, v["custom_type"] as String?, v["station_id"] as String?,
        v["is_reserved"] as Boolean?, v["is_disabled"] as Boolean?, null, null,
        v["current_range_meters"] as Double?, v["current_fuel_percent"] as Double?, (v["last_reported"] as Double?)?.toLong(),
    )

    /**
     * The mobility stations around a box (clover's stations within the radius of the box's
     * half-diagonal) and the free vehicles colibri knows. The api argument is
     * the object itself (callers pass MobilityApi.instance).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchNearby(api: MobilityApi, request: NearbyRequest): ApiResult<NearbyMobility> = ApiClient.execute {
        val halfHeight = request.latSpan * 111_320.0
        val halfWidth = request.lngSpan * 111_320.0 * Math.cos(Math.toRadians(request.latitude))
        val radius = Math.hypot(halfHeight, halfWidth).toInt()
        val items = ColibriApi.clover.getMobilityStations(request.latitude, request.longitude, radius).items
        NearbyMobility(items.map { toStation(it) }, vehicles())
    }

    fun toStation(station: CloverStation): MobilityStation = MobilityStation(
        station.id, station.type, station.brand, station.name, station.code,
        station.latitude, station.longitude, station.customType, station.capacity, station.virtual,
        null, station.rentalUris?.let { RentalUris(it.android) }, station.status,
        station.vehiclesAvailable, station.spacesAvailable, station.lastReported?.toLong(),
    )
}
