/*
 * Groups a Context and three store suppliers with the shared mutable state around them: a volatile
 * state int starting at 0, a listener list, a lock object and a volatile cached snapshot.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StoreContainer {
    public final Context context;
    public final Supplier primaryStore;
    public final Supplier secondaryStore;
    public final Supplier fallbackStore;
    public volatile int state = 0;
    /**
     * Copy-on-write, so an iteration sees a snapshot even if listeners are added or removed
     * meanwhile.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public volatile StoreSnapshot cachedInstance = null;

    public StoreContainer(Context context, Supplier primaryStore, Supplier secondaryStore, Supplier fallbackStore) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.fallbackStore = fallbackStore;
    }
}
