/*
 * Holds the arguments of one AppUtils.SkeletonItem call so that invoke can call it again with the
 * Composer it is handed; the stored change mask is recombined on each run through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of AppUtils.SkeletonItem (a colour sheet swatch): runs it again with the same arguments. */
public final class ColorTileRestart implements Function2 {
    public final long color;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * The change-flag mask the original call received.
     */
    public final int changed;

    public ColorTileRestart(long color, boolean selected, Function0 onClick, int changed) {
        this.color = color;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Bit 1 is ORed into the stored mask before updateChangedFlags; the changedFlags argument
        // is not read.
        AppUtils.SkeletonItem(color, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
