/*
 * Executor that queues each submitted runnable, wrapped in a task bound to this executor, and
 * hands tasks to a delegate executor. active holds the task last handed over, or null. execute
 * schedules the head of the queue only when nothing is active. The queue and active are touched
 * under lock in execute.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {
    public static final String TAG = Logs.tagFor("SerialExecutorImpl");
    public Runnable active;
    public final Object lock;
    public final Executor delegate;
    public final ArrayDeque tasks;

    public SerialExecutor2(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * Polls the next task. When the queue is empty, active becomes null, so the next execute call
     * schedules again.
     */
    public final void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            try {
                this.delegate.execute(runnable);
            } catch (Throwable th) {
                Logs.logger().error(TAG, "Delegate executor failed to execute", th);
                this.active = null;
                throw th;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new TypefaceTask(this, runnable, (byte) 13));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
