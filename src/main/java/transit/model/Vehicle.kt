package transit.model

import android.os.Parcelable
import transit.model.ids.RouteId
import transit.model.ids.TripIdAndServiceDate
import transit.model.ids.VehicleId

/**
 * A vehicle's position and state (BplannerVehicle implements it).
 */
interface Vehicle : Parcelable {
    val id: VehicleId
    val location: Location?
    val bearing: Double
    val hasBearing: Boolean
    val licensePlate: String?
    val formattedLicensePlate: String?
    val model: String?
    val label: String?
    val route: Route?
    val lastUpdateTime: Long
    val routeId: RouteId?
    val tripId: TripIdAndServiceDate?
    val delay: Int?
    val wheelchairAccessible: Boolean?

    /** The vehicle's name beside its label: its model. */
    val displayName: String? get() = model
}
