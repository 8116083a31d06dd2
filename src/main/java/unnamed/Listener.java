package unnamed;

/**
 * The fallback data of a trip-details request (RequestKey.fallbackData): the trip already known
 * (its PathStop) and the index of the requested stop in it, which the offline handler answers from.
 */
public final class Listener {
    public final PathStop trip;
    public final int offset;

    public Listener(PathStop trip, int offset) {
        this.trip = trip;
        this.offset = offset;
    }
}
