package unnamed;

/**
 * What a region's offline database is opened with (RegionDatabases, Native.openDatabase): the region id and name
 * handed to the native library, and the region's stop-name normalizer.
 */
public final class DatabaseSource {
    public final String feedName;
    public final NameNormalizer nameFormatter;
    public final String feedId;

    public DatabaseSource(String name, NameNormalizer nameFormatter, String region) {
        this.feedName = name;
        this.nameFormatter = nameFormatter;
        this.feedId = region;
    }
}
