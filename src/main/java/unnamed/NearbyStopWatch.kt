package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import transit.model.Stop

/**
 * The nearby stop card's callbacks (NearbyStopItem), by kind: 10 the card's stop is now shown (true) or hidden
 * (false): hands the card's row and the flag to the list's stop-shown callback; 11 and 12 the key of a routes-list
 * item by index (RouteContentLambda kind 1): the key (first) of the list's (second) item at the index.
 */
class ClickLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(shown: Any?): Any? = when (kind.toInt()) {
        11, 12 -> (first as Function1<Any?, Any?>).invoke((second as List<*>)[shown as Int])
        else -> (first as Function2<Any?, Any?, Any?>).invoke(second, shown)
    }
}

/**
 * Conditions derived from a list's state (ComposableSwitchLambda2 kind 10), by kind: 17 whether the row keyed by the
 * stop is among the list's visible items.
 */
class DerivedCondition(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val state = first as LazyListState
        val stop = second as Stop
        return state.layoutInfo.visibleItemsInfo.any { it.key == stop }
    }
}

/** Compose's state factories under the names their callers use. */
object States {
    /** derivedStateOf(calculation). */
    @JvmStatic fun derived(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)
}

/**
 * The listener of a derived condition (ComposableSwitchLambda2 kind 10), by kind: 15 hands the condition's current
 * value to the callback.
 */
class ChangeListenerLambda(@JvmField val callback: Any?, @JvmField val condition: State<*>, @JvmField val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(ignored: Any?): Any? = (callback as Function1<Any?, Any?>).invoke(condition.value)
}
