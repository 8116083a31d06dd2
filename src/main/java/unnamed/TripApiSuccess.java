package unnamed;

/** A transit API answer with status 200: its data. */
public final class TripApiSuccess extends TripApiResult {
    public final Object body;

    public TripApiSuccess(long time, Object body) {
        super(time);
        this.body = body;
    }
}
