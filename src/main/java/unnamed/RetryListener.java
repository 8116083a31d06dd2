package unnamed;

/** A screen whose failed load its error row can retry; StopListFragment retries through its update handler. */
public interface RetryListener {
}
