package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public boolean running;
    public final TaskRunnable runner = new TaskRunnable(this, (byte) 20);
    public final ArrayDeque tasks = new ArrayDeque<>();
    public final DispatchExecutor delegate;

    public SerialExecutor(DispatchExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Enqueue and dispatch share the tasks lock. If the delegate rejects the runner, the
        // just-added task is removed and the exception is rethrown to the caller.
        synchronized (tasks) {
            tasks.addLast(runnable);
            try {
                delegate.execute(runner);
            } catch (RejectedExecutionException e) {
                tasks.removeLast();
                throw e;
            }
        }
    }
}
