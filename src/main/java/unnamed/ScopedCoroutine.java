/*
 * A job whose coroutine body is built at construction but only starts running in onStart, where it
 * is resumed with Unit through its intercepted continuation. If that dispatch throws, a
 * DispatchException is unwrapped to its cause. The job is then completed with that failure, and
 * the error is rethrown.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine extends LaunchedJob {
    public final Continuation job;

    public ScopedCoroutine(CoroutineContext parentContext, Function2 composableFunction2) {
        super(parentContext, false);
        this.job = ListUtils.createUnintercepted(this, this, composableFunction2);
    }

    @Override
    public final void onStart() {
        try {
            Continuation continuation = this.job;
            try {
                CancellableResume.resumeCancellable(ListUtils.intercepted(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable exception2) {
                Throwable exception3 = exception2;
                if (exception3 instanceof DispatchException) {
                    exception3 = ((DispatchException) exception3).cause;
                }
                resumeWith(new Failure(exception3));
                throw exception3;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without being declared; the
        // method never returns normally.
        throw (T) thrown;
    }
}
