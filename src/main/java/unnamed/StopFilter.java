package unnamed;

import java.util.List;

/**
 * The route timetable's legend row (RouteLinesFragment.updateLegend): the symbols the departures
 * shown use (the entries of both days' answers), and whether the region's data marks wheelchair
 * access (hasWheelchairData).
 */
public final class StopFilter {
    public final List entries;
    public final boolean wheelchairData;

    public StopFilter(List entries, boolean wheelchairData) {
        this.entries = entries;
        this.wheelchairData = wheelchairData;
    }
}
