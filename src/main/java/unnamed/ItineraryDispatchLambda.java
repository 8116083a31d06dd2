package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trip screen's three two-argument callbacks (ComposeContentLambda5 kind 2 builds kinds 0, 1 and 2 on
 * ShareRouteFragment and hands them to ItineraryCardKt.itineraryScreen). What they are given and do is not in
 * the tree: they do nothing, and the plain trip screen shows no row that calls them.
 */
public final class ItineraryDispatchLambda implements Function2 {
    public final ShareRouteFragment fragment;
    public final byte kind;

    public ItineraryDispatchLambda(ShareRouteFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
