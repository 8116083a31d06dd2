/*
 * Places one Compose Placeable when invoked with a placement scope, choosing the position by the
 * kind byte. Kind 1 centres it in a box whose width and height are the two stored ints. Every
 * other kind uses those ints directly as the x and y offsets. The three-argument constructor
 * always picks centring, while the four-argument one takes the kind from the caller.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentLambda implements Function1 {
    /**
     * Selects the branch in invoke. Only the value 1 centres; 0 and any other value place at the
     * raw offsets.
     */
    public final byte kind;
    public final int width;
    public final Placeable placeable;
    public final int getVerticalSpace;

    public AlignmentLambda(int width, Placeable placeable, int getVerticalSpace) {
        this.kind = 1;
        this.width = width;
        this.placeable = placeable;
        this.getVerticalSpace = getVerticalSpace;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n2 = this.getVerticalSpace;
        int n3 = this.width;
        Placeable placeable = this.placeable;
        PlacementScope placementScope = (PlacementScope) object;
        switch (this.kind) {
            // Example: width 100 and placeable width 40 give x = (100 - 40) / 2 = 30. A placeable
            // wider than the space, say 100 in 40, gives x = -30, so it overhangs both sides
            // equally.
            case 1: {
                // Centers the placeable within the available space.
                PlacementScope.placeRelative(placementScope, placeable, ResultUtils.roundToInt((n3 - placeable.width) / 2.0f), ResultUtils.roundToInt((n2 - placeable.height) / 2.0f));
                break;
            }
            case 0: {
                PlacementScope.placeRelative(placementScope, placeable, n3, n2);
                break;
            }
            default: {
                PlacementScope.placeRelative(placementScope, placeable, n3, n2);
            }
        }
        return unit;
    }

    public AlignmentLambda(Placeable placeable, int width, int getVerticalSpace, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.width = width;
        this.getVerticalSpace = getVerticalSpace;
    }
}
