package transit.impl.vegas;

/**
 * A native transit graph (Database.getTransitGraph): the timetable window it covers, from reqBeginDayTime, and
 * the walking rules it was built with; reused by later searches with the same rules in its window.
 */
public final class TransitGraph {
    public long transitGraphHandle;
    public long reqBeginDayTime;
    public boolean isWalk;
    public int transferRadius;
}
