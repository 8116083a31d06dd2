package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModuleInitializer implements Function0 {
    public final byte kind;
    public final HostScreen host;

    public ModuleInitializer(HostScreen host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a factory that registers an initializer for ScreenViewModel. Any other
        // kind calls host.Q0 and returns Unit.INSTANCE.
        return switch (kind) {
            case 0 -> {
                mc1 factoryBuilder = new mc1((byte) 2);
                RouteStopsResultMapper initializer = new RouteStopsResultMapper(this.host, (byte) 0);
                factoryBuilder.a(rz5.a(ScreenViewModel.class), initializer);
                yield factoryBuilder.b();
            }
            default -> {
                this.host.Q0();
                yield Unit.INSTANCE;
            }
        };
    }
}
