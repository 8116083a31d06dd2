/*
 * Timeout entry whose byte state is read and changed only under the shared static LOCK.
 * scheduleRecycle moves state 0 to 1 and schedules the entry, but only when it has a timeout or a
 * deadline. tryRecycle resets state to 0 and returns true only when it was 2. When it was still 1,
 * the entry is removed from POOL and false is returned. A second scheduleRecycle without a
 * tryRecycle in between throws "Unbalanced enter/exit".
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PoolableEntry extends TimeoutBase {
    public static final char MARKER = 60000;
    public static final Condition NOT_EMPTY;
    public static final ReentrantLock LOCK;
    public static final EntryQueue POOL;
    /**
     * 60,000,000,000 ns, which is 60 seconds.
     */
    public static final long TIMEOUT_NANOS = 60000000000L;
    public static PoolableEntry freeList;
    public int index = -1;
    public byte state;
    public long stamp;

    static {
        EntryQueue entryQueue = new EntryQueue((byte) 10, false);
        // The shared pool starts with room for 8 entries.
        entryQueue.entries = new PoolableEntry[8];
        POOL = entryQueue;
        LOCK = new ReentrantLock();
        Condition newCondition = LOCK.newCondition();
        newCondition.getClass();
        NOT_EMPTY = newCondition;
    }

    public void onRecycle() {
    }

    public final void scheduleRecycle() {
        long j = this.timeoutNanos;
        boolean z = this.hasDeadline;
        // With a timeout of 0 and no deadline the state stays 0, so a later tryRecycle returns
        // false without touching POOL.
        if (j != 0 || z) {
            ReentrantLock reentrantLock = LOCK;
            reentrantLock.lock();
            try {
                if (this.state == 0) {
                    this.state = (byte) 1;
                    ButtonUtils.schedule(this);
                    return;
                }
                throw new IllegalStateException("Unbalanced enter/exit");
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    public final boolean tryRecycle() {
        boolean z;
        ReentrantLock reentrantLock = LOCK;
        reentrantLock.lock();
        try {
            byte b = this.state;
            // The reset happens before the checks, so state is 0 on every return path.
            this.state = (byte) 0;
            if (b == 1) {
                POOL.remove(this);
                return false;
            }
            if (b == 2) {
                z = true;
            } else {
                z = false;
            }
            return z;
        } finally {
            reentrantLock.unlock();
        }
    }
}
