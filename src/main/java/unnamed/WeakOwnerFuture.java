/*
 * Future that delegates to an internal DelegatingFuture while holding its completer only weakly,
 * so the future does not keep the completer reachable. Cancelling it also resets the completer, if
 * it still exists: its tag and future are cleared, and its cancellation future is completed with
 * null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakOwnerFuture implements CallbackFuture {
    public final DelegatingFuture delegate = new DelegatingFuture(this);
    public final WeakReference ownerRef;

    public WeakOwnerFuture(FutureCompleter owner) {
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public void addListener(Runnable r, Executor e) {
        this.delegate.addListener(r, e);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        FutureCompleter observer = (FutureCompleter) this.ownerRef.get();
        // Cleanup runs only when the delegate's cancel returns true and the completer has not been
        // collected.
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled && observer != null) {
            observer.tag = null;
            observer.future = null;
            observer.cancellationFuture.set((Object) null);
        }

        return cancelled;
    }

    @Override
    public Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        // Cancellation is read from the delegate's stored value being a CancelledState, not from a
        // call on the delegate.
        return this.delegate.value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
