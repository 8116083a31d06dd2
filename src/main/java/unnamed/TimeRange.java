/*
 * Immutable time span from start to end, with a flag saying whether it is inclusive.
 */
package unnamed;

public final class TimeRange {
    public final long start;
    public final long end;
    public final boolean inclusive;
    
    public TimeRange(final long start, final long end, final boolean inclusive) {
        this.start = start;
        this.end = end;
        this.inclusive = inclusive;
    }
}
