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
}
