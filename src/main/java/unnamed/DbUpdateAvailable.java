package unnamed;

/** A database status of the favourites screen (see DbStatus). */
public final class DbUpdateAvailable implements DbStatus {
    public static final DbUpdateAvailable INSTANCE = new DbUpdateAvailable();

    private DbUpdateAvailable() {
    }
}
