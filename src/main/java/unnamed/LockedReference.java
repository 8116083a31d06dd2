/*
 * Pairs an initially empty atomic reference with a dedicated lock object for its callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LockedReference {

    public final AtomicReference reference = new AtomicReference(null);
    public final LockObject lock = new LockObject();


    public LockedReference() {
    }

}
