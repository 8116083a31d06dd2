package unnamed;

/**
 * A timetable feed as the online planner describes it (BplannerFeed): its name, publisher, licence, the days
 * it covers and whether it is unofficial or has real-time data.
 */
public interface FeedInfo {
    String getId();

    String getName();

    String getVersion();

    String getPublisherName();

    String getLicense();

    DateKey getDataStartDate();

    DateKey getDataEndDate();

    DateKey getCompleteStartDate();

    DateKey getCompleteEndDate();

    boolean isUnofficial();

    boolean isRealtime();
}
