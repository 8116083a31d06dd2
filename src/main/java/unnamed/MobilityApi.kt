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

    fun toStation(station: CloverStation): MobilityStation = MobilityStation(
        station.id, station.type, station.brand, station.name, station.code,
        station.latitude, station.longitude, station.customType, station.capacity, station.virtual,
        null, station.rentalUris?.let { RentalUris(it.android) }, station.status,
        station.vehiclesAvailable, station.spacesAvailable, station.lastReported?.toLong(),
    )
}
