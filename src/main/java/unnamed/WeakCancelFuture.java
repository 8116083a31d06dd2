/*
 * A future that passes completion, listeners and waiting on to a DelegateFuture. It holds its
 * FutureCompleter only weakly. A successful cancel clears the completer's links and completes its
 * cancellation future.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Forwards to a delegate future and releases the completer once cancelled.
public final class WeakCancelFuture implements ObservableFuture {
    public final DelegateFuture delegate = new DelegateFuture(this);
    /**
     * The weak reference lets the completer be garbage-collected even while this future is still
     * reachable.
     */
    public final WeakReference completerRef;

    public WeakCancelFuture(FutureCompleter completer) {
        this.completerRef = new WeakReference(completer);
    }

    @Override // unnamed.ObservableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    public final boolean setException(Throwable error) {
        return this.delegate.setException(error);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        // The completer is read before cancelling, so one that is still reachable at this point is
        // cleaned up even if collection happens later.
        FutureCompleter completer = (FutureCompleter) this.completerRef.get();
        boolean cancel = this.delegate.cancel(z);
        // Cleanup runs only when the delegate really moved to cancelled; a second cancel, or
        // cancelling an already-completed future, returns false and leaves the completer
        // unchanged.
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            // Completing the completer's cancellation future with null tells whatever waits on it
            // that cancellation happened.
            completer.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Cancelled means the delegate's stored value is a CancellationMarker; a normal result or
        // an exception gives false.
        return this.delegate.value instanceof CancellationMarker;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
