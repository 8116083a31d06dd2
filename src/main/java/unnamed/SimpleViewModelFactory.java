package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function0;

/**
 * The factory producer of the favourite picker's view-model lazy (FavoritePickerActivity, kind
 * 0x19): a factory whose RegionSearchViewModel initializer is SwitchFunction kind 3.
 */
public final class SimpleViewModelFactory implements Function0<ViewModelProvider.Factory> {
    public final byte kind;

    public SimpleViewModelFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(ReflectionCompat.kotlinClass(RegionSearchViewModel.class), new SwitchFunction((byte) 3));
        return builder.build();
    }
}
