/*
 * Exposes the density conversions of one PointerInputNode as a DensityScope and also acts as the
 * continuation that ends a handler: resuming it first removes it from the node's pendingHandlers
 * under the node lock, then passes the result to resultContinuation. Inside the handler,
 * awaitDirection parks a continuation together with a DispatchPass. runWithTimeout starts a job in
 * the node's scope that fails that parked continuation with EventTimeoutException when the time
 * runs out.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LayoutDensityScope(
    val layoutNode: PointerInputNode,
    val resultContinuation: CancellableContinuation<Any?>
) : DensityScope, Continuation<Any?> {
    /**
     * Same node as layoutNode; every conversion below forwards to it, except the two that compute
     * from getDensity directly.
     */
    val layoutNodeDensity: PointerInputNode = layoutNode
    var layoutDirection: DispatchPass = DispatchPass.Main
    /**
     * Latest continuation parked by awaitDirection; the timeout job resumes it with a failure.
     */
    var waitContinuation: CancellableContinuation<Any?>? = null

    override fun toPx(sp: Long): Float {
        return layoutNodeDensity.toPx(sp)
    }

    override fun pxToSp(px: Float): Long {
        return layoutNodeDensity.pxToSp(px)
    }

    override fun pxToDp(px: Int): Float {
        return layoutNodeDensity.pxToDp(px)
    }

    override fun pxToDp(px: Float): Float {
        // Example: 30 px at density 3 gives 10.
        return px / layoutNodeDensity.getDensity()
    }

    override fun getFontScale(): Float {
        return layoutNodeDensity.getFontScale()
    }

    override fun dpToPx(dp: Float): Float {
        return layoutNodeDensity.getDensity() * dp
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun getDensity(): Float {
        return layoutNodeDensity.getDensity()
    }

    override fun roundSpToPx(sp: Long): Int {
        return layoutNodeDensity.roundSpToPx(sp)
    }

    override fun dpToSp(dp: Float): Long {
        return layoutNodeDensity.dpToSp(dp)
    }

    override fun toDpSize(size: Long): Long {
        return layoutNodeDensity.toDpSize(size)
    }

    override fun roundDpToPx(dp: Float): Int {
        return layoutNodeDensity.roundDpToPx(dp)
    }

    override fun spToDp(sp: Long): Float {
        return layoutNodeDensity.spToDp(sp)
    }

    override fun toPxSize(size: Long): Long {
        return layoutNodeDensity.toPxSize(size)
    }

    override fun resumeWith(result: Result<Any?>) {
        // The handler leaves the node's pending list before its result is passed on.
        synchronized(layoutNode.lock) {
            layoutNode.pendingHandlers.remove(this)
        }

        resultContinuation.resumeWith(result)
    }

    /**
     * For timeMillis of 0 or less, the parked wait is failed at once, before the timer starts. The
     * timer job is cancelled with TimeoutCancelledException whether block returns or throws.
     */
    suspend fun runWithTimeout(timeMillis: Long, block: suspend DensityScope.() -> Any?): Any? {
        if (timeMillis <= 0L) {
            waitContinuation?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
        }

        // Fails the pending wait once the time is up
        val job = layoutNode.getNodeScope().launch {
            delay(timeMillis)
            waitContinuation?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
        }
        try {
            return block()
        } finally {
            job.cancel(TimeoutCancelledException)
        }
    }

    /**
     * Only EventTimeoutException becomes null; any other exception propagates.
     */
    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend DensityScope.() -> Any?): Any? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (exception: EventTimeoutException) {
            null
        }
    }

    /**
     * Returns whatever value the parked continuation is later resumed with.
     */
    suspend fun awaitDirection(direction: DispatchPass): Any? {
        return suspendCancellableCoroutine<Any?> { continuation ->
            layoutDirection = direction
            waitContinuation = continuation
        }
    }

    fun getNodeBounds(): ViewConfig {
        return NodeLookup.requireOwnerNode(layoutNode).viewConfiguration
    }

    // Half of the touch target size that exceeds the node size, per axis
    fun computeCenterOffset(): Long {
        val touchSize = layoutNode.toPxSize(NodeLookup.requireOwnerNode(layoutNode).viewConfiguration.getTouchTargetSize())
        val size = layoutNode.size

        // Both inputs pack x in the high 32 bits and y in the low 32; touchSize holds float bits,
        // size holds ints. Example: a 48 x 48 touch target on a 40 x 30 node gives 4 and 9, and a
        // node larger than the target gives 0 on that axis.
        val horizontal = Math.max(
            0.0f,
            Float.fromBits((touchSize shr 32).toInt()) - (size shr 32).toInt()
        ) / 2.0f
        val vertical = Math.max(
            0.0f,
            Float.fromBits((touchSize and 4294967295L).toInt()) - (size and 4294967295L).toInt()
        ) / 2.0f
        // Repacks the two floats as raw bits, with x high and y low.
        return horizontal.toRawBits().toLong() shl 32 or (vertical.toRawBits().toLong() and 4294967295L)
    }
}
