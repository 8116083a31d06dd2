package unnamed;

/**
 * The base of the transit API outcomes as TimestampedEntry (the success with its body) names it: a TripApiResult
 * carrying its time.
 */
public abstract class BaseEntry extends TripApiResult {
    protected BaseEntry(long time) {
        super(time);
    }
}
