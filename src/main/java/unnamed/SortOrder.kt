package unnamed

/** How the stations list is sorted; ButtonActionLambda toggles between the two by ordinal. */
enum class SortOrder {
    Alphabetical,
    Distance,
}
