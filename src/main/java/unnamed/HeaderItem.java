package unnamed;

/**
 * A day header row of the schedule screen (RouteLinesFragment, its adapter's todayHeader and
 * tomorrowHeader sections): the day's title and whether a time follows it in the title.
 */
public class HeaderItem {
    public String title;
    public boolean hasTimeSuffix;
}
