package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The view-model factory producer of a screen (kind 3: PlanTripFragment): a factory that builds its
 * RoutePlannerViewModel through DispatchFunction3 kind 27 (the screen's arguments, saved state and
 * offline purchase delegate).
 */
public final class ProviderEntry implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public ProviderEntry(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new InitializerViewModelFactory(new ViewModelInitializer(
                Reflection.getOrCreateKotlinClass(RoutePlannerViewModel.class), new DispatchFunction3(owner, (byte) 27)));
    }
}
