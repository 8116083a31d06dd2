package unnamed

/** The vehicle list's loaded data: the items and the error of the last load, if it failed (VehicleListViewModel). */
data class ItemsData<T>(val items: List<T>, val error: ErrorItem?)
