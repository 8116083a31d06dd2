package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import transit.model.Location;

/**
 * The distance label's effect (UtilityHelpers.rememberRouteLabel, kind 3), run whenever either place changes: it runs
 * the label's update (onStart, which holds the places, the filter and the label) for the new places; there is nothing
 * to undo when it leaves.
 */
public final class EffectHolder implements Function1 {
    public final Function0 onStart;
    public final byte kind;

    public EffectHolder(Location location, Function0 onStart, Location location2, Function1 filter, MutableState label, byte kind) {
        this.onStart = onStart;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        onStart.invoke();
        return (DisposableEffectResult) () -> {
        };
    }
}
