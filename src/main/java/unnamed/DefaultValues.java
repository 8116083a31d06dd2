package unnamed;

/**
 * Static holder for the shared default entry, assigned once at class initialisation.
 */
public abstract class DefaultValues {
    public static final DefaultEntry DEFAULT_VALUE;

    static {
        // Touches EntryConfigs so it is initialised first.
        EntryConfig config = EntryConfigs.DEFAULT;
        DEFAULT_VALUE = DefaultEntries.INSTANCE;
    }
}
