/*
 * Holds the nine arguments of one ComposeScreens.RouteResultsContent call plus its changed-flag
 * mask, so that call can be replayed later. Compose invokes it as a two-argument function with the
 * current Composer first; the second argument is ignored and the replay returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItinerary;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeScreens.RouteResultsContent: runs it again with the same arguments. */
public final class RouteResultsLambda implements Function2 {
    public final Modifier config;
    public final Shape shape;
    public final LocationListState state;
    public final SimpleItinerary routing;
    public final List list;
    public final RoutePreset pager;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function0 onRetry;
    /**
     * Changed bitmask of the original call; invoke ORs in bit 0 before replaying, so 4 becomes 5.
     */
    public final int changed;

    public RouteResultsLambda(Modifier config, Shape shape, LocationListState state, SimpleItinerary routing, List list, RoutePreset pager,
            Function1 onFirst, Function1 onSecond, Function0 onRetry, int changed) {
        this.config = config;
        this.shape = shape;
        this.state = state;
        this.routing = routing;
        this.list = list;
        this.pager = pager;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer because it is cast; the captured values go back in
        // the original parameter order.
        ComposeScreens.RouteResultsContent(config, shape, state, routing, list, pager, onFirst, onSecond, onRetry, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
