/*
 * Two process-wide atomic flags, both starting false, shared through static fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupFlags {
    public static final AtomicBoolean readyFlag = new AtomicBoolean(false);
    public static final AtomicBoolean shutdownRequested = new AtomicBoolean(false);
}
