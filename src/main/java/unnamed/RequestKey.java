/*
 * Request key made of a route, a trip with service date, a stop and a fallback listener, used
 * through EqualityBase's merge check. canMerge treats two keys as mergeable when the other is a
 * RequestKey with equal routeId, tripId and fallbackData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import transit.model.ids.RouteId;
import transit.model.ids.StopId;
import transit.model.ids.TripIdAndServiceDate;

public final class RequestKey extends EqualityBase {
    public final RouteId routeId;
    public final TripIdAndServiceDate tripId;
    public final StopId stopId;
    public final Listener fallbackData;

    public RequestKey(RouteId routeId, TripIdAndServiceDate tripId, StopId stopId, Listener fallbackData) {
        super();
        this.routeId = routeId;
        this.tripId = tripId;
        this.stopId = stopId;
        this.fallbackData = fallbackData;
    }

    @Override
    public final boolean canMerge(EqualityBase other) {
        if (!(other instanceof RequestKey)) {
            return false;
        }
        RequestKey key = (RequestKey) other;
        if (!Intrinsics.areEqual(this.routeId, key.routeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripId, key.tripId)) {
            return false;
        }
        // stopId is never compared, so keys that differ only by stop still merge. areEqual is
        // null-safe, and two null fields count as equal.
        return Intrinsics.areEqual(fallbackData, key.fallbackData);
    }
}
