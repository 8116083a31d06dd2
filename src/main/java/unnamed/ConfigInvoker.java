package unnamed;

/**
 * kind selects the behavior: 0 forwards an offline-mode toggle, and any other value forwards a
 * config event.
 */
public final class ConfigInvoker implements Callback {
    public final byte kind;
    public final ComposableFunction2 action;
    public ConfigInvoker(ComposableFunction2 action, byte kind) {
        super();
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        return switch (this.kind) {
            case 0 -> {
                Boolean enabled = (Boolean) p1;

                // Unboxing throws if p1 is null.
                enabled.booleanValue();
                this.action.invoke(ConnectionMode.OFFLINE_MODE, enabled);
                yield Unit.INSTANCE;
            }

            default -> {
                Config config = EffectKt.config;
                ConfigEvent event = (ConfigEvent) p1;

                // The event value is converted by config.second and passed along with the key's
                // value.
                this.action.invoke(event.key.getValue(), config.second.invoke(event.value));
                yield Unit.INSTANCE;
            }
        };
    }
}
