/*
 * attach() works only while the owner's lifecycle is in lz3.INITIALIZED, and otherwise it just
 * logs a warning. On the first valid call it runs callback, adds a kind-2 LifecycleEventHandler
 * observer and sets restored, so any later call only warns.
 */
package unnamed;

import android.os.Bundle;

public final class StateRestarter {

    public final xf6 owner;
    public final do5 callback;

    public final PickupTypes listeners;

    public Bundle savedState;

    public final RegistryStore registry;

    public boolean restored;
    public boolean pending;
    public boolean allowRestore = true;

    public StateRestarter(xf6 owner, do5 callback) {
        this.owner = owner;
        this.callback = callback;
        this.listeners = new PickupTypes((byte) 20);
        long[] emptyGroup = lg6.a;
        this.registry = new RegistryStore();
    }

    public void attach() {
        if (owner.getLifecycle().b() != lz3.INITIALIZED) {
            ErrorLog.warn("Restarter must be created only during owner's initialization stage");
            return;
        }

        // restored is set only after the observer is registered, which keeps a repeated attach
        // from adding a second handler.
        if (!restored) {
            callback.invoke();
            owner.getLifecycle().a(new LifecycleEventHandler(this, (byte) 2));
            restored = true;
        } else {
            ErrorLog.warn("SavedStateRegistry was already attached.");
        }
    }
}
