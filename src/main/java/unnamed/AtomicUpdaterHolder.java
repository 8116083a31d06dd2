/*
 * Field-updater backend for PathEncoder: putNext and putThread store links and threads on waiter
 * nodes with lazySet, while the three cas methods swap a future's listener, value and waiter-head
 * fields through UpdaterUtils.compareAndSet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHolder extends PathEncoder {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Argument order matters: each method picks its updater by field, so swapping two updaters at
     * construction would make operations change the wrong field.
     */
    public AtomicUpdaterHolder(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putNext(WaiterNode node, WaiterNode next) {
        // lazySet is an ordered store that other threads may see later than they would see a
        // volatile write.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void putThread(WaiterNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casListeners(FutureBase future, ListenerEntry expect, ListenerEntry update) {
        // Listeners go through stateUpdater; the result is true only when the field still held
        // expect.
        return UpdaterUtils.compareAndSet(this.stateUpdater, future, expect, update);
    }

    @Override
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        return UpdaterUtils.compareAndSet(this.valueUpdater, future, expect, update);
    }

    @Override
    public final boolean casWaiters(FutureBase future, WaiterNode expect, WaiterNode update) {
        return UpdaterUtils.compareAndSet(this.headUpdater, future, expect, update);
    }
}
