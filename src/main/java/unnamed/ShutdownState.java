/*
 * One process-wide AtomicBoolean flag that starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ShutdownState {
    public static final AtomicBoolean shuttingDown = new AtomicBoolean(false);
}
