package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * An activity's viewModels() delegate (androidx ViewModelLazy: the view model of the class, from the store,
 * factory and creation extras the producers give, made on first getValue()). kind is the shrinker's tag of the
 * merged lambda class it was built as and changes nothing.
 */
public final class LazyViewModel implements Lazy<ViewModel> {
    private final ViewModelLazy<ViewModel> delegate;
    public final byte kind;

    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer, byte kind) {
        this.delegate = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.kind = kind;
    }

    @Override
    public ViewModel getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
