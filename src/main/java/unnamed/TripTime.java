package unnamed;

/**
 * The window of a departures query (Database.getDeparturesAt): the time in epoch seconds, the
 * seconds after it and how many departures at most (-1 = any), the seconds before it and how many
 * before it. Database reads the five values under the field names below, in this order; TransitRequestHandler
 * reads them as a TimeWindow.
 */
public final class TripTime extends TimeWindow {
    public final int hours;
    public final int minutes;
    public final int seconds;
    public final short renderOrder;
    public final byte length;

    public TripTime(int time, int after, int countAfter, int before, int countBefore) {
        super(time, after, countAfter, before, countBefore);
        this.hours = time;
        this.minutes = after;
        this.seconds = countAfter;
        this.renderOrder = (short) before;
        this.length = (byte) countBefore;
    }
}
