/*
 * Executor that hands each runnable to a coroutine dispatcher when, for an empty coroutine
 * context, the dispatcher reports that a dispatch is needed. Otherwise the runnable runs at once
 * on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchingExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatchingExecutor(CoroutineDispatcher coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        if (AppHelpers5.isDispatchNeeded(coroutineDispatcher, emptyCoroutineContext)) {
            AppHelpers5.dispatchSafely(coroutineDispatcher, emptyCoroutineContext, runnable);
            return;
        }
        // On this path the task runs synchronously, so execute returns only after the runnable
        // finishes.
        runnable.run();
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
