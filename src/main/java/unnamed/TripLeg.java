/*
 * An immutable value describing one trip leg: origin and destination places, departure time,
 * transfer count and travel mode, with null checks on the object fields. canMerge returns false
 * for every non-null argument, so no other item is treated as mergeable with a leg.
 */
package unnamed;

import transit.model.Place;

public final class TripLeg extends EqualityBase {
    public final Place origin;
    public final Place destination;
    public final long departureTime;
    public final int transferCount;
    public final TravelMode travelMode;

    public TripLeg(Place origin, Place destination, long departureTime, int transferCount, TravelMode travelMode) {
        // getClass() throws NullPointerException for a null origin, destination or travelMode
        // before any field is assigned.
        origin.getClass();
        destination.getClass();
        travelMode.getClass();
        this.origin = origin;
        this.destination = destination;
        this.departureTime = departureTime;
        this.transferCount = transferCount;
        this.travelMode = travelMode;
    }

    @Override
    public final boolean canMerge(EqualityBase oldItem) {
        // A null argument still throws NullPointerException here before false is returned.
        oldItem.getClass();
        return false;
    }
}
