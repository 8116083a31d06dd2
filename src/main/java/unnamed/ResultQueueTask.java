/*
 * Runs a QueuedTask once per getValue call and turns anything execute throws into a TaskResult.
 * The result goes onto the TaskQueue's results deque only while the task is still in the queue's
 * activeTasks list. Each run returns -1.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class ResultQueueTask extends NamedItem {
    public final QueuedTask task;
    public final TaskQueue taskQueue;

    @Override
    public final long getValue() {
        try {
            QueuedTask task = this.task;
            TaskResult result;
            try {
                result = task.execute();
            } catch (Throwable throwable) {
                // A failure becomes a result instead of escaping, so the queue gets an outcome
                // even when execute throws.
                result = new TaskResult(task, throwable, 2);
            }
            TaskQueue taskQueue = this.taskQueue;
            // Results are only delivered while the task still belongs to the queue
            if (((CopyOnWriteArrayList) taskQueue.activeTasks).contains(task)) {
                ((LinkedBlockingDeque) taskQueue.results).put(result);
            }
            return -1L;
        } catch (Throwable thrown) {
            // Anything thrown outside execute, such as an InterruptedException from put, is
            // rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException from put) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ResultQueueTask(String str, QueuedTask queuedTask, TaskQueue queue) {
        // Passes the name and true to NamedItem.
        super(str, true);
        this.task = queuedTask;
        this.taskQueue = queue;
    }
}
