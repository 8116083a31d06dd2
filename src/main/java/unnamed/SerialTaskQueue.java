/*
 * Holds the state of a serial task queue: an owner, a callback, a running flag, a lock object, and
 * a task deque backed by a 16-slot initial array.
 */
package unnamed;

public final class SerialTaskQueue {
    public final DispatchingFunction callback;
    public boolean isRunning;
    public final Object lock = new Object();
    public final TaskOwner owner;
    public final TaskDeque pendingTasks;

    public SerialTaskQueue(TaskOwner owner, DispatchingFunction callback) {
        this.owner = owner;
        this.callback = callback;
        PendingTask[] pendingTaskArr = new PendingTask[16];
        this.pendingTasks = new TaskDeque(pendingTaskArr);
    }
}
