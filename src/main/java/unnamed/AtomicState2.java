/*
 * Holds a thread-safe cancellation flag that starts false and an integer state that starts at 0;
 * CREATOR is one shared ItemFactory2 built with byte 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState2 {
    public static final ItemFactory2 CREATOR = new ItemFactory2((byte) 2);
    public final AtomicBoolean isCancelled;
    public final AtomicInteger state;

    public AtomicState2() {
        final AtomicBoolean atomicBoolean = new AtomicBoolean();
        this.isCancelled = atomicBoolean;
        final AtomicInteger atomicInteger = new AtomicInteger();
        this.state = atomicInteger;
    }
}
