/*
 * Composable content for one stop row of a trip, with two kinds that share the same fields. Kind 0
 * wraps a kind-1 copy of itself in ThemedContent. Any other kind works out whether the stop is the
 * origin and whether it is the arrival stop, remembers five row actions, and renders the row
 * through TripStopRows. Both kinds skip their body when the composer's change check says so.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import transit.model.Place;
import transit.model.Stop;

public final class RouteStopContent implements Function2 {
    /**
     * 0 selects the themed wrapper, and any other value renders the row.
     */
    public final byte kind;
    public final StopActions actions;
    public final List items;
    public final int position;
    public final boolean highlighted;
    public final RouteSegment routeInfo;
    public final PathPoint place;
    public final StopId stopId;

    public RouteStopContent(final RouteSegment routeInfo, final PathPoint place, final StopId stopId, final int position, final boolean highlighted, final List items, final StopActions actions, final byte kind) {
        this.kind = kind;
        this.routeInfo = routeInfo;
        this.place = place;
        this.stopId = stopId;
        this.position = position;
        this.highlighted = highlighted;
        this.items = items;
        this.actions = actions;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        byte kind = this.kind;
        final Unit kotlinUnit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)o;
                final int i = (int)o2;
                if (composer.shouldExecute((i & 0x3) != 2, i & 0x1)) {
                    // The inner copy carries every field unchanged, with kind 1. It is passed
                    // through rememberLambda with a fixed key before being wrapped.
                    ThemedContent.wrap(false, ComposableLambdas.rememberLambda(1831548395, new RouteStopContent(this.routeInfo, this.place, this.stopId, this.position, this.highlighted, this.items, this.actions, (byte) 1), composer), composer, 48, 1);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kotlinUnit;
            }
            default: {
                final Composer composer2 = (Composer)o;
                final int j = (int)o2;
                if (composer2.shouldExecute((j & 0x3) != 2, j & 0x1)) {
                    final RouteSegment routeInfo = this.routeInfo;
                    final RouteModel route = routeInfo.getTrip().getRoute();
                    final PathPoint firstStop = routeInfo.getFirstStop();
                    final PathPoint stopPlace = this.place;
                    // The stop counts as the origin when it equals the segment's first stop or its
                    // selected stop.
                    final boolean isOrigin = stopPlace.equals(firstStop) || stopPlace.equals(routeInfo.getSelectedStop());
                    final StopId stopId = this.stopId;
                    boolean isArrived;
                    // Arrival needs a non-null stopId and a place that is a Stop with an equal id.
                    // For example, stopId S with a Stop whose id is S gives true, while a null
                    // stopId or a place that is not a Stop gives false.
                    if (stopId != null) {
                        final Place placeOfStop = stopPlace.getPlace();
                        final Stop stop = placeOfStop instanceof Stop ? (Stop) placeOfStop : null;
                        isArrived = stopId.equals(stop != null ? stop.getId() : null);
                    } else {
                        isArrived = false;
                    }
                    final StopActions actions = this.actions;
                    // Each of the five actions is remembered in its own slot. It is rebuilt only
                    // when the actions object or the stop place changed, or when nothing is
                    // remembered yet. The five blocks must keep this order, because each one reads
                    // the next remembered slot.
                    final boolean firstChanged = composer2.changedInstance(actions) | composer2.changedInstance(stopPlace);
                    final byte firstKind = 0;
                    Object firstAction = composer2.rememberedValue();
                    if (firstChanged || firstAction == Composer.Companion.getEmpty()) {
                        // Kinds 0 to 4 tell the five TripStopItemAction instances apart, and they
                        // are passed to render in that same order.
                        firstAction = new TripStopItemAction(actions, stopPlace, firstKind);
                        composer2.updateRememberedValue(firstAction);
                    }
                    final StopActions actions2 = this.actions;
                    final boolean secondChanged = composer2.changedInstance(actions2) | composer2.changedInstance(stopPlace);
                    Object secondAction = composer2.rememberedValue();
                    final byte secondKind = 1;
                    if (secondChanged || secondAction == Composer.Companion.getEmpty()) {
                        secondAction = new TripStopItemAction(actions2, stopPlace, secondKind);
                        composer2.updateRememberedValue(secondAction);
                    }
                    final StopActions actions3 = this.actions;
                    final boolean thirdChanged = composer2.changedInstance(actions3) | composer2.changedInstance(stopPlace);
                    Object thirdAction = composer2.rememberedValue();
                    final byte thirdKind = 2;
                    if (thirdChanged || thirdAction == Composer.Companion.getEmpty()) {
                        thirdAction = new TripStopItemAction(actions3, stopPlace, thirdKind);
                        composer2.updateRememberedValue(thirdAction);
                    }
                    final StopActions actions4 = this.actions;
                    final boolean fourthChanged = composer2.changedInstance(actions4) | composer2.changedInstance(stopPlace);
                    Object fourthAction = composer2.rememberedValue();
                    final byte fourthKind = 3;
                    if (fourthChanged || fourthAction == Composer.Companion.getEmpty()) {
                        fourthAction = new TripStopItemAction(actions4, stopPlace, fourthKind);
                        composer2.updateRememberedValue(fourthAction);
                    }
                    final StopActions actions5 = this.actions;
                    final boolean fifthChanged = composer2.changedInstance(actions5) | composer2.changedInstance(stopPlace);
                    Object fifthAction = composer2.rememberedValue();
                    final byte fifthKind = 4;
                    if (fifthChanged || fifthAction == Composer.Companion.getEmpty()) {
                        fifthAction = new TripStopItemAction(actions5, stopPlace, fifthKind);
                        composer2.updateRememberedValue(fifthAction);
                    }
                    // The row receives the stop, its position, the trip's route, the origin and
                    // arrival flags, the highlight and the items, followed by the five actions.
                    TripStopRows.render(null, stopPlace, this.position, route, isOrigin, isArrived, this.highlighted, false, this.items, (Function0)firstAction, (Function0)secondAction, (Function0)thirdAction, (Function0)fourthAction, (Function0)fifthAction, composer2, 113246208, 0);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return kotlinUnit;
            }
        }
    }
}
