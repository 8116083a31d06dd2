/*
 * Signal holding an atomic counter that starts at Integer.MAX_VALUE (2147483647) and drops to 0 on
 * reset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends SignalBase {
    public static final ItemFactory2 Companion = new ItemFactory2((byte) 0);
    public final AtomicLong counter = new AtomicLong(Integer.MAX_VALUE);

    @Override
    public final void reset() {
        counter.set(0);
    }
}
