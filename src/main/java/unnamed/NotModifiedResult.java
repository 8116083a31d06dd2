package unnamed;

/** A transit API answer of 304 Not Modified (the caller's ifModifiedSince data still holds). */
public final class NotModifiedResult extends TripApiResult {
    public NotModifiedResult(long time) {
        super(time);
    }
}
