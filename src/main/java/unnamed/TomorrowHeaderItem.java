package unnamed;

/** The next day's header row of the schedule screen. */
public final class TomorrowHeaderItem extends TodayHeader {
}
