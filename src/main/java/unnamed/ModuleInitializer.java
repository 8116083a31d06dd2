/*
 * A Function0 bound to a RouteStopsFragment. Its kind byte is fixed at construction, so each
 * instance takes the same branch every time it is invoked.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ModuleInitializer implements Function0 {
    public final byte kind;
    public final RouteStopsFragment host;

    public ModuleInitializer(RouteStopsFragment host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a factory that registers an initializer for RouteStopsArgs. Any other
        // kind calls host.dismiss and returns Unit.INSTANCE.
        return switch (kind) {
            case 0 -> {
                InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
                // RouteStopsResultMapper with kind 0 and the same host is the function the factory
                // runs to create the RouteStopsArgs entry registered under that class.
                RouteStopsResultMapper initializer = new RouteStopsResultMapper(this.host, (byte) 0);
                factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(RouteStopsArgs.class), initializer);
                yield factoryBuilder.build();
            }
            default -> {
                this.host.dismiss();
                yield Unit.INSTANCE;
            }
        };
    }
}
