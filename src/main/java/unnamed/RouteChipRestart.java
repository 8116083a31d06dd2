/*
 * Keeps the arguments of one showRouteChip call so that its recompose scope can run the chip again
 * with the same modifier, name, colours and flags whenever recomposition reaches it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of TransitComposables.showRouteChip: run again by its recompose scope with the same arguments
 * (the changed flags marked as forced).
 */
public final class RouteChipRestart implements Function2 {
    public final Modifier modifier;
    public final String routeName;
    public final long backgroundColor;
    public final long textColor;
    public final int changed;

    public RouteChipRestart(Modifier modifier, String routeName, long backgroundColor, long textColor, int changed) {
        this.modifier = modifier;
        this.routeName = routeName;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // OR-ing 1 into changed marks the call as forced before updateChangedFlags adjusts the
        // bits, so the rerun recomposes instead of skipping. The incoming flags argument is
        // ignored.
        TransitComposables.showRouteChip(modifier, routeName, backgroundColor, textColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
