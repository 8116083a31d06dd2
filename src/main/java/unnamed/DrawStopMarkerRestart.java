/*
 * Holds the arguments of one drawStopMarker call in final fields. When the recompose scope runs
 * this block, invoke calls drawStopMarker again with those stored values and the composer it is
 * handed. A restart therefore redraws with the values of the composition that built this block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of TransitComposables.drawStopMarker: run again by its recompose scope with the same arguments
 * (the changed flags marked as forced).
 */
public final class DrawStopMarkerRestart implements Function2 {
    public final Modifier modifier;
    public final boolean isFirst;
    public final boolean isLast;
    public final boolean isActive;
    public final boolean isHighlighted;
    public final boolean isDashed;
    public final String label;
    public final Double length;
    public final String doorLayout;
    public final Integer carNumber;
    /**
     * The changed flags of that composition's call; invoke sets bit 1 on them and passes them
     * through updateChangedFlags before the call.
     */
    public final int changed;

    public DrawStopMarkerRestart(Modifier modifier, boolean isFirst, boolean isLast, boolean isActive, boolean isHighlighted, boolean isDashed, String label, Double length, String doorLayout, Integer carNumber, int changed) {
        this.modifier = modifier;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.isActive = isActive;
        this.isHighlighted = isHighlighted;
        this.isDashed = isDashed;
        this.label = label;
        this.length = length;
        this.doorLayout = doorLayout;
        this.carNumber = carNumber;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The scope's second argument is ignored in favour of the stored flags; a first argument
        // that is not a Composer fails the cast with ClassCastException.
        TransitComposables.drawStopMarker(modifier, isFirst, isLast, isActive, isHighlighted, isDashed, label, length, doorLayout, carNumber, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
