package unnamed;

/**
 * Members that the shrinker merged into BplannerFeed and that nothing the program runs reaches (a constructor
 * from the planner's feed record that no code calls; only ParcelableCreator kind 19 builds a BplannerFeed);
 * kept out of the build (build/excluded.txt, README).
 */
public final class BplannerFeedUnreached {
    static final class BplannerFeed {
    public BplannerFeed(FeedRecord gtfsVersion) {
        // Null date strings stay null. A non-numeric value, or one beyond int range, throws
        // NumberFormatException, so no feed is built.
        this(gtfsVersion.id, gtfsVersion.name, gtfsVersion.version, gtfsVersion.publisherName, gtfsVersion.publisherUrl, gtfsVersion.lang, gtfsVersion.timezone, gtfsVersion.license, gtfsVersion.dataStartDate == null ? null : new DateKey(Integer.parseInt(gtfsVersion.dataStartDate)), gtfsVersion.dataEndDate == null ? null : new DateKey(Integer.parseInt(gtfsVersion.dataEndDate)), gtfsVersion.completeStartDate == null ? null : new DateKey(Integer.parseInt(gtfsVersion.completeStartDate)), gtfsVersion.completeEndDate == null ? null : new DateKey(Integer.parseInt(gtfsVersion.completeEndDate)), gtfsVersion.isDefault, gtfsVersion.isHidden, gtfsVersion.isOfficial, gtfsVersion.isUnofficial, gtfsVersion.isRealtime);
    }

    // The field constructor the one above delegates to; its body stands in BplannerFeed.
    public BplannerFeed(String id, String name, String version, String publisherName, String publisherUrl, String lang, String timezone, String license, DateKey dataStartDate, DateKey dataEndDate, DateKey completeStartDate, DateKey completeEndDate, boolean isDefault, boolean isHidden, boolean isOfficial, boolean isUnofficialFeed, boolean isRealtime) {
    }

    }
}
