/*
 * Holds a referent weakly, together with a mutable index and flag, so keeping the handle does not
 * keep the referent reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHandle {
    public boolean flagged;
    public final WeakReference ref;
    public int index;

    public WeakHandle(int index, Referent referent) {
        this.ref = new WeakReference<>(referent);
        this.index = index;
    }
}
