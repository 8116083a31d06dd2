package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import transit.model.Location;

/**
 * The distance label's update (UtilityHelpers.rememberRouteLabel, kind 1): puts the distance between the two places,
 * as distanceIfWithin writes it through the filter, into the remembered label.
 */
public final class RouteLabelHolder implements Function0 {
    public final Location location;
    public final Location location2;
    public final Function1 filter;
    public final MutableState label;
    public final byte kind;

    public RouteLabelHolder(Location location, Location location2, Function1 filter, MutableState label, byte kind) {
        this.location = location;
        this.location2 = location2;
        this.filter = filter;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        label.setValue(UtilityHelpers.distanceIfWithin(location, location2, filter));
        return Unit.INSTANCE;
    }
}
