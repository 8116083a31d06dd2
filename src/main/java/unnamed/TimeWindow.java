package unnamed;

/**
 * The window of a departures query under the names TransitRequestHandler reads: the time in epoch seconds, the
 * seconds after it and how many departures at most after it (-1 = any), the seconds before it and how many
 * before it. The one kind of window is TripTime, which also keeps the names Database reads.
 */
public abstract class TimeWindow {
    public final int time;
    public final int secondsAfter;
    public final int countAfter;
    public final short secondsBefore;
    public final byte countBefore;

    protected TimeWindow(int time, int after, int countAfter, int before, int countBefore) {
        this.time = time;
        this.secondsAfter = after;
        this.countAfter = countAfter;
        this.secondsBefore = (short) before;
        this.countBefore = (byte) countBefore;
    }
}
