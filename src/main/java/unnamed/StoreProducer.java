package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of a fragment's viewModels() delegate, merged by R8 and chosen
 * by kind, over the lazily produced owner. They come in pairs: an even kind (4, 6, 8, 16, 18) gives
 * the owner's view-model store, the odd one after it the owner's default creation extras
 * (CreationExtras.Empty when it has no default factory).
 */
public final class StoreProducer implements Function0<Object> {
    public final Lazy<?> owner;
    public final byte kind;

    public StoreProducer(Lazy<?> owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        if ((kind & 1) == 0) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
