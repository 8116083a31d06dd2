/*
 * Packs a kind byte and a topic string into one object that serves several callback interfaces,
 * with each method switching on the kind. thenOnSuccess treats its argument as a TopicSync, queues
 * an S command for the topic, and returns the task of a TaskCompleter registered for that command.
 * thenOnComplete either checks a returned string against the topic or turns a finished
 * BundleHolder into a new one. produce always throws.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import unnamed.outlined.TaskUtils;

public final class TopicOperation implements SuccessStep, CompletionStep, ValueProducer, io.sentry.l4 {
    public final byte type;
    public final String topic;

    public TopicOperation(String s, byte b) {
        type = b;
        topic = s;
    }

    public TopicOperation(PlaceMenuHelper type, String s) {
        this.type = (byte) 5;
        topic = s;
    }

    @Override
    public BundleHolder thenOnSuccess(Object obj) {
        String str = topic;
        TopicSync subscriber = (TopicSync) obj;
        subscriber.getClass();
        // The command's serialized form is both the item queued and the key for pending
        // completers.
        TopicCommand operation = new TopicCommand("S", str);
        final TopicStore eventListeners = subscriber.store;
        // Locks are taken in the order store, then queue.secondary.
        synchronized (eventListeners) {
            final ResourceHolder topicsSubscriberManager = eventListeners.queue;
            String topic = operation.serialized;
            topicsSubscriberManager.getClass();
            // Empty commands and commands containing a comma are never queued. When the deque
            // accepts the command, an IndexedRunnable over the queue is submitted to its executor.
            if (!TextUtils.isEmpty(topic) && !topic.contains(",")) {
                synchronized (topicsSubscriberManager.secondary) {
                    if (((ArrayDeque) topicsSubscriberManager.secondary).add(topic)) {
                        ((ScheduledThreadPoolExecutor)
                                topicsSubscriberManager.tertiary)
                                .execute(new IndexedRunnable(
                                        topicsSubscriberManager,
                                        (byte) 29));
                    }
                }
            }
        }
        TaskCompleter continuation = new TaskCompleter();
        // A completer is appended to the per-command deque in pendingOperations, which is created
        // on first use, so repeated requests for one command each get their own task.
        synchronized (subscriber.pendingOperations) {
            String topic = operation.serialized;
            ArrayDeque arrayDeque2;
            if (subscriber.pendingOperations.containsKey(topic)) {
                arrayDeque2 = (ArrayDeque) subscriber.pendingOperations.get(topic);
            } else {
                arrayDeque2 = new ArrayDeque();
                subscriber.pendingOperations.put(topic, arrayDeque2);
            }
            arrayDeque2.add(continuation);
        }
        BundleHolder task = continuation.task;
        // If the store has no next operation, the task is returned without any sync. Otherwise a
        // sync is scheduled with no delay, unless syncRunning, read under the subscriber's lock,
        // is already set.
        if (subscriber.store.nextOperation() == null) {
            return task;
        }
        boolean isProvisionedDevice;
        synchronized (subscriber) {
            isProvisionedDevice = subscriber.syncRunning;
        }
        if (!isProvisionedDevice) {
            subscriber.scheduleSync(0L);
        }
        return task;
    }

    @Override
    public Object thenOnComplete(BundleHolder bundleHolder) {
        try {
            byte kind = this.type;
            String value = this.topic;
            switch (kind) {
                // Kind 4: a failed input becomes an ExecutionException around its exception. A
                // result is accepted only when it is non-empty and ends with the topic, and the
                // topic is then returned.
                case 4:
                    if (!bundleHolder.isSuccessful()) {
                        throw new ExecutionException(bundleHolder.getException());
                    }
                    String result = (String) bundleHolder.getResult();
                    if (!TextUtils.isEmpty(result) && result.endsWith(value)) {
                        return value;
                    }
                    throw new ExecutionException(
                            new IllegalArgumentException(
                                    "Unexpected" + " Error: FID NOT matching!"));

                // Every other kind returns a new task: failed with PlaceMenuHelper.exceptionOf of
                // the input, or completed with a Pair of the result string and the topic.
                default:
                    BundleHolder next;
                    if (!bundleHolder.isSuccessful()) {
                        next = TaskUtils.failedTask(PlaceMenuHelper.exceptionOf(bundleHolder));
                    } else {
                        final String string =
                                (String) bundleHolder.getResult();
                        next =
                                TaskUtils.completedTask(new Pair(string, value));
                    }
                    return next;
            }
        } catch (Throwable thrown) {
            // A checked ExecutionException passes out unwrapped through rethrow, even though the
            // method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public void i(io.sentry.g1 writer) {
        byte kind = this.type;
        String value = this.topic;
        switch (kind) {
            // Both branches pass the topic to writer.u. Only the default branch first makes a null
            // writer throw through getClass.
            case 6:
                writer.u(value);
                return;

            default:
                writer.getClass();
                writer.u(value);
                return;
        }
    }

    @Override
    public Object produce() {
        // Every kind throws a DeferredFailure with the topic as its message.
        byte kind = this.type;
        String message = this.topic;
        switch (kind) {
            case 0:
                throw new DeferredFailure(message);
            case 1:
                throw new DeferredFailure(message);
            default:
                throw new DeferredFailure(message);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
