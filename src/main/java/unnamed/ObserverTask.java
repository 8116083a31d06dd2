/*
 * Runs one lifecycle step when posted as a Runnable, picked by the kind fixed at construction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** Lifecycle work posted to a dispatcher, by kind: 13 removes the observer from the lifecycle. */
public final class ObserverTask implements Runnable {
    public final Lifecycle lifecycle;
    public final Object observer;
    public final byte kind;

    public ObserverTask(Lifecycle lifecycle, Object observer, byte kind) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                // For kind 13 the observer must be a LifecycleObserver, or the cast throws.
                lifecycle.removeObserver((LifecycleObserver) observer);
                return;
            // Any other kind throws only when run, not when built.
            default:
                throw new IllegalStateException("ObserverTask kind " + kind);
        }
    }
}
