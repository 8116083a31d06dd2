package unnamed

/**
 * One type chip of the stations list. fixedCount is true when the region offers a single type;
 * hasError marks a type whose last load failed.
 */
class FilterOption(
    val type: MobilityType,
    val isSelected: Boolean,
    val fixedCount: Boolean,
) {
    var hasError: Boolean = false

    /** A chip counts as active while it is selected (the empty list then names the filter). */
    fun isActive(): Boolean = isSelected
}
