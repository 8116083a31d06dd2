package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view-model factory of the favourite picker (FavoritePickerActivity, kind 25): a
 * RegionSearchViewModel over the saved state of the creation extras. Also the factory producer ViewModelLazy takes.
 */
public final class SimpleViewModelFactory implements ViewModelProvider.Factory, Function0<ViewModelProvider.Factory> {
    public final byte kind;

    public SimpleViewModelFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) new RegionSearchViewModel(MathUtils.createSavedStateHandle(extras));
    }

    /** ViewModelLazy takes its factory through a producer: this factory produces itself. */
    @Override
    public ViewModelProvider.Factory invoke() {
        return this;
    }
}
