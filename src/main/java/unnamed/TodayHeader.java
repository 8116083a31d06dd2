package unnamed;

/** A day header row of the schedule screen (the first day's, and the next day's as TomorrowHeaderItem); it shows a progress mark while its departures load. */
public class TodayHeader extends HeaderItem {
    public boolean loading;
}
