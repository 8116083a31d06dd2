package unnamed

/** One section of the search screen's results: its items, and the error of its last search if it failed. */
data class SearchState(val items: List<Any>, val errorMessage: String?, val error: Any?)
