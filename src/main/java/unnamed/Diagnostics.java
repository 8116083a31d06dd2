package unnamed;

/**
 * A static holder the shrinker merged several things into; only what LogFacade reads is written here: the array of
 * planted loggers its static calls hand each message to. Nothing plants one, so those calls log nothing. Other
 * members of this name (getInstance, instance, fail...) belong here too; their callers' owners add them.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static volatile LogFacade[] loggers = new LogFacade[0];

    /** The facade callers log through (its static calls hand on to the planted loggers). */
    public static final LogFacade logger = new LogFacade();

    /** The holder itself (callers touch it before a LogFacade call). */
    public static final Diagnostics INSTANCE = new Diagnostics();

    /** The same holder under the name MenuActionHandler2 reads. */
    public static final Diagnostics instance = INSTANCE;
}
