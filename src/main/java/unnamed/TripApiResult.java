package unnamed;

/**
 * The outcome of one transit API call (TripApiClient.fetch): TripApiSuccess, ApiError or NotModifiedResult, each
 * with the time it carries (the server's time, or when a cached answer expires).
 */
public abstract class TripApiResult {
    public final long time;

    protected TripApiResult(long time) {
        this.time = time;
    }
}
