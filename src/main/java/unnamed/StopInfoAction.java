package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import transit.model.Stop;

/**
 * The content of a stop row's slot layout (ComposeScreens, kind 1): the stop's name, then its platform slot
 * (the "platform" entry of the slot map) when the stop has a platform code.
 */
public final class StopInfoAction implements Function3 {
    public final Stop stop;
    public final boolean hasPlatform;
    public final byte kind;

    public StopInfoAction(Stop stop, boolean hasPlatform, byte kind) {
        this.stop = stop;
        this.hasPlatform = hasPlatform;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object params, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Function2 platform = hasPlatform ? (Function2) ((ContentParams) params).slots.get("platform") : null;
            SimpleScreenKt.StopNameLine(stop.getName(), platform, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
