/*
 * Pairs an AtomicReference slot that starts as null with a LockObject; both references are final
 * and created per holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
    public final AtomicReference pending;
    public final LockObject signal;
    public ResultHolder() {
        this.pending = new AtomicReference((Object) null);
        this.signal = new LockObject();
    }
}
