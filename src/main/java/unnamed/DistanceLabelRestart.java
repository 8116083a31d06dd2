/*
 * Holds the arguments of one drawDistanceLabel call so that call can be made again. On invoke it
 * passes the same modifier, locations, filter and defaults back, with fresh changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import transit.model.Location;

/** The restart of UtilityHelpers.drawDistanceLabel (kind 1): runs it again with the same arguments. */
public final class DistanceLabelRestart implements Function2 {
    public final Modifier modifier;
    public final Location location;
    public final Location location2;
    public final Function1 filter;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public DistanceLabelRestart(Modifier modifier, Location location, Location location2, Function1 filter, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.location = location;
        this.location2 = location2;
        this.filter = filter;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The composer comes from the first argument, and the second is not read. Setting bit 1 in
        // changed before updateChangedFlags follows the Compose restart convention, so the call
        // runs again instead of being skipped.
        UtilityHelpers.drawDistanceLabel(modifier, location, location2, filter, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
