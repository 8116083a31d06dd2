package unnamed

/** The vehicle list's type filters (VehicleListViewModel): only vehicles with a decoration label. */
enum class VehicleFilterType {
    DecoratedVehicles
}
