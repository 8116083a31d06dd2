/*
 * Wraps a SavedStateStore, forwarding value lookups and provider registration to it, and adds a
 * lazily created lifecycle and saved-state registry. When constructed, it restores the registry
 * from a Bundle stored under the androidx.savedstate.SavedStateRegistry key, if one exists. It
 * then registers a callback under that same key, so the registry's state is written back on the
 * next save.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements SaveableValueRegistry, StateProvider {
    /**
     * Created on the first getLifecycle call, not in the constructor.
     */
    public LifecycleRegistry lifecycleRegistry;
    public final SavedStateStore owner;
    /**
     * Set either during restore in the constructor or on the first getState call; once set, it is
     * reused.
     */
    public TaggedHolder savedStateRegistry;

    public SavedStateOwner(SavedStateStore savedStateStore) {
        owner = savedStateStore;
        Object restored = savedStateStore.getValue("androidx.savedstate.SavedStateRegistry");
        // A missing value or a non-Bundle value both count as nothing to restore.
        Bundle bundle = restored instanceof Bundle ? (Bundle) restored : null;
        TaggedHolder holder;
        if (bundle != null && savedStateRegistry == null) {
            // Restoring from the bundle here, before anything reads state, lets getState return
            // the restored registry instead of an empty one.
            StateRestarter source = new StateRestarter(this, new SavedStateCallback(this, (byte) 11));
            savedStateRegistry = (holder = new TaggedHolder(source));
            holder.restoreState(bundle);
        }
        // Callback kind 9 supplies the registry's state when the store saves, which closes the
        // restore/save loop for this key.
        savedStateStore.addProvider("androidx.savedstate.SavedStateRegistry",
                new SavedStateCallback(this, (byte) 9));
    }

    @Override
    public final ProviderHandle addProvider(String key, Function0 provider) {
        return owner.addProvider(key, provider);
    }

    @Override
    public final boolean contains(Object obj) {
        return owner.contains(obj);
    }

    @Override
    public final Map getAllValues() {
        return owner.getAllValues();
    }

    @Override
    public final Object getValue(String string) {
        return owner.getValue(string);
    }

    @Override
    public final LifecycleObserverRegistry getLifecycle() {
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this, false);
            lifecycleRegistry = registry;
        }
        return registry;
    }

    @Override
    public final MultiRoleHolder getState() {
        TaggedHolder holder = this.savedStateRegistry;
        if (holder == null) {
            StateRestarter source = new StateRestarter(this, new SavedStateCallback(this, (byte) 11));
            this.savedStateRegistry = (holder = new TaggedHolder(source));
            // Restoring with null starts the registry empty when nothing was saved.
            holder.restoreState(null);
        }
        // The holder's secondary role is the state object handed to callers.
        return (MultiRoleHolder) holder.secondary;
    }
}
