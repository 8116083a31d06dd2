package unnamed;

/**
 * The window of a departures query under the names TransitRequestHandler reads: the time in epoch seconds, the
 * seconds after it and how many departures at most after it (-1 = any), the seconds before it and how many
 * before it. The one kind of window is TripTime, which also keeps the names Database reads; MultiRoleDelegate
 * reads the same five values as startTime, endTime, bestDepartureTime, earlyDepartureSeconds, maxDeparturesPerStop.
 */
public abstract class TimeWindow {
    public final int time;
    public final int secondsAfter;
    public final int countAfter;
    public final short secondsBefore;
    public final byte countBefore;
    public final int startTime;
    public final int endTime;
    public final int bestDepartureTime;
    public final short earlyDepartureSeconds;
    public final byte maxDeparturesPerStop;

    protected TimeWindow(int time, int after, int countAfter, int before, int countBefore) {
        this.time = time;
        this.secondsAfter = after;
        this.countAfter = countAfter;
        this.secondsBefore = (short) before;
        this.countBefore = (byte) countBefore;
        this.startTime = this.time;
        this.endTime = this.secondsAfter;
        this.bestDepartureTime = this.countAfter;
        this.earlyDepartureSeconds = this.secondsBefore;
        this.maxDeparturesPerStop = this.countBefore;
    }
}
