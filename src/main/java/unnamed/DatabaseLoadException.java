package unnamed;

/** A region's offline database could not be found or opened (RegionDatabases). */
public final class DatabaseLoadException extends Exception {
    public DatabaseLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
