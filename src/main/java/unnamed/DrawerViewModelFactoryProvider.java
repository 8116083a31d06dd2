package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The view-model factory producer of DrawerController's ViewModelLazy (kind 0): a factory that builds
 * the DrawerViewModel of the controller's region (ListCallback kind 24).
 */
public final class DrawerViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {
    public final DrawerController controller;
    public final byte kind;

    public DrawerViewModelFactoryProvider(DrawerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(DrawerViewModel.class), new ListCallback(controller, (byte) 24));
        return builder.build();
    }
}
