package unnamed;

/** The first day's header row of the schedule screen; it shows a progress mark while its departures load. */
public final class TodayHeader extends HeaderItem {
    public boolean loading;
}
