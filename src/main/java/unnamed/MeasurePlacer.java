package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The placement block of a measured layout, by kind: 10 places the one content placeable at the layout's origin. */
public final class MeasurePlacer implements Function1 {
    public final Placeable placeable;
    public final byte kind;

    public MeasurePlacer(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).placeRelative(placeable, 0, 0, 0.0F);
        return Unit.INSTANCE;
    }
}
