/*
 * Holds an enabled flag fixed at construction, an atomic reference that starts as null, and a
 * progress value that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicState {
    public final AtomicReference pendingRef;
    public final boolean enabled;
    public final ProgressValue progress;

    public AtomicState(boolean enabled) {
        this.enabled = enabled;
        this.pendingRef = new AtomicReference<>(null);
        this.progress = new ProgressValue(0f);
    }
}
