package unnamed;

/** A timetable feed of a region's offline database (NativeFeed): its name, publisher and the days it covers. */
public interface Feed {
    String getId();

    String getName();

    String getVersion();

    String getPublisherName();

    String getLicense();

    /** First and last day with timetable data; null leaves that end open. */
    DateKey getDataStartDate();

    DateKey getDataEndDate();

    /** First and last day the feed describes completely; null leaves that end open. */
    DateKey getCompleteStartDate();

    DateKey getCompleteEndDate();

    boolean hasFlag4();

    boolean hasFlag8();

    /** Whether the feed has timetable data for the day: the day lies within the data range, both ends included. */
    default boolean isActiveOn(DateKey day) {
        DateKey start = getDataStartDate(), end = getDataEndDate();
        return (start == null || day.value >= start.value) && (end == null || day.value <= end.value);
    }
}
