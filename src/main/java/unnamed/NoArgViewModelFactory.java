package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The factory producer of a view-model lazy whose view model takes no arguments. kind 0x1A (the
 * only one built: WidgetPromoActivity) makes the WidgetPromoViewModel.
 */
public final class NoArgViewModelFactory implements Function0<ViewModelProvider.Factory> {
    public final byte kind;

    public NoArgViewModelFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(ReflectionCompat.kotlinClass(WidgetPromoViewModel.class), (Function1<CreationExtras, WidgetPromoViewModel>) extras -> new WidgetPromoViewModel());
        return builder.build();
    }
}
