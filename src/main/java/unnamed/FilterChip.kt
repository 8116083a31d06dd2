package unnamed

/** A filter chip of the vehicle list and whether it is selected (VehicleListViewModel.typeFilters). */
data class FilterChip(val isSelected: Boolean)
