/*
 * A two-argument suspend lambda whose body is picked by the byte caseId. Each invoke builds a
 * fresh copy through create and runs invokeSuspend on that copy. create carries the captured
 * fields across, and for some ids it stores the incoming value in firstArg. invokeSuspend runs one
 * body for id 26, which timestamps a cu4 flag, and another for every other id, which copies values
 * into a g92 through an f92 builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.SystemClock



import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda


internal class TaggedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val caseId: Byte

    @JvmField
    val secondArg: Any?

    @JvmField
    var invoked = false

    @JvmField
    var firstArg: Any? = null

    /**
     * This constructor always sets the id to 26 and takes the flag state and timestamp target.
     */
    constructor(invoked: Boolean, state: cu4, timestamp: jf5, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 26
        this.invoked = invoked
        firstArg = state
        secondArg = timestamp
    }

    constructor(secondArg: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.secondArg = secondArg
    }

    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * This constructor always sets the id to 29, so create sends unlisted ids here.
     */
    constructor(settings: g92, invoked: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 29
        secondArg = settings
        this.invoked = invoked
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId.toInt()) {
            // These ids copy both captured arguments unchanged and ignore value.
            0, 1, 2, 6, 9, 11, 12, 16, 17, 18, 19, 20, 21, 23, 25, 27, 28 ->
                TaggedSuspendLambda(firstArg, secondArg, continuation, caseId)
            // These ids keep secondArg and take the passed value as firstArg.
            3, 4, 5, 7, 8, 10, 13, 14, 15, 22, 24 -> {
                val lambda = TaggedSuspendLambda(secondArg, continuation, caseId)
                lambda.firstArg = value
                lambda
            }
            26 -> TaggedSuspendLambda(invoked, firstArg as cu4, secondArg as jf5, continuation)
            else -> {
                // Any id not listed above lands here, and the copy gets id 29. An id of 30 becomes
                // 29 on its first create.
                val lambda = TaggedSuspendLambda(secondArg as g92, invoked, continuation)
                lambda.firstArg = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseId.toInt()) {
            // For these ids the body's result is dropped and COROUTINE_SUSPENDED is returned even
            // if the body finished.
            3, 6, 21 -> {
                (create(p1, p2 as Continuation<*>) as TaggedSuspendLambda).invokeSuspend(Result.success(Unit))
                suspended
            }
            26 -> {
                (create(p1, p2 as Continuation<*>) as TaggedSuspendLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(p1, p2 as Continuation<*>) as TaggedSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseId.toInt()) {
            26 -> {
                val enabled = invoked
                // A failed resume is rethrown here before the state is read or written.
                result.throwOnFailure()
                val state = firstArg as cu4
                // Example: state true and invoked false writes the timestamp and sets state to
                // false. Both false changes nothing.
                if ((state.value as Boolean) || enabled) {
                    (secondArg as jf5).o(SystemClock.elapsedRealtime())
                    state.value = enabled
                }
                Unit
            }
            else -> {
                val current = firstArg as g92
                result.throwOnFailure()
                val builder = current.n() as f92
                val interval = (secondArg as g92).s()
                // d() is called before each write to builder.b.
                builder.d()
                (builder.b as g92).E(interval)
                val enabled = invoked
                builder.d()
                (builder.b as g92).F(enabled)
                // The result of builder.b() is returned as the lambda's result.
                builder.b()
            }
        }
    }
}
