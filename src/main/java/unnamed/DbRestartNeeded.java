package unnamed;

/** A database status of the favourites screen (see DbStatus). */
public final class DbRestartNeeded implements DbStatus {
    public static final DbRestartNeeded INSTANCE = new DbRestartNeeded();

    private DbRestartNeeded() {
    }
}
