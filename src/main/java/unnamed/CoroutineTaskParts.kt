package unnamed

import android.content.Context
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData
import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Renders a static map's image (CoroutineTask case 5): StaticMapRenderer.renderSnapshot, called in
 * the compiled form with the caller's continuation (the bitmap or null, or COROUTINE_SUSPENDED).
 */
object StaticMapLoader {
    @JvmField
    val instance = this

    fun load(context: Context, data: StaticMapData, width: Int, height: Int, continuation: Continuation<Any?>): Any? =
        StaticMapRenderer.renderSnapshot(context, data, width, height, continuation)
}

/**
 * Whether the view still counts as fetching its image (StaticMapView.fetching): a render that gave
 * no bitmap clears it, so the view may fetch again.
 */
var StaticMapView.hasBitmap: Boolean
    get() = fetching
    set(value) {
        fetching = value
    }

/** Runs a suspend block on a dispatcher (withContext), called in the compiled form with the caller's continuation. */
object ResultRunner {
    @JvmField
    val instance = this

    @Suppress("UNCHECKED_CAST")
    fun execute(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { withContext(context, block as suspend CoroutineScope.() -> Any?) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The dispatcher for blocking input and output (Dispatchers.IO). */
object BackgroundDispatchers {
    @JvmField
    val io: CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}

/** The walk/bike search's callback: the DataSource it was made with (RoutePlannerViewModel's kind 24). */
val TripSearchHandler.callback: DataSource get() = dataSource

/** The view model a DataSource hands on to (its model). */
val DataSource.target: Any? get() = model

/**
 * A planner module reports its search finished (status 0: found, 1: failed): the planner's view
 * model hears it (RoutePlannerViewModel.onModuleFinished).
 */
fun DataSource.onResult(module: Searchable, status: Int) {
    (model as RoutePlannerViewModel).onModuleFinished(module, status)
}

/** A source of values observed by key (CoroutineTask kind 14 collects one; nothing in the program builds that kind). */
interface FlowProvider {
    fun observe(key: ObservedKey): kotlinx.coroutines.flow.Flow<Any?>
}

/** The key a FlowProvider's values are observed under. */
interface ObservedKey

/** What hears the observed values, each with its key. */
interface UpdateTarget {
    fun onUpdate(key: ObservedKey, value: Any?)
}

/** Hands each collected value, with the key, on to the target (CoroutineTask kind 14; kind 12 of the shrinker's collector lambdas). */
class CollectorLambda(private val target: UpdateTarget, private val key: ObservedKey, kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.onUpdate(key, value)
}

/** Flow.collect called in the compiled form with the caller's continuation (CoroutineTask kind 14). */
fun kotlinx.coroutines.flow.Flow<Any?>.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

/** Lifecycle.repeatOnLifecycle called in the compiled form with the caller's continuation (CoroutineTask kind 6). */
object LifecycleRepeat {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun repeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: Any, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { lifecycle.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * The stop screen's clock (CoroutineTask kind 6 runs it while the screen is started, when no time is chosen):
 * keeps the start time on the clock's whole seconds, moving it at each new second until it is cancelled.
 */
class TimerLambda(private val timer: TimeState, completion: Continuation<Any?>?, kind: Int) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val call: suspend () -> Unit = {
            while (true) {
                val now = System.currentTimeMillis()
                timer.setSeconds(now / 1000L)
                delay(1000L - now % 1000L)
            }
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
