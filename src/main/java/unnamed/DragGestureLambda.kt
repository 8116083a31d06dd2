/*
 * Implements a two-argument suspend lambda that runs against a LayoutDensityScope, and kind picks
 * one of two jobs. Kinds 0 and 1 take a down event and wait for the first pointer event stamped at
 * least 40 after it, then return that event. Kind 2 runs a TimeoutBody over an IndexedIterator
 * under a timeout and reports Drag, Up or Cancel. State that must outlive a suspension (scope, the
 * deadline, the started flag) is kept in fields, and each resumption re-enters invokeSuspend with
 * the awaited value. invoke always goes through create, so every call runs on a fresh instance.
 */
package unnamed
import kotlin.Unit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

private typealias ComposableFunction2 = Function2<Any?, Any?, Any?>

final class DragGestureLambda : RestrictedSuspendLambda, ComposableFunction2 {

    // False until the first suspension; on re-entry it tells invokeSuspend to treat its argument
    // as the awaited value instead of starting over.
    @JvmField var started = false
    @JvmField var scope: Any? = null
    @JvmField val kind: Byte
    // For kind 2, the timeout given to withTimeoutOrNull; for kinds 0 and 1, it starts at 0 and is
    // reused to hold the computed deadline across suspensions.
    @JvmField var totalDisplacement: Long = 0L
    // A LocationResult down event for kinds 0 and 1, an IndexedIterator for kind 2.
    @JvmField val payload: Any?

    constructor(totalDisplacement: Long, dragState: IndexedIterator, completion: Continuation?) : super(2, completion) {
        kind = 2
        this.totalDisplacement = totalDisplacement
        payload = dragState
    }

    constructor(down: LocationResult, completion: Continuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        payload = down
    }

    // Copies kind and payload into a new instance bound to completion and stores value as its
    // scope; only kind 2 carries totalDisplacement over, since kinds 0 and 1 compute theirs on
    // first run.
    override fun create(value: Any?, completion: Continuation?): Continuation? {
        return when (kind.toInt()) {
            0 -> DragGestureLambda(payload as LocationResult, completion, 0.toByte()).also { it.scope = value }
            1 -> DragGestureLambda(payload as LocationResult, completion, 1.toByte()).also { it.scope = value }
            else -> DragGestureLambda(totalDisplacement, payload as IndexedIterator, completion).also { it.scope = value }
        }
    }

    // A p1 that isn't a LayoutDensityScope throws ClassCastException here.
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LayoutDensityScope, p2 as Continuation) as DragGestureLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (kind.toInt()) {
            0, 1 -> {
                val scope = scope as LayoutDensityScope
                val limit: Long
                if (started) {
                    limit = totalDisplacement
                    ResultUtils.throwOnFailure(outcome)
                    // Resumed with an event that already meets the deadline: return it without
                    // awaiting again.
                    if ((outcome as LocationResult).timestamp >= limit)
                        return outcome
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val downTime = (payload as LocationResult).timestamp
                    scope.configuration()
                    // E.g. a down at 1000 gives limit 1040; an event at 1039 is skipped by the
                    // loop, one at 1040 is returned.
                    limit = 40L + downTime
                }
                // Waits for the first pointer event at least 40 ms after the down event.
                var change: LocationResult
                do {
                    // Saved before awaiting so a resumed call finds scope and deadline in the
                    // fields.
                    this.scope = scope
                    totalDisplacement = limit
                    started = true
                    val next = PointerAwait.awaitEvent(scope, this, 3)
                    if (next === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    change = next as LocationResult
                } while (change.timestamp < limit)
                return change
            }

            else -> {
                val mz = payload as IndexedIterator
                val scope: LayoutDensityScope
                if (started) {
                    scope = this.scope as LayoutDensityScope
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    scope = this.scope as LayoutDensityScope
                    // First entry only: the timeout is whatever the first constructor was given.
                    val timeout = totalDisplacement
                    val body = TimeoutBody(mz, 6.toByte())
                    this.scope = scope
                    started = true
                    val next = PointerTimeouts.withTimeoutOrNull(scope, timeout, body, this)
                    if (next === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    outcome = next
                }
                // The masked value equals the packed NaN pair when no position is set.
                if (outcome != null && (mz.position and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    return LocationEventKind.Drag
                }
                // With a null outcome or no position set, the first change of the current event
                // decides: if released it is consumed and Up is returned, otherwise Cancel.
                val latestResult = ListUtils2.first(scope.owner.currentEvent.changes) as LocationResult
                if (PointerEvents.isReleased(latestResult)) {
                    latestResult.consume()
                    return LocationEventKind.Up
                }
                return LocationEventKind.Cancel
            }
        }
    }
}
