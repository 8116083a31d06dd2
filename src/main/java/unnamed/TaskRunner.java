/*
 * Schedules tasks from many WorkQueues onto one thread pool, with the queue lists guarded by this
 * runner's monitor: next and updateQueue call wait and notify, so callers must hold that lock. A
 * queue that has future tasks and no active task sits in pendingQueues. next takes the first
 * pending queue whose head task is due, moves it to readyQueues with that task active, and returns
 * it; otherwise it waits for the earliest head. finish takes a task off its ready queue, may
 * reschedule it, and moves the queue back to pending if it has tasks left.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger logger;
    public static final TaskRunner INSTANCE;
    /**
     * True while one thread is blocked in wait inside next; other callers then return null and at
     * most notify that thread.
     */
    public boolean busy;
    /**
     * nanoTime deadline that the waiting thread is sleeping until, used to decide whether a new
     * earlier task needs a notify.
     */
    public long nextExecution;
    /**
     * Count of runnable submissions made by startWorker, compared with maxThreads before each new
     * one.
     */
    public int runningCount;
    public int maxThreads;
    public final ExecutorBackend backend;
    public final Logger taskLogger;
    /**
     * Queue ids start at 10000 and go up by one for each queue that newQueue creates.
     */
    public int nextQueueId;
    public final ArrayList readyQueues;
    public final ArrayList pendingQueues;
    public final SwitchRunnable runnable;

    static {
        Logger taskRunnerLogger = Logger.getLogger(TaskRunner.class.getName());
        taskRunnerLogger.getClass();
        logger = taskRunnerLogger;
        // The shared instance runs on an executor whose thread factory is named from clientName
        // followed by " TaskRunner".
        TaskRunner runner = new TaskRunner(new ExecutorBackend(new ThreadFactory2(unnamed.HashUtil.appendAndBuild(new StringBuilder(), unnamed.InternalUtil.clientName, " TaskRunner"), true)));
        INSTANCE = runner;
    }

    public TaskRunner(ExecutorBackend backend) {
        logger.getClass();
        this.backend = backend;
        this.taskLogger = logger;
        this.nextQueueId = 10000;
        this.readyQueues = new ArrayList();
        this.pendingQueues = new ArrayList();
        this.runnable = new SwitchRunnable(this, (byte) 18);
    }

    /**
     * delayNanos of -1 means the task should not run again; any other value is the delay before
     * its next run.
     */
    public final void finish(ScheduledTask task, long delayNanos, boolean completedNormally) {
        TimeZone utc = unnamed.InternalUtil.UTC;
        WorkQueue queue = task.queue;
        queue.getClass();
        // Precondition: task must be the active task of its queue; any other call reaches the
        // failed check.
        if (queue.activeTask == task) {
            boolean cancelActive = queue.cancelActiveTask;
            // The cancel flag is read and then reset, so a cancel request blocks only this one
            // reschedule.
            queue.cancelActiveTask = false;
            queue.activeTask = null;
            this.readyQueues.remove(queue);
            if (delayNanos != -1L && !cancelActive && !queue.shutdown) {
                queue.enqueue(task, delayNanos, true);
            }
            // A queue goes back to pending only if it still has future tasks, which keeps get(0)
            // in next valid.
            if (!queue.futureTasks.isEmpty()) {
                this.pendingQueues.add(queue);
                if (!completedNormally) {
                    this.startWorker();
                }
            }

            return;
        }

        Logger3.fail("Check failed.");
    }

    public final ScheduledTask next() {
        TimeZone utc = unnamed.InternalUtil.UTC;

        while (true) {
            while (true) {
                ArrayList pending = this.pendingQueues;
                if (pending.isEmpty()) {
                    return null;
                }

                long now = System.nanoTime();
                long minDelay = Long.MAX_VALUE;
                ScheduledTask readyTask = null;
                boolean multipleReady = false;
                Iterator iterator = pending.iterator();

                while (iterator.hasNext()) {
                    // Only the head of each pending queue is looked at. Every queue in
                    // pendingQueues has at least one future task, because updateQueue and finish
                    // add only non-empty queues and the interrupt path removes emptied ones.
                    ScheduledTask candidate = (ScheduledTask) ((WorkQueue) iterator.next()).futureTasks.get(0);
                    // The delay is clamped at 0, so overdue tasks count as due: nextRunNanos 100
                    // and now 150 give max(0, -50) = 0.
                    long delay = Math.max(0L, candidate.nextRunNanos - now);
                    if (delay > 0L) {
                        minDelay = Math.min(delay, minDelay);
                    } else {
                        // A second due task ends the scan early; the first is returned and the
                        // flag starts a worker for the other.
                        if (readyTask != null) {
                            multipleReady = true;
                            break;
                        }

                        readyTask = candidate;
                    }
                }

                ArrayList ready = this.readyQueues;
                if (readyTask != null) {
                    TimeZone utcZone = unnamed.InternalUtil.UTC;
                    // -1 marks the task as no longer scheduled while it runs.
                    readyTask.nextRunNanos = -1L;
                    WorkQueue queue = readyTask.queue;
                    queue.getClass();
                    queue.futureTasks.remove(readyTask);
                    pending.remove(queue);
                    queue.activeTask = readyTask;
                    ready.add(queue);
                    // Another worker starts if another task is also due, or if no thread is
                    // waiting and queues are still pending, so that someone watches the remaining
                    // deadlines.
                    if (multipleReady || !this.busy && !pending.isEmpty()) {
                        this.startWorker();
                    }

                    return readyTask;
                }

                if (this.busy) {
                    // The waiting thread is woken only if the new earliest task is sooner than its
                    // deadline. Example: it sleeps until now + 5 ms and minDelay is 2 ms, so it is
                    // notified to recompute.
                    if (minDelay < this.nextExecution - now) {
                        notify();
                    }

                    return null;
                }

                this.busy = true;
                this.nextExecution = now + minDelay;

                waitBlock:
                {
                    try {
                        TimeZone utcZone = unnamed.InternalUtil.UTC;
                        if (minDelay <= 0L) {
                            break waitBlock;
                        }

                        // Splits the delay for Object.wait. Example: 2,500,000 ns gives waitMillis
                        // 2 and waitNanos 500,000.
                        long waitMillis = minDelay / 1000000L;
                        long waitNanos = minDelay - 1000000L * waitMillis;
                        if (waitMillis > 0L || minDelay > 0L) {
                            this.wait(waitMillis, (int) waitNanos);
                            break waitBlock;
                        }
                    } catch (InterruptedException interrupted) {
                        // On interrupt, every ready and pending queue is cancelled, and pending
                        // queues left with no future tasks are dropped from the list.
                        TimeZone utcZone = unnamed.InternalUtil.UTC;

                        int index;
                        for (index = ready.size() - 1; -1 < index; --index) {
                            ((WorkQueue) ready.get(index)).cancelAll();
                        }

                        index = pending.size() - 1;

                        while (true) {
                            if (-1 >= index) {
                                break;
                            }

                            WorkQueue queue = (WorkQueue) pending.get(index);
                            queue.cancelAll();
                            if (queue.futureTasks.isEmpty()) {
                                pending.remove(index);
                            }

                            --index;
                        }
                    } finally {
                        // busy is cleared on every path out of the wait, so a later caller can
                        // become the waiting thread.
                        this.busy = false;
                    }

                    // After waking or being interrupted, the scan starts again because due times
                    // and queue contents may have changed.
                    continue;
                }
            }
        }
    }

    /**
     * Brings a queue's list membership up to date after its future tasks change. A queue with an
     * active task is left alone, since finish re-files it, and the runner then wakes the waiter or
     * starts a worker.
     */
    public final void updateQueue(WorkQueue taskQueue) {
        taskQueue.getClass();
        TimeZone utc = unnamed.InternalUtil.UTC;
        if (taskQueue.activeTask == null) {
            ArrayList pending;
            if (!taskQueue.futureTasks.isEmpty()) {
                pending = this.pendingQueues;
                byte[] emptyBytes = EmptyArray.BYTES;
                // The contains check keeps a queue from being listed twice in pendingQueues.
                if (!pending.contains(taskQueue)) {
                    pending.add(taskQueue);
                }
            } else {
                this.pendingQueues.remove(taskQueue);
            }
        }

        if (this.busy) {
            notify();
        } else {
            this.startWorker();
        }
    }

    public final WorkQueue newQueue() {
        int queueId;
        synchronized (this) {
            // The id is taken under the lock, so concurrent callers never get the same id.
            queueId = this.nextQueueId++;
        }
        return new WorkQueue(this, unnamed.HashUtil.concatInt(queueId, "Q"));
    }

    public final void startWorker() {
        TimeZone utc = unnamed.InternalUtil.UTC;
        int running = this.runningCount;
        // With maxThreads 0 and runningCount 0, the check passes and one submission is made,
        // raising the count to 1; the next call then fails 1 <= 0 and submits nothing.
        if (running <= this.maxThreads) {
            this.runningCount = running + 1;
            ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
        }
    }
}
