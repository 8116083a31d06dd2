package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a fragment's viewModels(ownerProducer) delegate: the lazily produced
 * owner's default view-model factory when it has one, else the fragment's own; kind 10 makes the region picker's
 * TransitAppListViewModel.
 */
public final class ViewModelFactoryLambda implements Function0<Object> {
    public final Fragment fragment;
    public final Lazy<?> owner;
    public final byte kind;

    public ViewModelFactoryLambda(Fragment fragment, Lazy<?> owner, byte kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            // The region picker's model (ComposeBottomSheetFragment) takes its saved state as SavedState2.
            return new androidx.lifecycle.ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                    return (T) new TransitAppListViewModel(new SavedState2(androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras)));
                }
            };
        }
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
