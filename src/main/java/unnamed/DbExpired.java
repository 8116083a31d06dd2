package unnamed;

/** A database status of the favourites screen (see DbStatus). */
public final class DbExpired implements DbStatus {
    public static final DbExpired INSTANCE = new DbExpired();

    private DbExpired() {
    }
}
