package unnamed

import androidx.compose.foundation.MutatePriority
import hu.torsalor.menetrend.colibri.clover.model.ItineraryExtra
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import transit.impl.bplanner.model.BplannerCO2Data

/**
 * A suspend block the callers launch as a coroutine (a Function2 of the receiver and the
 * continuation, as the shrinker's suspend lambdas are), its body picked by kind:
 * - 14: ObservableState.runInScope: runs the scroll block under the state's mutex with the given
 *   priority, the state counting as active meanwhile (Compose's DefaultScrollableState.scroll).
 * - 23: NearbyStopsViewModel2.reload(mode): both nearby tabs refresh with the mode (each defers
 *   the refresh until it is shown).
 * - 25: TripSearchPresenter.stop(): the CO2 figures of the walk-only results with these itinerary
 *   tokens (colibri plan-trip-extras) go into the results, which are then posted again.
 */
class Block : Function2<Any?, Continuation<Any?>, Any?> {
    @JvmField val owner: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val kind: Byte

    constructor(owner: Any?, first: Any?, completion: Continuation<*>?, kind: Byte) {
        this.owner = owner
        this.first = first
        this.second = null
        this.kind = kind
    }

    constructor(owner: Any?, first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) {
        this.owner = owner
        this.first = first
        this.second = second
        this.kind = kind
    }

    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? {
        when (kind.toInt()) {
            14 -> {
                val state = owner as ObservableState
                val block = second as suspend Any?.() -> Unit
                state.mutex.mutateWith(state.listener, first as MutatePriority) {
                    state.activeState.value = true
                    try {
                        block(this)
                    } finally {
                        state.activeState.value = false
                    }
                }
            }
            23 -> {
                val viewModel = owner as NearbyStopsViewModel2
                val mode = first as RefreshMode
                viewModel.handler.refresh(mode)
                viewModel.locationCallback.setMode(mode)
            }
            25 -> {
                val presenter = owner as TripSearchPresenter
                val tokens = first as List<String>
                val results = second as ArrayList<Any?>
                val extras: List<ItineraryExtra> = try {
                    ColibriApi.clover.getPlanTripExtras(tokens).extras
                } catch (e: Exception) {
                    return Unit
                }
                for (info in results) {
                    if (info !is RoutePathInfo) continue
                    val co2 = extras.firstOrNull { it.token == info.token }?.co2 ?: continue
                    info.co2Data = BplannerCO2Data(co2.emitted, co2.saved)
                }
                val scope = presenter.resultScope
                if (scope != null) {
                    AppHelpers5.startCoroutineDefault(scope, null, null, PathLoadTask(presenter, ArrayList(results), null, 1), 3)
                }
            }
        }
        return Unit
    }
}
