/*
 * Runnable future that keeps its Task in a volatile field. run executes the task and then clears
 * the field. interruptTask interrupts the task only when wasInterrupted reports true, and clears
 * the field either way. pendingToString shows the task while it is set; the no-argument
 * constructor leaves it null, so run then does nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class TaskFuture extends FutureBase implements RunnableFuture {
    public volatile Task delegate;

    public TaskFuture() {
    }

    public TaskFuture(Callable callable) {
        this.delegate = new CallableTask(this, callable);
    }

    @Override
    public final void interruptTask() {
        if (wasInterrupted()) {
            Task task = this.delegate;
            if (task != null) {
                task.interrupt();
            }
        }
        this.delegate = null;
    }

    @Override
    public final void run() {
        Task task = this.delegate;
        if (task != null) {
            task.run();
        }
        this.delegate = null;
    }

    @Override
    public final String pendingToString() {
        Task task = this.delegate;
        if (task != null) {
            return "task=[" + task + "]";
        }
        return super.pendingToString();
    }
}
