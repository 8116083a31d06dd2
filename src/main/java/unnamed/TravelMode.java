package unnamed;

/**
 * The search options of an offline trip plan request (TripLeg): the travel modes allowed (bit set),
 * the walking speed, the route preference and the result limit, as TripPlanner.configure takes them.
 */
public final class TravelMode {
    public final int modes;
    public final float speed;
    public final int preference;
    public final int limit;

    public TravelMode(int modes, float speed, int preference, int limit) {
        this.modes = modes;
        this.speed = speed;
        this.preference = preference;
        this.limit = limit;
    }
}
