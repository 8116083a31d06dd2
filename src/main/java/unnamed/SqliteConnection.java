package unnamed;

/**
 * Interface for a connection to a SQLite database.
 */
public interface SqliteConnection extends AutoCloseable {

    SqliteStatement prepare(String sql);

    /**
     * Reports whether a transaction is open on this connection.
     */
    boolean inTransaction();
}
