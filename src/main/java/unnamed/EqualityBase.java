package unnamed;

/**
 * Base of every data request sent to a RequestHandler (departures, schedule, trip, plan, vehicles,
 * map areas...). A request is a value: canMerge tells whether an earlier request's answer serves
 * this one (equal requests by default; a subclass may refuse, as TripLeg does). cancelled is set
 * once the request is given up, so late answers are dropped.
 */
public abstract class EqualityBase {
    public volatile boolean cancelled;

    public boolean canMerge(EqualityBase oldItem) {
        return equals(oldItem);
    }
}
