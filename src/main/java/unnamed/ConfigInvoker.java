/*
 * Adapts a two-argument action into a one-argument callback, where the kind byte decides how the
 * single argument is turned into the action's two arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigInvoker implements Function1 {
    public final byte kind;
    public final Function2 action;
    public ConfigInvoker(Function2 action, byte kind) {
        super();
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 passes the Boolean argument with the offline mode constant; any other kind passes
        // a ConfigEvent's key value and its value converted through config.second.
        return switch (this.kind) {
            case 0 -> {
                Boolean enabled = (Boolean) p1;

                // Unboxing throws NullPointerException on a null argument, before the action runs.
                enabled.booleanValue();
                this.action.invoke(ConnectionMode.OFFLINE_MODE, enabled);
                yield Unit.INSTANCE;
            }

            default -> {
                Modifier config = EffectKt.config;
                ConfigEvent event = (ConfigEvent) p1;

                this.action.invoke(event.key.getValue(), config.second.invoke(event.value));
                yield Unit.INSTANCE;
            }
        };
    }
}
