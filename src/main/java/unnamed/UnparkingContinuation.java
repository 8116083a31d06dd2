/*
 * Coroutine bound to a given thread and event loop handle. When it completes on another thread,
 * afterCompletion unparks the stored thread so that a LockSupport.park call there can return.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.locks.LockSupport;

public final class UnparkingContinuation extends CoroutineBase {

    public final Thread thread;

    public final EventLoopHandle continuation;

    public UnparkingContinuation(CoroutineContext context, Thread thread, EventLoopHandle eventLoop) {
        super(context, true);
        this.thread = thread;
        this.continuation = eventLoop;
    }

    @Override
    public final void afterCompletion(Object obj) {
        // Wake the blocked thread unless completion happens on that thread itself
        if (!UtilityHelpers.safeEquals(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
