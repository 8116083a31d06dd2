package unnamed

/**
 * One section of the place search's results (recent items, stations and stops, geocoded places):
 * its items, and the message and error of a search that failed.
 */
data class SearchState(
    @JvmField val items: List<Any>,
    @JvmField val errorMessage: String?,
    @JvmField val error: Any?,
)
