package unnamed;

/** The log facade as the shrinker left its callers holding it (Logging.facade: the LogFacade they log through). */
public final class Logging {
    public static final LogFacade facade = new LogFacade();

    private Logging() {
    }
}
