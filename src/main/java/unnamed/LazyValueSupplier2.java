/*
 * Runs as a no-argument supplier that forces a Lazy holding a ViewModelStoreOwner on every call.
 * It returns either the owner's ViewModelStore or its default CreationExtras, depending on the
 * kind byte. Even codes 0–18 return the store. Odd codes 1–17, and every code outside 0–18, return
 * the extras. When the owner does not implement HasDefaultViewModelProviderFactory, the extras
 * path falls back to CreationExtras.Empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class LazyValueSupplier2 implements Function0 {
    /**
     * Only parity and range matter. For example, 6 yields the store, 7 yields extras, and 19 or -1
     * yields extras through the tail.
     */
    public final byte kind;
    /**
     * Resolved on each invoke rather than cached here. It must produce a ViewModelStoreOwner, or
     * the cast throws ClassCastException.
     */
    public final Lazy lazyValue;

    /**
     * No range check is made on kind, so any byte is accepted and unmatched codes take the extras
     * path.
     */
    public LazyValueSupplier2(Lazy lazyValue, byte kind) {
        this.kind = kind;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Starts as null, so an owner lacking the factory interface leaves it unset and selects
        // the empty extras.
        HasDefaultViewModelProviderFactory resolvable = null;
        Lazy lazyValue = this.lazyValue;
        // The even cases and the odd cases are identical copies, so both outcomes behave the same
        // across all codes that lead to them.
        switch (kind) {
            case 0: 
                // Returns the owner's store directly, with no fallback, because every
                // ViewModelStoreOwner supplies one.
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
                // The instanceof test is the only way extras other than Empty are returned.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory)value;
                }
                // Owners without a default factory get CreationExtras.Empty.INSTANCE rather than
                // null.
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 2: 
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory)value;
                }
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4: 
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory)value;
                }
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6: 
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory)value;
                }
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8: 
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory)value;
                }
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10: 
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory)value;
                }
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 12: 
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 13: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory)value;
                }
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 14: 
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory)value;
                }
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 16: 
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 17: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory)value;
                }
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 18: 
                // 18 is the highest code that returns the store. Anything above it returns extras.
                return ((ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
        }
        // Reached by 19 and by every code outside 0–18, including negative bytes. It repeats the
        // odd-case lookup.
        ViewModelStoreOwner value = (ViewModelStoreOwner)lazyValue.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            resolvable = (HasDefaultViewModelProviderFactory)value;
        }
        return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
