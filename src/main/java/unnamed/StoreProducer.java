package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of a fragment's viewModels() delegate, merged by R8 and chosen
 * by kind, over the lazily produced owner: kinds 16 and 18 give the owner's view-model store,
 * 17 and 19 its default creation extras (CreationExtras.Empty when it has no default factory).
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
        switch (kind) {
            case 16:
            case 18:
                return ((ViewModelStoreOwner) value).getViewModelStore();
            default:
                return value instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
        }
    }
}
