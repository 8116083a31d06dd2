package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of TransitComposables.showTimeDelta: run again by its recompose scope with the same arguments
 * (the changed flags marked as forced).
 */
public final class ShowTimeDeltaRestart implements Function2 {
    public final Modifier modifier;
    public final int currentSeconds;
    public final boolean isFormatted;
    public final int changed;

    public ShowTimeDeltaRestart(Modifier modifier, int currentSeconds, boolean isFormatted, int changed) {
        this.modifier = modifier;
        this.currentSeconds = currentSeconds;
        this.isFormatted = isFormatted;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        TransitComposables.showTimeDelta(modifier, currentSeconds, isFormatted, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
