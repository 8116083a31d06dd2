package unnamed

import java.text.Collator
import kotlinx.coroutines.CoroutineScope
import transit.model.Place

/** A list's load request that failed, with the kind of failure. */
typealias RequestErrorItem = ErrorMessage

/** Whether the text contains the query, ignoring case (the vehicle list's text filter). */
fun matchesFilter(text: String, query: String): Boolean = text.contains(query, ignoreCase = true)

/** Orders places whose name starts with the query first, then by name with the collator. */
class QueryComparator<T : Place>(private val query: String, private val collator: Collator) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aStarts = a.name.orEmpty().startsWith(query, ignoreCase = true)
        val bStarts = b.name.orEmpty().startsWith(query, ignoreCase = true)
        if (aStarts != bStarts) return if (aStarts) -1 else 1
        return collator.compare(a.name.orEmpty(), b.name.orEmpty())
    }
}

/** Orders places by name with the collator. */
class NameComparator<T : Place>(private val collator: Collator) : Comparator<T> {
    override fun compare(a: T, b: T): Int = collator.compare(a.name.orEmpty(), b.name.orEmpty())
}

/** The vehicle list's refresh (VehicleListViewModel.refresh), one at a time: start(force), cancel(). */
class VehicleRefreshTicker(owner: VehicleListViewModel, scope: CoroutineScope) : SingleLoad(scope, { owner.refresh() }) {
    fun start(force: Boolean) = launchLoad(force)
    fun trigger(force: Boolean) = launchLoad(force)
}
