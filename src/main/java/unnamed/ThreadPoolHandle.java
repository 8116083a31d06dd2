/*
 * Singleton whose class load creates the thread factory and an empty worker thread, and whose
 * close shuts the shared ThreadPoolState.
 */
package unnamed;

import unnamed.WorkerThread;

public final class ThreadPoolHandle implements AutoCloseable {

    public static final ThreadPoolHandle INSTANCE = new ThreadPoolHandle();

    public static TileCache dispatcher;
    public static final WorkerThread emptyThread;
    public final Object lock;
    public volatile boolean closed;

    static {
        // INSTANCE is set by the earlier field initializer, so the factory receives the finished
        // singleton.
        ThreadFactoryImpl factory = (ThreadFactoryImpl) (dispatcher = new ThreadFactoryImpl(INSTANCE));
        emptyThread = new WorkerThread(-1L, -1L, "Empty Thread", factory);
        ThreadCounter.counter.incrementAndGet();
    }

    public ThreadPoolHandle() {
        ThreadPoolState state = ThreadPoolState.INSTANCE;
        lock = new Object();
    }

    @Override
    public final void close() {
        ThreadPoolState.INSTANCE.close();
    }
}
